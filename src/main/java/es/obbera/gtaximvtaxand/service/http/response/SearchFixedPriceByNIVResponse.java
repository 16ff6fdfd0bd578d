/*
 * Holds the decoded reply to a fixed-price lookup. Gson maps short JSON keys onto an outer wrapper
 * whose "d" member is a Data record of trip, vehicle and price details. The three trip dates are
 * kept as the raw text received and are exposed as Date by getters that parse "dd/MM/yyyy HH:mm"
 * on every call. Absent or unreadable date text comes back as null, and the setters take raw text,
 * so a value written with a setter is parsed only when it is read.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SearchFixedPriceByNIVResponse extends GenericResponse {

    /**
     * Filled from the JSON key "d"; when the reply has no such key, getData returns null.
     */
    @SerializedName("d")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * Keys are scoped per JSON object, so the "d" key inside this object is distinct from the
     * outer wrapper's "d". Boxed types let any key missing from the JSON stay null instead of
     * becoming 0 or false.
     */
    public static class Data {

        @SerializedName("l")
        private String licenseNumber;

        @SerializedName("m")
        private String regNumber;

        @SerializedName("t")
        private Long duration;

        @SerializedName("do")
        private String origin;

        @SerializedName("rsp")
        private Boolean tollsFree;

        @SerializedName("is")
        private Double supImport;

        @SerializedName("o")
        private String requester;

        @SerializedName("dd")
        private String dest;

        @SerializedName("n")
        private String niv;

        @SerializedName("d")
        private Double kilometers;

        /**
         * Kept as received; getTripEndDate turns it into a Date.
         */
        @SerializedName("ff")
        private String tripEndDate;

        @SerializedName("it")
        private Double sectionPrice;

        @SerializedName("fi")
        private String tripStartDate;

        /**
         * No setter exists for this text, so only Gson fills it.
         */
        @SerializedName("fs")
        private String requestDate;

        @SerializedName("pc")
        private Double totalPrice;

        @SerializedName("r")
        private Boolean tripDone;

        /**
         * This flag has no setter, so only Gson deserialization sets it.
         */
        public Boolean getTollsFree() {
            return tollsFree;
        }

        public String getRequester() {
            return requester;
        }

        public void setRequester(String requester) {
            this.requester = requester;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public void setLicenseNumber(String licenseNumber) {
            this.licenseNumber = licenseNumber;
        }

        public String getRegNumber() {
            return regNumber;
        }

        public void setRegNumber(String regNumber) {
            this.regNumber = regNumber;
        }

        public String getOrigin() {
            return origin;
        }

        /**
         * A new SimpleDateFormat is built on each call, so no formatter state is shared between
         * calls. A null field returns null before parsing, and text that fails to parse is turned
         * from ParseException into null. SimpleDateFormat is lenient by default, so an
         * out-of-range field such as month 13 rolls into the next year instead of failing.
         * DateFormat.parse(String) reads only a leading match, so text after a valid date and time
         * is ignored.
         */
        public Date getRequestDate() {
            Date requestDateOut = null;
            try {
                if(requestDate == null){
                    return requestDateOut;
                }
                requestDateOut = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.requestDate);
            } catch (ParseException e) {
                requestDateOut = null;
            }
            return requestDateOut;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getDest() {
            return dest;
        }

        public void setDest(String dest) {
            this.dest = dest;
        }

        /**
         * Parses the same way as getRequestDate: null in, null out, and unparsable text also gives
         * null.
         */
        public Date getTripStartDate() {
            Date tripStartDateOut = null;
            try {
                if(tripStartDate == null){
                    return tripStartDateOut;
                }
                tripStartDateOut = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.tripStartDate);
            } catch (ParseException e) {
                tripStartDateOut = null;
            }
            return tripStartDateOut;
        }

        /**
         * Stores the text unchecked; a bad value only shows up later, as null from
         * getTripStartDate.
         */
        public void setTripStartDate(String tripStartDate) {
            this.tripStartDate = tripStartDate;
        }

        public Double getKilometers() {
            return kilometers;
        }

        public void setKilometers(Double kilometers) {
            this.kilometers = kilometers;
        }

        public Long getDuration() {
            return duration;
        }

        public void setDuration(Long duration) {
            this.duration = duration;
        }

        /**
         * Same parsing and null rules as getRequestDate, applied to the trip end text.
         */
        public Date getTripEndDate() {
            Date tripEndDateOut = null;
            try {
                if(tripEndDate == null){
                    return tripEndDateOut;
                }
                tripEndDateOut = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.tripEndDate);
            } catch (ParseException e) {
                tripEndDateOut = null;
            }
            return tripEndDateOut;
        }

        public void setTripEndDate(String tripEndDate) {
            this.tripEndDate = tripEndDate;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public Double getSectionPrice() {
            return sectionPrice;
        }

        public void setSectionPrice(Double sectionPrice) {
            this.sectionPrice = sectionPrice;
        }

        public Double getSupImport() {
            return supImport;
        }

        public void setSupImport(Double supImport) {
            this.supImport = supImport;
        }

        public Boolean getTripDone() {
            return tripDone;
        }

        public void setTripDone(Boolean tripDone) {
            this.tripDone = tripDone;
        }

        public String getNiv() {
            return niv;
        }

        public void setNiv(String niv) {
            this.niv = niv;
        }

        @Override
        public String toString() {
            // Prints the raw date strings, not the parsed Date values.
            return this.getClass().getSimpleName() + " [super=" + super.toString() + ", requester=" + requester + ", dest=" + dest + ", niv=" + niv + ", origin=" + origin + ", regNumber=" + regNumber + ", tripEndDate=" + tripEndDate
                    + ", tripStartDate=" + tripStartDate + ", duration=" + duration + ", kilometers=" + kilometers + ", sectionPrice=" + sectionPrice + ", supImport=" + supImport + ", totalPrice=" + totalPrice
                    + ", tripDone=" + tripDone + "]";
        }
    }

}
