package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lost-object details request body: either the report ids to refresh (traveler) or the DNI of the
 * taxi driver whose reports are wanted; the other one stays null and is not sent.
 */
public class GetLostObjectRequest
        extends GenericRequest {

    @SerializedName("d")
    private Data data;

    /**
     * Replaces any earlier Data. With Gson's default settings a null field is left out of the
     * JSON.
     */
    public void setData(final Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    public static class Data {

        /**
         * Report ids are Long values here, while the found and recovered answers send a single id
         * as a String.
         */
        @SerializedName("ids")
        private List<Long> idLostObjectList;

        /**
         * The driver's DNI goes under the "u" key, as in the other user-bound bodies.
         */
        @SerializedName("u")
        private String dniTaxDriver;

        public void setIdLostObjectList(final List<Long> idLostObjectList) {
            this.idLostObjectList = idLostObjectList;
        }

        public void setDniTaxDriver(final String dniTaxDriver) {
            this.dniTaxDriver = dniTaxDriver;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [idLostObjectList=" + idLostObjectList + ", dniTaxDriver=" + dniTaxDriver + "]";
        }
    }
}
