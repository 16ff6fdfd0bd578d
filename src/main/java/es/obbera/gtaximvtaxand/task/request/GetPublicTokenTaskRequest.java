package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Marker request for the public token; it adds no fields.
 */
public class GetPublicTokenTaskRequest extends AbstractTaskRequest {

    /**
     * No-argument constructor; the request carries only the inherited state.
     */
    public GetPublicTokenTaskRequest() {
        super();
    }
}
