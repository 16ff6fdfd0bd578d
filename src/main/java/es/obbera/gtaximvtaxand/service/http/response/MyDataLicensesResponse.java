/*
 * Describes the JSON body of a reply so Gson can map it into objects. The top-level key d holds a
 * Data whose ll array yields one LicenseData per entry. Each entry nests details (l), a list of
 * revisions (r) and charges (c), and the details in turn nest a vehicle block (dv) and an
 * accessibility block (a). Gson reads every field through its @SerializedName key, so a missing
 * key leaves the field null. Dates stay as unparsed strings and numbers as boxed Long, so an
 * absent value stays null instead of 0.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson fills the d field below from the same JSON object that GenericResponse maps; toString puts
 * super.toString() first, so whatever GenericResponse prints comes before data.
 */
public class MyDataLicensesResponse extends GenericResponse {

	/**
	 * Mapped from the a object of LicenseDetailsData; all four values are strings, including the
	 * two date fields, so any format check is left to the reader.
	 */
	public static class AccessibilityData {

		/**
		 * Keys are resolved per JSON object, so the short letters here do not clash with the same
		 * letters used by sibling classes.
		 */
		@SerializedName("e")
		private String eurotaxi;
		@SerializedName("re")
		private String specialRegimen;
		@SerializedName("fi")
		private String specialRegimenStartDateString;
		@SerializedName("ff")
		private String specialRegimenEndDateString;

		public String getEurotaxi() {
			return eurotaxi;
		}

		public void setEurotaxi(String eurotaxi) {
			this.eurotaxi = eurotaxi;
		}

		public String getSpecialRegimen() {
			return specialRegimen;
		}

		public void setSpecialRegimen(String specialRegimen) {
			this.specialRegimen = specialRegimen;
		}

		public String getSpecialRegimenStartDateString() {
			return specialRegimenStartDateString;
		}

		public void setSpecialRegimenStartDateString(String specialRegimenStartDateString) {
			this.specialRegimenStartDateString = specialRegimenStartDateString;
		}

		public String getSpecialRegimenEndDateString() {
			return specialRegimenEndDateString;
		}

		public void setSpecialRegimenEndDateString(String specialRegimenEndDateString) {
			this.specialRegimenEndDateString = specialRegimenEndDateString;
		}

		@Override
		public String toString() {
			// For these nested classes super is Object, so the super= part shows the class name
			// and identity hash rather than more field values.
			return getClass().getSimpleName() + " [super=" + super.toString() + ", eurotaxi=" + this.eurotaxi + ", specialRegimen=" + this.specialRegimen + ", specialRegimenStartDateString=" + this.specialRegimenStartDateString + ", specialRegimenEndDateString=" + this.specialRegimenEndDateString + "]";
		}
	}

	/**
	 * Mapped from the c object of LicenseData; key c inside it is a list of strings, while the
	 * same letter in VehicleData is a single string, so a key only has meaning within its own
	 * class.
	 */
	public static class ChargesData {

		/**
		 * Gson builds a new ArrayList from the JSON array; an absent key or JSON null leaves this
		 * null rather than empty, so callers must check before iterating.
		 */
		@SerializedName("c")
		private ArrayList<String> chargeDetailsList;
		@SerializedName("s")
		private String subsidiesWithCharge;

		/**
		 * Returns the list held by the field itself, so a caller that adds or removes entries
		 * changes this object's contents.
		 */
		public ArrayList<String> getChargeDetailsList() {
			return chargeDetailsList;
		}

		public void setChargeDetailsList(ArrayList<String> chargeDetailsList) {
			this.chargeDetailsList = chargeDetailsList;
		}

		public String getSubsidiesWithCharge() {
			return subsidiesWithCharge;
		}

		public void setSubsidiesWithCharge(String subsidiesWithCharge) {
			this.subsidiesWithCharge = subsidiesWithCharge;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", chargeDetailsList=" + this.chargeDetailsList + ", subsidiesWithCharge=" + this.subsidiesWithCharge + "]";
		}
	}

	/**
	 * Wrapper for the top-level d key; its only content is the ll array, one element per licence.
	 */
	public static class Data {

		/**
		 * Gson reads the element type LicenseData from the generic field type; an empty JSON array
		 * gives an empty list, an absent one gives null.
		 */
		@SerializedName("ll")
		private ArrayList<LicenseData> licensesList;

		public ArrayList<LicenseData> getLicensesList() {
			return licensesList;
		}

		public void setLicensesList(ArrayList<LicenseData> licensesList) {
			this.licensesList = licensesList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", licensesList=" + this.licensesList + "]";
		}
	}

	/**
	 * One element of ll; its details, revisions and charges come from keys l, r and c of that same
	 * array element.
	 */
	public static class LicenseData {

		@SerializedName("l")
		private LicenseDetailsData licensesDetails;
		/**
		 * Null when r is absent; each RevisionData also carries its own licenseNumber, which
		 * nothing here checks against the details.
		 */
		@SerializedName("r")
		private ArrayList<RevisionData> reviewsList;

		@SerializedName("c")
		private ChargesData chargesInfo;

		public LicenseDetailsData getLicensesDetails() {
			return licensesDetails;
		}

		public void setLicensesDetails(LicenseDetailsData licensesDetails) {
			this.licensesDetails = licensesDetails;
		}

		public ArrayList<RevisionData> getReviewsList() {
			return reviewsList;
		}

		public void setReviewsList(ArrayList<RevisionData> reviewsList) {
			this.reviewsList = reviewsList;
		}

		public ChargesData getChargesInfo() {
			return chargesInfo;
		}

		public void setChargesInfo(ChargesData chargesInfo) {
			this.chargesInfo = chargesInfo;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", licensesDetails=" + this.licensesDetails + ", reviewsList=" + this.reviewsList + ", chargesInfo=" + this.chargesInfo + "]";
		}
	}

	/**
	 * Nested in LicenseData under l; vehicle and accessibility are further nested objects, so a
	 * reply without dv or a makes those getters return null.
	 */
	public static class LicenseDetailsData {

		/**
		 * Boxed Long, so a missing l key yields null rather than 0.
		 */
		@SerializedName("l")
		private Long licenseNumber;
		@SerializedName("s")
		private String status;
		/**
		 * The three date fields stay as the raw strings sent by the server; nothing in this class
		 * parses them.
		 */
		@SerializedName("fap")
		private String authorizationDateString;
		@SerializedName("fic")
		private String concesionStartDateString;
		@SerializedName("ffc")
		private String concesionEndDateString;
		@SerializedName("dv")
		private VehicleData vehicle;
		@SerializedName("a")
		private AccessibilityData accessibility;

		public Long getLicenseNumber() {
			return licenseNumber;
		}

		public void setLicenseNumber(Long licenseNumber) {
			this.licenseNumber = licenseNumber;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getAuthorizationDateString() {
			return authorizationDateString;
		}

		public void setAuthorizationDateString(String authorizationDateString) {
			this.authorizationDateString = authorizationDateString;
		}

		public String getConcesionStartDateString() {
			return concesionStartDateString;
		}

		public void setConcesionStartDateString(String concesionStartDateString) {
			this.concesionStartDateString = concesionStartDateString;
		}

		public String getConcesionEndDateString() {
			return concesionEndDateString;
		}

		public void setConcesionEndDateString(String concesionEndDateString) {
			this.concesionEndDateString = concesionEndDateString;
		}

		public VehicleData getVehicle() {
			return vehicle;
		}

		public void setVehicle(VehicleData vehicle) {
			this.vehicle = vehicle;
		}

		public AccessibilityData getAccessibility() {
			return accessibility;
		}

		public void setAccessibility(AccessibilityData accessibility) {
			this.accessibility = accessibility;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", licenseNumber=" + this.licenseNumber + ", status=" + this.status + ", authorizationDateString=" + this.authorizationDateString + ", concesionStartDateString=" + this.concesionStartDateString + ", concesionEndDateString=" + this.concesionEndDateString + ", vehicle=" + this.vehicle + ", accessibility=" + this.accessibility + "]";
		}
	}

	/**
	 * One element of the r array of a LicenseData.
	 */
	public static class RevisionData {

		/**
		 * Boxed so an absent a key stays null instead of 0.
		 */
		@SerializedName("a")
		private Long year;
		@SerializedName("l")
		private Long licenseNumber;
		@SerializedName("fc")
		private String citationDateString;
		@SerializedName("fr")
		private String revisionDateString;
		/**
		 * Result, status and type are free-form strings; no set of allowed values is enforced
		 * here.
		 */
		@SerializedName("rr")
		private String result;
		@SerializedName("sr")
		private String status;
		@SerializedName("tr")
		private String type;

		public Long getYear() {
			return year;
		}

		public void setYear(Long year) {
			this.year = year;
		}

		public Long getLicenseNumber() {
			return licenseNumber;
		}

		public void setLicenseNumber(Long licenseNumber) {
			this.licenseNumber = licenseNumber;
		}

		public String getCitationDateString() {
			return citationDateString;
		}

		public void setCitationDateString(String citationDateString) {
			this.citationDateString = citationDateString;
		}

		public String getRevisionDateString() {
			return revisionDateString;
		}

		public void setRevisionDateString(String revisionDateString) {
			this.revisionDateString = revisionDateString;
		}

		public String getResult() {
			return result;
		}

		public void setResult(String result) {
			this.result = result;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", year=" + this.year + ", licenseNumber=" + this.licenseNumber + ", citationDateString=" + this.citationDateString + ", revisionDateString=" + this.revisionDateString + ", result=" + this.result + ", status=" + this.status + ", type=" + this.type + "]";
		}
	}

	/**
	 * Vehicle block read from the dv key of LicenseDetailsData.
	 */
	public static class VehicleData {

		@SerializedName("m")
		private String plateNumber;
		@SerializedName("fm")
		private String matriculationDateString;
		@SerializedName("fus")
		private String lastReplacementDateString;
		@SerializedName("ma")
		private String brand;
		@SerializedName("mo")
		private String model;
		/**
		 * Key c here is a plain string, unlike c in LicenseData (an object) and in ChargesData (a
		 * list).
		 */
		@SerializedName("c")
		private String fuelType;
		@SerializedName("cm")
		private String environmentalClassification;

		public String getPlateNumber() {
			return plateNumber;
		}

		public void setPlateNumber(String plateNumber) {
			this.plateNumber = plateNumber;
		}

		public String getMatriculationDateString() {
			return matriculationDateString;
		}

		public void setMatriculationDateString(String matriculationDateString) {
			this.matriculationDateString = matriculationDateString;
		}

		public String getLastReplacementDateString() {
			return lastReplacementDateString;
		}

		public void setLastReplacementDateString(String lastReplacementDateString) {
			this.lastReplacementDateString = lastReplacementDateString;
		}

		public String getBrand() {
			return brand;
		}

		public void setBrand(String brand) {
			this.brand = brand;
		}

		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getFuelType() {
			return fuelType;
		}

		public void setFuelType(String fuelType) {
			this.fuelType = fuelType;
		}

		public String getEnvironmentalClassification() {
			return environmentalClassification;
		}

		public void setEnvironmentalClassification(String environmentalClassification) {
			this.environmentalClassification = environmentalClassification;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", plateNumber=" + this.plateNumber + ", matriculationDateString=" + this.matriculationDateString + ", lastReplacementDateString=" + this.lastReplacementDateString + ", brand=" + this.brand + ", model=" + this.model + ", fuelType=" + this.fuelType + ", environmentalClassification=" + this.environmentalClassification + "]";
		}
	}

	/**
	 * Null when the JSON object has no d key, so getData() must be checked before walking down to
	 * licensesList.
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
