package es.obbera.gtaximvtaxand.framework.http;

/**
 * Abstracción para las respuestas a peticiones HTTP
 */
public abstract class AbstractHttpResponse {

    /**
     * Implementations decide what counts as success, independently of the status code text.
     */
    abstract public boolean isSuccess();

    abstract public String getStatusCode();

    abstract public String getStatusMessage();

}
