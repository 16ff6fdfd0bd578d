/*
 * Loads the filiation data for the request's user, either from the backend or from session data
 * keyed by the logged user id. The request's force flag decides which source is tried first, and
 * the other source is used when the first one does not succeed. A server hit stores the raw
 * response data in the session before mapping it, and a session hit maps that same stored data.
 * getFiliationFromServerResponseData is therefore the single conversion into MyDataFiliation for
 * both sources. Only a server hit flags the response as updated from the server.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyDataFiliation;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.MyDataFiliationResponse;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataFiliationTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataFiliationTaskResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tarea para realizar las operaciones de negocio para obtener los datos de la filiaci\u00f3n.
 */
public class LoadMyDataFiliationTask extends AbstractTask implements Task<LoadMyDataFiliationTaskRequest, LoadMyDataFiliationTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadMyDataFiliationTask.class);

	@Override
	public LoadMyDataFiliationTaskResponse execute(LoadMyDataFiliationTaskRequest request) {
		LOG.debug("request: {}", request);

		// With the force flag the server goes first, and a failed download falls back to whatever
		// is cached. Without it the cache goes first, and the server is used only on a cache miss.
		// The response returned is always the one from the last source tried.
		if (request.isForceDownloadFromServer()) {
			LoadMyDataFiliationTaskResponse response = loadMyDataFiliationFromServer(request);
			if (!response.isSuccessful()) {
				return loadMyDataFiliationFromSession();
			}
			else {
				return response;
			}
		}
		else {
			LoadMyDataFiliationTaskResponse response = loadMyDataFiliationFromSession();
			if (!response.isSuccessful()) {
				return loadMyDataFiliationFromServer(request);
			}
			else {
				return response;
			}
		}
	}

	private LoadMyDataFiliationTaskResponse loadMyDataFiliationFromServer(LoadMyDataFiliationTaskRequest request) {
		LoadMyDataFiliationTaskResponse response = new LoadMyDataFiliationTaskResponse();

		try {
			StringBuilder urlBuilder = new StringBuilder();
			urlBuilder.append(Application.getInstance().getConfig().getString("backend_url"));
			// The configured template receives the user id and then "N" when the user is a taxi
			// driver, or "S" otherwise. The formatted suffix is appended directly after the
			// backend base URL.
			urlBuilder.append(String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_data_filiation_url"),
					request.getUserId(),
					request.getIsUserTaxiDriver() ? "N" : "S"));

			String url = urlBuilder.toString();
			LOG.debug("url: {}", url);

			MyDataFiliationResponse serverResponse = new MyHttpClient<>().get(url, MyDataFiliationResponse.class);
			if (isHttpResponseSuccessful(serverResponse, response)) {
				MyDataFiliationResponse.Data data = serverResponse.getData();
				// The session is written before mapping. If the mapping throws, the catch below
				// returns an unsuccessful response even though the session already holds the new
				// data.
				saveResponseFromServerIntoSession(data);
				getFiliationFromServerResponseData(data, response);
				response.setSuccessful(true);
				response.setDataUpdatedFromServer(true);
				return response;
			}
		}
		catch (UnauthorizedException e) {
			// An unauthorized call is reported with error code "401", while any other exception is
			// only logged. In both cases the response is returned without being marked successful.
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		}
		catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

		return response;
	}

	private void getFiliationFromServerResponseData(MyDataFiliationResponse.Data data, LoadMyDataFiliationTaskResponse response) {
		MyDataFiliation filiation = new MyDataFiliation();
		// A new formatter is made on each call because SimpleDateFormat keeps mutable state. Its
		// default lenient parsing rolls an out-of-range value such as 31/02/2000 over to 2 March
		// 2000 instead of failing.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
		String nombreCompleto = "";
		// Each part is trimmed, and the surname is prefixed by one space. For example, " Ana " and
		// "Ruiz" give "Ana Ruiz"; a missing name with surname "Ruiz" gives " Ruiz"; and both
		// missing give an empty string.
		if (data.getUserName() != null) {
			nombreCompleto += data.getUserName().trim();
		}
		if (data.getUserSurname() != null) {
			nombreCompleto += " " + data.getUserSurname().trim();
		}
		filiation.setNameAndSurname(nombreCompleto);
		filiation.setDni(data.getUserId());
		if (data.getBornDateString() != null) {
			try {
				// An unparsable birth date is logged and left unset, while the remaining fields
				// are still copied.
				filiation.setBornDate(sdf.parse(data.getBornDateString()));
			}
			catch (ParseException e) {
				LOG.error("Error parseando fecha de nacimiento obtenida del servidor. " + e);
			}
		}
		filiation.setAddress(data.getAddress());
		filiation.setCity(data.getCity());
		filiation.setPostalCode(data.getPostalCode());
		filiation.setProvince(data.getProvince());
		filiation.setPhoneNumber1(data.getTelephone1());
		filiation.setPhoneNumber2(data.getTelephone2());
		filiation.setEmail(data.getEmail());
		response.setMyDataFiliation(filiation);
	}

	private void saveResponseFromServerIntoSession(MyDataFiliationResponse.Data data) {
		long userLoggedId = Preference.getUserLoggedId();
		SessionManager.getInstance().putData(userLoggedId, Constants.MY_DATA_FILIATION_SESSION_KEY, data);
	}

	private LoadMyDataFiliationTaskResponse loadMyDataFiliationFromSession() {
		LoadMyDataFiliationTaskResponse response = new LoadMyDataFiliationTaskResponse();

		long userLoggedId = Preference.getUserLoggedId();
		MyDataFiliationResponse.Data data = SessionManager.getInstance().getDataObject(userLoggedId, Constants.MY_DATA_FILIATION_SESSION_KEY, MyDataFiliationResponse.Data.class);

		// Null means nothing is cached for this user and key. The response then stays
		// unsuccessful, so on the non-forced path execute goes on to the server.
		if (data != null) {
			response = new LoadMyDataFiliationTaskResponse();
			getFiliationFromServerResponseData(data, response);
			response.setSuccessful(true);
		}

		return response;
	}
}
