/*
 * Requests a fixed price for a taxi trip from the backend under a driver license, then returns the
 * requesting driver's details and the priced trip. When the request names no license, the driver's
 * licenses come from the in-memory session. If the session has none, they are fetched from the
 * backend and cached there. The trip goes ahead only if exactly one license is found; none or
 * several end the task early with a flag telling the caller which case applies. The payload is
 * built by getDataForRequest and posted, and generateTravelInfo turns the reply into a confirmed
 * FixedPriceTrip that keeps the caller's own coordinates.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.RequestFixedPriceRequest;
import es.obbera.gtaximvtaxand.service.http.response.MyDataCardsResponse;
import es.obbera.gtaximvtaxand.service.http.response.RequestFixedPriceResponse;
import es.obbera.gtaximvtaxand.session.InMemorySessionManager;
import es.obbera.gtaximvtaxand.task.request.RequestFixedPriceTaskRequest;
import es.obbera.gtaximvtaxand.task.response.RequestFixedPriceTaskResponse;
import es.obbera.gtaximvtaxand.utils.Coordinates;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestFixedPriceTask extends AbstractTask
        implements Task<RequestFixedPriceTaskRequest, RequestFixedPriceTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(RequestFixedPriceTask.class);

    @Override
    public RequestFixedPriceTaskResponse execute(final RequestFixedPriceTaskRequest request) {

        LOG.debug("request: {}", request);

        // Initializing response
        final RequestFixedPriceTaskResponse response = new RequestFixedPriceTaskResponse();

        LicenseDTO selectedLicense =  request.getSelectedLicense();
        // No license chosen: load the driver's licenses and use the only one, if there is exactly one
        if (selectedLicense == null) {
            List<LicenseDTO> userLicenseList = InMemorySessionManager.getInstance().getUserLicenseList();
            // The session cache is filled at most once: a later call finds the list set, even if
            // it is empty, and skips the network fetch.
            if (userLicenseList == null) {
                try {
                    MyHttpClient getMyDataCardsClient = new MyHttpClient<>();
                    // The card endpoint is a format template filled with the logged-in user's DNI
                    // and the literal "N", then appended to the backend base URL.
                    String getMyDataCardsUrl = Application.getInstance().getConfig().getString("backend_url")
                            + String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_data_cards_url"), Preference.getUserLoggedDni(), "N");
                    LOG.debug("url: {}", getMyDataCardsUrl);
                    MyDataCardsResponse myDataCardsResponse = (MyDataCardsResponse) getMyDataCardsClient.get(getMyDataCardsUrl, MyDataCardsResponse.class);

                    // The inherited check is passed this task's response as well, the same object
                    // that is returned at the end.
                    if (isHttpResponseSuccessful(myDataCardsResponse, response)) {
                            MyDataCardsResponse.Data dataListCards = myDataCardsResponse.getData();

                            List<LicenseDTO> licenseList = new ArrayList<>();
                            // Only the first driver entry's cards are read. A missing or empty
                            // driver list, or a first driver without cards, yields an empty
                            // license list, which is still cached and leads to the no-licenses
                            // outcome below.
                            if (dataListCards.getDriversList() != null && !dataListCards.getDriversList().isEmpty()
                                    && dataListCards.getDriversList().get(0).getCardsList() != null ){
                                for (MyDataCardsResponse.CardData cardData : dataListCards.getDriversList().get(0).getCardsList()) {
                                    // Each card becomes one LicenseDTO built from its license
                                    // number and plate number.
                                    licenseList.add(new LicenseDTO(cardData.getLicenseNumber(), cardData.getPlateNumber()));
                                }
                            }
                            InMemorySessionManager.getInstance().setUserLicenseList(licenseList);
                        }
                    }
                catch (UnauthorizedException ex) {
                    // A 401 while loading licenses stops the task at once with error code "401",
                    // before any price request is made.
                    LOG.error(ex.getMessage(), ex);
                    response.setErrorCode("401");
                    return response;
                }
                catch (Exception e) {
                    // Other failures while loading licenses are only logged; the cache stays unset
                    // and the task carries on to the checks below.
                    LOG.error(e.getMessage(), e);
                }
            }

            // The size of the cached list decides the outcome. With 0 licenses the task sets
            // noLicenses, and with 2 or more it sets needChooseLicense; both return with
            // successful false. With exactly 1, that license is selected. For example, a driver
            // with two cards gets needChooseLicense and no price request is sent.
            if (InMemorySessionManager.getInstance().getUserLicenseList() != null) {
                if (InMemorySessionManager.getInstance().getUserLicenseList().isEmpty()) {
                    response.setSuccessful(false);
                    response.setNoLicenses(true);
                    return response;
                } else if (InMemorySessionManager.getInstance().getUserLicenseList().size() != 1) {
                    response.setSuccessful(false);
                    response.setNeedChooseLicense(true);
                    return response;
                } else {
                    selectedLicense = InMemorySessionManager.getInstance().getUserLicenseList().get(0);
                }
            }
        }
        // Same concatenation as the card URL: backend base followed by the fixed-price path, with
        // no separator added.
        final String url = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_request_fixed_price");
        LOG.debug("url: {}", url);

        try {
            final MyHttpClient<RequestFixedPriceResponse> httpClient = new MyHttpClient<>();
            final RequestFixedPriceRequest requestFixedPriceRequest = new RequestFixedPriceRequest();
            final FixedPriceTrip requestedFixedPriceTripDetails = request.getFixedPriceTripDetails();
            final Coordinates originPointFromRequest = requestedFixedPriceTripDetails.getOriginPoint();
            final Coordinates destinationPointFromRequest = requestedFixedPriceTripDetails.getDestinationPoint();

            // The tolls argument is the negation of the trip's tollsFree flag. A toll-free trip
            // (true) sends tolls false, and a trip that allows tolls sends true.
            requestFixedPriceRequest.setData(
                    getDataForRequest(originPointFromRequest,
                                      destinationPointFromRequest,
                                      requestedFixedPriceTripDetails.getOrigin(),
                                      requestedFixedPriceTripDetails.getDest(),
                                      requestedFixedPriceTripDetails.getTripStartDate(),
                                      selectedLicense,
                                      !requestedFixedPriceTripDetails.getTollsFree()
                    ));

            final RequestFixedPriceResponse requestFixedPriceResponse = httpClient.post(requestFixedPriceRequest, url, RequestFixedPriceResponse.class);

            // Success needs both the inherited HTTP check and a non-null data block; otherwise the
            // response is returned with neither success nor trip data.
            if (isHttpResponseSuccessful(requestFixedPriceResponse, response) && requestFixedPriceResponse.getData() != null) {
                final RequestFixedPriceResponse.Data data = requestFixedPriceResponse.getData();

                //CabbieTaxiInfo:
                response.setTaxiDriver(new CabbieTaxiInfo(data.getRequesterInfo().getRequester(),
                                                          data.getRequesterInfo().getLicenseNumber(),
                                                          data.getRequesterInfo().getRegNumber()));

                final FixedPriceTrip fixedPriceTrip = generateTravelInfo(data.getTravelInfo(),
                                                                         data.getNiv(),
                                                                         originPointFromRequest,
                                                                         destinationPointFromRequest);
                response.setTravelInfo(fixedPriceTrip);
                response.setSuccessful(true);
            }
        }
        catch (UnauthorizedException exception) {
            LOG.error(exception.getMessage(), exception);
            response.setErrorCode("401");
        }
        catch (Exception exception) {
            // Unlike in the license lookup, non-401 failures here are logged and rethrown to the
            // caller rather than swallowed.
            LOG.error(exception.getMessage(), exception);
            throw exception;
        }

        return response;
    }

    /**
     * Builds the confirmed trip from the server's travel info and niv value, but takes the origin
     * and destination coordinates from the caller's request rather than from the reply. The four
     * price fields come from the nested fixed-price block of the travel info. The point setters
     * take longitude first and latitude second, so the argument order here has to match that.
     */
    private FixedPriceTrip generateTravelInfo(final RequestFixedPriceResponse.TravelInfoData requestedTravelInfrmation,
                                              final String requestedNiv,
                                              final Coordinates originPointFromRequest,
                                              final Coordinates destinationPointFromRequest) {

        return
                new FixedPriceTrip(FixedPriceTrip.Status.CONFIRMED)
                        .setDest(requestedTravelInfrmation.getDest())
                        .setNiv(requestedNiv)
                        .setDestinationPoint(destinationPointFromRequest.getLongitude(), destinationPointFromRequest.getLatitude())
                        .setInitialPrice(requestedTravelInfrmation.getFixedPrice().getInitialPrice())
                        .setMetersDist(requestedTravelInfrmation.getMetersDist())
                        .setMinutes(requestedTravelInfrmation.getMinutes())
                        .setOrigin(requestedTravelInfrmation.getOrigin())
                        .setOriginPoint(originPointFromRequest.getLongitude(), originPointFromRequest.getLatitude())
                        .setRequestDate(requestedTravelInfrmation.getRequestDate())
                        .setSectionImport(requestedTravelInfrmation.getFixedPrice().getSectionImport())
                        .setSupImport(requestedTravelInfrmation.getFixedPrice().getSupImport())
                        .setTotalPrice(requestedTravelInfrmation.getFixedPrice().getTotalPrice())
                        .setTripEndDate(requestedTravelInfrmation.getTripEndDate())
                        .setTripStartDate(requestedTravelInfrmation.getTripStartDate())
                        .setTollsFree(requestedTravelInfrmation.getTollsFree());
    }

    /**
     * Maps the trip and license onto the request payload. Latitude and longitude are set
     * separately for each point, and the license number is narrowed to an int with intValue. The
     * start date is formatted with the pattern "dd/MM/yyyy HH:mm", so day and month come before
     * the year, followed by hours and minutes. The selected license has to be non-null by this
     * point, because it is dereferenced here.
     */
    private RequestFixedPriceRequest.Data getDataForRequest(final Coordinates originPointFromRequest,
                                                            final Coordinates destinationPointFromRequest,
                                                            final String originAddress,
                                                            final String destinationAddress,
                                                            final Date tripStartDate,
                                                            final LicenseDTO selectedLicense,
                                                            final Boolean tollsIncluded) {

        final RequestFixedPriceRequest.Data data = new RequestFixedPriceRequest.Data();
        data.setLatitudeOrigin(originPointFromRequest.getLatitude());
        data.setLongitudeOrigin(originPointFromRequest.getLongitude());
        data.setOriginAddress(originAddress);
        data.setLicenseNumber(selectedLicense.getLicenseNumber().intValue());
        data.setCarPlatNum(selectedLicense.getCarPlateNumber());
        data.setLatitudeDestination(destinationPointFromRequest.getLatitude());
        data.setLongitudeDestination(destinationPointFromRequest.getLongitude());
        data.setDestinationAddress(destinationAddress);
        data.setStartDate(DateHelper.format(tripStartDate, "dd/MM/yyyy HH:mm"));
        data.setTolls(tollsIncluded);

        return data;
    }
}
