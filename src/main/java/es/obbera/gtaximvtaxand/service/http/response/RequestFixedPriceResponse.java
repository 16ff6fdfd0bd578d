/*
 * Maps a fixed-price reply: d holds a Data with requester details (s), trip details (v), two route
 * texts (rr, rc) and a niv string. The trip details nest a FixedPriceInfo (pc) with four Double
 * amounts. Gson fills every field by its short key and leaves null for absent keys. TravelInfoData
 * keeps its dates as strings and turns three of them into Date on each get call, using the pattern
 * dd/MM/yyyy HH:mm and returning null when the text is null or cannot be parsed.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RequestFixedPriceResponse extends GenericResponse {

	public static class Data {

		@SerializedName("s")
		private RequesterInfoData requesterInfo;
		@SerializedName("v")
		private TravelInfoData travelInfo;
		/**
		 * Both route values are stored as plain strings; nothing in this class parses their
		 * contents further.
		 */
		@SerializedName("rr")
		private String fastRouteJson;
		@SerializedName("rc")
		private String shortRouteJson;
		@SerializedName("n")
		private String niv;

		public RequesterInfoData getRequesterInfo() {
			return this.requesterInfo;
		}

		public void setRequesterInfo(RequesterInfoData data) {
			this.requesterInfo = data;
		}

		public TravelInfoData getTravelInfo() {
			return this.travelInfo;
		}

		public void setTravelInfo(TravelInfoData data) {
			this.travelInfo = data;
		}

		public String getFastRouteJson() {
			return fastRouteJson;
		}

		public void setFastRouteJson(String fastRouteJson) {
			this.fastRouteJson = fastRouteJson;
		}

		public String getShortRouteJson() {
			return shortRouteJson;
		}

		public void setShortRouteJson(String shortRouteJson) {
			this.shortRouteJson = shortRouteJson;
		}

		public String getNiv() {
			return niv;
		}

		public void setNiv(String niv) {
			this.niv = niv;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", requesterInfo=" + this.requesterInfo + ", travelInfo=" + this.travelInfo + ", fastRouteJson=" + this.fastRouteJson + ", shortRouteJson=" + this.shortRouteJson + ", niv=" + this.niv + "]";
		}
	}

	/**
	 * Four amounts held as boxed Doubles under the pc key; no relation between them, such as a
	 * sum, is computed or checked here.
	 */
	public static class FixedPriceInfo {

		@SerializedName("i")
		private Double totalPrice;
		@SerializedName("ii")
		private Double initialPrice;
		@SerializedName("it")
		private Double sectionImport;
		@SerializedName("is")
		private Double supImport;

		public Double getTotalPrice() {
			return totalPrice;
		}

		public void setTotalPrice(Double totalPrice) {
			this.totalPrice = totalPrice;
		}

		public Double getInitialPrice() {
			return initialPrice;
		}

		public void setInitialPrice(Double initialPrice) {
			this.initialPrice = initialPrice;
		}

		public Double getSectionImport() {
			return sectionImport;
		}

		public void setSectionImport(Double sectionImport) {
			this.sectionImport = sectionImport;
		}

		public Double getSupImport() {
			return supImport;
		}

		public void setSupImport(Double supImport) {
			this.supImport = supImport;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", totalPrice=" + this.totalPrice + ", initialPrice=" + this.initialPrice + ", sectionImport=" + this.sectionImport + ", supImport=" + this.supImport + "]";
		}
	}

	/**
	 * Trip details under v; the three date getters share one scheme: a null string gives null,
	 * otherwise a fresh SimpleDateFormat parses the text with the JVM default locale and time
	 * zone.
	 */
	public static class TravelInfoData {

		public Date getRequestDate() {
			Date date = null;
			try {
				if (this.requestDate == null) {
					date = null;
				} else {
					// A new formatter is built on each call, so no SimpleDateFormat instance,
					// which is not thread-safe, is shared. parse reads from the start of the
					// string and need not consume all of it. The formatter is lenient by default,
					// so out-of-range fields roll over, e.g. 32 in the day position moves into the
					// next month instead of failing.
					date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.requestDate);
				}
			} catch (ParseException pe) {
			}
			// The ParseException above is swallowed, so unparseable text such as abc also ends
			// here as null; callers cannot tell it apart from a missing value.
			return date;
		}

		/**
		 * Getter only: Gson sets tollsFree from rsp, and toString below does not print it.
		 */
		public Boolean getTollsFree() {
			return tollsFree;
		}

		/**
		 * Stores the raw string; getRequestDate parses it again each time it is read.
		 */
		public void setRequestDate(String requestDate) {
			this.requestDate = requestDate;
		}

		@SerializedName("fs")
		private String requestDate;
		@SerializedName("do")
		private String origin;
		@SerializedName("dd")
		private String dest;
		@SerializedName("fi")
		private String tripStartDate;
		/**
		 * Boxed Long from key d inside the trip object, unrelated to the top-level d key.
		 */
		@SerializedName("d")
		private Long minutes;
		@SerializedName("ff")
		private String tripEndDate;
		/**
		 * Boxed Double; null when di is absent.
		 */
		@SerializedName("di")
		private Double metersDist;
		@SerializedName("pc")
		private FixedPriceInfo fixedPrice;
		@SerializedName("rsp")
		private Boolean tollsFree;

		public String getOrigin() {
			return origin;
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
		 * Same null and parse-failure handling as getRequestDate: both a null field and
		 * unparseable text return null.
		 */
		public Date getTripStartDate() {
			Date date = null;
			try {
				if (this.tripStartDate == null) {
					date = null;
				} else {
					date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.tripStartDate);
				}
			} catch (ParseException pe) {
			}
			return date;
		}

		public void setTripStartDate(String tripStartDate) {
			this.tripStartDate = tripStartDate;
		}

		public Long getMinutes() {
			return minutes;
		}

		public void setMinutes(Long minutes) {
			this.minutes = minutes;
		}

		/**
		 * Same scheme as the other date getters; a tripEndDate that cannot be parsed returns null.
		 */
		public Date getTripEndDate() {
			Date date = null;
			try {
				if (this.tripEndDate == null) {
					date = null;
				} else {
					date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.tripEndDate);
				}
			} catch (ParseException pe) {
			}
			return date;
		}

		public void setTripEndDate(String tripEndDate) {
			this.tripEndDate = tripEndDate;
		}

		public Double getMetersDist() {
			return metersDist;
		}

		public void setMetersDist(Double metersDist) {
			this.metersDist = metersDist;
		}

		public FixedPriceInfo getFixedPrice() {
			return fixedPrice;
		}

		public void setFixedPrice(FixedPriceInfo fixedPrice) {
			this.fixedPrice = fixedPrice;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", requestDate=" + this.requestDate + ", origin=" + this.origin + ", dest=" + this.dest + ", tripStartDate=" + this.tripStartDate + ", minutes=" + this.minutes + ", tripEndDate=" + this.tripEndDate + ", metersDist=" + this.metersDist + ", fixedPrice=" + this.fixedPrice + "]";
		}
	}

	public static class RequesterInfoData {

		@SerializedName("o")
		private String requester;
		/**
		 * Held as a String here, whereas the licence-details reply in this package models its
		 * licence number as Long.
		 */
		@SerializedName("l")
		private String licenseNumber;
		@SerializedName("m")
		private String regNumber;

		public void setRequester(String requester) {
			this.requester = requester;
		}

		public void setLicenseNumber(String num) {
			this.licenseNumber = num;
		}

		public void setRegNumber(String num) {
			this.regNumber = num;
		}

		public String getRequester() {
			return this.requester;
		}

		public String getLicenseNumber() {
			return this.licenseNumber;
		}

		public String getRegNumber() {
			return this.regNumber;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", requester=" + this.requester + ", licenseNumber=" + this.licenseNumber + ", regNumber=" + this.regNumber + "]";
		}
	}

	/**
	 * Null when the reply lacks d, so getData() must be checked before reaching travelInfo or
	 * fixedPrice.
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
		return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + this.data + "]";
	}
}
