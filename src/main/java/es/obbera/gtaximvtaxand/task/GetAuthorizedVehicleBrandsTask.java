/*
 * Fetches the authorized vehicle brands from the backend with a GET and reduces them to a list of
 * brand names for the response. The response is marked successful only when the HTTP check passes
 * and the brand list is non-null. A 401 sets error code "401"; any other exception is logged and
 * swallowed, leaving the response unsuccessful.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.AuthorizedVehicleBrandsResponse;
import es.obbera.gtaximvtaxand.task.request.GetAuthorizedVehicleBrandsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetAuthorizedVehicleBrandsTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetAuthorizedVehicleBrandsTask extends AbstractTask implements Task<GetAuthorizedVehicleBrandsTaskRequest, GetAuthorizedVehicleBrandsTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetAuthorizedVehicleBrandsTask.class);

    @Override
    public GetAuthorizedVehicleBrandsTaskResponse execute(GetAuthorizedVehicleBrandsTaskRequest request) {
        LOG.debug("request: {}", request);
        GetAuthorizedVehicleBrandsTaskResponse response = new GetAuthorizedVehicleBrandsTaskResponse();

        String url = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString("ws_rest_get_authorized_vehicles_brands");
        LOG.debug("url: {}", url);

        try {
            MyHttpClient httpClient = new MyHttpClient<>();
            // The client is used as a raw type, so the cast to the expected response type is
            // needed.
            AuthorizedVehicleBrandsResponse httpResponse = (AuthorizedVehicleBrandsResponse) httpClient.get(url, AuthorizedVehicleBrandsResponse.class);

            if (this.isHttpResponseSuccessful(httpResponse, response)) {
                AuthorizedVehicleBrandsResponse.Data data = httpResponse.getData();

                // A null brand list leaves the response unsuccessful, while an empty list succeeds
                // with an empty name list.
                if (data.getBrandList() != null) {
                    List<String> vehicleBrandList = new ArrayList<>(data.getBrandList().size());

                    for(AuthorizedVehicleBrandsResponse.Brand brand : data.getBrandList()){
                        // Names keep the backend's order; duplicate and null names are not
                        // filtered out.
                        vehicleBrandList.add(brand.getName());
                    }

                    response.setVehicleBrandList(vehicleBrandList);
                    response.setSuccessful(true);
                }
            }
        }
        catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            response.setErrorCode("401");
        }
        catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }

        return response;
    }
}
