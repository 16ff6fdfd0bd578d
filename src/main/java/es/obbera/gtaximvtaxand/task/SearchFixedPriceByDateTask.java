/*
 * Fetches the fixed-price trips that match a date range, car number and license, and returns them
 * to the caller as a list of FixedPriceTrip beans. execute builds a GET URL by filling the
 * configured search template, then calls the backend through MyHttpClient. If AbstractTask's
 * isHttpResponseSuccessful check passes and data is present, each backend trip result is mapped
 * into a bean. An UnauthorizedException becomes error code "401". Any other exception is logged
 * and rethrown to the caller.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.SearchFixedPriceByDateResponse;
import es.obbera.gtaximvtaxand.task.request.SearchFixedPriceByDateTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchFixedPriceByDateTaskResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchFixedPriceByDateTask extends AbstractTask implements Task<SearchFixedPriceByDateTaskRequest, SearchFixedPriceByDateTaskResponse> {

	/** The LOG. */
	private static final Logger LOG = LoggerFactory.getLogger(SearchFixedPriceByDateTask.class);

	@Override
	public SearchFixedPriceByDateTaskResponse execute(final SearchFixedPriceByDateTaskRequest request) {

		LOG.debug("request: {}", request);

		final SearchFixedPriceByDateTaskResponse response = new SearchFixedPriceByDateTaskResponse();

		// Each null request field becomes an empty string, so String.format never prints "null".
		// Dates use day/month/four-digit year and 24-hour time. The template is filled in this
		// order: start, end, car number, license.
		final String url = new StringBuilder()
				.append(Application.getInstance().getConfig().getString("backend_url"))
				.append(String.format(
							Application.getInstance().getConfig().getString("ws_rest_search_fixed_price_date"),
							request.getStartDate() == null ? "" : DateHelper.format(request.getStartDate(), "dd/MM/yyyy HH:mm"),
							request.getEndDate() == null ? "" : DateHelper.format(request.getEndDate(), "dd/MM/yyyy HH:mm"),
							request.getCarNum() == null ? "" : request.getCarNum(),
							request.getLicense() != null ? request.getLicense() : ""))
				.toString();
		LOG.debug("url: {}", url);

		try {

			// Blocking GET whose body is parsed into SearchFixedPriceByDateResponse; transport or
			// parse failures reach the catch blocks below.
			final SearchFixedPriceByDateResponse backendResponse = new MyHttpClient<SearchFixedPriceByDateResponse>().get(url, SearchFixedPriceByDateResponse.class);

			// Both conditions are needed before anything is mapped; otherwise setSuccessful(true)
			// is never called here and no trip list is set.
			if (isHttpResponseSuccessful(backendResponse, response) &&
				backendResponse.getData() != null) {

				final List<SearchFixedPriceByDateResponse.SearchTripResult> tripList = backendResponse.getData().getTripList();
				// The list is created before the null check, so a successful call with a null trip
				// list still yields an empty, non-null list.
				final List<FixedPriceTrip> list = new ArrayList<FixedPriceTrip>();

				if (tripList != null) {

					final Calendar calendar = Calendar.getInstance(Locale.getDefault());

					for (final SearchFixedPriceByDateResponse.SearchTripResult result : tripList) {

						// Trips are built with a null status. Kilometres become metres, so 1.25 km
						// gives 1250.0. hasTolls is inverted into tollsFree. getKmsDist and
						// getHasTolls are unboxed without checks, so a null in either throws
						// NullPointerException, which is logged and rethrown below.
						list.add(new FixedPriceTrip(null)
							.setCarNum(result.getCarNum())
							.setLicense(result.getLicense())
							.setTotalPrice(result.getFixedPrice())
							.setNiv(result.getNiv())
							.setTripStartDate(result.getStartDate())
							.setOrigin(result.getOriginAddress())
							.setDest(result.getDestinationAddress())
							.setMetersDist(Double.valueOf(result.getKmsDist().doubleValue() * 1000.))
							.setTollsFree(Boolean.valueOf(!result.getHasTolls().booleanValue())));
					}
				}

				response.setTravelInfo(list);
				response.setSuccessful(true);
			}
		} catch (UnauthorizedException e) {
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			// This task propagates unexpected failures after logging, whereas an authorization
			// failure is turned into a response code.
			throw e;
		}

		return response;
	}
}
