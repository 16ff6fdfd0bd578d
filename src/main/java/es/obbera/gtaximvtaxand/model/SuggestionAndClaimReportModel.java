/*
 * Builds a suggestion or claim report in per-user session storage and submits it to a background
 * task. The save methods write each field under a fixed session key for the logged user, and
 * getSuggestionAndClaim reads those same keys back into one SuggestionAndClaim for the presenter.
 * sendSuggestionAndClaimSummary runs the send task and, on success, stores the returned reference
 * number under its own key so that later reads include it. Every outcome goes to the presenter as
 * a callback.
 */
package es.obbera.gtaximvtaxand.model;

import android.content.Context;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.SendSuggestionAndClaimTask;
import es.obbera.gtaximvtaxand.task.request.SendSuggestionAndClaimTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendSuggestionAndClaimTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo para el caso de uso reportar una sugerencia o queja.
 */
public class SuggestionAndClaimReportModel
        extends AbstractModel<SuggestionAndClaimReportInterface.RequiredPresenterOperations>
        implements SuggestionAndClaimReportInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimReportModel.class);


    /**
     * Read once when the class is initialised; the methods below read the logged user id at call
     * time so each session key is stored under the user current at that moment.
     */
    private final static long userId = Preference.getUserLoggedId();


    @Override
    public void getSuggestionAndClaim() {
        // The presenter gets a snapshot taken from session at this moment, so it shows only fields
        // already saved through the save methods or by the send callback.
        getPresenter().onGetSuggestionAndClaim(getSuggestionAndClaimFromSession());
    }

    @Override
    public void sendSuggestionAndClaimSummary(SuggestionAndClaim suggestionAndClaim) {
        // Captured by the listener below, so the reference number is stored under the user who was
        // logged in when the send began, even if the callback runs later.
        final long userId = Preference.getUserLoggedId();
        SendSuggestionAndClaimTask sendSuggestionClaimTask = new SendSuggestionAndClaimTask();
        SendSuggestionAndClaimTaskRequest sendSuggestionClaimTaskRequest = new SendSuggestionAndClaimTaskRequest();
        sendSuggestionClaimTaskRequest.setSuggestionAndClaim(suggestionAndClaim);
        TaskObservable.create(sendSuggestionClaimTask).subscribe(sendSuggestionClaimTaskRequest,
                new Task.OnCompleteListener<SendSuggestionAndClaimTaskResponse>() {
                    @Override
                    public void onComplete(SendSuggestionAndClaimTaskResponse response) {
                        if (response.isSuccessful()) {
                            SuggestionAndClaim sendedSuggestionAndClaim = response.getSuggestionAndClaim();
                            // The key matches the one read by getSuggestionAndClaimFromSession,
                            // which is how the reference number reaches later calls to
                            // getSuggestionAndClaim.
                            SessionManager.getInstance().putData(userId, "suggestion_and_claim_number_reference",
                                    sendedSuggestionAndClaim.getNumberReference());
                            getPresenter().onSendSuggestionAndClaim();
                        } else {
                            // A response that arrived but failed passes its status and error code
                            // on to the presenter.
                            getPresenter().onErrorSendSuggestionAndClaim(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.error(e.getMessage(), e);
                        // Both arguments are null here, which tells the presenter that no response
                        // arrived at all, unlike a failed response with a status.
                        getPresenter().onErrorSendSuggestionAndClaim(null, null);
                    }
                });

        // Evento de analítica de una nueva sugerencia o reclamación.
        Context context = Application.getInstance().getApplicationContext();
        // The event is not tied to the task's result; it is logged on every call once the
        // subscription has been set up.
        new Analytics().eventNewSyr(suggestionAndClaim.getCategoryString(context),
                suggestionAndClaim.getTypeDescription(context));
    }

    @Override
    public void saveSuggestionAndClaim(String key, String value, boolean goToConfirmation) {
        // The value is stored as given under any key. It only appears in getSuggestionAndClaim if
        // the key is one of the literal keys read there, for example
        // suggestion_and_claim_description.
        long userId = Preference.getUserLoggedId();
        SessionManager.getInstance().putData(userId, key, value);
        getPresenter().onSaveSuggestionAndClaim(goToConfirmation);
    }

    @Override
    public void saveSuggestionAndClaim(Double addressLongitude, Double addressLatitude, String addressName) {
        long userId = Preference.getUserLoggedId();
        // The null check keeps a missing coordinate stored as null. String.valueOf on a null
        // Double would store the text "null" instead. A latitude of 40.5 is stored as "40.5".
        SessionManager.getInstance().putData(userId, "suggestion_and_claim_address_latitude",
                addressLatitude != null ? String.valueOf(addressLatitude) : null);

        SessionManager.getInstance().putData(userId, "suggestion_and_claim_address_longitude",
                addressLongitude != null ? String.valueOf(addressLongitude) : null);

        SessionManager.getInstance().putData(userId, "suggestion_and_claim_address_name", addressName);
        // Passes false, so saving an address never asks the presenter to move to confirmation.
        getPresenter().onSaveSuggestionAndClaim(false);

    }

    /**
     * Obtenemos los datos de una sugerencia y reclamación almacenada en sesión.
     */
    private SuggestionAndClaim getSuggestionAndClaimFromSession() {
        // Every field is read under the current user's id, and a key that was never saved comes
        // back as whatever SessionManager returns for it. Coordinates stay the strings that were
        // saved.
        long userId = Preference.getUserLoggedId();
        Long relationTypeId = SessionManager.getInstance().getDataLong(userId, "suggestion_and_claim_type");
        Long categoryId = SessionManager.getInstance().getDataLong(userId, "suggestion_and_claim_category");
        String description = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_description");
        String photoPath = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_photo");
        String addressLatitude = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_address_latitude");
        String addressLongitude = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_address_longitude");
        String addressName = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_address_name");
        String phone = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_phone");
        String email = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_mail");
        Long profileId = SessionManager.getInstance().getDataLong(userId, "suggestion_and_claim_profile_id");
        String numberReference = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_number_reference");
        String name = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_name");
        String surname = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_surname");
        Integer documentType = SessionManager.getInstance().getDataInt(userId, "suggestion_and_claim_document_type");
        String document = SessionManager.getInstance().getDataString(userId, "suggestion_and_claim_document");
        // The arguments follow the constructor's order, not the order of the reads above: name and
        // surname come before phone and email. Changing either side means keeping both in step.
        return new SuggestionAndClaim(relationTypeId, categoryId, description, photoPath, addressLatitude,
                addressLongitude, addressName, name, surname, phone, email, numberReference, profileId, documentType, document);
    }

}
