/*
 * Carries the public token from the backend as a plain string; it is null until setPublicToken is
 * called, and toString includes it after the base response's own text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

/**
 * Carries the public token issued by the backend.
 */
public class GetPublicTokenTaskResponse extends AbstractTaskResponse {

    private String publicToken;

    public String getPublicToken() {
        return publicToken;
    }

    public void setPublicToken(String publicToken) {
        this.publicToken = publicToken;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", publicToken=" + publicToken + "]";
    }
}
