/*
 * Authenticates a user against the backend. execute posts the user id and password to the
 * configured authentication endpoint. When the response passes isHttpResponseSuccessful and
 * carries data, it copies the returned user id, private token and license type into the task
 * response and marks it successful. Any exception is logged and swallowed, and an
 * UnauthorizedException also sets error code "401".
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.AuthenticateRequest;
import es.obbera.gtaximvtaxand.service.http.response.AuthenticateResponse;
import es.obbera.gtaximvtaxand.task.request.UserLoginTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UserLoginTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserLoginTask extends AbstractTask implements Task<UserLoginTaskRequest, UserLoginTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(UserLoginTask.class);

    @Override
    public UserLoginTaskResponse execute(UserLoginTaskRequest req) {
        LOG.debug("request: {}", req);

        UserLoginTaskResponse res = new UserLoginTaskResponse();

        String authenticateUrl = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_user_authenticate_url");

        LOG.debug("url: {}", authenticateUrl);

        try {

            AuthenticateRequest httpReq = new AuthenticateRequest();

            AuthenticateRequest.Data httpReqData = new AuthenticateRequest.Data();

            httpReqData.setUserId(req.getUserId());

            httpReqData.setPassword(req.getPassword());

            httpReq.setData(httpReqData);

            MyHttpClient myHttpClient = new MyHttpClient();

            // Blocking POST; the cast holds only if the client returns an AuthenticateResponse.
            AuthenticateResponse httpRes = (AuthenticateResponse) myHttpClient.post(httpReq, authenticateUrl, AuthenticateResponse.class);

            if (isHttpResponseSuccessful(httpRes, res)) {

                // Success also requires a data block: a successful status with null data leaves
                // res without credentials and without setSuccessful(true).
                if (httpRes.getData() != null) {

                    AuthenticateResponse.Data httpResData = httpRes.getData();

                    res.setUserId(httpResData.getUserId());

                    res.setPrivateToken(httpResData.getPrivateToken());

                    // The server's license type is exposed to callers as the user type.
                    res.setTypeUser(httpResData.getLicenseType());

                    res.setSuccessful(true);
                }
            }

        } catch (UnauthorizedException ue) {

            LOG.error(ue.getMessage(), ue);

            // Lets callers tell rejected credentials or authorization apart from other failures,
            // which set no error code here.
            res.setErrorCode("401");

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);
        }

        return res;
    }

}
