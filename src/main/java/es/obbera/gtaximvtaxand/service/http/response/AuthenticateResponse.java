/*
 * Gson reads the login answer into this class. The envelope fields come from GenericResponse, and
 * the user data comes from the nested "d" object, read through getData.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Login response: the user id, the private token for later calls and the licence type (2: taxi
 * driver, 1: licence holder).
 */
public class AuthenticateResponse extends GenericResponse {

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

        @SerializedName("u")
        private String userId;

        @SerializedName("tk")
        private String privateToken;

        /**
         * An Integer, so a missing "t" gives null rather than 0.
         */
        @SerializedName("t")
        private Integer licenseType;

        public String getUserId() {
            return userId;
        }

        public String getPrivateToken() {
            return privateToken;
        }

        public Integer getLicenseType() {
            return licenseType;
        }

        /**
         * The private token is left out of the printed text, so logging the response does not show
         * it.
         */
        @Override
        public String toString() {
            return getClass().getSimpleName() + " [userId=" + userId + ", licenseType=" + licenseType + "]";
        }
    }
}
