package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import es.obbera.gtaximvtaxand.framework.http.AbstractHttpResponse;

/**
 * Envelope every backend answer shares: whether the call succeeded, and the error code and
 * message when it did not. The data, if any, is under "d" in the subclasses.
 */
public class GenericResponse extends AbstractHttpResponse {

    /**
     * A primitive boolean, so a body without "s" reads as false and counts as a failure.
     */
    @SerializedName("s")
    private boolean success;

    /**
     * The code is kept as a String, so it is compared as text, not as a number.
     */
    @SerializedName("c")
    private String statusCode;

    @SerializedName("m")
    private String statusMessage;

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [success=" + success + ", statusCode=" + statusCode
                + ", statusMessage=" + statusMessage + "]";
    }
}
