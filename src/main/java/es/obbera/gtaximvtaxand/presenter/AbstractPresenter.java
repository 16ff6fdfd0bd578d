package es.obbera.gtaximvtaxand.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

/**
 * BAD PRACTICE:
 * AbstractPresenter for avoiding heavy code in Presenters. Presenters extends this AbstractPresenter
 * instead of the Framework AbstractPresenter.
 * Only add overrides and methods that every presenter use, do NOT add code for specific behavior
 * related to some Presenter(s)
 */

public abstract class AbstractPresenter<T, S, U extends ViewOperations, ModelType extends ModelOperations<T>>
        extends es.obbera.gtaximvtaxand.framework.mvp.AbstractPresenter<T, S, U, ModelType> {

    /**
     * Manages error dialogs. Use ONLY for NON CUSTOM error dialogs
     *
     * @param message   to be shown. If this message is null, generic error message will be used
     * @param errorCode to differentiate between generic and unauthorized error
     */
    void showErrorAlertDialog(String message, String errorCode) {

        // Nothing is shown when the view is gone, so an error arriving after the screen is
        // destroyed is dropped silently.
        if (getView() != null) {

            final Context context = getView().getViewContext();

            // Only the exact code "401" counts as unauthorized; any other code, including null,
            // gets the generic message.
            final boolean isUnAuthorizedError = "401".equals(errorCode);

            // A null or empty message falls back to a string resource chosen by the error code.
            final String dialogMessage = TextUtils.isEmpty(message)
                    ? context.getString(isUnAuthorizedError ? R.string.unauthorized_error_generic : R.string.error_generic)
                    : message;

            final AlertDialog alertDialog = getView().createAlertDialog(dialogMessage, 3);

            // Not cancelable, so the user must press OK; for a 401 that press is the only route to
            // the login screen.
            alertDialog.setCancelable(false);

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog.dismiss();

                    /**
                     * BAD PRACTICE:
                     * This code in Presenter and cast to InteractionViewInterface because we
                     * have implemented a transverse behavior in the application.
                     *
                     * TODO: Ask for alternatives for this code.
                     */
                    if (isUnAuthorizedError) {
                        // The login redirect only happens when the view context is an
                        // InteractionViewInterface; otherwise OK just closes the dialog.
                        if (context instanceof InteractionViewInterface) {
                            ((InteractionViewInterface) context).navigateToLogin(true);
                        }
                    }

                }
            });

            alertDialog.show();
        }
    }
}
