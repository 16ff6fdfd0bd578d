package es.obbera.gtaximvtaxand.framework.task.response;

/**
 * Common base type for task response objects: outcome, status message and error code.
 */
public abstract class AbstractTaskResponse {

    /**
     * False until the task marks the response as successful.
     */
    private boolean successful;

    /**
     * Null until the task sets it.
     */
    private String status;

    /**
     * Null unless the task records an error code. A successful response normally leaves it unset.
     */
    private String errorCode;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "AbstractTaskResponse [successful=" + successful +
                ", status=" + status +
                ", errorCode=" + errorCode +
                "]";
    }
}
