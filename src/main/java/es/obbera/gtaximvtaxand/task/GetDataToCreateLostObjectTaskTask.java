/*
 * Gathers the data needed to report a lost object: first the list of lost-object types, then, when
 * possible, the licences linked to the requesting user. Both server calls write into one shared
 * response. The licence call runs only if the types call marked that response successful and the
 * request carries a non-empty user id; otherwise the licence list is set to null. Each call maps
 * an UnauthorizedException to error code "401" and only logs any other exception.
 */
package es.obbera.gtaximvtaxand.task;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.LicensesByUserIdResponse;
import es.obbera.gtaximvtaxand.service.http.response.LostObjectTypesResponse;
import es.obbera.gtaximvtaxand.task.request.GetDataToCreateLostObjectTaskTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetDataToCreateLostObjectTaskTaskResponse;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetDataToCreateLostObjectTaskTask extends AbstractTask implements Task<GetDataToCreateLostObjectTaskTaskRequest, GetDataToCreateLostObjectTaskTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetDataToCreateLostObjectTaskTask.class);

    @Override
    public GetDataToCreateLostObjectTaskTaskResponse execute(GetDataToCreateLostObjectTaskTaskRequest request) {

        LOG.debug("request: {}", request);

        GetDataToCreateLostObjectTaskTaskResponse response = new GetDataToCreateLostObjectTaskTaskResponse();

        // The types call must run first, because its success flag decides whether the licence call
        // is made at all.
        getLostObjectTypesFromServer(response);

        // A failed type lookup or a missing user id skips the second request and leaves an
        // explicit null licence list.
        if (!response.isSuccessful() || TextUtils.isEmpty(request.getUserId())) {
            response.setLicenseUserList(null);
        } else {
            getLicensesOfUserFromServer(request, response);
        }

        return response;
    }

    private void getLostObjectTypesFromServer(GetDataToCreateLostObjectTaskTaskResponse response) {
        // The URL is the fixed "ws_rest_types_lost_object" path after "backend_url", with no
        // parameters.
        String url = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_types_lost_object");

        LOG.debug("url: {}", url);

        try {
            MyHttpClient<LostObjectTypesResponse> httpClient = new MyHttpClient<>();
            LostObjectTypesResponse httpResponse = httpClient.get(url, LostObjectTypesResponse.class);

            if (isHttpResponseSuccessful(httpResponse, response)) {

                ArrayList<LostObjectTypesResponse.TypeData> lostObjectTypesList = httpResponse.getTypesList();
                // A successful reply with a null type list leaves the response unmarked, so
                // execute then skips the licence lookup.
                if (lostObjectTypesList != null) {
                    // The list is pre-sized to the server list, since each TypeData becomes
                    // exactly one LostObjectType with the same id, description and subtype flag.
                    ArrayList<LostObjectType> lostObjectTypes = new ArrayList<>(lostObjectTypesList.size());

                    for (LostObjectTypesResponse.TypeData typeData : lostObjectTypesList) {
                        LostObjectType type = new LostObjectType();
                        type.setId(typeData.getId());
                        type.setDescription(typeData.getDescription());
                        type.setHasSubtype(typeData.getHasSubtype());

                        lostObjectTypes.add(type);
                    }

                    response.setObjectTypesList(lostObjectTypes);
                    response.setSuccessful(true);
                }
            }
        } catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            response.setErrorCode("401");
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }
    }

    /**
     * Hacer una llamada al servidor para obtener las licencias del usuario.
     */
    private void getLicensesOfUserFromServer(GetDataToCreateLostObjectTaskTaskRequest request, GetDataToCreateLostObjectTaskTaskResponse response) {
        LOG.debug("request: {}", request);

        try {

            // The template takes the user id and then a flag, which is "N" when the request says
            // the user is a taxi driver and "S" otherwise.
            String url = Application.getInstance().getConfig().getString("backend_url") +
                    String.format(Application.getInstance().getConfig().getString("ws_rest_license_by_dni"), request.getUserId(),
                            request.getIsUserTaxiDriver() ? "N" : "S");

            LOG.debug("url: {}", url);

            MyHttpClient<LicensesByUserIdResponse> httpClient = new MyHttpClient<>();
            LicensesByUserIdResponse httpResponse = httpClient.get(url, LicensesByUserIdResponse.class);

            if (isHttpResponseSuccessful(httpResponse, response)) {
                // The server's licence list is copied into a new ArrayList before it is stored on
                // the response.
                response.setLicenseUserList(new ArrayList<>(httpResponse.getLicenseList()));
                response.setSuccessful(true);
            }

        } catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            response.setErrorCode("401");
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }
    }
}
