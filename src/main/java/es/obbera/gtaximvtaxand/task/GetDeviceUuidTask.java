/*
 * Registers the device with the backend and returns the UUID the server assigns to it. It posts a
 * RegisterDeviceRequest built with setData(true, null) to "backend_url" followed by
 * "ws_rest_device_url". The UUID is stored and the response marked successful only when the
 * inherited check accepts the reply and the returned UUID is non-empty. Unlike the other tasks, it
 * has no special handling for UnauthorizedException: every exception is only logged.
 */
package es.obbera.gtaximvtaxand.task;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.http.HttpClient;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.request.RegisterDeviceRequest;
import es.obbera.gtaximvtaxand.service.http.response.RegisterDeviceResponse;
import es.obbera.gtaximvtaxand.task.request.GetDeviceUuidTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetDeviceUuidTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetDeviceUuidTask extends AbstractTask implements Task<GetDeviceUuidTaskRequest, GetDeviceUuidTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetDeviceUuidTask.class);

    @Override
    public GetDeviceUuidTaskResponse execute(GetDeviceUuidTaskRequest request) {
        LOG.debug("request: {}", request);

        GetDeviceUuidTaskResponse response = new GetDeviceUuidTaskResponse();

        String url = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_device_url");

        LOG.debug("url: {}", url);

        try {

            RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest();
            registerDeviceRequest.setData(true, null);

            // This task uses the framework HttpClient with a POST, not the MyHttpClient GET used
            // elsewhere.
            HttpClient<RegisterDeviceResponse> httpClient = new HttpClient<>();
            RegisterDeviceResponse httpResponse = httpClient.post(registerDeviceRequest, url, RegisterDeviceResponse.class);

            if (isHttpResponseSuccessful(httpResponse, response)) {

                // A reply the check accepts but whose UUID is null or empty explicitly sets
                // successful to false, so callers do not receive a blank UUID.
                if (!TextUtils.isEmpty(httpResponse.getData().getUuid())) {
                    response.setDeviceUuid(httpResponse.getData().getUuid());
                    response.setSuccessful(true);
                } else {
                    response.setSuccessful(false);
                }
            }
        } catch (Exception e) {
            // Any failure, including an error thrown by getData() or the POST itself, is logged
            // and the response is returned without a UUID.
            LOG.error(e.getMessage(), e);
        }

        return response;
    }
}
