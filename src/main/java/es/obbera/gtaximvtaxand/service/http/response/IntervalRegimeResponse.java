/*
 * Gson binding for a rest-regime reply: d holds a Data with a rest string and, under dl, a
 * LicenseDetail. That detail carries a special-regime string, a Service with minimum and maximum
 * durations, a list of RestData entries and a list of date strings that getRestDates turns into
 * Date objects. RestData keeps three instants as epoch-millisecond Longs and hands out a new Date
 * on each get. The short keys d, dl, dma and dmi recur at different levels without clashing,
 * because Gson resolves keys per JSON object.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntervalRegimeResponse extends GenericResponse {

	public static class LicenseDetail {

		@SerializedName("re")
		private String specialRegime;

		@SerializedName("d")
		private List<RestData> rests;

		@SerializedName("dl")
		private List<String> restDatesString;

		@SerializedName("s")
		private Service service;

		public String getSpecialRegime() {
			return specialRegime;
		}

		public void setSpecialRegime(String specialRegime) {
			this.specialRegime = specialRegime;
		}

		public Service getService() {
			return service;
		}

		public void setService(Service service) {
			this.service = service;
		}

		public List<String> getRestDatesString() {
			if (this.restDatesString == null) {
				this.restDatesString = new ArrayList<>();
			}
			return this.restDatesString;
		}

		/**
		 * Parses each stored string with the dd/MM/yyyy pattern in the default locale and time
		 * zone, keeping list order. Null or empty entries are skipped silently; an entry that
		 * fails to parse prints a stack trace and is dropped, so the result can be shorter than
		 * the input. The formatter is lenient by default, so day 32 of month 01 rolls over into
		 * month 02 instead of failing. Calling this also stores an empty dl list if it was null.
		 */
		public List<Date> getRestDates() {
			// A new formatter on each call means no SimpleDateFormat instance, a class that is not
			// thread-safe, is shared between calls.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
			List<Date> dates = new ArrayList<Date>();
			List<String> restDatesString = getRestDatesString();

			for (int i = 0; i < restDatesString.size(); i++) {
				String restDate = restDatesString.get(i);
				if (restDate != null && restDate.length() > 0) {
					try {
						dates.add(simpleDateFormat.parse(restDate));
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
			return dates;
		}

		public void setRestDatesString(List<String> restDatesString) {
			this.restDatesString = restDatesString;
		}

		public List<RestData> getRests() {
			if (this.rests == null) {
				this.rests = new ArrayList<>();
			}

			return rests;
		}

		/**
		 * Sets the list read by getRests; a null passed here is replaced by getRests with a new
		 * empty list on its next call.
		 */
		public void setHolidays(List<RestData> rests) {
			this.rests = rests;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", specialRegime=" + specialRegime
					+ ", service=" + service + ", restDates=" + restDatesString + ", rests=" + rests + "]";
		}
	}

	public static class RestData {

		@SerializedName("tl")
		private String endOfLicenseNumber;

		@SerializedName("dma")
		private String restMaxDuration;

		@SerializedName("dmi")
		private String restMinDuration;

		@SerializedName("a")
		private String restYear;

		@SerializedName("r")
		private String restSupport;

		@SerializedName("aa")
		private String restAapplyInAugust;

		@SerializedName("ar")
		private String restApplySpecialRegime;

		@SerializedName("ds")
		private String restDay;

		@SerializedName("t")
		private String restType;

		@SerializedName("ti")
		private Long restTypeId;

		@SerializedName("hi")
		private String restScheduleStart;

		@SerializedName("hf")
		private String restScheduleEnd;

		@SerializedName("dpi")
		private String restEvenOrOdd;

		@SerializedName("fi")
		private Long restInit;

		@SerializedName("ff")
		private Long restEnd;

		@SerializedName("f")
		private Long restDateInMilliseconds;

		public Long getRestTypeId() {
			return restTypeId;
		}

		public void setRestTypeId(Long restTypeId) {
			this.restTypeId = restTypeId;
		}

		/**
		 * Trims surrounding whitespace, so a stored " N " comes back as "N"; null stays null, and
		 * the other String getters return the raw text.
		 */
		public String getRestType() {
			return restType != null ? restType.trim() : null;
		}

		public void setRestType(String restType) {
			this.restType = restType;
		}

		public String getRestDay() {
			return restDay;
		}

		public void setRestDay(String restDay) {
			this.restDay = restDay;
		}

		public String getRestEvenOrOdd() {
			return restEvenOrOdd;
		}

		public void setRestEvenOrOdd(String restEvenOrOdd) {
			this.restEvenOrOdd = restEvenOrOdd;
		}

		/**
		 * Wraps the stored millisecond count in a new Date on each call, so changing the returned
		 * Date does not alter this object; an absent fi gives null.
		 */
		public Date getRestInit() {
			if (restInit != null) {
				return new Date(restInit);
			} else {
				return null;
			}
		}

		/**
		 * Keeps only the millisecond value of the given Date, so later changes to the caller's
		 * Date do not reach this object; null clears the field.
		 */
		public void setRestInit(Date restInit) {
			this.restInit = restInit != null ? restInit.getTime() : null;
		}

		/**
		 * The f value has no setter and is filled only by deserialization; an absent key gives
		 * null.
		 */
		public Date getRestDateInMilliseconds() {
			if (restDateInMilliseconds != null) {
				return new Date(restDateInMilliseconds);
			} else {
				return null;
			}
		}

		public Date getRestEnd() {
			if (restEnd != null) {
				return new Date(restEnd);
			} else {
				return null;
			}
		}

		public void setRestEnd(Date restEnd) {
			this.restEnd = restEnd != null ? restEnd.getTime() : null;
		}

		public String getRestScheduleStart() {
			return restScheduleStart;
		}

		public void setRestScheduleStart(String restScheduleStart) {
			this.restScheduleStart = restScheduleStart;
		}

		public String getRestScheduleEnd() {
			return restScheduleEnd;
		}

		public void setRestScheduleEnd(String restScheduleEnd) {
			this.restScheduleEnd = restScheduleEnd;
		}

		public String getEndOfLicenseNumber() {
			return endOfLicenseNumber;
		}

		public void setEndOfLicenseNumber(String endOfLicenseNumber) {
			this.endOfLicenseNumber = endOfLicenseNumber;
		}

		public String getRestSupport() {
			return restSupport;
		}

		public void setRestSupport(String restSupport) {
			this.restSupport = restSupport;
		}

		public String getRestAapplyInAugust() {
			return restAapplyInAugust;
		}

		public void setRestAapplyInAugust(String restAapplyInAugust) {
			this.restAapplyInAugust = restAapplyInAugust;
		}

		public String getRestApplySpecialRegime() {
			return restApplySpecialRegime;
		}

		public void setRestApplySpecialRegime(String restApplySpecialRegime) {
			this.restApplySpecialRegime = restApplySpecialRegime;
		}

		public String getRestYear() {
			return restYear;
		}

		public void setRestYear(String restYear) {
			this.restYear = restYear;
		}

		public String getRestMinDuration() {
			return restMinDuration;
		}

		public void setRestMinDuration(String restMinDuration) {
			this.restMinDuration = restMinDuration;
		}

		public String getRestMaxDuration() {
			return restMaxDuration;
		}

		public void setRestMaxDuration(String restMaxDuration) {
			this.restMaxDuration = restMaxDuration;
		}
	}

	public static class Service {

		@SerializedName("dmi")
		private String minimumDuration;

		@SerializedName("dma")
		private String maximumDuration;

		public String getMinimumDuration() {
			return minimumDuration;
		}

		public void setMinimumDuration(String minimumDuration) {
			this.minimumDuration = minimumDuration;
		}

		public String getMaximumDuration() {
			return maximumDuration;
		}

		public void setMaximumDuration(String maximumDuration) {
			this.maximumDuration = maximumDuration;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", minimumDuration=" + minimumDuration
					+ ", maximumDuration=" + maximumDuration + "]";
		}
	}

	/**
	 * Here d binds a plain String, while inside LicenseDetail the same key binds a list of
	 * RestData.
	 */
	public static class Data {

		@SerializedName("dl")
		private LicenseDetail licenseDetail;

		@SerializedName("d")
		private String rest;

		public String getRest() {
			return rest;
		}

		public void setRest(String rest) {
			this.rest = rest;
		}

		public LicenseDetail getLicenseDetail() {
			return licenseDetail;
		}

		public void setLicenseDetail(LicenseDetail licenseDetail) {
			this.licenseDetail = licenseDetail;
		}


		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" +  super.toString() + ", rest=" + rest + ", licenseDetail=" + licenseDetail + "]";
		}
	}

	/**
	 * Stays null when the reply has no d key, since no setter or initializer fills it.
	 */
	@SerializedName("d")
	private Data data;

	public Data getData() {
		return data;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" +  super.toString() + ", data=" + data + "]";
	}
}
