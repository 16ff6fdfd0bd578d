/*
 * Gson binding for a trip-fare reply: the d key holds a DataResponse whose l list carries Fare
 * items, and each Fare may carry its own list of FareSupplement items under ls. A Fare holds
 * schedule, day and availability values as raw Strings, prices and a speed as nullable Doubles,
 * and a type and year as nullable Integers. A FareSupplement holds a destination, its type, a
 * price and two identifiers. The outer data field has no setter and is filled only by
 * deserialization, while the nested types expose a setter for each of their fields. Missing lists
 * become empty ones on the first get and are kept.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FareTripResponse extends GenericResponse {

	/**
	 * The supplement type binds an Integer here, while Fare declares its supplementType as a
	 * String, so code that compares the two must convert one side first.
	 */
	public static class FareSupplement {
		@SerializedName("d")
		private String destination;

		@SerializedName("as")
		private String supplementAllowed;

		@SerializedName("ts")
		private Integer supplementType;

		@SerializedName("a")
		private Integer year;

		@SerializedName("ds")
		private String supplementDescription;

		/**
		 * Gson matches this field by the key is, not by its Java name, so renaming the field alone
		 * leaves parsing unchanged, but every caller of getPriceSupplemnt and setPriceSupplemnt
		 * must follow any rename.
		 */
		@SerializedName("is")
		private Double priceSupplemnt;

		@SerializedName("idg")
		private String gisIdDestination;

		@SerializedName("ild")
		private String locationIdDestination;

		public String getDestination() {
			return destination;
		}

		public void setDestination(String destination) {
			this.destination = destination;
		}

		public Integer getSupplementType() {
			return supplementType;
		}

		public void setSupplementType(Integer supplementType) {
			this.supplementType = supplementType;
		}

		public String getSupplementAllowed() {
			return supplementAllowed;
		}

		public void setSupplementAllowed(String supplementAllowed) {
			this.supplementAllowed = supplementAllowed;
		}

		public String getSupplementDescription() {
			return supplementDescription;
		}

		public void setSupplementDescription(String supplementDescription) {
			this.supplementDescription = supplementDescription;
		}

		public Double getPriceSupplemnt() {
			return priceSupplemnt;
		}

		public void setPriceSupplemnt(Double priceSupplemnt) {
			this.priceSupplemnt = priceSupplemnt;
		}

		public Integer getYear() {
			return year;
		}

		public void setYear(Integer year) {
			this.year = year;
		}

		public String getGisIdDestination() {
			return gisIdDestination;
		}

		public void setGisIdDestination(String gisIdDestination) {
			this.gisIdDestination = gisIdDestination;
		}

		public String getLocationIdDestination() {
			return locationIdDestination;
		}

		public void setLocationIdDestination(String locationIdDestination) {
			this.locationIdDestination = locationIdDestination;
		}

		/**
		 * Reads through the getters and prints the destination, allowance, type, year and both
		 * identifiers; the description and price do not appear in this output.
		 */
		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", destination=" + getDestination()
					+ ", supplementAllowed=" + getSupplementAllowed() + ", supplementType=" + getSupplementType()
					+ ", year=" + getYear() + ", gisIdDestination=" + getGisIdDestination()
					+ ", locationIdDestination=" + getLocationIdDestination() + "]";
		}
	}

	/**
	 * The time bounds hi and hf, the day text ds and values such as dsc, dsp and acsc arrive as
	 * raw Strings and are returned unparsed, so any format check falls to the caller.
	 */
	public static class Fare {

		@SerializedName("ds")
		private String dayOfWeek;

		@SerializedName("acsc")
		private String admitAmountConcertedServices;

		@SerializedName("dsc")
		private String availableInConcertedService;

		@SerializedName("dfe")
		private String festiveDays;

		@SerializedName("dsp")
		private String availableOnlyInStop;

		@SerializedName("as")
		private String supplementAllowed;

		@SerializedName("tp")
		private String supplementType;

		@SerializedName("tt")
		private Integer fareType;

		@SerializedName("df")
		private String franchiseDescription;

		@SerializedName("dt")
		private String fareDescription;

		@SerializedName("dat")
		private String fareApplicationDescription;

		@SerializedName("hf")
		private String endTime;

		@SerializedName("hi")
		private String initTime;

		@SerializedName("ih")
		private Double pricePerHour;

		@SerializedName("iiv")
		private Double priceInitService;

		@SerializedName("ik")
		private Double pricePerKm;

		/**
		 * The two caps use the separate keys imza and imzb; there is no list form, so each further
		 * zone needs its own field and key.
		 */
		@SerializedName("imza")
		private Double priceMaxZoneA;

		@SerializedName("imzb")
		private Double priceMaxZoneB;

		@SerializedName("f")
		private String priceFranchise;

		@SerializedName("va")
		private Double speed;

		@SerializedName("a")
		private Integer year;

		@SerializedName("ls")
		private List<FareSupplement> supplements;

		/**
		 * Creates and stores an empty list when ls was absent, so after this call hasSupplements
		 * still reports false but the field is no longer null.
		 */
		public List<FareSupplement> getSupplements() {
			if (supplements == null) {
				this.supplements = new ArrayList<FareSupplement>();
			}
			return supplements;
		}

		public void setSupplements(List<FareSupplement> supplements) {
			this.supplements = supplements;
		}

		public String getDayOfWeek() {
			return dayOfWeek;
		}

		public void setDayOfWeek(String dayOfWeek) {
			this.dayOfWeek = dayOfWeek;
		}

		public String getAdmitAmountConcertedServices() {
			return admitAmountConcertedServices;
		}

		public void setAdmitAmountConcertedServices(String admitAmountConcertedServices) {
			this.admitAmountConcertedServices = admitAmountConcertedServices;
		}

		public String getAvailableInConcertedService() {
			return availableInConcertedService;
		}

		public void setAvailableInConcertedService(String availableInConcertedService) {
			this.availableInConcertedService = availableInConcertedService;
		}

		public String getFestiveDays() {
			return festiveDays;
		}

		public void setFestiveDays(String festiveDays) {
			this.festiveDays = festiveDays;
		}

		public String getAvailableOnlyInStop() {
			return availableOnlyInStop;
		}

		public void setAvailableOnlyInStop(String availableOnlyInStop) {
			this.availableOnlyInStop = availableOnlyInStop;
		}

		public String getSupplementAllowed() {
			return supplementAllowed;
		}

		public void setSupplementAllowed(String supplementAllowed) {
			this.supplementAllowed = supplementAllowed;
		}

		public String getSupplementType() {
			return supplementType;
		}

		public void setSupplementType(String supplementType) {
			this.supplementType = supplementType;
		}

		public Integer getFareType() {
			return fareType;
		}

		public void setFareType(Integer fareType) {
			this.fareType = fareType;
		}

		public String getFranchiseDescription() {
			return franchiseDescription;
		}

		public void setFranchiseDescription(String franchiseDescription) {
			this.franchiseDescription = franchiseDescription;
		}

		public String getFareDescription() {
			return fareDescription;
		}

		public void setFareDescription(String fareDescription) {
			this.fareDescription = fareDescription;
		}

		public String getFareApplicationDescription() {
			return fareApplicationDescription;
		}

		public void setFareApplicationDescription(String fareApplicationDescription) {
			this.fareApplicationDescription = fareApplicationDescription;
		}

		public String getEndTime() {
			return endTime;
		}

		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}

		public String getInitTime() {
			return initTime;
		}

		public void setInitTime(String initTime) {
			this.initTime = initTime;
		}

		public Double getPricePerHour() {
			return pricePerHour;
		}

		public void setPricePerHour(Double pricePerHour) {
			this.pricePerHour = pricePerHour;
		}

		public Double getPriceInitService() {
			return priceInitService;
		}

		public void setPriceInitService(Double priceInitService) {
			this.priceInitService = priceInitService;
		}

		public Double getPricePerKm() {
			return pricePerKm;
		}

		public void setPricePerKm(Double pricePerKm) {
			this.pricePerKm = pricePerKm;
		}

		public Double getPriceMaxZoneA() {
			return priceMaxZoneA;
		}

		public void setPriceMaxZoneA(Double priceMaxZoneA) {
			this.priceMaxZoneA = priceMaxZoneA;
		}

		public Double getPriceMaxZoneB() {
			return priceMaxZoneB;
		}

		public void setPriceMaxZoneB(Double priceMaxZoneB) {
			this.priceMaxZoneB = priceMaxZoneB;
		}

		public String getPriceFranchise() {
			return priceFranchise;
		}

		public void setPriceFranchise(String priceFranchise) {
			this.priceFranchise = priceFranchise;
		}

		public Double getSpeed() {
			return speed;
		}

		public void setSpeed(Double speed) {
			this.speed = speed;
		}

		public Integer getYear() {
			return year;
		}

		public void setYear(Integer year) {
			this.year = year;
		}

		/**
		 * Reads the field directly instead of calling getSupplements, so it never creates a list:
		 * null or an empty list gives false, and one or more items give true.
		 */
		public boolean hasSupplements() {
			return this.supplements != null && this.supplements.size() > 0;
		}

		/**
		 * The printed text leaves out the supplements list and franchiseDescription.
		 */
		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", dayOfWeek=" + dayOfWeek
					+ ", admitAmountConcertedServices=" + admitAmountConcertedServices + ", availableInConcertedService="
					+ availableInConcertedService + ", festiveDays=" + festiveDays + ", availableOnlyInStop="
					+ availableOnlyInStop + ", supplementAllowed=" + supplementAllowed + ", supplementType="
					+ supplementType + ", fareType=" + fareType + ", fareDescription=" + fareDescription
					+ ", fareApplicationDescription=" + fareApplicationDescription + ", endTime=" + endTime
					+ ", initTime=" + initTime + ", pricePerHour=" + pricePerHour + ", priceInitService="
					+ priceInitService + ", pricePerKm=" + pricePerKm + ", priceMaxZoneA=" + priceMaxZoneA
					+ ", priceMaxZoneB=" + priceMaxZoneB + ", priceFranchise=" + priceFranchise + ", speed=" + speed
					+ ", year=" + year + "]";
		}

	}

	public static class DataResponse {

		@SerializedName("l")
		private List<Fare> fareTripList;

		/**
		 * Lazily turns an absent l into an empty list and keeps it, so a reply with an empty array
		 * and one with no l key look the same to callers.
		 */
		public List<Fare> getFareTripList() {
			if (this.fareTripList == null) {
				this.fareTripList = new ArrayList<>();
			}
			return fareTripList;
		}

		public void setFareTripList(List<Fare> fareTripList) {
			this.fareTripList = fareTripList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", supplements=" + fareTripList + "]";
		}
	}

	/**
	 * The payload under d; getData returns null when the reply lacked that key, since no setter or
	 * initializer fills it.
	 */
	@SerializedName("d")
	private DataResponse data;

	public DataResponse getData() {
		return data;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
	}
}
