/*
 * Builds the advice list by reading the stored, not-removed advices newest first, then fetching
 * advices newer than the request date from the backend and inserting each one through the same
 * DAO. Inserted advices get their database ids and go ahead of the stored ones. The finally block
 * sets the outcome from two error flags and the combined list, so any path with local advices
 * still returns a successful response.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.persistence.dao.MyAdviceDao;
import es.obbera.gtaximvtaxand.persistence.entity.MyAdviceEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.MyAdviceResponse;
import es.obbera.gtaximvtaxand.task.request.LoadMyAdvicesTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadMyAdvicesTaskResponse;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoadMyAdvicesTask extends AbstractTask implements Task<LoadMyAdvicesTaskRequest, LoadMyAdvicesTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(LoadMyAdvicesTask.class);

	@Override
	public LoadMyAdvicesTaskResponse execute(LoadMyAdvicesTaskRequest request) {

		LOG.debug("request: {}", request);

		LoadMyAdvicesTaskResponse response = new LoadMyAdvicesTaskResponse();
		List<MyAdvice> adviceList = new ArrayList<MyAdvice>();

		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		MyAdviceDao<MyAdviceEntity> myAdviceDao = new MyAdviceDao<>(database);

		for (MyAdviceEntity advice : myAdviceDao.findNotRemovedOrderByDateDesc()) {
			MyAdvice myAdvice = MyAdviceDao.getBeanFromEntity(advice);
			adviceList.add(myAdvice);
		}

		boolean errorLoadingFromServer = false;
		boolean errorProcessingResponse = false;

		Date dateLastAdvices = request.getDateLastAdvices();
		String dniUser = request.getDniUser();

		try {
			String url = Application.getInstance().getConfig().getString("backend_url");
			// The date is written with a numeric zone offset and URL-encoded, so "+" becomes "%2B"
			// and ":" becomes "%3A" inside the query.
			url += String.format(Application.getInstance().getConfig().getString("ws_rest_get_my_advices"), dniUser,
					URLEncoder.encode(DateHelper.format(dateLastAdvices, "yyyy-MM-dd'T'HH:mm:ssZ"), "UTF-8"));

			LOG.debug("url: {}", url);

			MyHttpClient<MyAdviceResponse> client = new MyHttpClient<MyAdviceResponse>();
			MyAdviceResponse myAdviceResponse = client.get(url, MyAdviceResponse.class);

			// The finally block still runs after this return and edits this same response, marking
			// it successful only if stored advices were found.
			if (!isHttpResponseSuccessful(myAdviceResponse, response)) {
				errorLoadingFromServer = true;
				return response;
			}

			List<MyAdviceResponse.MyAdviceData> myAdvicesFromServer = myAdviceResponse.getAdvicesList();

			// If the response from the server is correct but it does not contain items
			if (myAdvicesFromServer == null)
				return response;

			MyAdvice advice;
			List<MyAdvice> adviceNewList = new ArrayList<MyAdvice>();
			for (Iterator<MyAdviceResponse.MyAdviceData> iterator = myAdvicesFromServer.iterator(); iterator.hasNext();) {
				MyAdviceResponse.MyAdviceData adviceData = iterator.next();
				advice = new MyAdvice();
				try {
					advice.setTitle(adviceData.getTitle());
					advice.setMessage(adviceData.getMessage());
					advice.setDate(adviceData.getDate());					
					// Only an exact, case-sensitive "General" category gives true; a null or any
					// other category gives false.
					advice.setGeneralAdvice(adviceData.getCategory() != null && adviceData.getCategory().equals( "General" ) );
					
					Long id = myAdviceDao.insert(MyAdviceDao.getEntityFromBean(advice));

					// If we couldnt insert the MyAdvice
					if (id < 0) {
						// A negative id counts as a failed insert, so the advice is dropped from
						// the list and only this flag records it.
						errorProcessingResponse = true;
						continue;
					} else {
						advice.setId(id);
						adviceNewList.add(advice);
					}

				} catch (Exception exception) {
					LOG.error(exception.getMessage(), exception);
					errorProcessingResponse = true;
					new Analytics().eventError("error_process_advice", advice.toString());
				}
			}

			// Prepending keeps new advices, in server order, ahead of the stored ones.
			adviceList.addAll(0, adviceNewList);
		} catch (UnauthorizedException exception) {
			LOG.error(exception.getMessage(), exception);
			// errorLoadingFromServer stays false, so the finally block still returns the stored
			// advices as successful, with this code.
			response.setErrorCode("401");
		} catch (Exception exception) {
			LOG.error(exception.getMessage(), exception);
			errorLoadingFromServer = true;
		} finally {

			// For example, a server failure with three stored advices succeeds with
			// errorLoadingFromServer true, while a failure with none leaves the response
			// unsuccessful and without a list.
			if (adviceList.size() > 0 || !errorLoadingFromServer) {
				response.setSuccessful(true);
				response.setErrorLoadingFromServer(errorLoadingFromServer);
				response.setErrorProcessingResponseFromServer(errorProcessingResponse);
				response.setAdvicesList(adviceList);
			}
		}

		return response;
	}
}
