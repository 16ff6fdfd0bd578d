package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * User metadata response: name, surname, photo (Base64) and whether the user is a licence holder
 * with grants (which shows the PMC data).
 */
public class UserMetadataResponse extends GenericResponse {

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

        /**
         * Stays null if the payload has no "p" key.
         */
        @SerializedName("p")
        private Parameters parameters;

        public Parameters getParameters() {
            return parameters;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [parameters=" + parameters + "]";
        }
    }

    public static class Parameters {

        @SerializedName("n")
        private String userName;

        @SerializedName("a")
        private String surname;

        /**
         * Base64 text, not decoded here, so decoding is up to the caller. Null when "img" is
         * missing.
         */
        @SerializedName("img")
        private String userImgEncoded;

        /**
         * Boxed, so it is null when "otp" is absent. Using it directly in a condition then throws
         * NullPointerException; Boolean.TRUE.equals avoids that.
         */
        @SerializedName("otp")
        private Boolean ownerWithGrants;

        public String getUserName() {
            return userName;
        }

        public String getSurname() {
            return surname;
        }

        public String getUserImgEncoded() {
            return userImgEncoded;
        }

        public Boolean getOwnerWithGrants() {
            return ownerWithGrants;
        }

        @Override
        public String toString() {
            // The image is left out: it is a long Base64 text.
            return getClass().getSimpleName() + " [userName=" + userName + ", surname=" + surname
                    + ", ownerWithGrants=" + ownerWithGrants + "]";
        }
    }
}
