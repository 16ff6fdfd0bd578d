/*
 * Immutable pair of a license number and its car plate number, set once in the constructor and
 * only read afterwards.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;

public class LicenseDTO implements Serializable {

    private final Long licenseNumber;
    private final String carPlateNumber;

    public LicenseDTO(final Long licenseNumber, final String carPlateNumber) {
        this.licenseNumber = licenseNumber;
        this.carPlateNumber = carPlateNumber;
    }

    public Long getLicenseNumber() {
        return licenseNumber;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }
}
