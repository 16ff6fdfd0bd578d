/*
 * Sends {"d":{"u","t","te","ce"}} to change a user's phone and email. userId and userType say
 * whose profile it is. The caller fills a Data and attaches it with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Profile update request body: the contact phone and email of a logged user, under the same short
 * keys as RegisterUserRequest.
 */
public class UpdateProfileRequest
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

        /**
         * Uses the same "u" key that AuthenticateResponse.Data carries the user id under.
         */
        @SerializedName("u")
        private String userId;

        /**
         * 2: taxi driver, 1: licence holder.
         */
        @SerializedName("t")
        private Integer userType;

        /**
         * A field left unset stays null and, under Gson's default settings, is not sent, so the
         * body carries only what was set.
         */
        @SerializedName("te")
        private String phone;

        @SerializedName("ce")
        private String email;

        public void setUserId(final String userId) {
            this.userId = userId;
        }

        public void setUserType(final Integer userType) {
            this.userType = userType;
        }

        public void setPhone(final String phone) {
            this.phone = phone;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [userId=" + userId + ", userType=" + userType + ", phone=" + phone + ", email=" + email + "]";
        }
    }

}
