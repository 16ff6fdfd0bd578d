/*
 * Holds a person's filiation data: name and surname, dni, birth date, postal address, province,
 * two phone numbers and email. It has no adapter binding. Most text setters trim surrounding
 * whitespace and pass null through unchanged, while nameAndSurname and postalCode are stored as
 * given. toString lists every field.
 */
package es.obbera.gtaximvtaxand.model.bean;

import androidx.annotation.NonNull;

import java.util.Date;

public class MyDataFiliation {

    private String nameAndSurname;
    private String dni;
    private Date bornDate;
    private String address;
    private String city;
    private String postalCode;
    private String province;
    private String phoneNumber1;
    private String phoneNumber2;
    private String email;

    public String getNameAndSurname() {
        return nameAndSurname;
    }

    public void setNameAndSurname(String nameAndSurname) {
        this.nameAndSurname = nameAndSurname;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        // Trims before storing, so " 123 " is kept as "123". Null stays null instead of throwing.
        this.dni = (dni != null)? dni.trim():null;
    }

    public Date getBornDate() {
        return bornDate;
    }

    public void setBornDate(Date bornDate) {
        this.bornDate = bornDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = (address != null)? address.trim():null;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = (city != null)? city.trim():null;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        // Stored without trimming, unlike most of the other text setters.
        this.postalCode = postalCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = (province != null)? province.trim():null;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = (phoneNumber1 != null)? phoneNumber1.trim():null;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = (phoneNumber2 != null)? phoneNumber2.trim():null;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = (email != null)? email.trim():null;
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [super=" + super.toString()
                + ", nameAndSurname=" + nameAndSurname
                + ", dni=" + dni
                + ", bornDate=" + bornDate
                + ", address=" + address
                + ", city=" + city
                + ", postalCode=" + postalCode
                + ", province=" + province
                + ", phoneNumber1=" + phoneNumber1
                + ", phoneNumber2=" + phoneNumber2
                + ", email=" + email
                + "]";
    }
}
