/*
 * Wraps the driver's verdict in a "d" object, so Gson produces {"d":{"id":...,"u":...,"e":...}}.
 * The caller fills a Data through its setters and hands it to setData before the body is
 * serialized.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

/**
 * Taxi driver's answer on a report: whether the object was found in the taxi.
 */
public class LostObjectFoundRequest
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

        @SerializedName("id")
        private String idLostObject;

        @SerializedName("u")
        private String dniTaxiDriver;

        /**
         * A Boolean rather than a boolean, so an answer never set stays null. Under Gson's default
         * settings it is then left out of the JSON instead of being sent as false.
         */
        @SerializedName("e")
        private Boolean isFound;

        public void setIdLostObject(final String idLostObject) {
            this.idLostObject = idLostObject;
        }

        public void setDniTaxiDriver(final String dniTaxiDriver) {
            this.dniTaxiDriver = dniTaxiDriver;
        }

        public void setIsFound(final Boolean isFound) {
            this.isFound = isFound;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [idLostObject=" + idLostObject + ", dniTaxiDriver=" + dniTaxiDriver
                    + ", isFound=" + isFound + "]";
        }
    }
}
