/*
 * Describes the fare for a route: a flag drop amount, a fares amount, a list of supplements and
 * text annotations for the flag drop and the total. getAmountTotal adds the flag drop, the fares
 * and the sum of supplement amounts, reading a missing amount as 0. setSupplements marks the last
 * supplement in the given list, and the annotation description methods join their lines into one
 * trimmed text. The concerted-service flag is reachable through two getter and setter pairs that
 * share one field.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean used to define a fare route.
 */
public class FareRoute implements Serializable {
    private Long id;
    private Double amountFlagDrop;
    private Double amountFares;
    private String faresDescription;
    private ArrayList<FareRouteSupplement> supplements;
    private List<String> totalFareAnnotations;
    private List<String> flagDropAnnotations;
    private boolean isConcertedService;
    private double totalSupplementsAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Double getAmountFlagDrop() {
        // Never returns null: a missing amount reads as 0.0, so the totals below can add it
        // directly.
        return amountFlagDrop != null ? amountFlagDrop.doubleValue() : 0;
    }

    public void setAmountFlagDrop(Double amountFlagDrop) {
        this.amountFlagDrop = amountFlagDrop;
    }

    public Double getAmountFares() {
        return amountFares != null ? amountFares.doubleValue() : 0;
    }

    public void setAmountFares(Double amountFares) {
        this.amountFares = amountFares;
    }

    public String getFaresDescription() {
        return faresDescription;
    }

    public void setFaresDescription(String faresDescription) {
        this.faresDescription = faresDescription;
    }

    /**
     * Creates an empty list on first access, so callers always get a list they can add to.
     */
    public ArrayList<FareRouteSupplement> getSupplements() {
        if (supplements == null)
            supplements = new ArrayList<>();
        return supplements;
    }

    public void setSupplements(ArrayList<FareRouteSupplement> supplements) {
        this.supplements = supplements;

        // Marks the final element so it can be told apart as the last one, e.g. with three
        // supplements only index 2 is flagged; the flag is set on the caller's objects and earlier
        // elements are left untouched.
        if (supplements != null && supplements.size() > 0)
            supplements.get(supplements.size() - 1).setLastSupplement(true);
    }

    public boolean isConcertedService() {
        return isConcertedService;
    }

    public void setConcertedService(boolean concertedService) {
        isConcertedService = concertedService;
    }

    public double getTotalSupplementsAmount() {
        return totalSupplementsAmount;
    }

    /**
     * Stored as given; it is not derived from the supplements, whose sum comes from
     * getAmountSupplements.
     */
    public void setTotalSupplementsAmount(double totalSupplementsAmount) {
        this.totalSupplementsAmount = totalSupplementsAmount;
    }

    public List<String> getTotalFareAnnotations() {
        return totalFareAnnotations;
    }

    public void setTotalFareAnnotations(List<String> totalFareAnnotations) {
        this.totalFareAnnotations = totalFareAnnotations;
    }

    /**
     * Like getSupplements, this creates an empty list on first access instead of returning null.
     */
    public List<String> getFlagDropAnnotations() {
        if (flagDropAnnotations == null) {
            flagDropAnnotations = new ArrayList<>();
        }

        return flagDropAnnotations;
    }

    public void setFlagDropAnnotations(List<String> flagDropAnnotations) {
        this.flagDropAnnotations = flagDropAnnotations;
    }

    /**
     * Reads the same field as isConcertedService, so either pair of accessors sees the other's
     * writes.
     */
    public boolean getIsConcertedService() {
        return isConcertedService;
    }

    public void setIsConcertedService(boolean concertedService) {
        isConcertedService = concertedService;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FareRoute)) return false;

        FareRoute that = (FareRoute) other;

        // Routes are equal when their ids match, whatever their amounts or supplements; id must be
        // set on this side.
        return this.id.equals(that.id);
    }

    public double getAmountSupplements() {
        double amountSupplements = 0;

        // Reads the field directly, so a null list sums to 0 without creating a list; supplements
        // of 1.5 and 2.0 give 3.5.
        if (supplements != null) {
            for (FareRouteSupplement supplement : supplements)
            {
                amountSupplements += supplement.getAmount();
            }
        }

        return amountSupplements;
    }

    public double getAmountTotal() {
        // Uses the null-safe getters, e.g. flag drop 2.5, fares 10.0 and supplements summing 3.5
        // give 16.0.
        return getAmountFlagDrop() + getAmountFares() + getAmountSupplements();
    }

    public String getFlagDropAnnotationsDescription() {
        String desc = "";
        if (flagDropAnnotations != null) {
            for (String flagDropAnnotation : flagDropAnnotations) {
                // Each annotation is followed by a newline and trim removes the last one along
                // with any outer whitespace, so ["A", "B"] gives "A\nB" and a null or empty list
                // gives "".
                desc = desc + flagDropAnnotation + "\n";
            }
        }
        return desc.trim();
    }

    public String getTotalAnnotationsDescription() {
        String desc = "";
        if (totalFareAnnotations != null) {
            for (String totalFareAnnotation : totalFareAnnotations) {
                // Same joining as the flag drop annotations, applied to the total fare
                // annotations.
                desc = desc + totalFareAnnotation + "\n";
            }
        }
        return desc.trim();
    }

    @Override
    public String toString() {
        // Prints the raw amount fields, so a missing amount shows as null here rather than 0.0;
        // totalSupplementsAmount is not included.
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id +
                ", amountFlagDrop=" + amountFlagDrop + ", amountFares=" + amountFares +
                ", faresDescription=" + faresDescription + ", supplement=" + supplements +
                ", totalFareAnnotations=" + totalFareAnnotations + ", flagDropAnnotations=" +
                flagDropAnnotations + ", isConcertedService=" + isConcertedService + "]";
    }
}
