package es.obbera.gtaximvtaxand.intent;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.helper.NotificationsHelper;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows FCM data messages as notifications. Tapping one opens MainActivity, with a screen chosen
 * from versioned payload keys.
 */
public class MessagingService extends FirebaseMessagingService {

    private static final Logger LOG = LoggerFactory.getLogger(MessagingService.class);

    @Override
    public void onMessageReceived(RemoteMessage message) {
        LOG.debug("From: {}", message.getFrom());
        LOG.debug("MessageType: {}", message.getMessageType());

        //leemos los datos de la notificacion
        Map<String, String> data = message.getData();
        LOG.debug("Data: {}", data);

        //mostramos la notificacion personalizada

        //mensaje
        String notificationMessage = data.get("gt.payload.alert.message");
        LOG.debug("Message: {}", notificationMessage);
        //titulo
        String notificationTitle = data.get("gt.payload.alert.title");
        LOG.debug("Title: {}", notificationTitle);

        // When no title arrives, the application name is used instead.
        if (TextUtils.isEmpty(notificationTitle)) {
            notificationTitle = getString(R.string.app_name);
        }

        //obtenemos el intent a cargar
        Intent intentToLoad = getIntentToLoad(data);

        //creamos un intent pendiente para cuando el usuario toque la notificacion
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intentToLoad,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationsHelper.showNotification(this,
                NotificationsHelper.Channel.GENERAL, notificationTitle, notificationMessage, pendingIntent);
    }

    /**
     * Devuelve en un intent el contenido de la pantalla a cargar cuando
     * el usuario toca la notificación.
     *
     * @param data Información recibida de la notificación.
     * @return Intent con el contenido a cargar.
     */
    private Intent getIntentToLoad(Map<String, String> data)
    {
        //intent a cargar en la actividad por defecto
        Intent intentToLoad = new Intent(this, MainActivity.class);
        //borramos el historial de actividades
        intentToLoad.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        String version = data.get("gt.payload.version");

        // Without a payload version, the intent opens MainActivity with no extras.
        if (version != null)
        {
            try {
                //si la versión contiene el texto 1
                Bundle extrasToLoad = version.equals("1") ? getExtrasToLoadForVersion1(data) : null;

                // A null bundle here, or any other failure while building extras, is caught and
                // logged, and the plain intent is still returned.
                intentToLoad.putExtras(extrasToLoad);
            } catch (Exception e) {
                LOG.error("Error processing data from version: " + version);
            }
        }

        return intentToLoad;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre el contenido interesante.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getExtrasToLoadForVersion1(Map<String, String> data)
    {
        Bundle extrasToLoad = null;
        //obtenemos el tipo
        String type = data.get("gt.payload.type");

        // An unknown or missing type yields null, so no target screen is set.
        if (type != null)
        {
            if (type.equals("news")) {
                extrasToLoad = getBundleToLoadForNews(data);
            } else if (type.equals("notice")) {
                extrasToLoad = getBundleToLoadForAdvice(data);
            } else if (type.equals("object")) {
                extrasToLoad = getBundleToLoadForObject(data);
            } else if (type.equals("survey")) {
                extrasToLoad = getBundleToLoadForSurvey(data);
            }
        }

        return extrasToLoad;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de objetos perdidos.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForObject(Map<String, String> data)
    {
        Bundle bundle = null;

        String version = data.get("gt.payload.object.version");

        // Each section checks its own version key, and only "1" is handled. Otherwise the result
        // is null.
        if ((version != null) && version.equals("1")) {
            bundle = getBundleToLoadForObjectVersion1(data);
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de objetos perdidos.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForObjectVersion1(Map<String, String> data)
    {
        Bundle bundle = null;
        //obtenemos la pantalla a cargar
        String screen = data.get("gt.payload.object.screen");

        if (screen != null)
        {
            // A bundle exists whenever the screen key is present, but it holds screenIdToShow only
            // for a recognised screen name. An empty bundle opens the default screen.
            bundle = new Bundle();

            // Both lost-object screen names map to the same screen id, 4.
            if (screen.equals("Objeto_Perdido") || screen.equals("Objeto_Perdido_Taxista")) {
                //objetos perdidos
                bundle.putInt("screenIdToShow", Constants.FRAGMENT_LOST_OBJECT_ID);
            }
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de notícias.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForNews(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la versión de contenido para noticias
        String version = data.get("gt.payload.news.version");

        if ((version != null) && version.equals("1")) {
            bundle = getBundleToLoadForNewsVersion1(data);
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de notícias.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForNewsVersion1(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la pantalla a cargar
        String screen = data.get("gt.payload.news.screen");

        if (screen != null)
        {
            bundle = new Bundle();

            // "Noticias" maps to screen id 7.
            if (screen.equals("Noticias")) {
                bundle.putInt("screenIdToShow", Constants.FRAGMENT_NEWS_ID);
            }
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de avisos.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForAdvice(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la versión de contenido para avisos
        String version = data.get("gt.payload.notice.version");

        if ((version != null) && version.equals("1")) {
            bundle = getBundleToLoadForAdviceVersion1(data);
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de avisos.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForAdviceVersion1(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la pantalla a cargar
        String screen = data.get("gt.payload.notice.screen");

        if (screen != null)
        {
            bundle = new Bundle();

            // "Avisos" maps to screen id 29.
            if (screen.equals("Avisos")) {
                bundle.putInt("screenIdToShow", Constants.FRAGMENT_MY_ADVICES_ID);
            }
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de encuesta de satisfacción.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForSurvey(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la versión de contenido para la encuesta de satisfacción
        String version = data.get("gt.payload.survey.version");

        if ((version != null) && version.equals("1")) {
            bundle = getBundleToLoadForSurveyVersion1(data);
        }

        return bundle;
    }

    /**
     * Devuelve los datos extra a pasar a la actividad para que
     * muestre la sección de encuesta de satisfacción.
     *
     * @param data Información de la notificación.
     * @return Bundle con los datos para la actividad.
     */
    private Bundle getBundleToLoadForSurveyVersion1(Map<String, String> data)
    {
        Bundle bundle = null;

        //obtenemos la pantalla a cargar
        String screen = data.get("gt.payload.survey.screen");

        if (screen != null)
        {
            bundle = new Bundle();

            // "Encuesta_Satisfaccion" maps to screen id 8.
            if (screen.equals("Encuesta_Satisfaccion")) {

                //encuesta de satisfacción
                bundle.putInt("screenIdToShow", Constants.FRAGMENT_SURVEY_ID);
            }
        }
        return bundle;
    }
}
