package es.obbera.gtaximvtaxand.service.http.request;

/**
 * Base of the request bodies; posted as it is when the request carries no data.
 */
public class GenericRequest {

    /**
     * The runtime class name is used, so a subclass's "super=" part reads "SendSurveyRequest []"
     * and not "GenericRequest []".
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + " []";
    }
}
