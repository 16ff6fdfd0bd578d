/*
 * Looks up a single fixed-price trip by its NIV value and returns both the trip details and the
 * driver/taxi data attached to it. The NIV fills the configured URL template and is sent as a GET
 * through MyHttpClient. When AbstractTask's isHttpResponseSuccessful check passes and data is
 * present, the backend data is copied into a FixedPriceTrip and a CabbieTaxiInfo. Error handling
 * matches the other search tasks: an UnauthorizedException gives code "401", and any other
 * exception is logged and rethrown.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.SearchFixedPriceByNIVResponse;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByNIVTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByNIVTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchFixedPriceByNIVTask extends AbstractTask implements Task<SearchFixedPriceByNIVTaskRequest, SearchFixedPriceByNIVTaskResponse> {

	/** The LOG. */
	private static final Logger LOG = LoggerFactory.getLogger(SearchFixedPriceByNIVTask.class);

	@Override
	public SearchFixedPriceByNIVTaskResponse execute(final SearchFixedPriceByNIVTaskRequest request) {
		
		LOG.debug("request: {}", request);

		final SearchFixedPriceByNIVTaskResponse response = new SearchFixedPriceByNIVTaskResponse();

		// The NIV is passed to String.format without a null guard, so a null value is rendered as
		// the text "null" in the URL.
		final String url = new StringBuilder()
				.append(Application.getInstance().getConfig().getString("backend_url"))
				.append(String.format(Application.getInstance().getConfig().getString("ws_rest_search_fixed_price_niv"), request.getNiv()))
				.toString();
		LOG.debug("url: {}", url);

		try {

			final SearchFixedPriceByNIVResponse backendResponse = new MyHttpClient<SearchFixedPriceByNIVResponse>().get(url, SearchFixedPriceByNIVResponse.class);
			
			if (isHttpResponseSuccessful(backendResponse, response) &&
				backendResponse.getData() != null) {
				
				final SearchFixedPriceByNIVResponse.Data data = backendResponse.getData();

				// The status depends on tripDone: CONFIRMED when the trip is not done, EXPIRED
				// when it is. getTripDone is unboxed, so a null throws NullPointerException. A
				// null kilometre value maps to 0 metres; otherwise the value is multiplied by
				// 1000, so 3.4 km gives 3400.0.
				response.setTravelInfo(new FixedPriceTrip(!data.getTripDone().booleanValue() ? FixedPriceTrip.Status.CONFIRMED : FixedPriceTrip.Status.EXPIRED)
										.setDest(data.getDest())
										.setInitialWithSectionImport(data.getSectionPrice())
										.setMetersDist(data.getKilometers() == null ? 0. : data.getKilometers().doubleValue() * 1000.)
										.setMinutes(data.getDuration())
										.setNiv(data.getNiv())
										.setOrigin(data.getOrigin())
										.setSupImport(data.getSupImport())
										.setTotalPrice(data.getTotalPrice())
										.setTripEndDate(data.getTripEndDate())
										.setTripStartDate(data.getTripStartDate())
										.setRequestDate(data.getRequestDate())
										.setTollsFree(data.getTollsFree()));
				// The constructor arguments are the requester, the license number and the
				// registration number, in that order.
				response.setTaxiInfo(new CabbieTaxiInfo(data.getRequester(), data.getLicenseNumber(), data.getRegNumber()));
				// Success is set only after both the trip and the taxi info are filled, so an
				// exception while mapping leaves the response unsuccessful.
				response.setSuccessful(true);
			}
		} catch (UnauthorizedException e) {
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			throw e;
		}

		return response;
	}
}
