package es.obbera.gtaximvtaxand.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.activity.AbstractActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Error dialogs of the app presenters: code "401" sends the user to login once the dialog is
 * accepted; any other code only closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractPresenterTest {

    @Test
    public void unauthorizedErrorSendsUserToLoginOtherErrorsDoNot() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TestPresenter presenter = new TestPresenter();
        presenter.onCreate(host);

        presenter.showErrorAlertDialog(null, "500");
        assertEquals(host.getString(R.string.error_generic), acceptLatestDialog());
        assertFalse(host.mLoginAsked);

        presenter.showErrorAlertDialog(null, "401");
        assertEquals(host.getString(R.string.unauthorized_error_generic), acceptLatestDialog());
        assertTrue(host.mLoginAsked);
    }

    /** Presses OK on the dialog on screen and returns the message it showed. */
    private static String acceptLatestDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    static class TestPresenter extends AbstractPresenter<Object, Object, ViewOperations, ModelOperations<Object>> {
        @Override
        public void onCreate(ViewOperations view) {
            onChangeView(view);
        }
    }

    /** Bare host screen that records the request to open the login screen. */
    public static class Host extends AbstractActivity<Object, Object, PresenterOperations<Object>>
            implements InteractionViewInterface {

        boolean mLoginAsked;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override public void navigateToLogin(boolean finish) { mLoginAsked = true; }

        @Override public void setUserLoggedNavigationDrawer() { }
        @Override public void restoreNavigationDrawer() { }
        @Override public void setUserImageInHeaderDrawer(Bitmap profileImage) { }
        @Override public void setUsernameInHeaderDrawer(String name) { }
        @Override public void setSubtitleToolbar(String subtitle) { }
        @Override public void changeNavigationToolbarBack() { }
        @Override public void changeNavigationToolbarTo(int fragmentId) { }
        @Override public void setNavigationBackContentDescription(int resId) { }
        @Override public void navigateTo(int resId, Bundle args) { }
        @Override public void navigateTo(int resId) { }
        @Override public void navigateBack() { }
        @Override public void navigateToHome() { }
        @Override public void finishApplication() { }
        @Override public void setToolbarDividerVisibility(boolean shown) { }
        @Override public void showKeyboard(View view) { }
        @Override public void hideKeyBoardIfShown() { }
        @Override public void hideKeyBoardIfShown(View currentFocus) { }
        @Override public void setAdjustPanSoftInputKeyboard() { }
        @Override public void setAdjustResizeSoftInputKeyboard() { }
    }
}
