/*
 * Loads a user's PMC data, a number plus expedition, expiry and last revision dates, from the
 * backend or from the per-user session cache. The request's force flag chooses which source is
 * tried first, and the other is used when the first is not successful. A server hit stores the raw
 * data in the session before mapping it, and a session hit maps that cached data through the same
 * getPmcFromServerResponseData. Both sources thus yield the same MyDataPmc bean, and only the
 * server path flags the response as updated from the server.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyDataPmc;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.MyDataPMCResponse;
import es.obbera.gtaximvtaxand.task.request.LoadMyDataPmcTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyDataPmcTaskResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Tarea para realizar las operaciones de negocio para obtener los datos del PMC.
 */
public class LoadMyDataPmcTask extends AbstractTask implements Task<LoadMyDataPmcTaskRequest, LoadMyDataPmcTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadMyDataPmcTask.class);

	@Override
	public LoadMyDataPmcTaskResponse execute(LoadMyDataPmcTaskRequest request) {
		LOG.debug("request: {}", request);

		// Forced requests prefer a fresh download and fall back to the cache. Otherwise the cache
		// wins, and the server is contacted only when the cache is empty.
		if (request.isForceDownloadFromServer()) {
			LoadMyDataPmcTaskResponse response = loadMyDataPmcFromServer(request);
			if (!response.isSuccessful()) {
				return loadMyDataPMCFromSession();
			}
			else {
				return response;
			}
		}
		else {
			LoadMyDataPmcTaskResponse response = loadMyDataPMCFromSession();
			if (!response.isSuccessful()) {
				return loadMyDataPmcFromServer(request);
			}
			else {
				return response;
			}
		}
	}

	private LoadMyDataPmcTaskResponse loadMyDataPmcFromServer(LoadMyDataPmcTaskRequest request) {
		LoadMyDataPmcTaskResponse response = new LoadMyDataPmcTaskResponse();

		try {
			String urlBase = Application.getInstance().getConfig().getString("backend_url");
			// The template is filled with the user id only, and the result is appended directly
			// after the backend base URL.
			String urlSuffix = String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_data_pmc_url"), request.getUserId());
			String url = urlBase + urlSuffix;
			LOG.debug("url: {}", url);

			MyDataPMCResponse serverResponse = new MyHttpClient<>().get(url, MyDataPMCResponse.class);
			if (isHttpResponseSuccessful(serverResponse, response)) {
				MyDataPMCResponse.Data data = serverResponse.getData();
				// Caching happens before mapping. An exception during mapping is caught below and
				// returns an unsuccessful response, although the session already holds the new
				// data.
				saveResponseFromServerIntoSession(data);
				getPmcFromServerResponseData(data, response);
				response.setSuccessful(true);
				response.setDataUpdatedFromServer(true);
				return response;
			}
		}
		catch (UnauthorizedException e) {
			// An unauthorized call sets error code "401", while other exceptions are only logged.
			// Both leave the response unsuccessful for the fallback in execute.
			LOG.error(e.getMessage(), e);
			response.setErrorCode("401");
		}
		catch (Exception e) {
			LOG.error(e.getMessage(), e);
		}

		return response;
	}

	private void getPmcFromServerResponseData(MyDataPMCResponse.Data data, LoadMyDataPmcTaskResponse response) {
		// Each date has its own try block, so an unparsable expedition date is logged and left
		// unset while the expiry and last revision dates are still parsed. Only null strings are
		// skipped; an empty string reaches parse and fails into the log.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
		MyDataPmc pmc = new MyDataPmc();
		pmc.setNumberPMC(data.getPmcNumber());
		if (data.getExpeditionDateString() != null) {
			try {
				pmc.setExpeditionDate(sdf.parse(data.getExpeditionDateString()));
			}
			catch (ParseException e) {
				LOG.error("Error parseando la fecha de expedici\u00f3n del servidor. " + e);
			}
		}
		if (data.getExpirationDateString() != null) {
			try {
				pmc.setExpiryDate(sdf.parse(data.getExpirationDateString()));
			}
			catch (ParseException e) {
				LOG.error("Error parseando la fecha de caducidad del servidor. " + e);
			}
		}
		if (data.getLastRevisionDateString() != null) {
			try {
				pmc.setLastRevisionDate(sdf.parse(data.getLastRevisionDateString()));
			}
			catch (ParseException e) {
				LOG.error("Error parseando la fecha de revisi\u00f3n del servidor. " + e);
			}
		}
		response.setMydataPmc(pmc);
	}

	private void saveResponseFromServerIntoSession(MyDataPMCResponse.Data data) {
		long userLoggedId = Preference.getUserLoggedId();
		SessionManager.getInstance().putData(userLoggedId, Constants.MY_DATA_PMC_SESSION_KEY, data);
	}

	private LoadMyDataPmcTaskResponse loadMyDataPMCFromSession() {
		LoadMyDataPmcTaskResponse response = new LoadMyDataPmcTaskResponse();

		long userLoggedId = Preference.getUserLoggedId();
		MyDataPMCResponse.Data data = SessionManager.getInstance().getDataObject(userLoggedId, Constants.MY_DATA_PMC_SESSION_KEY, MyDataPMCResponse.Data.class);

		// Null means nothing is cached for this user and key, and the response stays unsuccessful
		// so the non-forced path falls back to the server.
		if (data != null) {
			response = new LoadMyDataPmcTaskResponse();
			getPmcFromServerResponseData(data, response);
			response.setSuccessful(true);
		}

		return response;
	}
}
