/*
 * Maps a Gson-deserialized route calculation: key "d" holds a list of route alternatives, each
 * with a type label, the route geometry as raw JSON text, two flags and a FareRoute fare
 * breakdown. FareRoute lists supplements, supplement annotations and per-section fare details. The
 * list getters replace a null list with an empty one, but not all in the same way. getData,
 * getSupplements and getAnnotationSupplements store the empty list in the field, while
 * getFareSections returns a new empty list without storing it. Supplement and Section use
 * primitive fields, so absent keys read as zero rather than null.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits what GenericResponse carries and adds the list of route alternatives.
 */
public class CalculateRouteResponse extends GenericResponse
{
    @SerializedName("d")
    private List<Data> data;

    /**
     * Stores the empty list on the first call when "d" was absent, so later calls return the same
     * instance and items added through it persist. toString still shows null until this getter has
     * run.
     */
    public List<Data> getData()
    {
        if (data == null)
        {
            data = new ArrayList<>(0);
        }
        return data;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    /**
     * One route alternative; its getters do no defaulting, so each may return null.
     */
    public static class Data
    {
        @SerializedName("tr")   private String routeType;
        /**
         * Route geometry kept as unparsed JSON text, which consumers decode themselves.
         */
        @SerializedName("j")    private String routeJSON;
        @SerializedName("dt")   private FareRoute fareRoute;
        /**
         * Wrapper Booleans: a missing key gives null, and unboxing that in a condition throws
         * NullPointerException.
         */
        @SerializedName("apc")  private Boolean apc;
        @SerializedName("tpc")  private Boolean tpc;

        public String getRouteType()
        {
            return routeType;
        }

        public String getRouteJSON()
        {
            return routeJSON;
        }

        public FareRoute getFareRoute()
        {
            return fareRoute;
        }

        public Boolean getApc()
        {
            return apc;
        }

        public Boolean getTpc()
        {
            return tpc;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() + ", routeType=" + routeType + ", routeJSON=" + routeJSON +
                ", fareRoute=" + fareRoute + ", apc=" + apc + ", tpc=" + tpc + "]";
        }
    }

    /**
     * Fare breakdown for one route. The amounts are nullable Doubles and nothing here relates
     * them, so totals are taken as sent.
     */
    public static class FareRoute
    {
        @SerializedName("im")   private Double amount;
        @SerializedName("ii")   private Double amountFlagDrop;
        @SerializedName("it")   private Double amountFare;
        @SerializedName("is")   private Double amountSupplements;
        /**
         * Kept as text, unlike the numeric amounts around it.
         */
        @SerializedName("ti")   private String initFare;
        @SerializedName("s")    private List<Supplement> supplements;
        /**
         * A list of plain strings, separate from the Supplement objects; nothing here enforces a
         * link between the two.
         */
        @SerializedName("sv")   private List<String> annotationSupplements;
        @SerializedName("dt")   private List<Section> fareSections;
        @SerializedName("mx")   private Double amountMax;
        /**
         * Null when the key is absent, which is distinct from an explicit false.
         */
        @SerializedName("e")    private Boolean error;
        @SerializedName("sc")   private String concertedService;

        public Double getAmount()
        {
            return amount;
        }

        public void setAmount(Double amount)
        {
            this.amount = amount;
        }

        public Double getAmountFlagDrop()
        {
            return amountFlagDrop;
        }

        public void setAmountFlagDrop(Double amountFlagDrop)
        {
            this.amountFlagDrop = amountFlagDrop;
        }

        public Double getAmountFare()
        {
            return amountFare;
        }

        public void setAmountFare(Double amountFare)
        {
            this.amountFare = amountFare;
        }

        public Double getAmountSupplements()
        {
            return amountSupplements;
        }

        public void setAmountSupplements(Double amountSupplements)
        {
            this.amountSupplements = amountSupplements;
        }

        public Double getAmountMax()
        {
            return amountMax;
        }

        public void setAmountMax(Double amountMax)
        {
            this.amountMax = amountMax;
        }

        public Boolean getError()
        {
            return error;
        }

        public void setError(Boolean error)
        {
            this.error = error;
        }

        /**
         * Lazily replaces null with a stored empty list, so the result is never null and additions
         * made through it stick.
         */
        public List<Supplement> getSupplements()
        {
            if (supplements == null)
            {
                supplements = new ArrayList<>(0);
            }
            return supplements;
        }

        public void setSupplements(List<Supplement> supplements)
        {
            this.supplements = supplements;
        }

        public String getConcertedService()
        {
            return concertedService;
        }

        public void setConcertedService(String concertedService)
        {
            this.concertedService = concertedService;
        }

        public String getInitFare()
        {
            return initFare;
        }

        public void setInitFare(String initFare)
        {
            this.initFare = initFare;
        }

        /**
         * Same lazy default as getSupplements: null is replaced by an empty list kept in the
         * field.
         */
        public List<String> getAnnotationSupplements()
        {
            if (annotationSupplements == null)
            {
                annotationSupplements = new ArrayList<>();
            }
            return annotationSupplements;
        }

        public void setAnnotationSupplements(List<String> annotationSupplements)
        {
            this.annotationSupplements = annotationSupplements;
        }

        /**
         * Unlike the two getters above, this one does not store the empty list. Each call with a
         * null field returns a new list, and anything added to it is lost.
         */
        public List<Section> getFareSections()
        {
            return fareSections == null ? new ArrayList<>() : fareSections;
        }

        public void setFareSections(List<Section> fareSections)
        {
            this.fareSections = fareSections;
        }

        @Override
        public String toString()
        {
            // Reads the fields directly, so a null list prints as "null" even though the list
            // getters would return an empty list.
            return getClass().getSimpleName() + " [super=" + super.toString() +
                    ", initFare=" + initFare +
                    ", amount=" + amount +
                    ", amountFlagDrop=" + amountFlagDrop +
                    ", amountSupplements=" + amountSupplements +
                    ", amountFare=" + amountFare +
                    ", fareSections=" + fareSections +
                    ", amountMax=" + amountMax +
                    ", error=" + error +
                    ", supplements=" + supplements +
                    ", concertedService=" + concertedService +
                    ", annotationSupplements=" + annotationSupplements +
                    ", fareSections=" + fareSections + "]";
        }
    }

    /**
     * Amount is a primitive double, so a supplement without "im" reads as 0.0 rather than null.
     */
    public static class Supplement
    {
        @SerializedName("d") private String description;
        @SerializedName("im") private double amount;

        public String getDescription()
        {
            return description;
        }

        public double getAmount()
        {
            return amount;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() + ", description=" + description + ", amount=" + amount + "]";
        }
    }

    /**
     * All numeric fields are primitives, so missing totals read as 0.0. A missing "i" leaves
     * sectionIndex at 0, which cannot be told apart from an index sent as 0.
     */
    public static class Section
    {
        @SerializedName("t1")   private String firstFareDescription;
        @SerializedName("t2")   private String secondFareDescription;
        @SerializedName("im")   private double sectionFare;
        @SerializedName("it1")  private double firstFareTotal;
        @SerializedName("it2")  private double secondFareTotal;
        @SerializedName("i")    private int sectionIndex;
        @SerializedName("tt1")  private int firstFareType;
        @SerializedName("tt2")  private int secondFareType;

        public String getFirstFareDescription()
        {
            return firstFareDescription;
        }

        public String getSecondFareDescription()
        {
            return secondFareDescription;
        }

        public double getSectionFare()
        {
            return sectionFare;
        }

        public double getFirstFareTotal()
        {
            return firstFareTotal;
        }

        public double getSecondFareTotal()
        {
            return secondFareTotal;
        }

        public int getSectionIndex()
        {
            return sectionIndex;
        }

        public int getFirstFareType()
        {
            return firstFareType;
        }

        public int getSecondFareType()
        {
            return secondFareType;
        }

        @Override
        public String toString()
        {
            return getClass().getSimpleName() + " [super=" + super.toString() +
                    ", firstFareDescription=" + firstFareDescription +
                    ", secondFareDescription=" + secondFareDescription +
                    ", sectionFare=" + sectionFare +
                    ", firstFareTotal=" + firstFareTotal +
                    ", secondFareTotal=" + secondFareTotal +
                    ", sectionIndex=" + sectionIndex +
                    ", firstFareType=" + firstFareType +
                    ", secondFareType=" + secondFareType + "]";
        }
    }
}
