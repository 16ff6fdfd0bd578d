/*
 * Declares the contract for submitting a new lost-object report and keeping a copy of it in the
 * session. Presenter and model share four requests: send, read, save and remove the session copy.
 * Saving passes isComplete and selectTaxiState, and the save callback has exactly those two flags
 * as its parameters. The model reports errors as a code plus a message, but the view's only error
 * callback takes a single message string, and remove has no callback at all.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

public interface LostObjectAddInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void sendNewLosObject(LostObject lostObject);

        void getLostObjectFromSession();

        void saveLostObjectIntoSession(LostObject lostObject, boolean isComplete, boolean selectTaxiState);

        void removeLostObjectFromSession();

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void sendNewLosObject(LostObject lostObject);

        void getLostObjectFromSession();

        void saveLostObjectIntoSession(LostObject lostObject, boolean isComplete, boolean selectTaxiState);

        void removeLostObjectFromSession();

    }

    interface RequiredViewOperations extends ViewOperations {

        void onSendNewLostObject(LostObject lostObject);

        void onErrorSendNewLostObject(String message);

        void onGetLostObjectFromSession(LostObject lostObject);

        void onSaveLostObjectIntoSession(boolean isComplete, boolean selectTaxiState);
    }

    interface RequiredPresenterOperations {

        void onSendNewLostObject(LostObject lostObject);

        void onErrorSendNewLostObject(String errorCode, String errorMessage);

        void onGetLostObjectFromSession(LostObject lostObject);

        void onErrorGetLostObjectFromSession(String errorCode, String errorMessage);

        void onSaveLostObjectIntoSession(boolean isComplete, boolean selectTaxiState);

        void onErrorSaveLostObjectIntoSession(String errorCode, String errorMessage);

    }
}
