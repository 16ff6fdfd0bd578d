/*
 * Gson target for the answer to a submitted suggestion or claim. The envelope fields come from
 * GenericResponse, and the "d" object, when present, is read into Data with the reference under
 * key "nr".
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a new suggestion or claim: the report number the backend gave it.
 */
public class SendSuggestionAndClaimResponse extends GenericResponse {

    /**
     * Null when the payload has no "d" key.
     */
    @SerializedName("d")
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    public static class Data {

        @SerializedName("nr")
        private String numberReference;

        public String getNumberReference() {
            return numberReference;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [numberReference=" + numberReference + "]";
        }
    }
}
