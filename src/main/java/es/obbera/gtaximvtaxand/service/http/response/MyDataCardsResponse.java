/*
 * Models the JSON body of a cards response as Gson reads it. Data holds a list of licenses under
 * "l" and a list of drivers under "c". Each license and each driver carries a current list ("lt")
 * and a historic list ("lht") of CardData, and a card may carry a weekly timetable made of per-day
 * lists of DayTimetable ranges. A few getters post-process the raw values: driver names are
 * trimmed, the card type string is mapped to an integer code, and long time strings are cut to
 * five characters. List getters return the held ArrayList itself, so a caller that changes a
 * returned list changes the response.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyDataCardsResponse extends GenericResponse {

	/**
	 * Returns null when the JSON had no "d" key.
	 */
	public Data getData() {
		return data;
	}

	public void setData(final Data data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString()
				+ ", data=" + data + "]";
	}

	/**
	 * Top-level payload. Either list is null, not empty, when its key is missing from the JSON.
	 */
	public static class Data {

		@SerializedName("l")
		private ArrayList<LicenseData> licensesList;

		@SerializedName("c")
		private ArrayList<TaxiDriverData> driversList;

		public ArrayList<LicenseData> getLicensesList() {
			return licensesList;
		}

		public void setLicensesList(final ArrayList<LicenseData> licensesList) {
			this.licensesList = licensesList;
		}

		public ArrayList<TaxiDriverData> getDriversList() {
			return driversList;
		}

		public void setDriversList(final ArrayList<TaxiDriverData> driversList) {
			this.driversList = driversList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", licensesList=" + licensesList + ", driversList="
					+ driversList + "]";
		}
	}

	/**
	 * One license with its current and historic cards. The active flag is kept as the raw server
	 * string.
	 */
	public static class LicenseData {

		@SerializedName("l")
		private Long licenseNumber;

		@SerializedName("a")
		private String active;

		@SerializedName("lt")
		private ArrayList<CardData> cardsList;

		@SerializedName("lht")
		private ArrayList<CardData> historicList;

		public Long getLicenseNumber() {
			return licenseNumber;
		}

		public void setLicenseNumber(final Long licenseNumber) {
			this.licenseNumber = licenseNumber;
		}

		public String getActive() {
			return active;
		}

		public boolean isActive() {
			return "No".equals(active) ? true : false;
		}

		public void setActive(final String active) {
			this.active = active;
		}

		public ArrayList<CardData> getCardsList() {
			return cardsList;
		}

		public void setCardsList(final ArrayList<CardData> cardsList) {
			this.cardsList = cardsList;
		}

		public ArrayList<CardData> getHistoricList() {
			return historicList;
		}

		public void setHistoricList(final ArrayList<CardData> historicList) {
			this.historicList = historicList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", licenseNumber=" + licenseNumber + ", active=" + active
					+ ", cardsList=" + cardsList + ", historicList="
					+ historicList + "]";
		}
	}

	/**
	 * Inside this type, "d" means the user id, while at the response's top level "d" is the data
	 * object.
	 */
	public static class TaxiDriverData {

		@SerializedName("d")
		private String userId;

		@SerializedName("n")
		private String userName;

		@SerializedName("a")
		private String userSurname;

		@SerializedName("lt")
		private ArrayList<CardData> cardsList;

		@SerializedName("lht")
		private ArrayList<CardData> historicList;

		public String getUserId() {
			return userId;
		}

		public void setUserId(final String userId) {
			this.userId = userId;
		}

		/**
		 * Trims leading and trailing whitespace on read, so "  abc " comes back as "abc". The
		 * stored value and toString keep the untrimmed text.
		 */
		public String getUserName() {
			return userName != null ? userName.trim() : null;
		}

		public void setUserName(final String userName) {
			this.userName = userName;
		}

		/**
		 * Same trim-on-read rule as getUserName, with null passed through.
		 */
		public String getUserSurname() {
			return userSurname != null ? userSurname.trim() : null;
		}

		public void setUserSurname(final String userSurname) {
			this.userSurname = userSurname;
		}

		public ArrayList<CardData> getCardsList() {
			return cardsList;
		}

		public void setCardsList(final ArrayList<CardData> cardsList) {
			this.cardsList = cardsList;
		}

		public ArrayList<CardData> getHistoricList() {
			return historicList;
		}

		public void setHistoricList(final ArrayList<CardData> historicList) {
			this.historicList = historicList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", userId=" + userId + ", userName=" + userName
					+ ", userSurname=" + userSurname + ", cardsList="
					+ cardsList + ", historicList=" + historicList + "]";
		}
	}

	/**
	 * One card entry, used in both the current and historic lists of licenses and drivers.
	 */
	public static class CardData {

		/**
		 * These four constants are the exact server strings that getCardTypeInteger compares
		 * against, matched case-sensitively with equals.
		 */
		private final static String SERVER_CARD_TYPE_FULL_TIME = "C.T.COMPLETO";
		private final static String SERVER_CARD_TYPE_PARTIAL_TIME = "C.T.PARCIAL";
		private final static String SERVER_CARD_TYPE_LICENSE_OWNER = "TITULAR";
		private final static String SERVER_CARD_TYPE_PROVISIONAL = "PROVISIONAL";

		@SerializedName("l")
		private Long licenseNumber;

		@SerializedName("n")
		private String userName;

		@SerializedName("a")
		private String userSurname;

		@SerializedName("p")
		private Long pmcNumber;

		/**
		 * Kept as the raw server string. Unlike the lost-object dates, no parsing is done here.
		 */
		@SerializedName("f")
		private String expirationDate;

		@SerializedName("m")
		private String plateNumber;

		@SerializedName("t")
		private String cardType;

		/**
		 * Null when the card JSON has no "h" key, so callers must check before reading days.
		 */
		@SerializedName("h")
		private WeekTimetableData timetable;

		@SerializedName("fa")
		private String activationDateString;

		@SerializedName("fb")
		private String terminationDateString;

		public Long getLicenseNumber() {
			return licenseNumber;
		}

		public void setLicenseNumber(final Long licenseNumber) {
			this.licenseNumber = licenseNumber;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(final String userName) {
			this.userName = userName;
		}

		public String getUserSurname() {
			return userSurname;
		}

		public void setUserSurname(final String userSurname) {
			this.userSurname = userSurname;
		}

		public Long getPmcNumber() {
			return pmcNumber;
		}

		public void setPmcNumber(final Long pmcNumber) {
			this.pmcNumber = pmcNumber;
		}

		public String getExpirationDate() {
			return expirationDate;
		}

		public void setExpirationDate(final String expirationDate) {
			this.expirationDate = expirationDate;
		}

		public String getPlateNumber() {
			return plateNumber;
		}

		public void setPlateNumber(final String plateNumber) {
			this.plateNumber = plateNumber;
		}

		public String getCardType() {
			return cardType;
		}

		public void setCardType(final String cardType) {
			this.cardType = cardType;
		}

		public WeekTimetableData getTimetable() {
			return timetable;
		}

		public void setTimetable(final WeekTimetableData timetable) {
			this.timetable = timetable;
		}

		public String getActivationDateString() {
			return activationDateString;
		}

		public void setActivationDateString(final String activationDateString) {
			this.activationDateString = activationDateString;
		}

		public String getTerminationDateString() {
			return terminationDateString;
		}

		public void setTerminationDateString(
				final String terminationDateString) {
			this.terminationDateString = terminationDateString;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", licenseNumber=" + licenseNumber + ", userName="
					+ userName + ", userSurname=" + userSurname + ", pmcNumber="
					+ pmcNumber + ", expirationDate=" + expirationDate
					+ ", plateNumber=" + plateNumber + ", cardType=" + cardType
					+ ", timetable=" + timetable + ", activationDateString="
					+ activationDateString + ", terminationDateString="
					+ terminationDateString + "]";
		}

		/**
		 * Maps the server card type to a code: full-time gives 1, partial gives 2, owner gives 3
		 * and provisional gives 4. Null, empty and any unmatched string give 0, so 0 cannot tell a
		 * missing type from an unknown one. For example, "c.t.completo" in lower case gives 0.
		 */
		public int getCardTypeInteger() {

			// TextUtils.isEmpty is true for both null and "", which settles those cases before any
			// equals comparison.
			if (TextUtils.isEmpty(cardType)) {
				return 0;
			} else if (SERVER_CARD_TYPE_FULL_TIME.equals(cardType)) {
				return 1;
			} else if (SERVER_CARD_TYPE_LICENSE_OWNER.equals(cardType)) {
				return 3;
			} else if (SERVER_CARD_TYPE_PARTIAL_TIME.equals(cardType)) {
				return 2;
			} else if (SERVER_CARD_TYPE_PROVISIONAL.equals(cardType)) {
				return 4;
			} else {
				return 0;
			}
		}
	}

	/**
	 * One list per weekday, bound by the keys shown. A day may hold several ranges, and its field
	 * is null when the key is absent.
	 */
	public static class WeekTimetableData {

		@SerializedName("l")
		private ArrayList<DayTimetable> monday;

		@SerializedName("m")
		private ArrayList<DayTimetable> tuesday;

		@SerializedName("x")
		private ArrayList<DayTimetable> wednesday;

		@SerializedName("j")
		private ArrayList<DayTimetable> thursday;

		@SerializedName("v")
		private ArrayList<DayTimetable> friday;

		@SerializedName("s")
		private ArrayList<DayTimetable> saturday;

		@SerializedName("d")
		private ArrayList<DayTimetable> sunday;

		public ArrayList<DayTimetable> getMonday() {
			return monday;
		}

		public void setMonday(final ArrayList<DayTimetable> monday) {
			this.monday = monday;
		}

		public ArrayList<DayTimetable> getTuesday() {
			return tuesday;
		}

		public void setTuesday(final ArrayList<DayTimetable> tuesday) {
			this.tuesday = tuesday;
		}

		public ArrayList<DayTimetable> getWednesday() {
			return wednesday;
		}

		public void setWednesday(final ArrayList<DayTimetable> wednesday) {
			this.wednesday = wednesday;
		}

		public ArrayList<DayTimetable> getThursday() {
			return thursday;
		}

		public void setThursday(final ArrayList<DayTimetable> thursday) {
			this.thursday = thursday;
		}

		public ArrayList<DayTimetable> getFriday() {
			return friday;
		}

		public void setFriday(final ArrayList<DayTimetable> friday) {
			this.friday = friday;
		}

		public ArrayList<DayTimetable> getSaturday() {
			return saturday;
		}

		public void setSaturday(final ArrayList<DayTimetable> saturday) {
			this.saturday = saturday;
		}

		public ArrayList<DayTimetable> getSunday() {
			return sunday;
		}

		public void setSunday(final ArrayList<DayTimetable> sunday) {
			this.sunday = sunday;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", monday=" + monday + ", tuesday=" + tuesday
					+ ", wednesday=" + wednesday + ", thursday=" + thursday
					+ ", friday=" + friday + ", saturday=" + saturday
					+ ", sunday=" + sunday + "]";
		}
	}

	/**
	 * A single time range within one day.
	 */
	public static class DayTimetable {

		@SerializedName("hi")
		private String initTimeString;

		@SerializedName("hf")
		private String endTimeString;

		public String getInitTimeString() {
			// Strings longer than six characters are cut to their first five. "08:30:00" (8 chars)
			// becomes "08:30", while "08:30" (5 chars) and a 6-char string are returned unchanged.
			// Null stays null.
			if (initTimeString != null && initTimeString.length() > 6) {
				return initTimeString.substring(0, 5);
			}
			return initTimeString;
		}

		public void setInitTimeString(final String initTimeString) {
			this.initTimeString = initTimeString;
		}

		public String getEndTimeString() {
			// Same truncation rule as getInitTimeString, applied to the end time.
			if (endTimeString != null && endTimeString.length() > 6) {
				return endTimeString.substring(0, 5);
			}
			return endTimeString;
		}

		public void setEndTimeString(final String endTimeString) {
			this.endTimeString = endTimeString;
		}

		@Override
		public String toString() {
			// Prints the raw, untruncated strings, so the log output may differ from what the
			// getters return.
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", initTimeString=" + initTimeString + ", endTimeString="
					+ endTimeString + "]";
		}
	}

	/**
	 * Bound to "d" at the response's top level and filled by Gson without calling setData.
	 */
	@SerializedName("d")
	private Data data;
}
