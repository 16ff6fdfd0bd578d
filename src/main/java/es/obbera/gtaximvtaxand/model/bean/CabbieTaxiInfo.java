/*
 * Groups a requester, a license number and a regNumber. The values are fixed in the constructor
 * because only getters are exposed, and the class is Serializable.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;

/**
 * Class to manage cabbie taxi information.
 */
public class CabbieTaxiInfo implements Serializable {
    private String requester;
    private String licenseNumber;
    private String regNumber;

    public CabbieTaxiInfo(String requester, String licenseNumber, String regNumber) {
        this.requester = requester;
        this.licenseNumber = licenseNumber;
        this.regNumber = regNumber;
    }

    public String getRequester() {
        return requester;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getRegNumber() {
        return regNumber;
    }
}
