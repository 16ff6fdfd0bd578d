/*
 * isHttpResponseSuccessful returns true for a successful HTTP response. On failure it copies the
 * status message and code into the task response and returns false. A null HTTP response returns
 * false and leaves the task response untouched.
 */
package es.obbera.gtaximvtaxand.framework.task;

import es.obbera.gtaximvtaxand.framework.http.AbstractHttpResponse;
import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

public abstract class AbstractTask {

    protected boolean isHttpResponseSuccessful(AbstractHttpResponse httpResponse, AbstractTaskResponse response) {
        if (httpResponse != null) {
            if (httpResponse.isSuccess()) {
                return true;
            }
            response.setSuccessful(false);
            response.setStatus(httpResponse.getStatusMessage());
            response.setErrorCode(httpResponse.getStatusCode());
        }
        return false;
    }
}
