/*
 * Builds the fixed price request that Gson writes as JSON. The outer object has a single key, d,
 * which holds Data, and Data carries the route's two end points, their addresses, the start date
 * and the toll choice. Callers fill Data through its setters and pass it to setData. Nothing is
 * validated on the way.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Fixed price calculation body: the route's two points (WGS84) and addresses, the start date and
 * whether tolls are taken; the JSON key on each field is the name sent on the wire.
 */
public class CalculateFixedPriceRequest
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
         * The coordinates are primitive doubles, so an unset one is sent as 0.0 instead of being
         * left out.
         */
        @SerializedName("loo")
        private double longitudeOrigin;

        public void setLongitudeOrigin(final double longitudeOrigin) {
            this.longitudeOrigin = longitudeOrigin;
        }

        /**
         * tolls is a Boolean wrapper, so when it is never set, Gson with its default settings
         * leaves the p key out of the JSON, unlike the coordinates.
         */
        @SerializedName("p")
        private Boolean tolls;

        public void setTolls(final Boolean tolls) {
            this.tolls = tolls;
        }

        @SerializedName("lao")
        private double latitudeOrigin;

        public void setLatitudeOrigin(final double latitudeOrigin) {
            this.latitudeOrigin = latitudeOrigin;
        }

        /**
         * Both addresses are free text sent unchanged alongside the coordinates; nothing here
         * checks that they match the points.
         */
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
         * Sent as given ("dd/MM/yyyy HH:mm").
         */
        @SerializedName("fh")
        private String startDate;

        public void setStartDate(final String startDate) {
            this.startDate = startDate;
        }


        @Override
        public String toString() {
            // Data extends Object, so super.toString() gives the class name and hash code; the two
            // addresses are not printed.
            return getClass().getSimpleName() + " [super=" + super.toString() + ", longitudeOrigin=" + longitudeOrigin + ", latitudeOrigin=" + latitudeOrigin + ", longitudeDestination=" + longitudeDestination + ", latitudeDestination=" + latitudeDestination + ", startDate=" + startDate + ", tolls=" + tolls + "]";
        }
    }

}
