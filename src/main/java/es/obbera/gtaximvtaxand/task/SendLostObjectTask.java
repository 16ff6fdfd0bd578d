/*
 * Registers a lost object with the backend and stores the confirmed record in the local SQLite
 * database. execute picks the driver or user endpoint, builds a SendLostObjectRequest from the
 * request's LostObject, and attaches either the logged-in driver's DNI or the traveler's contact
 * data. It POSTs the request through MyHttpClient. When the backend returns a reference number,
 * the same LostObject is overwritten with the server's values and upserted by
 * saveLostObjectIntoDataBase. Only then is the response marked successful and given the object.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTaxiDriverData;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.persistence.dao.LostObjectDao;
import es.obbera.gtaximvtaxand.persistence.entity.LostObjectEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.SendLostObjectRequest;
import es.obbera.gtaximvtaxand.service.http.response.LostObjectResponse;
import es.obbera.gtaximvtaxand.task.request.SendLostObjectTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendLostObjectTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendLostObjectTask extends AbstractTask implements Task<SendLostObjectTaskRequest, SendLostObjectTaskResponse> {

	private static final Logger LOG = LoggerFactory.getLogger(SendLostObjectTask.class);

	@Override
	public SendLostObjectTaskResponse execute(final SendLostObjectTaskRequest request) {

		final SendLostObjectTaskResponse response = new SendLostObjectTaskResponse();

		// The request's isUserDriver flag chooses only the endpoint key; which party data is sent
		// is decided separately by the login preference below.
		final String path = request.isUserDriver() ? "ws_rest_add_lost_object_taxi_driver" : "ws_rest_add_lost_object_user";
		final String url = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString(path);
		LOG.debug("url: {}", url);

		try {

			// Backend request
			final SendLostObjectRequest backendRequest = new SendLostObjectRequest();
			final LostObject lostObject = request.getLostObject();
			final SendLostObjectRequest.Data backendRequestData = new SendLostObjectRequest.Data();

			backendRequestData.setDate(lostObject.getDateLost());
			backendRequestData.setLicenseTaxi(lostObject.getLicenseTaxi());
			backendRequestData.setPlateNumberTaxi(lostObject.getPlateNumberTaxi());
			backendRequestData.setTypeObject(lostObject.getTypeId());
			backendRequestData.setSubtypeObject(lostObject.getSubtype());
			backendRequestData.setDescriptionObject(lostObject.getDescription());

			// A logged-in user sends only the stored DNI. Otherwise getTravelerData() must be
			// non-null, or the call throws and the generic catch returns an unsuccessful response.
			if (Preference.isUserLogged()) {
				final SendLostObjectRequest.TaxiDriverData taxiDriverData = new SendLostObjectRequest.TaxiDriverData();
				taxiDriverData.setDni(Preference.getUserLoggedDni());
				backendRequestData.setTaxiDriverData(taxiDriverData);
			} else {
				final SendLostObjectRequest.TravelerData travelerData = new SendLostObjectRequest.TravelerData();
				travelerData.setName(lostObject.getTravelerData().getName());
				travelerData.setSurname(lostObject.getTravelerData().getSurname());
				travelerData.setPhone(lostObject.getTravelerData().getPhone());
				travelerData.setEmail(lostObject.getTravelerData().getEmail());
				backendRequestData.setTravelerData(travelerData);
			}
			backendRequest.setData(backendRequestData);

			// Backend response
			final LostObjectResponse backendResponse = new MyHttpClient<LostObjectResponse>().post(backendRequest, url, LostObjectResponse.class);

			if (isHttpResponseSuccessful(backendResponse, response)) {

				final LostObjectResponse.Data backendResponseData = backendResponse.getData();

				// Without a reference number nothing is saved and success stays unset, even when
				// the HTTP check passed.
				if (backendResponseData != null && backendResponseData.getNumberReference() != null) {

					// The reference number becomes the local id, so a second response with the
					// same reference updates the existing row instead of inserting a new one.
					lostObject.setId(backendResponseData.getNumberReference());
					lostObject.setNumberReference(backendResponseData.getNumberReference().toString());
					lostObject.setLicenseTaxi(backendResponseData.getLicenseTaxi());
					lostObject.setPlateNumberTaxi(backendResponseData.getPlateNumberTaxi());
					lostObject.setDateLost(backendResponseData.getDate());
					lostObject.setDateCreation(backendResponseData.getCreationDate());
					lostObject.setStatus(backendResponseData.getStatus());
					lostObject.setDescription(backendResponseData.getDescriptionObject());
					// The status has just come from the server, so any earlier status-update error
					// flag is cleared before saving.
					lostObject.setErrorUpdatingStatusFromServer(false);
					lostObject.setSubtype(backendResponseData.getSubtypeObject());
					lostObject.setType(backendResponseData.getTypeObjectString());
					lostObject.setTypeId(backendResponseData.getTypeObject());
					lostObject.setShowButtonFound(backendResponseData.getShowButtonFound());
					lostObject.setShowButtonRecover(backendResponseData.getShowButtonRecover());
					lostObject.setActorWhoAddIncidence(backendResponseData.getActorWhoAddIncidence());

					// Driver and traveler blocks are copied only when present; a missing block
					// keeps whatever the object already held.
					if (backendResponseData.getTaxiDriverData() != null) {
						final LostObjectTaxiDriverData taxiDriverData = new LostObjectTaxiDriverData();
						taxiDriverData.setName(backendResponseData.getTaxiDriverData().getName());
						taxiDriverData.setSurname(backendResponseData.getTaxiDriverData().getSurname());
						taxiDriverData.setPhone1(backendResponseData.getTaxiDriverData().getPhone());
						taxiDriverData.setPhone2(backendResponseData.getTaxiDriverData().getPhoneAlternative());
						lostObject.setTaxiDriverData(taxiDriverData);
					}

					if (backendResponseData.getTravelerData() != null) {
						final LostObjectTravelerData travelerData = new LostObjectTravelerData();
						travelerData.setName(backendResponseData.getTravelerData().getName());
						travelerData.setSurname(backendResponseData.getTravelerData().getSurname());
						travelerData.setEmail(backendResponseData.getTravelerData().getEmail());
						travelerData.setPhone(backendResponseData.getTravelerData().getPhone());
						lostObject.setTravelerData(travelerData);
					}

					// A PersistenceException from the save lands in the generic catch, where it is
					// logged; success is never set to true in that case.
					if (saveLostObjectIntoDataBase(lostObject)) {
						response.setLostObject(lostObject);
						response.setSuccessful(true);
					} else {
						response.setSuccessful(false);
					}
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
	 * Opens the shared database through DatabaseManager and runs a find-then-update-or-insert
	 * inside a non-exclusive transaction. The finally block always ends the transaction and closes
	 * the database, so each openDatabase call is paired with closeDatabase even on failure.
	 */
	private boolean saveLostObjectIntoDataBase(final LostObject lostObject) {

		// Save into database
		final SQLiteDatabase mDatabase = DatabaseManager.getInstance().openDatabase();

		final LostObjectDao<LostObjectEntity> lostObjectDao = new LostObjectDao<LostObjectEntity>(mDatabase);

		mDatabase.beginTransactionNonExclusive();

		try {

			// An object with a null id is always inserted; a non-null id is updated only if
			// findById returns a row.
			boolean exists = lostObject.getId() != null && lostObjectDao.findById(lostObject.getId()) != null;
			final LostObjectEntity entity = LostObjectDao.getEntityFromBean(lostObject);

			if (exists) {
				// Already exists, update
				lostObjectDao.updateByPk(entity, entity.getId());
			} else {
				// Insert
				lostObject.setId(lostObjectDao.insert(entity));
			}

			// Must run before endTransaction in the finally block; without it endTransaction rolls
			// back the upsert.
			mDatabase.setTransactionSuccessful();
			return true;
		} catch (Exception e) {
			LOG.error(e.getMessage(), e);
			// Wrapping the error keeps the cause while endTransaction in the finally block rolls
			// back the uncommitted work.
			throw new PersistenceException(e);
		} finally {
			mDatabase.endTransaction();
			DatabaseManager.getInstance().closeDatabase();
		}
	}
}
