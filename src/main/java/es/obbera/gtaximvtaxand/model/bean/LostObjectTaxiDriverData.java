/*
 * Plain holder for the driver's name, surname and two phone numbers. The setters store values
 * unchanged and unchecked, so any field may be null or empty when read.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;

/**
 * Contact data of the taxi driver of a lost-object report. Serializable because it travels inside
 * {@link LostObject}.
 */
public class LostObjectTaxiDriverData implements Serializable {

    private String name;
    private String surname;
    /**
     * There are two phone slots. Nothing here requires the second one or says which of the two is
     * preferred.
     */
    private String phone1;
    private String phone2;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhone1() {
        return phone1;
    }

    public void setPhone1(String phone1) {
        this.phone1 = phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    @Override
    public String toString() {
        // All four fields are listed in full, so logging this object prints the driver's contact
        // data.
        return this.getClass().getSimpleName() + " [name=" + name + ", surname=" + surname + ", phone1=" + phone1 + ", phone2=" + phone2 + "]";
    }
}
