/*
 * Holds one saved taxi stand as a mutable bean on top of AbstractEntity: callers fill it through
 * the setters and read it back through the getters, with no checks or conversions in between. Its
 * field names match the columns of the favouriteTaxiStand table that DatabaseHelper creates, apart
 * from that table's _id.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

public class FavouriteTaxiStandEntity extends AbstractEntity {

    private Long idTaxiStand;
    private String favouriteName;
    private String address;
    /**
     * Primitive int, so an entity whose type was never set reports 0 rather than null, unlike the
     * boxed fields around it.
     */
    private int typeTaxiStand;
    /**
     * Boxed so that a stand without coordinates can keep gisX and gisY null; unboxing a null one
     * throws.
     */
    private Double gisX;
    private Double gisY;


    public Long getIdTaxiStand() {
        return idTaxiStand;
    }

    public void setIdTaxiStand(Long idTaxiStand) {
        this.idTaxiStand = idTaxiStand;
    }


    public String getFavouriteName() {
        return favouriteName;
    }

    public void setFavouriteName(String favouriteName) {
        this.favouriteName = favouriteName;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public int getTypeTaxiStand() {
        return typeTaxiStand;
    }

    public void setTypeTaxiStand(int typeTaxiStand) {
        this.typeTaxiStand = typeTaxiStand;
    }

    public Double getGisX() {
        return gisX;
    }

    public void setGisX(Double gisX) {
        this.gisX = gisX;
    }

    public Double getGisY() {
        return gisY;
    }

    public void setGisY(Double gisY) {
        this.gisY = gisY;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [super=");
        // The inherited text comes first, so logged output shows AbstractEntity state before this
        // class's fields; null fields print as the word null.
        builder.append(super.toString());
        builder.append(", idTaxiStand=");
        builder.append(idTaxiStand);
        builder.append(", favouriteName=");
        builder.append(favouriteName);
        builder.append(", address=");
        builder.append(address);
        builder.append(", typeTaxiStand=");
        builder.append(typeTaxiStand);
        builder.append(", gisX=");
        builder.append(gisX);
        builder.append(", gisY=");
        builder.append(gisY);
        builder.append("]");
        return builder.toString();
    }
}
