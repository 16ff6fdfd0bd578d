/*
 * Request body for a fixed trip price, written by Gson with short keys and nested under "d". Data
 * carries origin and destination as coordinates and address text, plus a tolls flag, license
 * number, vehicle plate and start date string. Most of its fields have setters but no getters, so
 * they are filled from Java and read only by serialization.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

public class RequestFixedPriceRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;


    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }


    public static class Data {


        /**
         * Coordinates are primitive doubles, so one never set is still sent, as 0.0, rather than
         * omitted.
         */
        @SerializedName("loo")
        private double longitudeOrigin;

        public void setLongitudeOrigin(final double longitudeOrigin) {
            this.longitudeOrigin = longitudeOrigin;
        }

        @SerializedName("p")
        private Boolean tolls;

        /**
         * The Boolean field is unboxed here, so setTolls must first have been given a non-null
         * value or this throws NullPointerException.
         */
        public boolean isTolls() {
            return tolls;
        }

        public void setTolls(final Boolean tolls) {
            this.tolls = tolls;
        }

        @SerializedName("lao")
        private double latitudeOrigin;

        public void setLatitudeOrigin(final double latitudeOrigin) {
            this.latitudeOrigin = latitudeOrigin;
        }

        @SerializedName("dio")
        private String originAddress;

        public void setOriginAddress(final String originAddress) {
            this.originAddress = originAddress;
        }

        @SerializedName("did")
        private String destinationAddress;

        public void setDestinationAddress(final String destinationAddress) {
            this.destinationAddress = destinationAddress;
        }

        @SerializedName("lod")
        private double longitudeDestination;

        public void setLongitudeDestination(final double longitudeDestination) {
            this.longitudeDestination = longitudeDestination;
        }

        @SerializedName("lad")
        private double latitudeDestination;

        public void setLatitudeDestination(final double latitudeDestination) {
            this.latitudeDestination = latitudeDestination;
        }

        /**
         * Integer rather than int, so it can stay unset and be omitted under Gson's default null
         * handling.
         */
        @SerializedName("l")
        private Integer licenseNumber;

        public Integer getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(final Integer licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        @SerializedName("m")
        private String carPlatNum;

        public String getCarPlatNum() {
            return carPlatNum;
        }

        public void setCarPlatNum(final String carPlatNum) {
            this.carPlatNum = carPlatNum;
        }


        /**
         * Kept as the caller's string with no parsing or formatting, so the caller decides its
         * format.
         */
        @SerializedName("fh")
        private String startDate;

        public void setStartDate(final String startDate) {
            this.startDate = startDate;
        }


        @Override
        public String toString() {
            // Lists the four coordinates and the start date only; tolls, addresses, license and
            // plate do not appear.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", longitudeOrigin=" + longitudeOrigin + ", latitudeOrigin=" + latitudeOrigin + ", longitudeDestination=" + longitudeDestination + ", latitudeDestination=" + latitudeDestination + ", startDate=" + startDate + "]";
        }
    }

}
