/*
 * Declares the MVP contract for a screen listing suggestions and claims. The presenter and the
 * model both expose getSuggestionAndClaim. The model reports back only through
 * RequiredPresenterOperations, with either the full list or an error. The view receives a list of
 * the same type through onGetSuggestionAndClaim.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

import java.util.List;

/**
 * It contains the methods that should be implemented in SuggestionAndClaim screen. It is used for MVP model
 */
public interface SuggestionAndClaimInterface {

    interface RequiredViewOperations extends ViewOperations {

        void onGetSuggestionAndClaim(List<SuggestionAndClaim> suggestionAndClaimList);

    }

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getSuggestionAndClaim();

    }

    interface RequiredPresenterOperations {

        void onGetSuggestionAndClaim(List<SuggestionAndClaim> suggestionAndClaimList);

        /**
         * Failure callback carrying two separate strings, the error text and a code, and no list.
         */
        void onErrorGetSuggestionAndClaim(String error, String code);

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getSuggestionAndClaim();

    }
}
