/*
 * Holds one profile as a plain bean: name, surname, email, phone number and type pass through
 * their getters and setters unchanged. The setters accept null for every string field, so the
 * not-null columns are not checked here. toString builds its text with a StringBuilder, starting
 * with the superclass text.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

/**
 * Row of the profile table created in DatabaseHelper; name and surname may be null, email,
 * phone_number and type may not.
 */
public class ProfileEntity extends AbstractEntity {

    private String name;
    private String surname;
    private String email;
    private String phoneNumber;
    /**
     * 1 is the user's own profile.
     */
    private int type;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * type is a primitive int, so an entity whose setType was never called holds 0, not the
     * own-profile value 1.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // StringBuilder appends null fields as the text null, the same output that string
        // concatenation gives in the other entities.
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [super=");
        builder.append(super.toString());
        builder.append(", name=");
        builder.append(name);
        builder.append(", surname=");
        builder.append(surname);
        builder.append(", email=");
        builder.append(email);
        builder.append(", phoneNumber=");
        builder.append(phoneNumber);
        builder.append(", type=");
        builder.append(type);
        builder.append("]");
        return builder.toString();
    }
}
