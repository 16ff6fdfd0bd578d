/*
 * Sends a suggestion or claim to the backend and, once the server returns a reference number,
 * stores it locally. execute builds the endpoint from two config values, copies the bean's fields
 * into the HTTP request data, posts it and, on success, writes the reference back into the same
 * bean before saveSuggestionAndClaimIntoDataBase inserts or updates its row in one transaction.
 * The bean passed in the request is changed in place: it gains the reference and, when inserted,
 * the new row id. Exceptions are logged rather than thrown, and an UnauthorizedException also sets
 * error code "401".
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.persistence.dao.SuggestionAndClaimDao;
import es.obbera.gtaximvtaxand.persistence.entity.SuggestionAndClaimEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.SendSuggestionAndClaimRequest;
import es.obbera.gtaximvtaxand.service.http.response.SendSuggestionAndClaimResponse;
import es.obbera.gtaximvtaxand.task.request.SendSuggestionAndClaimTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendSuggestionAndClaimTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendSuggestionAndClaimTask extends AbstractTask implements Task<SendSuggestionAndClaimTaskRequest, SendSuggestionAndClaimTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(SendSuggestionAndClaimTask.class);

    @Override
    public SendSuggestionAndClaimTaskResponse execute(SendSuggestionAndClaimTaskRequest req) {

        SendSuggestionAndClaimTaskResponse res = new SendSuggestionAndClaimTaskResponse();

        // The endpoint is the plain concatenation of the two config strings, so any separator
        // between them has to be part of the config values.
        String authenticateUrl = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_add_suggestion_and_claim");

        LOG.debug("url: {}", authenticateUrl);

        try {

            SendSuggestionAndClaimRequest httpReq = new SendSuggestionAndClaimRequest();

            SuggestionAndClaim suggestionAndClaim = req.getSuggestionAndClaim();

            SendSuggestionAndClaimRequest.Data httpData = new SendSuggestionAndClaimRequest.Data();

            httpData.setDocument(suggestionAndClaim.getDocument());
            httpData.setDocumentType(suggestionAndClaim.getDocumentType());
            httpData.setName(suggestionAndClaim.getName());
            httpData.setSurname(suggestionAndClaim.getSurname());
            httpData.setPhone(suggestionAndClaim.getPhone());
            httpData.setEmail(suggestionAndClaim.getEmail());
            // The bean's description travels as the request's text field, and the photo below goes
            // as the attachment in whatever form getPhotoEncoded returns.
            httpData.setText(suggestionAndClaim.getDescription());
            httpData.setType(suggestionAndClaim.getType());
            httpData.setLatitude(suggestionAndClaim.getAddressLatitude());
            httpData.setLongitude(suggestionAndClaim.getAddressLongitude());
            httpData.setAttachment(suggestionAndClaim.getPhotoEncoded());

            httpReq.setData(httpData);

            MyHttpClient myHttpClient = new MyHttpClient();

            // Blocking POST; the cast holds only if the client returns an instance of the class
            // passed as the third argument.
            SendSuggestionAndClaimResponse httpRes = (SendSuggestionAndClaimResponse) myHttpClient.post(httpReq, authenticateUrl, SendSuggestionAndClaimResponse.class);

            // Both conditions are needed: a successful response whose reference is null or empty
            // is not saved and leaves setSuccessful uncalled, and a null getData() throws into the
            // general catch below.
            if (isHttpResponseSuccessful(httpRes, res) && !TextUtils.isEmpty(httpRes.getData().getNumberReference())) {

                // The reference is set before saving so that it is persisted with the row.
                suggestionAndClaim.setNumberReference(httpRes.getData().getNumberReference());

                if (saveSuggestionAndClaimIntoDataBase(suggestionAndClaim)) {

                    res.setSuggestionAndClaim(suggestionAndClaim);

                    res.setSuccessful(true);
                } else {

                    res.setSuccessful(false);
                }
            }

        } catch (UnauthorizedException ue) {

            LOG.error(ue.getMessage(), ue);

            // Lets callers tell a rejected authorization apart from other failures, which leave
            // the error code untouched here.
            res.setErrorCode("401");

        } catch (Exception e) {

            // Any other failure is only logged, and res is returned without setSuccessful(true).
            LOG.error(e.getMessage(), e);
        }

        return res;
    }

    /**
     * Inserts the bean as a new row or updates the existing one, depending on whether its id is
     * set and still found in the table. Returns true when it completes; a DAO failure rolls the
     * transaction back and is rethrown as PersistenceException.
     */
    private boolean saveSuggestionAndClaimIntoDataBase(SuggestionAndClaim suggestionAndClaim) {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        SuggestionAndClaimDao suggestionAndClaimDao = new SuggestionAndClaimDao(db);

        db.beginTransactionNonExclusive(); // start the transaction with an immediate lock

        try {

            boolean isUpdate = false;

            // A non-null id whose row no longer exists falls through to insert; for example, a
            // bean with id 7 whose row was deleted becomes a new row, and its id is replaced by
            // the insert result.
            if (suggestionAndClaim.getId() != null) { // update

                if (suggestionAndClaimDao.findById(suggestionAndClaim.getId()) != null) {
                    isUpdate = true;
                }
            }

            SuggestionAndClaimEntity suggestionAndClaimEntity = SuggestionAndClaimDao.getEntityFromBean(suggestionAndClaim);

            if (isUpdate) {
                suggestionAndClaimDao.updateByPk(suggestionAndClaimEntity, suggestionAndClaimEntity.getId());
            } else {
                long idAddressFavourite = suggestionAndClaimDao.insert(suggestionAndClaimEntity);

                // Writes the generated row id back to the bean, which execute then returns in res.
                suggestionAndClaim.setId(idAddressFavourite);
            }

            // Only this call makes endTransaction commit; if an exception skips it, the changes
            // roll back.
            db.setTransactionSuccessful();

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);

            throw new PersistenceException(e);
        } finally {
            db.endTransaction(); // commit or roll back the transaction
            // Closing in finally matches the openDatabase above on every path, including the
            // rethrow.
            DatabaseManager.getInstance().closeDatabase();
        }

        return true;
    }

}
