/*
 * Plain bean for a contact profile: id, name, surname, email, phone number and an int type. All
 * are filled through setters with no checks, and any of the object fields may be null.
 */
package es.obbera.gtaximvtaxand.model.bean;

/**
 * Contact profile of the app's user (local table "profile"); type 1 is the user's own profile.
 */
public class Profile {

    /**
     * The id is a boxed Long and stays null until setId is called.
     */
    private Long id;

    private String name;

    private String surname;

    private String email;

    private String phoneNumber;

    /**
     * The type is a primitive int, so it reads 0 until setType is called. It has no getter and can
     * only be seen through toString.
     */
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(final String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Every field is listed, including email and phone number, so logging this object prints
        // the contact data in full.
        return getClass().getSimpleName() + " [id=" + id + ", name=" + name + ", surname=" + surname
                + ", email=" + email + ", phoneNumber=" + phoneNumber + ", type=" + type + "]";
    }
}
