/*
 * Gson target for the registration answer. The envelope comes from GenericResponse, and the "d"
 * object is read into Data, whose only value is the UUID under key "u".
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the device registration: the UUID the backend assigned.
 */
public class RegisterDeviceResponse extends GenericResponse {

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
        private String uuid;

        public String getUuid() {
            return uuid;
        }

        @Override
        public String toString() {
            // Here super is Object, so its text is the class name with an identity hash, not field
            // data.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", uuid=" + uuid + "]";
        }
    }
}
