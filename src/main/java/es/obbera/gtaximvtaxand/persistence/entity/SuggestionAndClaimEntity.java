/*
 * Holds one suggestion or claim as a plain bean: each getter and setter returns or stores its
 * value unchanged, with no checks or conversions. The fields cover what was filed (type, category,
 * date, description, address and its coordinates), who filed it, and the state sent back (status,
 * report number, agent, response text, last update time and related reports). Wrapper types are
 * used throughout, so any value that was never set stays null rather than 0.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

import java.util.Date;

/**
 * Row of the sugestionAndClaim table created in DatabaseHelper; lastUpdateData is the time of the
 * last status change on the server, in epoch milliseconds, and relatedSyr the comma-separated
 * report numbers of the related suggestions.
 */
public class SuggestionAndClaimEntity extends AbstractEntity {
    /**
     * type and category are Long codes; null means unset, which is distinct from 0.
     */
    private Long type;
    private Long category;
    /**
     * The filing date is a mutable java.util.Date kept by reference, while the last update time is
     * a plain Long; Date.getTime() turns the one into the other's form.
     */
    private Date date;
    private String description;
    private String status;
    private String reportNumber;
    private String address;
    /**
     * Longitude is declared before latitude, and both are Double; swapping the two setters still
     * compiles, so the pairing has to be checked by eye.
     */
    private Double addressLongitude;
    private Double addressLatitude;
    /**
     * The contact data of the person filing are name, surname, email and phone; none is checked by
     * this class.
     */
    private String name;
    private String surname;
    private String email;
    private String phone;
    private String agentName;
    /**
     * Compare two values numerically to tell which status change is newer; null means no update
     * time was recorded.
     */
    private Long lastUpdateData;
    private String responseText;
    /**
     * Splitting on the comma gives each report number; for example, the text 12,15 yields the two
     * report numbers 12 and 15, and a single number has no comma at all.
     */
    private String relatedSyr;

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public Long getCategory() {
        return category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public String getReportNumber() {
        return reportNumber;
    }

    public void setReportNumber(String reportNumber) {
        this.reportNumber = reportNumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Long getLastUpdateData() {
        return lastUpdateData;
    }

    public void setLastUpdateData(Long lastUpdateData) {
        this.lastUpdateData = lastUpdateData;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getRelatedSyr() {
        return relatedSyr;
    }

    public void setRelatedSyr(String relatedSyr) {
        this.relatedSyr = relatedSyr;
    }

    @Override
    public String toString() {
        // Every field is appended after the superclass text; null fields print as the text null.
        return getClass().getSimpleName() + " [super=" + super.toString()
                + ", type=" + type
                + ", category=" + category
                + ", date=" + date
                + ", description=" + description
                + ", status=" + status
                + ", reportNumber=" + reportNumber
                + ", address=" + address
                + ", addressLongitude=" + addressLongitude
                + ", addressLatitude=" + addressLatitude
                + ", name=" + name
                + ", surname=" + surname
                + ", email=" + email
                + ", phone=" + phone
                + ", agentName=" + agentName
                + ", lastUpdateData=" + lastUpdateData
                + ", responseText=" + responseText
                + ", relatedSyr=" + relatedSyr + "]";
    }
}
