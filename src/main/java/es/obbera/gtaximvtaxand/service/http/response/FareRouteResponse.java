/*
 * Holds the Gson binding for a fare-route reply whose payload, under the short JSON key d, is one
 * Data object. Data carries several totals as nullable Doubles, a per-section breakdown as Section
 * items, extra charges as Supplement items and references as FareSection items. A field stays null
 * when its key is absent from the JSON. The getters for sections, supplements and
 * annotationSupplements replace that null with a new empty list and keep it, so later calls return
 * the same mutable list, while getFareSections returns null unchanged. Each toString chains
 * super.toString(), so the nested types print Object's class-name-and-hash form after their simple
 * name.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FareRouteResponse extends GenericResponse{
	
	/**
	 * A reference with a string id under key i and an integer under key t; Gson fails the whole
	 * parse if t holds a non-integer number such as 1.5, because the field is an Integer.
	 */
	public static class FareSection {
		@SerializedName("i")
		private String fareSectionId;
		
		@SerializedName("t")
		private Integer fareSectionType;

		public String getFareSectionId() {
			return fareSectionId;
		}

		public void setFareSectionId(String fareSectionId) {
			this.fareSectionId = fareSectionId;
		}

		public Integer getFareSectionType() {
			return fareSectionType;
		}

		public void setFareSectionType(Integer fareSectionType) {
			this.fareSectionType = fareSectionType;
		}


		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" +  super.toString() + ", fareSectionId=" + fareSectionId + ", fareSectionType=" + fareSectionType + "]";
		}

	}

	/**
	 * A section with two string labels (t1, t2), an amount (im), one amount per label (it1, it2)
	 * and an id (i); the amounts bind as Double, so a JSON integer such as 3 reads back as 3.0.
	 */
	public static class Section {

		@SerializedName("t1")
		private String fareOne;

		@SerializedName("t2")
		private String fareTwo;

		@SerializedName("im")
		private Double amount;

		@SerializedName("it1")
		private Double amountFareOne;

		@SerializedName("it2")
		private Double amountFareTwo;

		@SerializedName("i")
		private String id;

		public String getFareOne() {
			return fareOne;
		}

		public void setFareOne(String fareOne) {
			this.fareOne = fareOne;
		}

		public String getFareTwo() {
			return fareTwo;
		}

		public void setFareTwo(String fareTwo) {
			this.fareTwo = fareTwo;
		}

		public Double getAmount() {
			return amount;
		}

		public void setAmount(Double amount) {
			this.amount = amount;
		}

		public Double getAmountFareOne() {
			return amountFareOne;
		}

		public void setAmountFareOne(Double amountFareOne) {
			this.amountFareOne = amountFareOne;
		}

		public Double getAmountFareTwo() {
			return amountFareTwo;
		}

		public void setAmountFareTwo(Double amountFareTwo) {
			this.amountFareTwo = amountFareTwo;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" +  super.toString() + ", fareOne=" + fareOne + ", fareTwo=" + fareTwo + ", amount=" + amount + ", amountFareOne=" + amountFareOne + ", amountFareTwo=" + amountFareTwo + ", id=" + id + "]";
		}

	}

	/**
	 * An extra charge with an amount under im and a description under d; keys are scoped per JSON
	 * object, so im and d here do not clash with the same keys in Section or the outer response.
	 */
	public static class Supplement {

		@SerializedName("im")
		private Double amount;

		@SerializedName("d")
		private String description;

		public Double getAmount() {
			return amount;
		}

		public void setAmount(Double amount) {
			this.amount = amount;
		}

		public String getDescription() {
			return description;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" +  super.toString() + ", amount=" + amount + ", description=" + description + "]";
		}

	}

	/**
	 * Within this class each key must stay unique, because Gson rejects a class that declares two
	 * fields with the same serialized name; im, ii, is, it and mx each bind a separate total. The
	 * flag under e is a nullable Boolean, so an absent flag reads as null rather than false.
	 */
	public static class Data {

		@SerializedName("ti")
		private String initFare;

		@SerializedName("im")
		private Double amount;

		@SerializedName("ii")
		private Double amountFlagDrop;

		@SerializedName("is")
		private Double amountSupplements;

		@SerializedName("it")
		private Double amountFare;

		@SerializedName("dt")
		private List<Section> sections;

		@SerializedName("mx")
		private Double amountMax;

		@SerializedName("e")
		private Boolean error;

		@SerializedName("s")
		private List<Supplement> supplements;

		@SerializedName("sc")
		private String concertedService;

		@SerializedName("sv")
		private List<String> annotationSupplements;

		@SerializedName("tt")
		private List<FareSection> fareSections;


		public Double getAmount() {
			return amount;
		}

		public void setAmount(Double amount) {
			this.amount = amount;
		}

		public Double getAmountFlagDrop() {
			return amountFlagDrop;
		}

		public void setAmountFlagDrop(Double amountFlagDrop) {
			this.amountFlagDrop = amountFlagDrop;
		}

		public Double getAmountFare() {
			return amountFare;
		}

		public void setAmountFare(Double amountFare) {
			this.amountFare = amountFare;
		}

		public Double getAmountSupplements() {
			return amountSupplements;
		}

		public void setAmountSupplements(Double amountSupplements) {
			this.amountSupplements = amountSupplements;
		}

		/**
		 * Lazily replaces a missing dt list with an empty one and stores it, so callers can
		 * iterate or add without a null check and every later call sees that same list.
		 */
		public List<Section> getSections() {
			if(sections == null) {
				this.sections = new ArrayList<Section>(0);
			}
			return this.sections;
		}

		public void setSections(List<Section> sections) {
			this.sections = sections;
		}

		public Double getAmountMax() {
			return amountMax;
		}

		public void setAmountMax(Double amountMax) {
			this.amountMax = amountMax;
		}

		public Boolean getError() {
			return error;
		}

		public void setError(Boolean error) {
			this.error = error;
		}

		/**
		 * Returns the stored list itself, so items a caller adds show up in later reads and in
		 * toString.
		 */
		public List<Supplement> getSupplements() {
			if(supplements == null) {
				this.supplements = new ArrayList<FareRouteResponse.Supplement>(0);
			}
			return supplements;
		}

		public void setSupplements(List<Supplement> supplements) {
			this.supplements = supplements;
		}

		public String getConcertedService() {
			return concertedService;
		}

		public void setConcertedService(String concertedService) {
			this.concertedService = concertedService;
		}

		public String getInitFare() {
			return initFare;
		}

		public void setInitFare(String initFare) {
			this.initFare = initFare;
		}

		public List<String> getAnnotationSupplements() {
			if(annotationSupplements == null) {
				this.annotationSupplements = new ArrayList<String>();
			}
			return annotationSupplements;
		}

		public void setAnnotationSupplements(List<String> annotationSupplements) {
			this.annotationSupplements = annotationSupplements;
		}

		/**
		 * Unlike the other list getters here, returns null when the tt key was absent, so callers
		 * must check before iterating.
		 */
		public List<FareSection> getFareSections() {
			return fareSections;
		}

		public void setFareSections(List<FareSection> fareSections) {
			this.fareSections = fareSections;
		}

		@Override
		public String toString() {
			return getClass().getSimpleName() + " [super=" +  super.toString() + ", initFare=" + initFare + ", amount=" + amount + ", amountFlagDrop=" + amountFlagDrop + ", amountSupplements=" + amountSupplements + ", amountFare=" + amountFare + ", sections=" + sections + ", amountMax=" + amountMax + ", error=" + error + ", supplements=" + supplements + ", concertedService=" + concertedService + ", annotationSupplements=" + annotationSupplements + ", fareSections=" + fareSections + "]";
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
		return getClass().getSimpleName() + " [super=" +  super.toString() + ", data=" + data + "]";
	}
}
