/*
 * Assembles a lost-object report as the JSON object {"d":{...}}. A Data holds the taxi, the time
 * and the object, plus one nested party, either TaxiDriverData or TravelerData, chosen by who
 * files it. The date is turned into text when it is set, so Gson only ever sees a string. Callers
 * fill the nested objects, attach them to Data, then attach Data with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * New lost-object report, under the same short keys as LostObjectResponse.Data. A taxi driver is
 * sent by DNI only; a traveler with the contact data.
 */
public class SendLostObjectRequest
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
         * Same pattern as the dates of LostObjectResponse.Data.
         */
        private static String DATE_FORMAT = "dd/MM/yyyy HH:mm";

        /**
         * Holds the formatted text rather than a Date, so Gson sends exactly day/month/four-digit
         * year followed by 24-hour time instead of its own Date format.
         */
        @SerializedName("f")
        private String date;

        @SerializedName("l")
        private Long licenseTaxi;

        @SerializedName("m")
        private String plateNumberTaxi;

        @SerializedName("to")
        private Long typeObject;

        @SerializedName("so")
        private String subtypeObject;

        @SerializedName("d")
        private String descriptionObject;

        /**
         * Only one of taxiDriverData and travelerData is filled per report. The unused one stays
         * null and, under Gson's default settings, is left out.
         */
        @SerializedName("t")
        private TaxiDriverData taxiDriverData;

        @SerializedName("v")
        private TravelerData travelerData;

        public void setDate(final Date date) {
            // A fresh SimpleDateFormat is made on each call, which avoids sharing that
            // non-thread-safe class. It uses the default locale and time zone, so the text is the
            // device's local time. A null date stays null instead of reaching format.
            this.date = date != null ? new SimpleDateFormat(DATE_FORMAT).format(date) : null;
        }

        public void setLicenseTaxi(final Long licenseTaxi) {
            this.licenseTaxi = licenseTaxi;
        }

        public void setPlateNumberTaxi(final String plateNumberTaxi) {
            this.plateNumberTaxi = plateNumberTaxi;
        }

        public void setTypeObject(final Long typeObject) {
            this.typeObject = typeObject;
        }

        public void setSubtypeObject(final String subtypeObject) {
            this.subtypeObject = subtypeObject;
        }

        public void setDescriptionObject(final String descriptionObject) {
            this.descriptionObject = descriptionObject;
        }

        public void setTaxiDriverData(final TaxiDriverData taxiDriverData) {
            this.taxiDriverData = taxiDriverData;
        }

        public void setTravelerData(final TravelerData travelerData) {
            this.travelerData = travelerData;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [date=" + date + ", licenseTaxi=" + licenseTaxi + ", plateNumberTaxi=" + plateNumberTaxi
                    + ", typeObject=" + typeObject + ", subtypeObject=" + subtypeObject + ", descriptionObject=" + descriptionObject
                    + ", taxiDriverData=" + taxiDriverData + ", travelerData=" + travelerData + "]";
        }
    }

    public static class TaxiDriverData {

        /**
         * The driver is identified by DNI alone, under "u", the same key GetLostObjectRequest uses
         * for a driver's DNI.
         */
        @SerializedName("u")
        private String dni;

        public void setDni(final String dni) {
            this.dni = dni;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [dni=" + dni + "]";
        }
    }

    public static class TravelerData {

        @SerializedName("n")
        private String name;

        @SerializedName("a")
        private String surname;

        /**
         * The key "t" here is the phone. It does not clash with Data's "t" because each nested
         * JSON object has its own keys.
         */
        @SerializedName("t")
        private String phone;

        @SerializedName("e")
        private String email;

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
            return getClass().getSimpleName() + " [name=" + name + ", surname=" + surname + ", phone=" + phone + ", email=" + email + "]";
        }
    }
}
