/*
 * Downloads the fares valid at the current moment and maps them into FareTrip beans for display,
 * with each fare's supplements attached as child items. The current time is formatted into the
 * fare URL, the reply's fare list is converted in server order, and the response is marked
 * successful before the zone prices are worked out. getZonesInfo then scans the same server list
 * for fares whose concerted-services flag equals Zones.FILTER_TYPE and keeps the highest zone A
 * and zone B maximum prices. An UnauthorizedException sets error code "401", while any other
 * exception is only logged.
 */
package es.obbera.gtaximvtaxand.task;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FareTrip;
import es.obbera.gtaximvtaxand.model.bean.FareTripSupplement;
import es.obbera.gtaximvtaxand.model.bean.FareTripZones;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.FareTripResponse;
import es.obbera.gtaximvtaxand.task.request.GetFareTripTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetFareTripTaskResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetFareTripTask extends AbstractTask implements Task<GetFareTripTaskRequest, GetFareTripTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetFareTripTask.class);

    @Override
    public GetFareTripTaskResponse execute(GetFareTripTaskRequest request) {
        LOG.debug("request: {}", request);

        GetFareTripTaskResponse response = new GetFareTripTaskResponse();

        try {
            // The pattern ends in Z, which gives a numeric offset such as +0100. The timestamp is
            // filled into the "ws_rest_fare_trip_with_supplements_url" template.
            String date = DateHelper.format(new Date(), "yyyy-MM-dd'T'HH:mm:ssZ");

            String url = Application.getInstance().getConfig().getString("backend_url") +
                    String.format(Application.getInstance().getConfig().getString("ws_rest_fare_trip_with_supplements_url"), date);

            LOG.debug("url: {}", url);

            MyHttpClient<FareTripResponse> httpClient = new MyHttpClient<>();
            FareTripResponse httpResponse = httpClient.get(url, FareTripResponse.class);

            if (isHttpResponseSuccessful(httpResponse, response)) {
                ArrayList<FareTrip> fareTrips = new ArrayList<>();
                List<FareTripResponse.Fare> fareList = httpResponse.getData().getFareTripList();

                for (int i = 0, c = fareList.size(); i < c; i++) {
                    FareTripResponse.Fare fareFromServer = fareList.get(i);

                    FareTrip fareTrip = new FareTrip();
                    // Ids are local and 1-based, taken from each fare's position in the server
                    // list, so the third fare gets id 3 whatever the server's own identifiers are.
                    fareTrip.setId(i + 1L);
                    fareTrip.setTitle(null);
                    fareTrip.setType(fareFromServer.getFareType());
                    fareTrip.setDescription(fareFromServer.getFareDescription());
                    fareTrip.setFarePerStart(fareFromServer.getPriceInitService());
                    fareTrip.setFarePerDistance(fareFromServer.getPricePerKm());
                    fareTrip.setFarePerHour(fareFromServer.getPricePerHour());

                    // The extra start-fare flag depends only on whether a franchise description
                    // exists, and that same text is stored as the small print.
                    fareTrip.setFarePerStartExtra(!TextUtils.isEmpty(fareFromServer.getFranchiseDescription()));
                    fareTrip.setSmallPrint(fareFromServer.getFranchiseDescription());

                    if (fareFromServer.hasSupplements()) {
                        fareTrip.setHasSupplement(true);

                        List<FareTripSupplement> supplementList = new ArrayList<>();

                        for (FareTripResponse.FareSupplement supplementFromServer : fareFromServer.getSupplements()) {
                            FareTripSupplement fareTripSupplement = new FareTripSupplement();

                            // Supplement id is a combination of fare id and supplement type
                            fareTripSupplement.setId((fareTrip.getId() * 10L) + supplementFromServer.getSupplementType());
                            fareTripSupplement.setFare(supplementFromServer.getPriceSupplemnt());
                            fareTripSupplement.setTitle(supplementFromServer.getSupplementDescription());

                            supplementList.add(fareTripSupplement);

                            // Each supplement is stored both in the supplement list and as a
                            // sub-item of the fare, so both views hold the same objects.
                            fareTrip.addSubItem(fareTripSupplement);
                        }

                        fareTrip.setFareTripSupplements(supplementList);
                    } else {
                        // Fares without supplements only get the flag cleared, and their
                        // supplement list is never set.
                        fareTrip.setHasSupplement(false);
                    }

                    fareTrips.add(fareTrip);
                }

                // Success is set before the zone scan, so an exception thrown during that scan is
                // caught below and still leaves the fares in a successful response.
                response.setSuccessful(true);
                response.setFareTrips(fareTrips);

                // Zone prices come from the raw server list, not the mapped FareTrip beans.
                Zones zones = getZonesInfo(fareList);
                if (zones != null) {
                    FareTripZones fareTripZones = new FareTripZones();
                    fareTripZones.setPriceZoneA(zones.maxPriceA);
                    fareTripZones.setPriceZoneB(zones.maxPriceB);
                    response.setFareTripZones(fareTripZones);
                }
            }
        } catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            response.setErrorCode("401");
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }

        return response;
    }

    /**
     * Devuelve las zonas contenidas en la lista de tarifas, o null si no hay ninguna zona.
     */
    private Zones getZonesInfo(List<FareTripResponse.Fare> fares) {
        // Both a null list and an empty list give null, and so does a list with no qualifying
        // fares or one where all qualifying prices are null.
        if (fares == null || fares.isEmpty()) {
            return null;
        } else {
            Double maxA = null;
            Double maxB = null;

            for (FareTripResponse.Fare fare : fares) {
                if (fare.getAdmitAmountConcertedServices().equals(Zones.FILTER_TYPE)) {
                    //Calculamos el mayor maxA que llega a partir del tipo de tarifa seleccionado
                    if (maxA == null || (fare.getPriceMaxZoneA() != null && maxA.compareTo(fare.getPriceMaxZoneA()) < 0)) {
                        maxA = fare.getPriceMaxZoneA();
                    }

                    //Calculamos el mayor maxB que llega a partir del tipo de tarifa seleccionado
                    if (maxB == null || (fare.getPriceMaxZoneB() != null && maxB.compareTo(fare.getPriceMaxZoneB()) < 0)) {
                        maxB = fare.getPriceMaxZoneB();
                    }
                }
            }

            // A result is returned if either zone has a price, so one of the two fields may still
            // be null.
            if (maxA != null || maxB != null) {
                return new Zones(maxA, maxB);
            }

            return null;
        }
    }

    /**
     * Holds the two maximum zone prices found by getZonesInfo. FILTER_TYPE is the flag value a
     * fare must have to be counted.
     */
    private class Zones {

        final static String FILTER_TYPE = "S";
        final Double maxPriceA;
        final Double maxPriceB;

        public Zones(Double maxPriceA, Double maxPriceB) {
            this.maxPriceA = maxPriceA;
            this.maxPriceB = maxPriceB;
        }
    }
}
