/*
 * Returns a User built in place with a fixed name and license number, using the request only for
 * logging. It makes no network or database call and reports success every time.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.User;
import es.obbera.gtaximvtaxand.task.request.GetUserTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetUserTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This task returns fixed user data.
 */
public class GetUserTask extends AbstractTask implements Task<GetUserTaskRequest, GetUserTaskResponse> {

  private static final Logger LOG = LoggerFactory.getLogger(GetUserTask.class);


  @Override
  public GetUserTaskResponse execute(GetUserTaskRequest request) {
    LOG.debug("request: {}", request);
    GetUserTaskResponse res = new GetUserTaskResponse();

    // TODO: Get user from WS or DB
    User user = new User();
    user.setName("Ana Ejemplo Ficticia");
    user.setLicenseNumber("43534534");
    res.setUser(user);

    // Nothing above depends on outside input, so success is set unconditionally.
    res.setSuccessful(true);
    return res;
  }
}
