/*
 * Maps a Gson-deserialized fixed-price quote: key "d" holds a Data object grouping requester
 * details, trip details and two route descriptions. The route descriptions stay as raw JSON
 * strings for callers to parse. TravelInfoData keeps its date fields as the server's text and
 * converts them only in the getters, using the pattern dd/MM/yyyy HH:mm with the default locale
 * and time zone. A missing or malformed date therefore reads as null rather than throwing.
 * FixedPriceInfo, reached through the trip details, carries the price figures.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CalculateFixedPriceResponse extends GenericResponse
{
    /**
     * Null when the reply has no "d" key.
     */
    @SerializedName("d")
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * Any of the four keys may be missing, which leaves that field null.
     */
    public static class Data
    {
        @SerializedName("s")    private RequesterInfoData requesterInfo;
        @SerializedName("v")    private TravelInfoData travelInfo;
        /**
         * Both routes arrive as JSON text inside the JSON reply, and Gson does not parse them
         * further. A consumer must decode each string itself and handle null when a key is
         * missing.
         */
        @SerializedName("rr")   private String fastRouteJson;
        @SerializedName("rc")   private String shortRouteJson;

        public RequesterInfoData getRequesterInfo()
        {
            return requesterInfo;
        }

        public void setRequesterInfo(RequesterInfoData requesterInfo)
        {
            this.requesterInfo = requesterInfo;
        }

        public TravelInfoData getTravelInfo()
        {
            return travelInfo;
        }

        public void setTravelInfo(TravelInfoData travelInfo)
        {
            this.travelInfo = travelInfo;
        }

        public String getFastRouteJson()
        {
            return fastRouteJson;
        }

        public void setFastRouteJson(String fastRouteJson)
        {
            this.fastRouteJson = fastRouteJson;
        }

        public String getShortRouteJson()
        {
            return shortRouteJson;
        }

        public void setShortRouteJson(String shortRouteJson)
        {
            this.shortRouteJson = shortRouteJson;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() +
                ", requesterInfo=" + requesterInfo +
                ", travelInfo=" + travelInfo +
                ", fastRouteJson=" + fastRouteJson +
                ", shortRouteJson=" + shortRouteJson + "]";
        }
    }

    /**
     * Three plain text fields with no defaulting, so each getter may return null.
     */
    public static class RequesterInfoData
    {
        @SerializedName("o")    private String requester;
        @SerializedName("l")    private String licenseNumber;
        @SerializedName("m")    private String regNumber;

        public void setRequester(String requester)
        {
            this.requester = requester;
        }

        public void setLicenseNumber(String licenseNumber)
        {
            this.licenseNumber = licenseNumber;
        }

        public void setRegNumber(String regNumber)
        {
            this.regNumber = regNumber;
        }

        public String getRequester()
        {
            return requester;
        }

        public String getLicenseNumber()
        {
            return licenseNumber;
        }

        public String getRegNumber()
        {
            return regNumber;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() +
                ", requester=" + requester +
                ", licenseNumber=" + licenseNumber +
                ", regNumber=" + regNumber + "]";
        }
    }

    /**
     * Holding the dates as String means Gson never parses them, so a malformed value cannot make
     * deserialization of the whole reply fail; the getters parse them on demand.
     */
    public static class TravelInfoData
    {
        @SerializedName("fs")   private String requestDate;
        @SerializedName("do")   private String origin;
        @SerializedName("dd")   private String dest;
        @SerializedName("fi")   private String tripStartDate;
        /**
         * Duration and distance are wrappers, so an absent key gives null rather than 0.
         */
        @SerializedName("d")    private Long minutes;
        @SerializedName("ff")   private String tripEndDate;
        @SerializedName("di")   private Double metersDist;
        @SerializedName("pc")   private FixedPriceInfo fixedPrice;
        /**
         * Unboxing a null Boolean throws NullPointerException, so compare with Boolean.TRUE or
         * check for null first.
         */
        @SerializedName("rsp")   private Boolean tollsFree;

        /**
         * Parses the stored text on each call with a fresh SimpleDateFormat, so no instance of
         * that non-thread-safe class is shared between calls. Text missing the hour and minute
         * part fails to parse and yields null.
         */
        public Date getRequestDate()
        {
            Date ret = null;
            try
            {
                // Returning here inside the try skips the parse entirely, so a null field gives
                // null without reaching the catch.
                if (requestDate == null) return null;
                ret = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(requestDate);
            }
            catch (ParseException ignored) {}
            return ret;
        }

        public Boolean getTollsFree()
        {
            return tollsFree;
        }

        public void setTollsFree(Boolean tollsFree)
        {
            this.tollsFree = tollsFree;
        }

        /**
         * Takes the raw text, not a Date, so whatever is stored here must follow dd/MM/yyyy HH:mm
         * for getRequestDate to return a value.
         */
        public void setRequestDate(String requestDate)
        {
            this.requestDate = requestDate;
        }

        public String getOrigin()
        {
            return origin;
        }

        public void setOrigin(String origin)
        {
            this.origin = origin;
        }

        public String getDest()
        {
            return dest;
        }

        public void setDest(String dest)
        {
            this.dest = dest;
        }

        /**
         * Same parse as getRequestDate: null for absent or unparsable text, and the result is read
         * in the default time zone.
         */
        public Date getTripStartDate()
        {
            Date ret = null;
            try
            {
                if (tripStartDate == null) return null;
                ret = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(tripStartDate);
            }
            catch (ParseException ignored) {}
            return ret;
        }

        public void setTripStartDate(String tripStartDate)
        {
            this.tripStartDate = tripStartDate;
        }

        public Long getMinutes()
        {
            return minutes;
        }

        public void setMinutes(Long minutes)
        {
            this.minutes = minutes;
        }

        /**
         * Same parse and null rules as the other two date getters.
         */
        public Date getTripEndDate()
        {
            Date ret = null;
            try
            {
                if (tripEndDate == null) return null;
                ret = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(tripEndDate);
            }
            catch (ParseException ignored) {}
            return ret;
        }

        public void setTripEndDate(String tripEndDate)
        {
            this.tripEndDate = tripEndDate;
        }

        public Double getMetersDist()
        {
            return metersDist;
        }

        public void setMetersDist(Double metersDist)
        {
            this.metersDist = metersDist;
        }

        public FixedPriceInfo getFixedPrice()
        {
            return fixedPrice;
        }

        public void setFixedPrice(FixedPriceInfo fixedPrice)
        {
            this.fixedPrice = fixedPrice;
        }

        @Override
        public String toString()
        {
            // Shows the date fields as stored text, not as parsed Dates, which helps spot values
            // the getters would turn into null.
            return getClass().getSimpleName() + " [super=" + super.toString() +
                ", requestDate=" + requestDate +
                ", origin=" + origin +
                ", dest=" + dest +
                ", tripStartDate=" + tripStartDate +
                ", minutes=" + minutes +
                ", tripEndDate=" + tripEndDate +
                ", metersDist=" + metersDist +
                ", fixedPrice=" + fixedPrice + "]";
        }
    }

    /**
     * Price figures as nullable Doubles; nothing here checks or derives one from another, so each
     * is whatever the server sent.
     */
    public static class FixedPriceInfo
    {
        @SerializedName("i") private Double totalPrice;
        @SerializedName("ii") private Double initialPrice;
        @SerializedName("it") private Double sectionImport;
        @SerializedName("is") private Double supImport;

        public Double getTotalPrice()
        {
            return totalPrice;
        }

        public void setTotalPrice(Double totalPrice)
        {
            this.totalPrice = totalPrice;
        }

        public Double getInitialPrice()
        {
            return initialPrice;
        }

        public void setInitialPrice(Double initialPrice)
        {
            this.initialPrice = initialPrice;
        }

        public Double getSectionImport()
        {
            return sectionImport;
        }

        public void setSectionImport(Double sectionImport)
        {
            this.sectionImport = sectionImport;
        }

        public Double getSupImport()
        {
            return supImport;
        }

        public void setSupImport(Double supImport)
        {
            this.supImport = supImport;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() +
                ", totalPrice=" + totalPrice +
                ", initialPrice=" + initialPrice +
                ", sectionImport=" + sectionImport +
                ", supImport=" + supImport + "]";
        }
    }
}
