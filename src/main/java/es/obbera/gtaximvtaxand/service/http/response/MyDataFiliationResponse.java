/*
 * Gson target for the filiation answer. The envelope fields come from GenericResponse, and the "d"
 * object is mapped into the nested Data, whose short JSON keys @SerializedName binds to readable
 * field names. Every value arrives and stays a plain string, with no parsing or checking, so a
 * caller reads getData() first and then the plain getters.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Filiation (personal data) of the user. The birth date stays an unparsed string (dd/MM/yyyy).
 */
public class MyDataFiliationResponse extends GenericResponse {

	/**
	 * Any field whose key is missing from the payload stays null, because Gson leaves unmatched
	 * fields at their default.
	 */
	public static class Data {

		@SerializedName("dni")
		private String userId;
		@SerializedName("n")
		private String userName;
		@SerializedName("a")
		private String userSurname;
		@SerializedName("fn")
		private String bornDateString;
		@SerializedName("dir")
		private String address;
		@SerializedName("loc")
		private String city;
		@SerializedName("cp")
		private String postalCode;
		@SerializedName("pr")
		private String province;
		@SerializedName("t1")
		private String telephone1;
		@SerializedName("t2")
		private String telephone2;
		@SerializedName("ce")
		private String email;

		public String getUserId() {
			return userId;
		}

		public String getUserName() {
			return userName;
		}

		public String getUserSurname() {
			return userSurname;
		}

		public String getBornDateString() {
			return bornDateString;
		}

		public String getAddress() {
			return address;
		}

		public String getCity() {
			return city;
		}

		public String getPostalCode() {
			return postalCode;
		}

		public String getProvince() {
			return province;
		}

		public String getTelephone1() {
			return telephone1;
		}

		public String getTelephone2() {
			return telephone2;
		}

		public String getEmail() {
			return email;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [userId=" + this.userId + ", userName=" + this.userName + ", userSurname=" + this.userSurname + ", bornDateString=" + this.bornDateString + ", address=" + this.address + ", city=" + this.city + ", postalCode=" + this.postalCode + ", province=" + this.province + ", telephone1=" + this.telephone1 + ", telephone2=" + this.telephone2 + ", email=" + this.email + "]";
		}
	}

	/**
	 * Null when the answer has no "d" key, so callers check it before reading any personal field.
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
}
