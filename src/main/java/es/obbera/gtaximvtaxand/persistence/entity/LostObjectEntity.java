/*
 * Holds one reported lost object as a plain bean: each getter and setter returns or stores its
 * value unchanged, with no checks, defaults or conversions. Numbers, dates and flags use wrapper
 * types, so a value that was never set stays null rather than becoming 0 or false. toString puts
 * the superclass text first and then every field in declaration order.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

import java.util.Date;

/**
 * Row of the lostObject table created in DatabaseHelper; the traveler and taxi driver data are
 * flattened into columns, and the Boolean flags keep null apart from false.
 */
public class LostObjectEntity extends AbstractEntity {

    /**
     * dateLost and dateCreation are separate fields with no ordering between them enforced here;
     * either may be null.
     */
    private Date dateLost;
    private Date dateCreation;
    private String numberReference;
    /**
     * The license is a Long, so null (no license given) stays distinct from 0; the plate is kept
     * as text in plateNumberTaxi.
     */
    private Long licenseTaxi;
    private String plateNumberTaxi;
    /**
     * type holds text and typeId a numeric id, and no setter keeps the two in step, so a caller
     * that changes one must set the other as well.
     */
    private String type;
    private Long typeId;
    private String subtype;
    private String description;
    private String status;
    /**
     * The traveler's name, surname, phone and email are plain strings; none is checked for format
     * or emptiness by this class.
     */
    private String travelerName;
    private String travelerSurname;
    private String travelerPhone;
    private String travelerEmail;
    private String taxiDriverName;
    private String taxiDriverSurname;
    /**
     * The two driver phones have no rule between them; either may be null on its own, and the
     * second may be set while the first is not.
     */
    private String taxiDriverPhone1;
    private String taxiDriverPhone2;
    private Boolean showActionFound;
    private Boolean showActionRecovered;
    /**
     * Stored as given; no value set is defined by this class.
     */
    private String actorWhoAddIncidence;

    public Date getDateLost() {
        return dateLost;
    }

    /**
     * java.util.Date is mutable and the setter keeps the reference it receives, so a caller that
     * later changes that Date object also changes this entity.
     */
    public void setDateLost(Date dateLost) {
        this.dateLost = dateLost;
    }

    public Date getDateCreation() {
        return dateCreation;
    }

    public void setDateCreation(Date dateCreation) {
        this.dateCreation = dateCreation;
    }

    public String getNumberReference() {
        return numberReference;
    }

    public void setNumberReference(String numberReference) {
        this.numberReference = numberReference;
    }

    public Long getLicenseTaxi() {
        return licenseTaxi;
    }

    public void setLicenseTaxi(Long licenseTaxi) {
        this.licenseTaxi = licenseTaxi;
    }

    public String getPlateNumberTaxi() {
        return plateNumberTaxi;
    }

    public void setPlateNumberTaxi(String plateNumberTaxi) {
        this.plateNumberTaxi = plateNumberTaxi;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTravelerName() {
        return travelerName;
    }

    public void setTravelerName(String travelerName) {
        this.travelerName = travelerName;
    }

    public String getTravelerSurname() {
        return travelerSurname;
    }

    public void setTravelerSurname(String travelerSurname) {
        this.travelerSurname = travelerSurname;
    }

    public String getTravelerPhone() {
        return travelerPhone;
    }

    public void setTravelerPhone(String travelerPhone) {
        this.travelerPhone = travelerPhone;
    }

    public String getTravelerEmail() {
        return travelerEmail;
    }

    public void setTravelerEmail(String travelerEmail) {
        this.travelerEmail = travelerEmail;
    }

    public String getTaxiDriverName() {
        return taxiDriverName;
    }

    public void setTaxiDriverName(String taxiDriverName) {
        this.taxiDriverName = taxiDriverName;
    }

    public String getTaxiDriverSurname() {
        return taxiDriverSurname;
    }

    public void setTaxiDriverSurname(String taxiDriverSurname) {
        this.taxiDriverSurname = taxiDriverSurname;
    }

    public String getTaxiDriverPhone1() {
        return taxiDriverPhone1;
    }

    public void setTaxiDriverPhone1(String taxiDriverPhone1) {
        this.taxiDriverPhone1 = taxiDriverPhone1;
    }

    public String getTaxiDriverPhone2() {
        return taxiDriverPhone2;
    }

    public void setTaxiDriverPhone2(String taxiDriverPhone2) {
        this.taxiDriverPhone2 = taxiDriverPhone2;
    }

    /**
     * Returns the wrapper as stored, so a caller that unboxes it into a boolean gets a
     * NullPointerException when it is null.
     */
    public Boolean getShowActionFound() {
        return showActionFound;
    }

    public void setShowActionFound(Boolean showActionFound) {
        this.showActionFound = showActionFound;
    }

    public Boolean getShowActionRecovered() {
        return showActionRecovered;
    }

    public void setShowActionRecovered(Boolean showActionRecovered) {
        this.showActionRecovered = showActionRecovered;
    }

    public String getActorWhoAddIncidence() {
        return actorWhoAddIncidence;
    }

    public void setActorWhoAddIncidence(String actorWhoAddIncidence) {
        this.actorWhoAddIncidence = actorWhoAddIncidence;
    }

    @Override
    public String toString() {
        // Every field is appended, including the traveler and driver contact data; Dates print
        // through Date.toString and null fields print as the text null.
        return getClass().getSimpleName() + " [super=" + super.toString()
                + ", dateLost=" + dateLost
                + ", dateCreation=" + dateCreation
                + ", numberReference=" + numberReference
                + ", licenseTaxi=" + licenseTaxi
                + ", plateNumberTaxi=" + plateNumberTaxi
                + ", type=" + type
                + ", typeId=" + typeId
                + ", subtype=" + subtype
                + ", description=" + description
                + ", status=" + status
                + ", travelerName=" + travelerName
                + ", travelerSurname=" + travelerSurname
                + ", travelerPhone=" + travelerPhone
                + ", travelerEmail=" + travelerEmail
                + ", taxiDriverName=" + taxiDriverName
                + ", taxiDriverSurname=" + taxiDriverSurname
                + ", taxiDriverPhone1=" + taxiDriverPhone1
                + ", taxiDriverPhone2=" + taxiDriverPhone2
                + ", showActionFound=" + showActionFound
                + ", showActionRecovered=" + showActionRecovered
                + ", actorWhoAddIncidence=" + actorWhoAddIncidence
                + "]";
    }
}
