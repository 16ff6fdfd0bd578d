/*
 * Gson reads the token answer into this class. The token sits at "d"."t" and is reached through
 * getData().getPublicToken(); getData is null when "d" is absent.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the public token request: the token to send in the Authorization header.
 */
public class GetPublicTokenResponse extends GenericResponse {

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

        /**
         * A plain string, passed on as it is; no expiry or other detail comes with it here.
         */
        @SerializedName("t")
        private String publicToken;

        public String getPublicToken() {
            return publicToken;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [super=" + super.toString() + ", publicToken=" + publicToken + "]";
        }
    }
}
