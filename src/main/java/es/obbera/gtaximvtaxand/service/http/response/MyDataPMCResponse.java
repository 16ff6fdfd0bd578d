/*
 * Maps a reply whose d object carries six flat values: an id string, three date strings, a string
 * flag and a numeric pmc value. Gson sets each field from its short key and leaves null for any
 * absent key; nothing is parsed or validated here, and toString prints the values after
 * super.toString().
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reads d into data in the same pass that fills whatever GenericResponse maps from the JSON
 * object.
 */
public class MyDataPMCResponse extends GenericResponse {

	public static class Data {

		@SerializedName("dni")
		private String userId;
		/**
		 * The fc, fe and fur dates stay unparsed strings; unlike the fixed-price responses in this
		 * package, this class has no Date getters.
		 */
		@SerializedName("fc")
		private String expirationDateString;
		@SerializedName("fe")
		private String expeditionDateString;
		@SerializedName("fur")
		private String lastRevisionDateString;
		/**
		 * Kept as a string rather than Boolean, so callers decide how to interpret its text.
		 */
		@SerializedName("pv")
		private String pmvActiveString;
		/**
		 * Boxed Long, so an absent pmc key leaves null instead of 0.
		 */
		@SerializedName("pmc")
		private Long pmcNumber;

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public String getExpirationDateString() {
			return expirationDateString;
		}

		public void setExpirationDateString(String expirationDateString) {
			this.expirationDateString = expirationDateString;
		}

		public String getExpeditionDateString() {
			return expeditionDateString;
		}

		public void setExpeditionDateString(String expeditionDateString) {
			this.expeditionDateString = expeditionDateString;
		}

		public String getLastRevisionDateString() {
			return lastRevisionDateString;
		}

		public void setLastRevisionDateString(String lastRevisionDateString) {
			this.lastRevisionDateString = lastRevisionDateString;
		}

		public String getPmvActiveString() {
			return pmvActiveString;
		}

		public void setPmvActiveString(String pmvActiveString) {
			this.pmvActiveString = pmvActiveString;
		}

		public Long getPmcNumber() {
			return pmcNumber;
		}

		public void setPmcNumber(Long pmcNumber) {
			this.pmcNumber = pmcNumber;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", userId=" + this.userId + ", expirationDateString=" + this.expirationDateString + ", expeditionDateString=" + this.expeditionDateString + ", lastRevisionDateString=" + this.lastRevisionDateString + ", pmvActiveString=" + this.pmvActiveString + ", pmcNumber=" + this.pmcNumber + "]";
		}
	}

	/**
	 * Null when the reply has no d key.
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
