/*
 * Loads a user's licenses, each with license details, vehicle, accessibility, reviews and charges,
 * from the backend or from the per-user session cache. execute picks the first source from the
 * request's force flag and falls back to the other when the first response is not successful. The
 * server path caches the raw response data under the logged user id before mapping it, and the
 * session path maps that same cached data. getLicensesFromServerResponseData is therefore the
 * single conversion for both sources, and it parses every nested date as dd/MM/yyyy with one
 * formatter per call.
 */
package es.obbera.gtaximvtaxand.task;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsAccessibility;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsCharge;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsLicense;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsReview;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsVehicle;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.MyDataLicensesResponse;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataLicensesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataLicensesTaskResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tarea para realizar las operaciones de negocio para obtener los datos de mis licencias.
 */
public class LoadMyDataLicensesTask extends AbstractTask implements Task<LoadMyDataLicensesTaskRequest, LoadMyDataLicensesTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadMyDataLicensesTask.class);

	@Override
	public LoadMyDataLicensesTaskResponse execute(LoadMyDataLicensesTaskRequest request) {
		LOG.debug("request: {}", request);

		// Forced requests try the server first and use the cache if that fails. Otherwise the
		// cache is tried first and the server is reached only when nothing is cached.
		if (request.isForceDownloadFromServer()) {
			LoadMyDataLicensesTaskResponse response = loadMyDataLicensesFromServer(request);
			if (!response.isSuccessful()) {
				return loadMyDataLicensesFromSession();
			}
			else {
				return response;
			}
		}
		else {
			LoadMyDataLicensesTaskResponse response = loadMyDataLicensesFromSession();
			if (!response.isSuccessful()) {
				return loadMyDataLicensesFromServer(request);
			}
			else {
				return response;
			}
		}
	}

	private LoadMyDataLicensesTaskResponse loadMyDataLicensesFromServer(LoadMyDataLicensesTaskRequest request) {
		LoadMyDataLicensesTaskResponse response = new LoadMyDataLicensesTaskResponse();

		try {
			String urlBase = Application.getInstance().getConfig().getString("backend_url");
			// This template takes only the user id, and its result is appended directly after the
			// backend base URL.
			String urlSuffix = String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_data_licenses_url"), request.getUserId());
			String url = urlBase + urlSuffix;
			LOG.debug("url: {}", url);

			MyDataLicensesResponse serverResponse = new MyHttpClient<>().get(url, MyDataLicensesResponse.class);
			if (isHttpResponseSuccessful(serverResponse, response)) {
				MyDataLicensesResponse.Data data = serverResponse.getData();
				// A missing data object or license list still counts as a successful download with
				// an empty list. The session is not written in that case, so previously cached
				// licenses remain there for later session reads.
				List<MyDataLicense> licenses = new ArrayList<MyDataLicense>();
				if (data != null && data.getLicensesList() != null) {
					saveResponseFromServerIntoSession(data);
					// The mapper also stores this list on the response, so the setter below
					// assigns the same list again. In the empty case it assigns the fresh empty
					// list.
					licenses = getLicensesFromServerResponseData(data, response);
				}
				response.setMyDataLicenses(licenses);
				response.setSuccessful(true);
				response.setDataUpdatedFromServer(true);
				return response;
			}
		}
		catch (UnauthorizedException e) {
			// An unauthorized call sets error code "401", while other exceptions are only logged.
			// Either way the response is returned unmarked as successful, which lets execute try
			// the session.
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		}
		catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

		return response;
	}

	private List<MyDataLicense> getLicensesFromServerResponseData(MyDataLicensesResponse.Data data, LoadMyDataLicensesTaskResponse response) {
		List<MyDataLicense> licenses = new ArrayList<MyDataLicense>();
		// One formatter is created per call and shared by every license, vehicle, accessibility
		// block and review in it.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

		for (MyDataLicensesResponse.LicenseData licData : data.getLicensesList()) {
			MyDataLicensesResponse.LicenseDetailsData licServerDetailsData = licData.getLicensesDetails();
			// Entries without details are skipped entirely, including their reviews and charges.
			// The result can therefore be shorter than the server list.
			if (licServerDetailsData == null) {
				continue;
			}

			MyDataLicense license = new MyDataLicense();
			// The license is added before it is filled, and the setters below complete the same
			// object already in the list.
			licenses.add(license);

			MyDataLicenseDetailsLicense licenseDetailsLicense = new MyDataLicenseDetailsLicense();
			licenseDetailsLicense.setLicenseNumber(licServerDetailsData.getLicenseNumber());
			licenseDetailsLicense.setStatus(licServerDetailsData.getStatus());

			// The three dates share one try block, so the first unparsable one stops the rest. For
			// example, a bad authorization date leaves both concession dates unset, while number
			// and status are already set. Null or empty strings are skipped through
			// TextUtils.isEmpty.
			try {
				if (!TextUtils.isEmpty(licServerDetailsData.getAuthorizationDateString())) {
					licenseDetailsLicense.setAuthorizationDate(sdf.parse(licServerDetailsData.getAuthorizationDateString()));
				}
				if (!TextUtils.isEmpty(licServerDetailsData.getConcesionStartDateString())) {
					licenseDetailsLicense.setConcessionStartDate(sdf.parse(licServerDetailsData.getConcesionStartDateString()));
				}
				if (!TextUtils.isEmpty(licServerDetailsData.getConcesionEndDateString())) {
					licenseDetailsLicense.setConcessionEndDate(sdf.parse(licServerDetailsData.getConcesionEndDateString()));
				}
			}
			catch (ParseException e) {
				LOG.error("error parsing date {}", e);
			}
			license.setLicenseDetails(licenseDetailsLicense);

			ArrayList<MyDataLicenseDetailsReview> reviews = getReviewsFromResponse(licData, sdf);
			license.setReviewList(reviews);
			// The review helper never returns null, so the revision count is just the list size,
			// zero when the server sends no reviews.
			licenseDetailsLicense.setRevisionsNumber(reviews != null ? reviews.size() : 0);

			MyDataLicensesResponse.VehicleData licServerDetailsVehicle = licServerDetailsData.getVehicle();
			if (licServerDetailsVehicle != null) {
				MyDataLicenseDetailsVehicle vehicle = new MyDataLicenseDetailsVehicle();
				vehicle.setPlateNumber(licServerDetailsVehicle.getPlateNumber());
				vehicle.setBrand(licServerDetailsVehicle.getBrand());
				vehicle.setModel(licServerDetailsVehicle.getModel());
				vehicle.setFuelType(licServerDetailsVehicle.getFuelType());
				vehicle.setEnvironmentalClassification(licServerDetailsVehicle.getEnvironmentalClassification());

				// Both vehicle dates share one try block: an unparsable matriculation date leaves
				// the last replacement date unset. Without vehicle data on the server, no vehicle
				// is set on the license.
				try {
					if (!TextUtils.isEmpty(licServerDetailsVehicle.getMatriculationDateString())) {
						vehicle.setMatriculationDate(sdf.parse(licServerDetailsVehicle.getMatriculationDateString()));
					}
					if (!TextUtils.isEmpty(licServerDetailsVehicle.getLastReplacementDateString())) {
						vehicle.setLastReplacementDate(sdf.parse(licServerDetailsVehicle.getLastReplacementDateString()));
					}
				}
				catch (ParseException e) {
					LOG.error("error parsing date {}", e);
				}
				license.setVehicleData(vehicle);
			}

			MyDataLicensesResponse.AccessibilityData licServerDetailsAccessibility = licServerDetailsData.getAccessibility();
			if (licServerDetailsAccessibility != null) {
				MyDataLicenseDetailsAccessibility licenseDetailsAccessibility = new MyDataLicenseDetailsAccessibility();
				licenseDetailsAccessibility.setEurotaxi(licServerDetailsAccessibility.getEurotaxi());
				licenseDetailsAccessibility.setSpecialRegimen(licServerDetailsAccessibility.getSpecialRegimen());

				// As with the other blocks, a failing start date also skips the end date, and the
				// accessibility bean is still attached with its other fields.
				try {
					if (!TextUtils.isEmpty(licServerDetailsAccessibility.getSpecialRegimenStartDateString())) {
						licenseDetailsAccessibility.setSpecialRegimenStartDate(sdf.parse(licServerDetailsAccessibility.getSpecialRegimenStartDateString()));
					}
					if (!TextUtils.isEmpty(licServerDetailsAccessibility.getSpecialRegimenEndDateString())) {
						licenseDetailsAccessibility.setSpecialRegimenEndDate(sdf.parse(licServerDetailsAccessibility.getSpecialRegimenEndDateString()));
					}
				}
				catch (ParseException e) {
					LOG.error("error parsing date {}", e);
				}
				license.setAccessibilityData(licenseDetailsAccessibility);
			}

			// Charges come from the license entry itself, not from its details. Without charge
			// info, neither the subsidies value nor the charge list is set.
			MyDataLicensesResponse.ChargesData licServerDetailsChargesData = licData.getChargesInfo();
			if (licServerDetailsChargesData != null) {
				license.setSubsidiesWithCharges(licServerDetailsChargesData.getSubsidiesWithCharge());
				license.setChargesList(getReviewsFromResponse(licServerDetailsChargesData));
			}
		}

		response.setMyDataLicenses(licenses);

		return licenses;
	}

	/**
	 * Wraps each charge description string in its own charge bean, keeping server order. A null
	 * description list yields an empty list rather than null.
	 */
	private ArrayList<MyDataLicenseDetailsCharge> getReviewsFromResponse(MyDataLicensesResponse.ChargesData licServerDetailsChargesData) {
		ArrayList<MyDataLicenseDetailsCharge> chargesList = new ArrayList<MyDataLicenseDetailsCharge>();

		if (licServerDetailsChargesData.getChargeDetailsList() != null) {
			for (String detailCharge : licServerDetailsChargesData.getChargeDetailsList()) {
				MyDataLicenseDetailsCharge charge = new MyDataLicenseDetailsCharge();
				charge.setChargeDescription(detailCharge);
				chargesList.add(charge);
			}
		}

		return chargesList;
	}

	/**
	 * Builds one review per server revision, in server order, and returns an empty list when there
	 * are none. Dates are checked only for null, so an empty string reaches parse and throws; that
	 * is logged. A failing revision date also leaves the citation date unset, because both share
	 * one try block, but the review is still added.
	 */
	private ArrayList<MyDataLicenseDetailsReview> getReviewsFromResponse(MyDataLicensesResponse.LicenseData licData, SimpleDateFormat sdf) {
		ArrayList<MyDataLicenseDetailsReview> reviews = new ArrayList<MyDataLicenseDetailsReview>();

		ArrayList<MyDataLicensesResponse.RevisionData> revisionsList = licData.getReviewsList();
		if (revisionsList != null) {
			for (MyDataLicensesResponse.RevisionData revisionData : revisionsList) {
				MyDataLicenseDetailsReview review = new MyDataLicenseDetailsReview();
				review.setYear(revisionData.getYear());
				review.setType(revisionData.getType());
				review.setStatus(revisionData.getStatus());
				review.setResult(revisionData.getResult());

				try {
					if (revisionData.getRevisionDateString() != null) {
						review.setRevisionDate(sdf.parse(revisionData.getRevisionDateString()));
					}
					if (revisionData.getCitationDateString() != null) {
						review.setCitationDate(sdf.parse(revisionData.getCitationDateString()));
					}
				}
				catch (ParseException e) {
					LOG.error("error parsing date {}", e);
				}

				reviews.add(review);
			}
		}

		return reviews;
	}

	private void saveResponseFromServerIntoSession(MyDataLicensesResponse.Data data) {
		long userLoggedId = Preference.getUserLoggedId();
		SessionManager.getInstance().putData(userLoggedId, Constants.MY_DATA_LICENSES_SESSION_KEY, data);
	}

	private LoadMyDataLicensesTaskResponse loadMyDataLicensesFromSession() {
		LoadMyDataLicensesTaskResponse response = new LoadMyDataLicensesTaskResponse();

		long userLoggedId = Preference.getUserLoggedId();
		MyDataLicensesResponse.Data data = SessionManager.getInstance().getDataObject(userLoggedId, Constants.MY_DATA_LICENSES_SESSION_KEY, MyDataLicensesResponse.Data.class);

		// Null means nothing is cached for this user and key. The response then stays
		// unsuccessful, and the non-forced path goes on to the server.
		if (data != null) {
			response = new LoadMyDataLicensesTaskResponse();
			getLicensesFromServerResponseData(data, response);
			response.setSuccessful(true);
		}

		return response;
	}
}
