/*
 * Declares the contract for fetching the user's metadata: getUser takes no arguments on presenter
 * or model, and success yields a display name plus an Android Bitmap avatar, with the same
 * signature on the model callback and the view. Failures reach the presenter as an error code and
 * message, and the view has no error callback.
 */
package es.obbera.gtaximvtaxand.mvp;

import android.graphics.Bitmap;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

public interface HomeTaxiInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void getUser();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getUser();
    }

    interface RequiredViewOperations extends ViewOperations {

        void onGetUserMetadata(String name, Bitmap avatar);

    }

    interface RequiredPresenterOperations {

        void onGetUserMetadata(String name, Bitmap avatar);

        void onErrorGetUserMetadata(String errorCode, String errorMessage);

    }
}
