/*
 * Declares the contract for a single suggestion-or-claim report: loading it, saving it in two
 * different shapes and sending a summary. The presenter and the model declare the same four
 * operations, and RequiredPresenterOperations gives each a success and an error callback. The view
 * is handed the loaded item through setSuggestionAndClaim and is moved on with
 * navigateNextFragment. On a failed send the view gets only an error string.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

/**
 * It contains the methods that should be implemented in SuggestionAndClaimReport screen. It is used for MVP model
 */
public interface SuggestionAndClaimReportInterface {

    interface RequiredViewOperations extends ViewOperations {

        void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim);

        void navigateNextFragment();

        void onErrorSendSuggestionAndClaim(String error);
    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getSuggestionAndClaim();

        /**
         * Overload keyed by position and category; the coordinates are boxed Double, so
         * implementers may receive null.
         */
        void saveSuggestionAndClaim(Double latitude, Double longitude, String category);

        /**
         * Overload carrying the text fields; onSaveSuggestionAndClaim takes a boolean of the same
         * meaning, so the callback can tell a draft save from a final one.
         */
        void saveSuggestionAndClaim(String description, String location, boolean isDraft);

        void sendSuggestionAndClaimSummary(SuggestionAndClaim suggestionAndClaim);



    }

    interface RequiredPresenterOperations {

        void onGetSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim);

        void onErrorGetSuggestionAndClaim();

        void onSaveSuggestionAndClaim(boolean isDraft);

        void onErrorSaveSuggestionAndClaim();

        void onSendSuggestionAndClaim();

        /**
         * Unlike the view's onErrorSendSuggestionAndClaim, this callback carries a code alongside
         * the error text.
         */
        void onErrorSendSuggestionAndClaim(String error, String code);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getSuggestionAndClaim();

        void saveSuggestionAndClaim(Double latitude, Double longitude, String category);

        void saveSuggestionAndClaim(String description, String location, boolean isDraft);

        void sendSuggestionAndClaimSummary(SuggestionAndClaim suggestionAndClaim);


    }
}
