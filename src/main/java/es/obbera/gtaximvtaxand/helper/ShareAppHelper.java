package es.obbera.gtaximvtaxand.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Intents para compartir la aplicación y abrir enlaces externos.
 */
public class ShareAppHelper {

    private static final Logger LOG = LoggerFactory.getLogger(ShareAppHelper.class);

    /**
     * Comparte un texto plano con la aplicación que elija el usuario.
     */
    public static void sharePlainText(Context context, String text, String subject) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject is also the chooser title. No FLAG_ACTIVITY_NEW_TASK is added, so the
        // context should be an Activity.
        context.startActivity(Intent.createChooser(shareIntent, subject));
    }

    /**
     * Abre el perfil de Twitter en la aplicación de Twitter o, si no está, en el navegador.
     */
    public static void openTwitterProfile(Context context, String profile) {
        try {
            // If no app handles the twitter scheme, startActivity throws ActivityNotFoundException
            // and the web profile opens instead. The profile is appended as given, without
            // encoding.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + profile)));
        } catch (ActivityNotFoundException anfe) {
            openUrlIntoBrowser(context, "https://twitter.com/" + profile);
        }
    }

    /**
     * Abre la dirección en el navegador.
     */
    public static void openUrlIntoBrowser(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            // With no browser the failure is only logged, and the user sees nothing.
            LOG.error("No hay navegador para abrir {}", url);
        }
    }
}
