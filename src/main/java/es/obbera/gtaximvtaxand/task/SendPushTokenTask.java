/*
 * Registers the device's push token with the backend. The configured device URL receives a PUT of
 * a RegisterDeviceRequest built from the token. The response is marked successful only when
 * AbstractTask's isHttpResponseSuccessful check passes. Every exception, including an
 * authorization failure, is logged and swallowed, and no error code is set, so callers see only an
 * unset success flag.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.RegisterDeviceRequest;
import es.obbera.gtaximvtaxand.service.http.response.GenericResponse;
import es.obbera.gtaximvtaxand.task.request.SendPushTokenTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendPushTokenTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendPushTokenTask extends AbstractTask implements Task<SendPushTokenTaskRequest, SendPushTokenTaskResponse> {

	/** The LOG. */
	private static final Logger LOG = LoggerFactory.getLogger(SendPushTokenTask.class);

	@Override
	public SendPushTokenTaskResponse execute(final SendPushTokenTaskRequest request) {

		LOG.debug("request: {}", request);

		SendPushTokenTaskResponse response = new SendPushTokenTaskResponse();

		final String url = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString("ws_rest_device_url");
		LOG.debug("url: {}", url);
		try {
			RegisterDeviceRequest async = new RegisterDeviceRequest();
			// The token is sent together with the fixed boolean true, whatever the request
			// contains besides the token.
			async.setData(true, request.getTokenPush());
			GenericResponse serviceResponse = new MyHttpClient<GenericResponse>().put(async, url, GenericResponse.class);

			if (isHttpResponseSuccessful(serviceResponse, response)) {

				response.setSuccessful(true);
			}
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

		return response;
	}
}
