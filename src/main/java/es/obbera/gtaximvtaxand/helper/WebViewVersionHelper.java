/*
 * Checks the system WebView's Chrome major version against a required minimum. When it is too old
 * or unknown, shows a dialog that sends the user to the store page of the WebView package. If the
 * dialog's checkbox is ticked, the choice is saved as a preference when the dialog closes.
 */
package es.obbera.gtaximvtaxand.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.persistence.Preference;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WebViewVersionHelper {

    private final static String PACKAGE_WEB_VIEW_ANDROID = "com.google.android.webview";
    private static final Logger LOG = LoggerFactory.getLogger(WebViewVersionHelper.class);


    public static void checkIfNeededToUpdateWebViewVersion(Activity activity, int versionRequeriedForSafePayments){

        // A temporary WebView is created only to read its user agent, so this must run on the UI
        // thread.
        WebView mWebView = new WebView(activity);
        String UA = mWebView.getSettings().getUserAgentString();



        Pattern pattern = Pattern.compile("Chrome/[0-9.]+");
        Matcher matcher = pattern.matcher(UA);

        // Without a Chrome token the version is unknown, and the dialog is shown.
        if(matcher.find()) {

            try{
                // Takes the major version: "Chrome/88.0.4324.181" gives "88.0.4324.181" and then
                // 88. A token such as "Chrome/.5" has an empty major part, fails to parse and ends
                // the check without a dialog.
                String versionInString = matcher.group().split("/")[1];
                int versionChrome = Integer.parseInt(versionInString.split("[.]")[0]);
                if(versionChrome >= versionRequeriedForSafePayments) return;

            }catch (Exception ex){
                LOG.error("Error parsing webView version");
                return;
            }
        }


        askForUpdateWebViewIntoGooglePlay(activity);


    }

    public static void askForUpdateWebViewIntoGooglePlay(Activity activity){

        LayoutInflater inflater= activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.layout_update_web_view_needed_dialog, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        final CheckBox showLegalAdviceRouteDialogCheckBox = (CheckBox) dialogView.findViewById(R.id.check_update_web_view_needed_dialog);



        dialogView.findViewById(R.id.text_update_web_view_needed__dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.dismiss(alertDialog);
            }
        });

        // Opens the Play Store app by market URI and falls back to the web page when no activity
        // handles that scheme.
        dialogView.findViewById(R.id.text_update_web_view_needed__dialog_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_WEB_VIEW_ANDROID)));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_WEB_VIEW_ANDROID)));
                }

                DialogHelper.dismiss(alertDialog);

            }
        });

        // Runs whichever button dismisses the dialog, so a ticked checkbox is saved whether the
        // user cancels or updates.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (showLegalAdviceRouteDialogCheckBox.isChecked())
                    Preference.setUserNotAllowsToAskForUpdateWebView(true);
            }
        });

        // Back presses and outside touches do not close the dialog; only the two buttons do.
        alertDialog.setCancelable(false);

        alertDialog.setView(dialogView);

        alertDialog.show();
    }

}
