/*
 * Finds the closest facilities of given types to a coordinate, caching the last answer in the
 * session of the logged-in user. execute first asks the session; a stored request equal to the new
 * one returns the stored features without a network call. Otherwise a GET goes to a configured URL
 * template, the features' attributes are copied into beans, and the request and result are saved
 * together under two session keys. A session read that fails clears both keys, so the next call
 * goes to the server.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Feature;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.SolveClosestFacilityResponse;
import es.obbera.gtaximvtaxand.session.ListFeatureWrapper;
import es.obbera.gtaximvtaxand.task.request.GetSolveClosestFacilityTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetSolveClosestFacilityTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetSolveClosestFacilityTask extends AbstractTask implements Task<GetSolveClosestFacilityTaskRequest, GetSolveClosestFacilityTaskResponse> {

    /**
     * LOG
     */
    private static final Logger LOG = LoggerFactory.getLogger(GetSolveClosestFacilityTask.class);

    @Override
    public GetSolveClosestFacilityTaskResponse execute(GetSolveClosestFacilityTaskRequest request) {

        LOG.debug("request: {}", request);
        // A null from the session lookup means no cached answer for this exact request, so the
        // server is queried.
        GetSolveClosestFacilityTaskResponse response = loadCloseFacilitiesFromSession(request);
        if (response == null) {
            response = loadCloseFacilitiesFromServer(request);
        }
        return response;
    }

    private GetSolveClosestFacilityTaskResponse loadCloseFacilitiesFromServer(GetSolveClosestFacilityTaskRequest request) {
        GetSolveClosestFacilityTaskResponse response = new GetSolveClosestFacilityTaskResponse();

        List<Integer> types = request.getTypes();
        Double longitude = request.getLongitude();
        Double latitude = request.getLatitude();

        try {

            // The template is filled with the comma-joined types, longitude and latitude in that
            // order, e.g. types [1, 4], longitude -3.7 and latitude 40.4 become "1,4", "-3.7" and
            // "40.4"; a null coordinate becomes "null".
            String url = Application.getInstance().getConfig().getString("backend_url") +
                    String.format(
                            Application.getInstance().getConfig().getString("ws_rest_street_solve_closest_facility_url"),
                            listToString(types),
                            String.valueOf(longitude),
                            String.valueOf(latitude));

            LOG.debug("url: {}", url);

            SolveClosestFacilityResponse solveResponse = new MyHttpClient<>()
                    .get(url, SolveClosestFacilityResponse.class);

            if (solveResponse != null && solveResponse.getRoutes() != null && !solveResponse.getRoutes().getFeatures().isEmpty()) {
                Feature feature;
                List<Feature> listFeature = new ArrayList<>();
                for (SolveClosestFacilityResponse.Feature featureResponse : solveResponse.getRoutes().getFeatures()) {
                    feature = new Feature();
                    feature.setAttributes(featureResponse.getAttributes());
                    listFeature.add(feature);
                }
                // Caching happens before the response is returned, so repeating the same request
                // is served from the session.
                saveFeaturesIntoSession(listFeature, request);
                response.setFeatures(listFeature);

            }

            // Reached even when no features came back, so success doesn't imply a non-empty list.
            response.setSuccessful(true);
        } catch (UnauthorizedException ex) {
            LOG.error(ex.getMessage(), ex);
            // Unauthorized never reaches the setSuccessful(true) line; only error code "401" is
            // added.
            response.setErrorCode("401");
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
        }

        return response;
    }

    /**
     * Stores the request and its result as a pair under the logged-in user's id; the lookup needs
     * both and compares the stored request with the new one.
     */
    private void saveFeaturesIntoSession(List<Feature> listFeature, GetSolveClosestFacilityTaskRequest request) {
        long userLoggedId = Preference.getUserLoggedId();
        SessionManager.getInstance().putData(userLoggedId, Constants.CALCULATE_TRIP_CLOSES_FACILITIES_REQUEST_KEY, request);
        SessionManager.getInstance().putData(userLoggedId, Constants.CALCULATE_TRIP_CLOSES_FACILITIES_RESULT_KEY, new ListFeatureWrapper(listFeature));
    }

    private GetSolveClosestFacilityTaskResponse loadCloseFacilitiesFromSession(GetSolveClosestFacilityTaskRequest request) {
        GetSolveClosestFacilityTaskResponse response = null;

        long userLoggedId = Preference.getUserLoggedId();
        try {
            GetSolveClosestFacilityTaskRequest requestSession = SessionManager.getInstance().getDataObject(userLoggedId,
                    Constants.CALCULATE_TRIP_CLOSES_FACILITIES_REQUEST_KEY, GetSolveClosestFacilityTaskRequest.class);

            ListFeatureWrapper listFeatureWrapper = SessionManager.getInstance().getDataObject(userLoggedId,
                    Constants.CALCULATE_TRIP_CLOSES_FACILITIES_RESULT_KEY, ListFeatureWrapper.class);

            if (requestSession != null && listFeatureWrapper != null) {
                // Reuse depends on the request class's equals, so whatever that method compares
                // decides whether a change forces a fresh server call.
                if (requestSession.equals(request)) {
                    response = new GetSolveClosestFacilityTaskResponse();
                    response.setFeatures(listFeatureWrapper.getList());
                    response.setSuccessful(true);
                }
            }
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            // Removing both keys keeps a broken entry from failing every later call; the method
            // then returns null and the server is used.
            SessionManager.getInstance().removeData(userLoggedId, Constants.CALCULATE_TRIP_CLOSES_FACILITIES_REQUEST_KEY);
            SessionManager.getInstance().removeData(userLoggedId, Constants.CALCULATE_TRIP_CLOSES_FACILITIES_RESULT_KEY);
        }

        return response;
    }

    /**
     * Joins the types with commas, e.g. [2, 7, 9] gives "2,7,9", and null or empty gives "".
     * isFirst is false only before the first element, so the comma goes before every later one.
     */
    private String listToString(List<Integer> types) {
        StringBuilder result = new StringBuilder();
        boolean isFirst = false;
        if (types != null && !types.isEmpty()) {
            for (Integer type : types) {
                if (isFirst) {
                    result.append(',');
                }
                result.append(type);
                isFirst = true;
            }
        }
        return result.toString();
    }

}
