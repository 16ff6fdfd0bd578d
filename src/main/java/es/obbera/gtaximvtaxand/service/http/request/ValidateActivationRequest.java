/*
 * Sends the received code as {"d":{"a":code}}. A Data is filled with setActivationCode and
 * attached with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Phone verification request body: the activation code the user received, under the same key as
 * RegisterUserRequest.
 */
public class ValidateActivationRequest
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
         * A Long, so the code goes out as a JSON number. A code of 0042 parsed into this Long is
         * sent as 42, without its leading zeros.
         */
        @SerializedName("a")
        private Long activationCode;

        public void setActivationCode(final Long activationCode) {
            this.activationCode = activationCode;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [activationCode=" + activationCode + "]";
        }
    }

}
