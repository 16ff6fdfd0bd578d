/*
 * Sends {"d":{"nr":...,"ce":...}} to look up one report. Data is filled through its two setters
 * and attached with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Status query body for one suggestion or claim: its report number and the email it was filed
 * with.
 */
public class UpdateSuggestionAndClaimRequest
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
         * The report number is sent as text, not as a number, so any leading zeros or letters
         * reach the server unchanged.
         */
        @SerializedName("nr")
        private String numberReferencia;

        /**
         * Uses the same "ce" key as the email sent with SendSuggestionAndClaimRequest.
         */
        @SerializedName("ce")
        private String email;

        public void setNumberReferencia(final String numberReferencia) {
            this.numberReferencia = numberReferencia;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [numberReferencia=" + numberReferencia + ", email=" + email + "]";
        }
    }

}
