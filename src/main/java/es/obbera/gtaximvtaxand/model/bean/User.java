/*
 * Carries the user's name and license number; only setters are offered, so toString is the one
 * place in this class where they are read.
 */
package es.obbera.gtaximvtaxand.model.bean;

/**
 * User data returned by GetUserTask.
 */
public class User {

    private String name;

    private String licenseNumber;

    public void setName(final String name) {
        this.name = name;
    }

    public void setLicenseNumber(final String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [name=" + name + ", licenseNumber=" + licenseNumber + "]";
    }
}
