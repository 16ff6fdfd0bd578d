/*
 * Produces the card data for the user as two optional groupings, one per license and one per
 * driver, built from a raw server payload. The payload is fetched over HTTP and stored in the
 * session under the logged-in user id. The same builder later rebuilds the groups from that stored
 * copy. execute picks the order of the two sources: server first when a download is forced,
 * otherwise session first. Either source falls back to the other when it fails. Two instance
 * counters give ids to every header and card built. They are never reset, so ids keep growing
 * across calls on the same task object.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyDataCard;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroupOption;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardHeader;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardsTimetablesPeriod;
import es.obbera.gtaximvtaxand.model.bean.MyDataDriverTimetable;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.MyDataCardsResponse;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataCardsTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataCardsTaskResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadMyDataCardsTask extends AbstractTask implements Task<LoadMyDataCardsTaskRequest, LoadMyDataCardsTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadMyDataCardsTask.class);

	/**
	 * Next id for a card header. Counting starts at 0 and goes up by one for each card that is
	 * built without error.
	 */
	private long headerId = 0;
	/**
	 * Next id for the single card under each header. It starts at 100 and moves in step with
	 * headerId, so the first card gets header 0 with sub-item 100 and the second gets 1 with 101.
	 */
	private long subItemId = 100;

	/**
	 * A session miss is an unsuccessful response, which makes the other source run.
	 */
	@Override
	public LoadMyDataCardsTaskResponse execute(LoadMyDataCardsTaskRequest request) {

		LOG.debug("request: {}", request);

		// Check if we should fetch the data from the server instead of session
		if (request.isForceDownloadFromServer()) {
			// On a failed forced download the caller gets a new session-built response. Any error
			// code set on the server response, such as 401, is then not passed on.
			LoadMyDataCardsTaskResponse response = loadMyDataLicensesResponseFromServer(request);
			if (!response.isSuccessful())
				return loadMyDataLicensesFromSession();
			else
				return response;
		}

		// Normal operation where we will need first to try to fetch cards from session
		LoadMyDataCardsTaskResponse response = loadMyDataLicensesFromSession();
		// Only an empty session reaches the server here, so a stored payload is returned without
		// any network call.
		if (!response.isSuccessful())
			return loadMyDataLicensesResponseFromServer(request);

		return response;
	}

	/**
	 * Returns an unsuccessful response on any failure. This includes errors thrown while building
	 * the groups, since those reach the generic catch below.
	 */
	private LoadMyDataCardsTaskResponse loadMyDataLicensesResponseFromServer(LoadMyDataCardsTaskRequest request) {

		LoadMyDataCardsTaskResponse response = new LoadMyDataCardsTaskResponse();
		try {
			String url = Application.getInstance().getConfig().getString("backend_url");
			// The second value is "N" when the user is a taxi driver and "S" otherwise.
			url += String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_data_cards_url"), request.getUserId(),
					request.getIsUserTaxiDriver() ? "N" : "S");

			LOG.debug("url: {}", url);

			MyHttpClient<MyDataCardsResponse> client = new MyHttpClient<MyDataCardsResponse>();
			MyDataCardsResponse myDataCardsResponse = client.get(url, MyDataCardsResponse.class);

			// isHttpResponseSuccessful fills this response when the server reply is rejected, and
			// the session is left unchanged.
			if (!isHttpResponseSuccessful(myDataCardsResponse, response)) {
				return response;
			}

			MyDataCardsResponse.Data data = myDataCardsResponse.getData();

			// We need to store the all the information from the server into session
			saveResponseFromServerIntoSession(data);

			// Now, with the information from server decide if it is a list of drivers or grouped by licenses
			getLicensesFromServerResponseData(data, response);

			// These flags are set only after the groups are built. If building throws, the session
			// already holds the new payload but the response stays unsuccessful.
			response.setSuccessful(true);
			response.setDataUpdatedFromServer(true);
		} catch (UnauthorizedException exception) {
			LOG.error(exception.getMessage(), exception);
			response.setErrorCode("401");
		} catch (Exception exception) {
			LOG.error(exception.getMessage(), exception);
		}

		return response;
	}

	/**
	 * Wraps one server card in a header holding exactly one card, and copies the same identifying
	 * fields to both. A ParseException from any date aborts the card before the counters move, so
	 * a rejected card uses up no ids.
	 */
	private MyDataCardHeader createCardFromResponse(MyDataCardsResponse.CardData cardData, SimpleDateFormat sdf, boolean boolGroupedByDriver)
			throws ParseException {

		MyDataCardHeader cardHeader = new MyDataCardHeader();
		cardHeader.setId(headerId);
		cardHeader.setNumberPMC(cardData.getPmcNumber());
		cardHeader.setName(cardData.getUserName());
		cardHeader.setSurname(cardData.getUserSurname());
		cardHeader.setLicenseNumber(cardData.getLicenseNumber());
		cardHeader.setVehicleLicenseNumber(cardData.getPlateNumber());
		cardHeader.setCardType(cardData.getCardTypeInteger());
		cardHeader.setCardGroupedByDriver(boolGroupedByDriver);

		MyDataCard card = new MyDataCard();
		card.setId(subItemId);
		card.setCardTypeString(cardData.getCardType());
		card.setCardType(cardData.getCardTypeInteger());
		// True only when the integer card type equals the full-time constant.
		card.setDriverFullTime(cardData.getCardTypeInteger() == Constants.TAXI_DRIVER_CARD_TYPE_FULL_TIME);
		card.setCarPlateNumber(cardData.getPlateNumber());
		card.setNumberPMC(cardData.getPmcNumber());
		card.setLicenseNumber(cardData.getLicenseNumber());
		card.setName(cardData.getUserName());
		card.setSurname(cardData.getUserSurname());
		card.setCardGroupedByDriver(boolGroupedByDriver);
		
		// Each date is parsed only when present, using the caller's dd/MM/yyyy format. For example
		// "05/03/2020" becomes 5 March 2020 at midnight in the default time zone.
		if (cardData.getActivationDateString() != null)
			card.setActivationDate(sdf.parse(cardData.getActivationDateString()));
		if (cardData.getTerminationDateString() != null)
			card.setTerminationDate(sdf.parse(cardData.getTerminationDateString()));
		if (cardData.getExpirationDate() != null)
			card.setExpiryDate(sdf.parse(cardData.getExpirationDate()));

		// A null timetable stays null on the card.
		card.setTimetables(getTimetableList(cardData.getTimetable()));

		// The counters are advanced only after every parse above has succeeded.
		headerId++;
		subItemId++;
		cardHeader.addSubItem(card);

		return cardHeader;
	}

	/**
	 * Turns the week data into one entry per day that has periods, in order from Monday to Sunday,
	 * each labelled with the single letter set below. Returns null for null input and an empty
	 * list when every day is null or empty.
	 */
	private ArrayList<MyDataDriverTimetable> getTimetableList(MyDataCardsResponse.WeekTimetableData weekTimetableData) {

		if (weekTimetableData == null)
			return null;

		// The capacity of 7 is one slot for each possible day.
		ArrayList<MyDataDriverTimetable> timetableArray = new ArrayList<MyDataDriverTimetable>(7);

		// Days with a null or empty list are left out, so the list can hold fewer than seven
		// entries. Each period copies the start and end strings as they are, with no parsing.
		if (weekTimetableData.getMonday() != null && weekTimetableData.getMonday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("L");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getMonday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getTuesday() != null && weekTimetableData.getTuesday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("M");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getTuesday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getWednesday() != null && weekTimetableData.getWednesday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("X");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getWednesday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getThursday() != null && weekTimetableData.getThursday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("J");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getThursday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getFriday() != null && weekTimetableData.getFriday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("V");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getFriday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getSaturday() != null && weekTimetableData.getSaturday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("S");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getSaturday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}
		if (weekTimetableData.getSunday() != null && weekTimetableData.getSunday().size() > 0) {
			MyDataDriverTimetable myDataDriverTimetable = new MyDataDriverTimetable();
			myDataDriverTimetable.setDayName("D");

			ArrayList<MyDataCardsTimetablesPeriod> timePeriodArray = new ArrayList<MyDataCardsTimetablesPeriod>();
			for (MyDataCardsResponse.DayTimetable timetable : weekTimetableData.getSunday()) {
				MyDataCardsTimetablesPeriod timePeriod = new MyDataCardsTimetablesPeriod();
				timePeriod.setInitTime(timetable.getInitTimeString());
				timePeriod.setEndTime(timetable.getEndTimeString());
				timePeriodArray.add(timePeriod);
			}
			myDataDriverTimetable.setTimePeriods(timePeriodArray);
			timetableArray.add(myDataDriverTimetable);
		}

		// Callers must not treat a position in this list as a fixed weekday, because missing days
		// shift the later ones forward.
		return timetableArray;
	}

	// Fills the response with the card groups by license and by driver
	private void getLicensesFromServerResponseData(MyDataCardsResponse.Data data, LoadMyDataCardsTaskResponse response) {
		// One formatter is shared by every card built in this call and uses the device's default
		// locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

		if (data.getLicensesList() != null && data.getLicensesList().size() > 0) {

			List<MyDataCardGroupOption> myDataCardGroupList = new ArrayList<MyDataCardGroupOption>();
			for (MyDataCardsResponse.LicenseData licenseData : data.getLicensesList()) {
				MyDataCardGroupOption myDataCardGroup = new MyDataCardGroupOption();
				myDataCardGroup.setType(MyDataCardGroup.CardGroupType.byLicense);
				// The label is the license number in decimal, so 1234 becomes "1234".
				myDataCardGroup.setLabel(Long.toString(licenseData.getLicenseNumber()));

				// Parsing the list of cards that are activated (the first ones)
				ArrayList<MyDataCardHeader> activeCardList = new ArrayList<MyDataCardHeader>();
				// A card whose dates fail to parse is logged and skipped, while the rest of the
				// license's cards are still added.
				if (licenseData.getCardsList() != null) {
					for (MyDataCardsResponse.CardData cardData : licenseData.getCardsList()) {
						try {
							MyDataCardHeader cardHeader = createCardFromResponse(cardData, sdf, false);
							activeCardList.add(cardHeader);
						} catch (ParseException exception) {
							LOG.error("Error processing info for card. Error {}", exception);
						}
					}
				}
				myDataCardGroup.setCards(activeCardList);

				// Parsing the list of cards that are in the historic (the second ones)
				ArrayList<MyDataCardHeader> cardHistoricList = new ArrayList<MyDataCardHeader>();
				if (licenseData.getHistoricList() != null) {
					for (MyDataCardsResponse.CardData cardData : licenseData.getHistoricList()) {
						try {
							MyDataCardHeader cardHeader = createCardFromResponse(cardData, sdf, false);
							cardHistoricList.add(cardHeader);
						} catch (ParseException exception) {
							LOG.error("Error processing info for card. Error {}", exception);
						}
					}
				}
				myDataCardGroup.setHistoric(cardHistoricList);

				myDataCardGroupList.add(myDataCardGroup);
			}

			if (myDataCardGroupList.size() > 0) {
				MyDataCardGroup cardGroup = new MyDataCardGroup();
				cardGroup.setType(MyDataCardGroup.CardGroupType.byLicense);
				cardGroup.addCardOptions(myDataCardGroupList);
				response.setMyDataCardsByLicense(cardGroup);
			}
		}

		if (data.getDriversList() != null && data.getDriversList().size() > 0) {

			List<MyDataCardGroupOption> myDataCardGroupList = new ArrayList<MyDataCardGroupOption>();
			for (MyDataCardsResponse.TaxiDriverData driverData : data.getDriversList()) {
				MyDataCardGroupOption myDataCardGroup = new MyDataCardGroupOption();
				myDataCardGroup.setType(MyDataCardGroup.CardGroupType.byDriver);
				// Name and surname are joined with a space. A name "A" with surname "B" gives "A
				// B", a surname alone gives " B", and neither gives "".
				String userNameSurname = "";
				if (driverData.getUserName() != null)
					userNameSurname += driverData.getUserName();
				if (driverData.getUserSurname() != null)
					userNameSurname += " " + driverData.getUserSurname();
				myDataCardGroup.setLabel(userNameSurname);

				// Parsing the list of cards that are activated (the first ones)
				ArrayList<MyDataCardHeader> activeCardList = new ArrayList<MyDataCardHeader>();
				if (driverData.getCardsList() != null) {
					for (MyDataCardsResponse.CardData cardData : driverData.getCardsList()) {
						try {
							MyDataCardHeader cardHeader = createCardFromResponse(cardData, sdf, true);
							activeCardList.add(cardHeader);
						} catch (ParseException exception) {
							LOG.error("Error processing info for card. Error {}", exception);
						}
					}

					// Active depends on the raw list from the server. A driver whose only cards
					// all fail to parse is still marked active, with an empty card list.
					if (driverData.getCardsList().size() > 0)
						myDataCardGroup.setActive(true);
					else
						myDataCardGroup.setActive(false);
				} else {
					// With no card list, the driver group is inactive but still added, with its
					// historic cards.
					myDataCardGroup.setActive(false);
				}
				myDataCardGroup.setCards(activeCardList);

				// Parsing the list of cards that are in the historic (the second ones)
				ArrayList<MyDataCardHeader> cardHistoricList = new ArrayList<MyDataCardHeader>();
				if (driverData.getHistoricList() != null) {
					for (MyDataCardsResponse.CardData cardData : driverData.getHistoricList()) {
						try {
							MyDataCardHeader cardHeader = createCardFromResponse(cardData, sdf, true);
							cardHistoricList.add(cardHeader);
						} catch (ParseException exception) {
							LOG.error("Error processing info for card. Error {}", exception);
						}
					}
				}
				myDataCardGroup.setHistoric(cardHistoricList);

				myDataCardGroupList.add(myDataCardGroup);
			}

			if (myDataCardGroupList.size() > 0) {
				MyDataCardGroup cardGroup = new MyDataCardGroup();
				cardGroup.setType(MyDataCardGroup.CardGroupType.byDriver);
				cardGroup.addCardOptions(myDataCardGroupList);
				response.setMyDataCardsByDriver(cardGroup);
			}
		}
	}

	/**
	 * Stores the raw payload rather than the built groups, so later session reads rebuild headers
	 * and cards and take new ids from the counters.
	 */
	private void saveResponseFromServerIntoSession(MyDataCardsResponse.Data data) {
		long userIdLoggedIn = Preference.getUserLoggedId();
		SessionManager.getInstance().putData(userIdLoggedIn, Constants.MY_DATA_CARDS_SESSION_KEY, data);
	}

	private LoadMyDataCardsTaskResponse loadMyDataLicensesFromSession() {
		LoadMyDataCardsTaskResponse response = new LoadMyDataCardsTaskResponse();

		long userIdLoggedIn = Preference.getUserLoggedId();
		// The payload stored by saveResponseFromServerIntoSession is read back with the same user
		// id and key.
		MyDataCardsResponse.Data myDataCardsResponseFromSession = SessionManager.getInstance().getDataObject(userIdLoggedIn,
				Constants.MY_DATA_CARDS_SESSION_KEY, MyDataCardsResponse.Data.class);
		// Without a stored payload the response keeps its default state, which execute treats as a
		// failure.
		if (myDataCardsResponseFromSession != null) {
			response = new LoadMyDataCardsTaskResponse();
			getLicensesFromServerResponseData(myDataCardsResponseFromSession, response);
			response.setSuccessful(true);
		}

		return response;
	}
}
