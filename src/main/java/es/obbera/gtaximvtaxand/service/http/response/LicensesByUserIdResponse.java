package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Here "d" is the list of taxi licence numbers linked to a DNI. It is null, not empty, when absent.
 */
public class LicensesByUserIdResponse extends GenericResponse {

    /**
     * Licence numbers are Long, the same type as SendLostObjectRequest's licenseTaxi.
     */
    @SerializedName("d")
    private List<Long> licenseList;

    public List<Long> getLicenseList() {
        return licenseList;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", licenseList=" + licenseList + "]";
    }
}
