package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a status query: the current status of one suggestion or claim, when it last changed,
 * the answer given, the agent in charge and the requests the backend related to it.
 */
public class UpdateSuggestionAndClaimResponse extends GenericResponse {

    /**
     * Stays null if the payload has no "d" key.
     */
    @SerializedName("d")
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * Every field is null when its key is missing from the payload.
     */
    public static class Data {

        /**
         * Status text as the backend words it; one containing "cerrada" is final.
         */
        @SerializedName("e")
        private String status;

        /**
         * Time of the last status change, in epoch milliseconds.
         */
        @SerializedName("fe")
        private Long statusDate;

        @SerializedName("r")
        private String responseText;

        /**
         * The agent in charge. Null when the payload has no "dug" key.
         */
        @SerializedName("dug")
        private Dug dug;

        /**
         * Null, not empty, when "sr" is absent, so iterating it needs a null check first.
         */
        @SerializedName("sr")
        private List<RelatedRequest> relatedRequests;

        public String getStatus() {
            return status;
        }

        /**
         * Boxed so a missing "fe" stays null. Unboxing it to long without a check throws
         * NullPointerException.
         */
        public Long getStatusDate() {
            return statusDate;
        }

        public String getResponseText() {
            return responseText;
        }

        public Dug getDug() {
            return dug;
        }

        public List<RelatedRequest> getRelatedRequests() {
            return relatedRequests;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [status=" + status + ", statusDate=" + statusDate
                    + ", responseText=" + responseText + ", dug=" + dug + ", relatedRequests=" + relatedRequests + "]";
        }

        /**
         * The agent handling the request.
         */
        public static class Dug {

            @SerializedName("n")
            private String name;

            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return getClass().getSimpleName() + " [name=" + name + "]";
            }
        }

        /**
         * Another request the backend related to this one (e.g. the same complaint filed again).
         */
        public static class RelatedRequest {

            /**
             * Kept as text, as sent, like the report number of a new suggestion or claim.
             */
            @SerializedName("nr")
            private String serialNumber;

            public String getSerialNumber() {
                return serialNumber;
            }

            @Override
            public String toString() {
                return getClass().getSimpleName() + " [serialNumber=" + serialNumber + "]";
            }
        }
    }
}
