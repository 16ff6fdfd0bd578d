/*
 * Clears the suggestion-or-claim draft held in SessionManager for the logged user. Each draft
 * field is kept under its own key scoped by user id, so clearing means removing every key one by
 * one. A new draft key needs a matching removal here, or it survives the clear.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimAddInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimAddModel extends AbstractModel<SuggestionAndClaimAddInterface.RequiredPresenterOperations>
        implements SuggestionAndClaimAddInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimAddModel.class);
    /**
     * This is a static field, so the user id is read once when the class is loaded. The draft is
     * removed under the logged user id read at call time instead, so a later login is followed.
     */
    private static final long userId = Preference.getUserLoggedId();

    @Override
    public void removeSuggestionAndClaimFromSession() {
        // This local shadows the static field of the same name, so every removal below uses the
        // local value.
        final long userId = Preference.getUserLoggedId();
        // Fifteen keys are removed, among them the name, surname, mail and phone that
        // MyProfileModel reads back when loading the draft info.
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_type");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_category");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_description");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_photo");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_address_latitude");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_address_longitude");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_address_name");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_phone");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_mail");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_profile_id");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_number_reference");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_name");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_surname");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_document");
        SessionManager.getInstance().removeData(userId, "suggestion_and_claim_document_type");
    }
}
