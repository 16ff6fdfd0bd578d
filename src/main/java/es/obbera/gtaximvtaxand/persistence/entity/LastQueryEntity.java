package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

/**
 * Row of the last_query table created in DatabaseHelper: a recent search with its title, address
 * and type (the kind of place, 0 for a plain address).
 */
public class LastQueryEntity extends AbstractEntity {

    private String title;
    private String address;
    /**
     * An int, so an unset type reads 0, the same value as a plain address.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", title=" + title + ", address=" + address + ", type=" + type + "]";
    }
}
