/*
 * Builds the route calculation request that Gson writes as JSON under the single key d. Data
 * carries the end points, the list of route types, the trip mode, the toll flag and the start
 * date. Callers fill Data through its setters before passing it to setData. No setter checks its
 * value.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Route calculation request body: origin and destination in WGS84, the route types asked ("RR"
 * fastest, "RC" shortest), the trip mode, whether tolls are allowed and the start date
 * ("dd/MM/yyyy HH:mm"); the JSON key on each field is the name sent on the wire.
 */
public class CalculateRouteRequest extends GenericRequest {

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
         * Each entry is a route type code. Gson with its default settings omits a null list, while
         * an empty list is sent as [].
         */
        @SerializedName("tr")
        private List<String> routeType;

        /**
         * Latitude goes under a y key and longitude under an x key; swapping the setters still
         * compiles, so the pairing has to be kept by hand.
         */
        @SerializedName("yo")
        private double latitudeOrigin;

        @SerializedName("xo")
        private double longitudeOrigin;

        @SerializedName("yd")
        private double latitudeDestination;

        @SerializedName("xd")
        private double longitudeDestination;

        /**
         * routeArrangeMode and allowTolls are primitives, so if they are never set they are sent
         * as 0 and false.
         */
        @SerializedName("mr")
        private int routeArrangeMode;

        @SerializedName("p")
        private boolean allowTolls;

        /**
         * The start date goes under fi here, while the fixed price request sends its start date
         * under fh, so the two bodies cannot share a Data class.
         */
        @SerializedName("fi")
        private String startDate;

        public void setRouteType(final List<String> routeType) {
            this.routeType = routeType;
        }

        public void setLatitudeOrigin(final double latitudeOrigin) {
            this.latitudeOrigin = latitudeOrigin;
        }

        public void setLongitudeOrigin(final double longitudeOrigin) {
            this.longitudeOrigin = longitudeOrigin;
        }

        public void setLatitudeDestination(final double latitudeDestination) {
            this.latitudeDestination = latitudeDestination;
        }

        public void setLongitudeDestination(final double longitudeDestination) {
            this.longitudeDestination = longitudeDestination;
        }

        public void setRouteArrangeMode(final int routeArrangeMode) {
            this.routeArrangeMode = routeArrangeMode;
        }

        public void setAllowTolls(final boolean allowTolls) {
            this.allowTolls = allowTolls;
        }

        public void setStartDate(final String startDate) {
            this.startDate = startDate;
        }

        @Override
        public String toString() {
            // Data is a standalone class, so its toString leaves out any superclass text and lists
            // its own fields only.
            return getClass().getSimpleName() + " [routeType=" + routeType + ", latitudeOrigin=" + latitudeOrigin
                    + ", longitudeOrigin=" + longitudeOrigin + ", latitudeDestination=" + latitudeDestination
                    + ", longitudeDestination=" + longitudeDestination + ", routeArrangeMode=" + routeArrangeMode
                    + ", allowTolls=" + allowTolls + ", startDate=" + startDate + "]";
        }
    }
}
