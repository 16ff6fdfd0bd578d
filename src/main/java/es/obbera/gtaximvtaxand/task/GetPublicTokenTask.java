/*
 * Fetches a public token from the backend with an empty POST body and reports success only when a
 * non-empty token comes back. The endpoint is backend_url followed by the ws_rest_token_url
 * setting.
 */
package es.obbera.gtaximvtaxand.task;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.GenericRequest;
import es.obbera.gtaximvtaxand.service.http.response.GetPublicTokenResponse;
import es.obbera.gtaximvtaxand.task.request.GetPublicTokenTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetPublicTokenTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetPublicTokenTask extends AbstractTask implements Task<GetPublicTokenTaskRequest, GetPublicTokenTaskResponse> {

    /**
     * LOG
     */
    private static final Logger LOG = LoggerFactory.getLogger(GetPublicTokenTask.class);

    @Override
    public GetPublicTokenTaskResponse execute(GetPublicTokenTaskRequest request) {
        LOG.debug("request: {}", request);
        GetPublicTokenTaskResponse response = new GetPublicTokenTaskResponse();

        String url = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_token_url");
        LOG.debug("url: {}", url);

        try {
            GenericRequest genericRequest = new GenericRequest();

            GetPublicTokenResponse httpResponse = new MyHttpClient<>()
                    .post(genericRequest, url, GetPublicTokenResponse.class);

            // The check on the HTTP answer is shared through AbstractTask and also receives this
            // task's response.
            boolean isSuccessful = isHttpResponseSuccessful(httpResponse, response);
            if (isSuccessful) {
                // A successful HTTP answer with a null or empty token still counts as failure.
                if (!TextUtils.isEmpty(httpResponse.getData().getPublicToken())) {
                    response.setPublicToken(httpResponse.getData().getPublicToken());
                    response.setSuccessful(true);
                } else {
                    response.setSuccessful(false);
                }
            }

        } catch (Exception ex) {
            // Exceptions, including a missing data part throwing, are only logged, and the
            // response is returned as built so far.
            LOG.error(ex.getMessage(), ex);
        }

        return response;
    }

}
