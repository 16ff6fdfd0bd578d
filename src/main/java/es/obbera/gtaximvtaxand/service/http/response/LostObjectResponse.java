/*
 * Models the JSON body of a lost-object response as Gson reads it. The outer type holds one Data
 * record under key "d", and Data nests the taxi driver's and the traveler's contact records under
 * "t" and "v". Each field is bound to its short wire key by @SerializedName and exposed through a
 * readable getter and setter. The three timestamps are stored as the raw strings received and
 * become Date values only when their getters run, so a string that does not fit the pattern shows
 * up as a null Date at read time.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LostObjectResponse extends GenericResponse {

	/**
	 * Returns null when the parsed JSON had no "d" key, because Gson leaves absent fields unset.
	 */
	public Data getData() {
		return data;
	}

	public void setData(final Data data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Prefixes the class name and appends the superclass text, so the nested Data is printed
		// through its own toString.
		return getClass().getSimpleName() + " [super=" + super.toString()
				+ ", data=" + data + "]";
	}

	/**
	 * Carries the lost-object record itself: reference, status texts, flags, taxi identification,
	 * object classification and the two nested contact records.
	 */
	public static class Data {

		/**
		 * Day/month/year followed by 24-hour hours and minutes, with no seconds. All three date
		 * getters and setters use it, so changing it changes both how incoming strings are parsed
		 * and how dates are written back.
		 */
		private static String DATE_FORMAT = "dd/MM/yyyy HH:mm";

		@SerializedName("id")
		private Long numberReference;

		@SerializedName("be")
		private Boolean showButtonFound;

		@SerializedName("br")
		private Boolean showButtonRecover;

		@SerializedName("e")
		private String status;

		@SerializedName("in")
		private String actorWhoAddIncidence;

		@SerializedName("fa")
		private String creationDate;

		@SerializedName("fu")
		private String lastModificationDate;

		@SerializedName("l")
		private Long licenseTaxi;

		@SerializedName("m")
		private String plateNumberTaxi;

		@SerializedName("f")
		private String date;

		@SerializedName("to")
		private Long typeObject;

		@SerializedName("dt")
		private String typeObjectString;

		@SerializedName("so")
		private String subtypeObject;

		@SerializedName("d")
		private String descriptionObject;

		@SerializedName("en")
		private String objectFoundMessage;

		@SerializedName("t")
		private TaxiDriverData taxiDriverData;

		@SerializedName("v")
		private TravelerData travelerData;

		public Long getNumberReference() {
			return numberReference;
		}

		public void setNumberReference(final Long numberReference) {
			this.numberReference = numberReference;
		}

		public Boolean getShowButtonFound() {
			return showButtonFound;
		}

		public void setShowButtonFound(final Boolean showButtonFound) {
			this.showButtonFound = showButtonFound;
		}

		public Boolean getShowButtonRecover() {
			return showButtonRecover;
		}

		public void setShowButtonRecover(final Boolean showButtonRecover) {
			this.showButtonRecover = showButtonRecover;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(final String status) {
			this.status = status;
		}

		public String getActorWhoAddIncidence() {
			return actorWhoAddIncidence;
		}

		public void setActorWhoAddIncidence(final String actorWhoAddIncidence) {
			this.actorWhoAddIncidence = actorWhoAddIncidence;
		}

		/**
		 * Builds a new SimpleDateFormat on each call, using the default locale and time zone, so
		 * no formatter instance is shared between calls or threads. A null stored string gives
		 * null, and a ParseException is swallowed so an unparseable string also gives null.
		 */
		public Date getCreationDate() {

			Date result = null;
			try {
				if (creationDate != null) {
					result = new SimpleDateFormat(DATE_FORMAT)
							.parse(creationDate);
				}
			} catch (final ParseException exc) {
				// unparseable dates are returned as null
			}
			return result;
		}

		/**
		 * Formats the Date back into the stored string, truncating below minutes. A Date at
		 * 14:30:45 is stored as "… 14:30", and getCreationDate then returns 14:30:00. Passing null
		 * clears the field.
		 */
		public void setCreationDate(final Date creationDate) {
			this.creationDate = creationDate != null ? new SimpleDateFormat(
					DATE_FORMAT).format(creationDate) : null;
		}

		/**
		 * Same parse-or-null rule as getCreationDate, applied to the "fu" string.
		 */
		public Date getLastModificationDate() {
			Date result = null;
			try {
				if (lastModificationDate != null) {
					result = new SimpleDateFormat(DATE_FORMAT)
							.parse(lastModificationDate);
				}
			} catch (final ParseException exc) {
				// unparseable dates are returned as null
			}
			return result;
		}

		/**
		 * Same minute-precision formatting as setCreationDate, so seconds set here are lost on the
		 * next read.
		 */
		public void setLastModificationDate(final Date lastModificationDate) {
			this.lastModificationDate = lastModificationDate != null ? new SimpleDateFormat(
					DATE_FORMAT).format(lastModificationDate) : null;
		}

		public Long getLicenseTaxi() {
			return licenseTaxi;
		}

		public void setLicenseTaxi(final Long licenseTaxi) {
			this.licenseTaxi = licenseTaxi;
		}

		public String getPlateNumberTaxi() {
			return plateNumberTaxi;
		}

		public void setPlateNumberTaxi(final String plateNumberTaxi) {
			this.plateNumberTaxi = plateNumberTaxi;
		}

		/**
		 * Same parse-or-null rule as getCreationDate, applied to the "f" string.
		 */
		public Date getDate() {

			Date result = null;
			try {
				if (date != null) {
					result = new SimpleDateFormat(DATE_FORMAT).parse(date);
				}
			} catch (final ParseException exc) {
				// unparseable dates are returned as null
			}
			return result;
		}

		/**
		 * Same minute-precision formatting as the other date setters, and null clears the field.
		 */
		public void setDate(final Date date) {
			this.date = date != null ? new SimpleDateFormat(DATE_FORMAT)
					.format(date) : null;
		}

		public Long getTypeObject() {
			return typeObject;
		}

		public void setTypeObject(final Long typeObject) {
			this.typeObject = typeObject;
		}

		public String getTypeObjectString() {
			return typeObjectString;
		}

		public void setTypeObjectString(final String typeObjectString) {
			this.typeObjectString = typeObjectString;
		}

		public String getSubtypeObject() {
			return subtypeObject;
		}

		public void setSubtypeObject(final String subtypeObject) {
			this.subtypeObject = subtypeObject;
		}

		public String getDescriptionObject() {
			return descriptionObject;
		}

		public void setDescriptionObject(final String descriptionObject) {
			this.descriptionObject = descriptionObject;
		}

		public String getObjectFoundMessage() {
			return objectFoundMessage;
		}

		public void setObjectFoundMessage(final String objectFoundMessage) {
			this.objectFoundMessage = objectFoundMessage;
		}

		public TaxiDriverData getTaxiDriverData() {
			return taxiDriverData;
		}

		public void setTaxiDriverData(final TaxiDriverData taxiDriverData) {
			this.taxiDriverData = taxiDriverData;
		}

		public TravelerData getTravelerData() {
			return travelerData;
		}

		public void setTravelerData(final TravelerData travelerData) {
			this.travelerData = travelerData;
		}

		@Override
		public String toString() {
			// Prints the raw stored date strings, not parsed Dates. super.toString() here is
			// Object's class-name-and-hash form, because Data declares no superclass.
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", numberReference=" + numberReference
					+ ", showButtonFound=" + showButtonFound
					+ ", showButtonRecover=" + showButtonRecover + ", status="
					+ status + ", actorWhoAddIncidence="
					+ actorWhoAddIncidence + ", creationDate=" + creationDate
					+ ", lastModificationDate=" + lastModificationDate
					+ ", licenseTaxi=" + licenseTaxi + ", plateNumberTaxi="
					+ plateNumberTaxi + ", date=" + date + ", typeObject="
					+ typeObject + ", typeObjectString=" + typeObjectString
					+ ", subtypeObject=" + subtypeObject
					+ ", descriptionObject=" + descriptionObject
					+ ", travelerData=" + travelerData + ", taxiDriverData="
					+ taxiDriverData + "]";
		}
	}

	/**
	 * Contact record nested under Data's "t" key. Its own "t" key is a phone number, and keys are
	 * resolved per nesting level.
	 */
	public static class TaxiDriverData {

		@SerializedName("n")
		private String name;

		@SerializedName("a")
		private String surname;

		@SerializedName("t")
		private String phone;

		@SerializedName("ta")
		private String phoneAlternative;

		public String getName() {
			return name;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public String getSurname() {
			return surname;
		}

		public void setSurname(final String surname) {
			this.surname = surname;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(final String phone) {
			this.phone = phone;
		}

		public String getPhoneAlternative() {
			return phoneAlternative;
		}

		public void setPhoneAlternative(final String phoneAlternative) {
			this.phoneAlternative = phoneAlternative;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", name=" + name + ", surname=" + surname + ", phone="
					+ phone + ", phoneAlternative=" + phoneAlternative + "]";
		}
	}

	/**
	 * Has the same "n", "a" and "t" shape as TaxiDriverData plus "e" for email. Inside Data, "e"
	 * is the status, which shows that a key's meaning depends on the object it sits in.
	 */
	public static class TravelerData {

		@SerializedName("n")
		private String name;

		@SerializedName("a")
		private String surname;

		@SerializedName("t")
		private String phone;

		@SerializedName("e")
		private String email;

		public String getName() {
			return name;
		}

		public void setName(final String name) {
			this.name = name;
		}

		public String getSurname() {
			return surname;
		}

		public void setSurname(final String surname) {
			this.surname = surname;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(final String phone) {
			this.phone = phone;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(final String email) {
			this.email = email;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString()
					+ ", name=" + name + ", surname=" + surname + ", phone="
					+ phone + ", email=" + email + "]";
		}
	}

	/**
	 * Bound to "d" at the response's top level. Gson fills it by reflection rather than through
	 * setData.
	 */
	@SerializedName("d")
	private Data data;
}
