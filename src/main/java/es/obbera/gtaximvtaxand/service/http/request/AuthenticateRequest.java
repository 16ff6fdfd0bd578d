package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Login request body: the DNI/NIE and the password, under the same short keys as
 * RegisterUserRequest.
 */
public class AuthenticateRequest
        extends GenericRequest {

    /**
     * The body goes out under the key "d", with the fields of Data as "u" and "c"; Gson uses these
     * keys, so renaming the Java fields leaves the JSON unchanged.
     */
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

        @SerializedName("u")
        private String userId;

        @SerializedName("c")
        private String password;

        public void setUserId(final String userId) {
            this.userId = userId;
        }

        public void setPassword(final String password) {
            this.password = password;
        }

        @Override
        public String toString() {
            // The password is masked so that logged requests never expose it.
            return getClass().getSimpleName() + " [userId=" + userId + ", password=" + (password != null ? "****" : null) + "]";
        }
    }

}
