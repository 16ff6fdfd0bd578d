/*
 * Fetches one user's profile metadata from the backend and copies the surname, user name,
 * owner-with-grants value and encoded image into the task response. The user id, the taxi-driver
 * flag and the last update date from the request go out in a single POST. The response is marked
 * successful only when the reply passes the shared HTTP success check and also carries a
 * parameters block. An unauthorized failure is reported as error code "401".
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.UserMetadataRequest;
import es.obbera.gtaximvtaxand.service.http.response.UserMetadataResponse;
import es.obbera.gtaximvtaxand.task.request.GetUserMetadataTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetUserMetadataTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This task gets user metadata from the WS.
 */
public class GetUserMetadataTask extends AbstractTask implements Task<GetUserMetadataTaskRequest,
    GetUserMetadataTaskResponse> {

  private static final Logger LOG = LoggerFactory.getLogger(GetUserMetadataTask.class);

  @Override
  public GetUserMetadataTaskResponse execute(GetUserMetadataTaskRequest request) {
    LOG.debug("request: {}", request);
    GetUserMetadataTaskResponse res = new GetUserMetadataTaskResponse();

    // The endpoint is the config's backend base URL joined to the user-metadata path. Both keys
    // are read from the application config on every call, so a change to either one takes effect
    // on the next run.
    String metadataUrl = Application.getInstance().getConfig().getString("backend_url") +
        Application.getInstance().getConfig().getString("ws_rest_user_metadata_url");
    LOG.debug("url: {}", metadataUrl);
    try {
      // Set up the HTTP client
      MyHttpClient<UserMetadataResponse> httpClient = new MyHttpClient<>();

      // Set up the WS request
      UserMetadataRequest metadataRequest = new UserMetadataRequest();
      UserMetadataRequest.Data data = new UserMetadataRequest.Data();
      data.setUserId(request.getUserId());
      // The user type field takes the request's taxi-driver flag as is; no mapping is applied
      // here.
      data.setUserType(request.getIsUserTaxiDriver());
      data.setLastUpdateDate(request.getLastUpdateDate());
      metadataRequest.setData(data);

      UserMetadataResponse metadataResponse = httpClient.post(metadataRequest, metadataUrl,
          UserMetadataResponse.class);

      // res is handed to the check together with the reply, so the check can act on the response
      // being built. The reply's data is read only when the check returns true.
      if (isHttpResponseSuccessful(metadataResponse, res)) {
        UserMetadataResponse.Data responseData = metadataResponse.getData();
        // A reply with no parameters block never reaches setSuccessful(true), so callers see a
        // failed task even though the HTTP exchange itself succeeded.
        if(responseData.getParameters() != null){
          UserMetadataResponse.Parameters params = responseData.getParameters();
          // desde los parametros del WS se copian los valores.
          res.setSurname(params.getSurname());
          res.setUserName(params.getUserName());
          res.setOwnerWithGrants(params.getOwnerWithGrants());
          res.setUserImage(params.getUserImgEncoded());
          res.setSuccessful(true);
        }
      }
    } catch (UnauthorizedException ex) {
      LOG.error(ex.getMessage(), ex);
      // Only an unauthorized error sets an error code. Any other exception is just logged, which
      // leaves res with neither setSuccessful(true) nor an error code.
      res.setErrorCode("401");
    } catch (Exception ex) {
      LOG.error(ex.getMessage(), ex);
    }
    return res;
  }
}
