/*
 * Builds the body of a new suggestion, claim or congratulation as {"d":{...}}. Each field of Data
 * is set through its own setter before Data is attached with setData. Unset fields stay null, so
 * under Gson's default settings a report without a place or a photo simply lacks those keys.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * New suggestion, claim or congratulation body: type, text, place (WGS84), photo (Base64 JPEG) and
 * the contact data and identity document of who files it.
 */
public class SendSuggestionAndClaimRequest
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
         * 1: suggestion, 2: claim, 3: congratulation.
         */
        @SerializedName("ti")
        private Long type;

        @SerializedName("tx")
        private String text;

        /**
         * Latitude and longitude are boxed Doubles, so a report with no position sends neither key
         * instead of a misleading 0.0, 0.0 point.
         */
        @SerializedName("la")
        private Double latitude;

        @SerializedName("lo")
        private Double longitude;

        /**
         * The whole photo is one Base64 string inside the JSON, which makes it about a third
         * larger than the raw JPEG bytes.
         */
        @SerializedName("ad")
        private String attachment;

        /**
         * 1: DNI, 2: CIF, 3: passport, 4: NIE (the options of the profile step).
         */
        @SerializedName("td")
        private Integer documentType;

        /**
         * The document number, read together with documentType to tell which kind of identity
         * number it is.
         */
        @SerializedName("nd")
        private String document;

        @SerializedName("n")
        private String name;

        @SerializedName("a")
        private String surname;

        /**
         * The contact keys "te" and "ce" match those of UpdateProfileRequest. Name and surname use
         * "n" and "a", as in SendLostObjectRequest's traveler data.
         */
        @SerializedName("te")
        private String phone;

        @SerializedName("ce")
        private String email;

        public void setType(final Long type) {
            this.type = type;
        }

        public void setText(final String text) {
            this.text = text;
        }

        public void setLatitude(final Double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(final Double longitude) {
            this.longitude = longitude;
        }

        public void setAttachment(final String attachment) {
            this.attachment = attachment;
        }

        public void setDocumentType(final Integer documentType) {
            this.documentType = documentType;
        }

        public void setDocument(final String document) {
            this.document = document;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setSurname(final String surname) {
            this.surname = surname;
        }

        public void setPhone(final String phone) {
            this.phone = phone;
        }

        public void setEmail(final String email) {
            this.email = email;
        }

        @Override
        public String toString() {
            // The photo is left out: only whether there is one.
            return getClass().getSimpleName() + " [type=" + type + ", text=" + text + ", latitude=" + latitude
                    + ", longitude=" + longitude + ", attachment=" + (attachment != null) + ", documentType=" + documentType
                    + ", document=" + document + ", name=" + name + ", surname=" + surname + ", phone=" + phone
                    + ", email=" + email + "]";
        }
    }

}
