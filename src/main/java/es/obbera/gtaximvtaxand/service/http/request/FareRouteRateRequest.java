package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Route fare request body: the trip's dates, the fare codes of origin and destination and one
 * section per maneuver; the JSON key on each field is the name sent on the wire.
 */
public class FareRouteRateRequest extends GenericRequest {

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
         * Primitive fields are always sent: outApc as false and travelMode as 0 when never set.
         */
        @SerializedName("oa")
        private boolean outApc;

        @SerializedName("mv")
        private int travelMode;

        /**
         * Dates are sent as formatted by the caller ("dd/MM/yyyy HH:mm:ss").
         */
        @SerializedName("fi")
        private String startDate;

        @SerializedName("ff")
        private String endDate;

        /**
         * Fare codes go out as JSON arrays of numbers; a null list is left out of the JSON.
         */
        @SerializedName("lo")
        private List<Integer> originLocation;

        @SerializedName("ld")
        private List<Integer> destinationLocation;

        /**
         * Gson writes the sections in list order, so the caller's order is the order sent.
         */
        @SerializedName("t")
        private List<Section> section;

        public void setOutApc(final boolean outApc) {
            this.outApc = outApc;
        }

        public void setTravelMode(final int travelMode) {
            this.travelMode = travelMode;
        }

        public void setStartDate(final String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(final String endDate) {
            this.endDate = endDate;
        }

        public void setOriginLocation(final List<Integer> originLocation) {
            this.originLocation = originLocation;
        }

        public void setDestinationLocation(final List<Integer> destinationLocation) {
            this.destinationLocation = destinationLocation;
        }

        public void setSection(final List<Section> section) {
            this.section = section;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [outApc=" + outApc + ", travelMode=" + travelMode
                    + ", startDate=" + startDate + ", endDate=" + endDate + ", originLocation=" + originLocation
                    + ", destinationLocation=" + destinationLocation + ", section=" + section + "]";
        }
    }

    /**
     * One maneuver of the route: its index in the directions, length and duration as the route
     * service gave them.
     */
    public static class Section {

        /**
         * The index is a String, so it goes out as JSON text, e.g. "3" rather than 3.
         */
        @SerializedName("i")
        private String id;

        /**
         * Distance and time are sent unchanged; no unit conversion happens here.
         */
        @SerializedName("di")
        private double distance;

        @SerializedName("ti")
        private double time;

        public void setId(final String id) {
            this.id = id;
        }

        public void setDistance(final double distance) {
            this.distance = distance;
        }

        public void setTime(final double time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [id=" + id + ", distance=" + distance + ", time=" + time + "]";
        }
    }
}
