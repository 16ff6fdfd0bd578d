/*
 * Builds the body {"d":{"id":...,"p":...,"r":...}} for a traveler's reply on a found object. A
 * Data is filled through its setters and then attached with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Traveler's answer on a found object: whether it is theirs and whether they have it back.
 */
public class LostObjectRecoveredRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;

    public void setData(final Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    public static class Data {

        @SerializedName("id")
        private String idLostObject;

        /**
         * Boxed, like isRecovered, so the two answers can be set independently. One left unset
         * stays null and, under Gson's default settings, is omitted rather than sent as false.
         */
        @SerializedName("p")
        private Boolean isOwnedByTraveler;

        @SerializedName("r")
        private Boolean isRecovered;

        public void setIdLostObject(final String idLostObject) {
            this.idLostObject = idLostObject;
        }

        public void setIsOwnedByTraveler(final Boolean isOwnedByTraveler) {
            this.isOwnedByTraveler = isOwnedByTraveler;
        }

        public void setIsRecovered(final Boolean isRecovered) {
            this.isRecovered = isRecovered;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [idLostObject=" + idLostObject + ", isOwnedByTraveler=" + isOwnedByTraveler
                    + ", isRecovered=" + isRecovered + "]";
        }
    }
}
