/*
 * Sends a verification code to the backend's activation-validation endpoint and reports whether
 * the call succeeded. execute reads two configuration values and joins them into the URL. It wraps
 * the code in a ValidateActivationRequest, posts it through MyHttpClient expecting a
 * GenericResponse, and marks the task response successful only when isHttpResponseSuccessful
 * accepts the reply.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.ValidateActivationRequest;
import es.obbera.gtaximvtaxand.service.http.response.GenericResponse;
import es.obbera.gtaximvtaxand.task.request.VerifyPhoneNumberTaskRequest;
import es.obbera.gtaximvtaxand.task.response.VerifyPhoneNumberTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerifyPhoneNumberTask extends AbstractTask implements Task<VerifyPhoneNumberTaskRequest, VerifyPhoneNumberTaskResponse>{

	private static final Logger LOG = LoggerFactory.getLogger(VerifyPhoneNumberTask.class);
	@Override
	public VerifyPhoneNumberTaskResponse execute(VerifyPhoneNumberTaskRequest request) {
		LOG.debug("request: {}", request);

		VerifyPhoneNumberTaskResponse response = new VerifyPhoneNumberTaskResponse();

		// The base URL and the endpoint path are joined with no separator, so base "B" and path
		// "/v" give "B/v". Any slash must therefore be in the configured values. These lookups sit
		// outside the try, so a failure here reaches the caller.
		String url = Application.getInstance().getConfig().getString("backend_url");
		url += Application.getInstance().getConfig().getString("ws_rest_user_validate_activation_url");
		LOG.debug("url: {}", url);

		try {

			ValidateActivationRequest req = new ValidateActivationRequest();
			ValidateActivationRequest.Data data = new ValidateActivationRequest.Data();
			// The caller's verification code travels to the backend as the activation code inside
			// the data wrapper.
			data.setActivationCode(request.getVerificationCode());
			req.setData(data);

			GenericResponse wsResponse =  new MyHttpClient<GenericResponse>().post(req, url, GenericResponse.class);
			if (isHttpResponseSuccessful(wsResponse, response)) {
				response.setSuccessful(true);
				return response;
			}
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

		return response;
	}
}
