/*
 * Maps a search reply whose d object holds an l array of trips, each read into a SearchTripResult.
 * Apart from the outer data setter these classes only have getters: Gson sets the private fields
 * by reflection, so deserialization needs no setters. getStartDate converts the fi string on each
 * call with the same dd/MM/yyyy HH:mm parsing as the fixed-price reply, returning null for missing
 * or unparseable text.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SearchFixedPriceByDateResponse extends GenericResponse {

	public static class Data {

		/**
		 * Declared as List; Gson supplies an ArrayList for it, and leaves null when l is absent.
		 */
		@SerializedName("l")
		private List<SearchTripResult> tripList;

		public List<SearchTripResult> getTripList() {
			return tripList;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" + super.toString() + ", tripList=" + this.tripList + "]";
		}
	}

	public static class SearchTripResult {

		@SerializedName("n")
		private String niv;
		@SerializedName("m")
		private String carNum;
		@SerializedName("l")
		private String license;
		@SerializedName("do")
		private String originAddress;
		@SerializedName("dd")
		private String destinationAddress;
		@SerializedName("fi")
		private String startDate;
		@SerializedName("pc")
		private Double fixedPrice;
		/**
		 * Boxed Double from key d inside each trip, independent of the top-level d key.
		 */
		@SerializedName("d")
		private Double kmsDist;
		@SerializedName("p")
		private Boolean hasTolls;

		public String getNiv() {
			return this.niv;
		}

		public String getOriginAddress() {
			return this.originAddress;
		}

		public String getCarNum() {
			return this.carNum;
		}

		public String getLicense() {
			return this.license;
		}

		/**
		 * A missing fi key gives null, and a caught ParseException also gives null; parsing is
		 * lenient and uses the default locale and time zone, as in the other response classes.
		 */
		public Date getStartDate() {
			Date date = null;
			try {
				if (this.startDate == null) {
					date = null;
				} else {
					date = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).parse(this.startDate);
				}
			} catch (ParseException pe) {
			}
			return date;
		}

		public Double getFixedPrice() {
			return this.fixedPrice;
		}

		public String getDestinationAddress() {
			return this.destinationAddress;
		}

		public Double getKmsDist() {
			return this.kmsDist;
		}

		public Boolean getHasTolls() {
			return this.hasTolls;
		}

		@Override
		public String toString() {
			// Prints the raw startDate string rather than the parsed Date, and leaves out carNum,
			// license and kmsDist.
			return getClass().getSimpleName() + " [super=" + super.toString() + ", niv=" + this.niv + ", originAddress=" + this.originAddress + ", destinationAddress=" + this.destinationAddress + ", startDate=" + this.startDate + ", fixedPrice=" + this.fixedPrice + ", hasTolls=" + this.hasTolls + "]";
		}
	}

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
