/*
 * Plain holder for the traveler's name, surname, phone and email. The setters store values
 * unchanged and unchecked, so null or empty fields pass straight through to readers.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;

/**
 * Contact data of the traveler of a lost-object report. Serializable because it travels inside
 * {@link LostObject}.
 */
public class LostObjectTravelerData implements Serializable {

    private String name;
    private String surname;
    /**
     * There is a single phone plus an email, unlike the driver data, which carries two phones and
     * no email.
     */
    private String phone;
    private String email;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        // All four fields are listed in full, so logging this object prints the traveler's contact
        // data.
        return this.getClass().getSimpleName() + " [name=" + name + ", surname=" + surname + ", phone=" + phone + ", email=" + email + "]";
    }
}
