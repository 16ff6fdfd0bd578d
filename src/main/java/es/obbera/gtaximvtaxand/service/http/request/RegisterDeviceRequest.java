package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Device registration body, sent on registering the device (POST) and on registering its push
 * token (PUT); the JSON key on each field is the name sent on the wire.
 */
public class RegisterDeviceRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;


    /**
     * android marks the device as an Android one; pushToken is null while the device has none.
     */
    public void setData(final boolean android, final String pushToken) {
        // A fresh Data is built on each call, so a later call replaces both values instead of
        // merging them.
        Data data = new Data();
        // The primitive is boxed into the Boolean field, so "a" is never null once setData has
        // run.
        data.android = android;
        data.pushToken = pushToken;
        this.data = data;
    }


    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }


    public static class Data {

        @SerializedName("a")
        private Boolean android;

        @SerializedName("tp")
        private String pushToken;

        @Override
        public String toString() {
            // super is Object here, so this text carries a class@hash part.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", android=" + android + ", pushToken=" + pushToken + "]";
        }
    }

}
