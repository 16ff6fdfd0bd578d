/*
 * Asks the backend for a license's rest regime at a given date and turns the answer into flags,
 * durations and grouped holiday lists for display. The URL carries the license, the date and a
 * logged-in flag. The response's rest and special-regime flags are read as "S" or not. Each rest
 * record becomes a Holiday placed under one of six HolidayHeader groups, chosen by its rest type
 * id, and only non-empty groups are returned. A backend failure copies the status message and
 * code. An UnauthorizedException sets "401", and other exceptions are logged and swallowed.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Holiday;
import es.obbera.gtaximvtaxand.model.bean.HolidayHeader;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.IntervalRegimeResponse;
import es.obbera.gtaximvtaxand.task.request.SearchIntervalRegimeTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SearchIntervalRegimeTaskResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchIntervalRegimeTask extends AbstractTask implements Task<SearchIntervalRegimeTaskRequest, SearchIntervalRegimeTaskResponse> {

	/** The LOG. */
	private static final Logger LOG = LoggerFactory.getLogger(SearchIntervalRegimeTask.class);

	@Override
	public SearchIntervalRegimeTaskResponse execute(final SearchIntervalRegimeTaskRequest request) {

		LOG.debug("request: {}", request);

		final SearchIntervalRegimeTaskResponse response = new SearchIntervalRegimeTaskResponse();

		final Date date = request.getDate();
		final String license = request.getLicense();
		// The same flag is sent in the URL and later decides whether calendar holiday dates are
		// returned.
		final String userLoggedFlag = request.isUserLogged() ? "S" : "N";

		try {

			// The URL is built inside the try, so formatting failures are caught too. The date
			// pattern ends in Z, which emits a numeric zone offset such as +0100. The template
			// placeholders are license, date, flag.
			final String url = Application.getInstance().getConfig().getString("backend_url") + String.format(Application.getInstance().getConfig().getString("ws_rest_interval_regime_url"), license, DateHelper.format(date, "yyyy-MM-dd'T'HH:mm:ssZ"), userLoggedFlag);
			LOG.debug("url: {}", url);
			final IntervalRegimeResponse backendResponse = new MyHttpClient<IntervalRegimeResponse>().get(url, IntervalRegimeResponse.class);

			if (isHttpResponseSuccessful(backendResponse, response)) {

				// Null data still counts as success: only the fields below are skipped.
				if (backendResponse.getData() != null) {

					final IntervalRegimeResponse.Data data = backendResponse.getData();

					response.setDate(date);
					// The comparison is case-insensitive and placed on the literal, so a null rest
					// value gives false rather than an exception.
					response.setRest("S".equalsIgnoreCase(data.getRest()));
					// Min and max durations are set only when both the license detail and its
					// service object are present; otherwise they keep their defaults.
					if (data.getLicenseDetail() != null && data.getLicenseDetail().getService() != null) {
						response.setRestMinDuration(data.getLicenseDetail().getService().getMinimumDuration());
						response.setRestMaxDuration(data.getLicenseDetail().getService().getMaximumDuration());
					}
					response.setSpecialRegime(data.getLicenseDetail() != null && "S".equalsIgnoreCase(data.getLicenseDetail().getSpecialRegime()));

					if (data.getLicenseDetail() != null) {

						final IntervalRegimeResponse.LicenseDetail licenseDetail = data.getLicenseDetail();

						// Set holiday dates for calendar
						if ("S".equalsIgnoreCase(userLoggedFlag)) {
							if (licenseDetail.getRestDates() != null) {
								response.setHolidaysDatesForCalendar(licenseDetail.getRestDates());
							}
						}

						// Collect rests from backend
						final ArrayList<HolidayHeader> list = new ArrayList<HolidayHeader>();
						if (licenseDetail.getRests() != null) {

							// Six group headers are created, one per rest type id from 1 to 6.
							// Each header's id equals its type id and its type uses the matching
							// Constants value, which is also set on every Holiday under it.
							final HolidayHeader bankHolidays = new HolidayHeader(); // RestTypeID == 4
							bankHolidays.setType(Constants.HOLIDAY_ON_WEEKDAY);
							bankHolidays.setId(4L);
							final HolidayHeader changeConditions = new HolidayHeader(); // RestTypeID == 2
							changeConditions.setType(Constants.HOLIDAY_ON_WEEKEND);
							changeConditions.setId(2L);
							final HolidayHeader changeLic = new HolidayHeader(); // RestTypeID == 3
							changeLic.setType(Constants.HOLIDAY_ON_SUMMER);
							changeLic.setId(3L);
							final HolidayHeader inTrip = new HolidayHeader(); // RestTypeID == 1
							inTrip.setType(Constants.HOLIDAY_ON_WORKING_DAY);
							inTrip.setId(1L);
							final HolidayHeader changeData = new HolidayHeader(); //RestTypeID == 5
							changeData.setType(Constants.HOLIDAY_SUPPORT);
							changeData.setId(5L);
							final HolidayHeader shiftingConflicts = new HolidayHeader(); //RestTypeID == 6
							shiftingConflicts.setType(Constants.HOLIDAY_MANDATORY);
							shiftingConflicts.setId(6L);

							final List<IntervalRegimeResponse.RestData> rests = licenseDetail.getRests();
							if (rests != null) {

								Holiday holiday;
								// Each Holiday's id is its position in the rest list plus 1000
								// times its type id, so a type-3 rest at index 2 gets 3002. The
								// ids stay distinct while the list has fewer than 1000 entries. A
								// type id outside 1 to 6 drops the rest silently. A null type id
								// throws, and the generic catch then leaves the response
								// unsuccessful.
								for (int i = 0; i < rests.size(); i++) {

									final IntervalRegimeResponse.RestData item = licenseDetail.getRests().get(i);

									holiday = new Holiday();
									holiday.setDay(item.getRestDay());
									holiday.setScheduleStart(item.getRestScheduleStart());
									holiday.setScheduleEnd(item.getRestScheduleEnd());
									holiday.setEvenOrOdd(item.getRestEvenOrOdd());
									// All three dates are rendered as dd/MM/yyyy strings; the
									// start and end of the rest share that format.
									holiday.setDate(DateHelper.format(item.getRestDateInMilliseconds(), "dd/MM/yyyy"));
									holiday.setDayStart(DateHelper.format(item.getRestInit(), "dd/MM/yyyy"));
									holiday.setDayEnd(DateHelper.format(item.getRestEnd(), "dd/MM/yyyy"));

									if (4L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_ON_WEEKDAY);
										holiday.setId((long) (i + 4000));
										bankHolidays.addSubItem(holiday);
									} else if (2L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_ON_WEEKEND);
										holiday.setId((long) (i + 2000));
										changeConditions.addSubItem(holiday);
									} else if (3L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_ON_SUMMER);
										holiday.setId((long) (i + 3000));
										changeLic.addSubItem(holiday);
									} else if (1L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_ON_WORKING_DAY);
										holiday.setId((long) (i + 1000));
										inTrip.addSubItem(holiday);
									}else if (5L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_SUPPORT);
										holiday.setId((long) (i + 5000));
										changeData.addSubItem(holiday);
									}else if (6L == item.getRestTypeId().longValue()) {
										holiday.setType(Constants.HOLIDAY_MANDATORY);
										holiday.setId((long) (i + 6000));
										shiftingConflicts.addSubItem(holiday);
									}
								}

								// Groups are added in the fixed order of type ids 1, 2, 3, 4, 5,
								// 6, whatever the order of the backend list, and empty groups are
								// skipped, so the list may be empty.
								if (inTrip.hasSubItems()) {
									list.add(inTrip);
								}
								if (changeConditions.hasSubItems()) {
									list.add(changeConditions);
								}
								if (changeLic.hasSubItems()) {
									list.add(changeLic);
								}
								if (bankHolidays.hasSubItems()) {
									list.add(bankHolidays);
								}
								if (changeData.hasSubItems()){
									list.add(changeData);
								}

								if (shiftingConflicts.hasSubItems()){
									list.add(shiftingConflicts);
								}

								response.setHolidays(list);
							}
						}
					}
				}
				// Reached even when data was null or held no rests, as long as the HTTP check
				// passed.
				response.setSuccessful(true);
			} else {
				// The backend's own status message and code are forwarded so the caller can show
				// why the lookup failed.
				response.setStatus(backendResponse.getStatusMessage());
				response.setErrorCode(backendResponse.getStatusCode());
			}
		} catch (UnauthorizedException e) {
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		} catch (Exception e) {
			// Unlike the fixed-price searches, other exceptions are not rethrown: the caller gets
			// a response with success unset.
			LOG.error(e.getMessage(), e);
		}

		return response;
	}
}
