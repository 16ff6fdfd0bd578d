package es.obbera.gtaximvtaxand.framework.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import es.obbera.gtaximvtaxand.framework.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase de utilidad para los cuadros de diálogo.
 */
public final class DialogHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(DialogHelper.class);

    /**
     * Constructor por defecto.
     */
    private DialogHelper()
    {
    }

    /**
     * Omite el cuadro de diálogo proporcionado.
     *
     * @param dialog El cuadro de diálogo a desestimar.
     */
    public static void dismiss(Dialog dialog)
    {
        if(dialog != null)
        {
            try
            {
                // Exceptions such as dismissing after the window is gone are logged at debug level
                // and swallowed.
                dialog.dismiss();
            }
            catch(Exception ex)
            {
                LOG.debug(ex.getMessage(), ex);
            }
        }
    }

    /**
     * Obtiene un generador de cuadro de diálogo preconfigurado para el mensaje y tipo
     * proporcionados.
     *
     * @param context El contexto de la aplicación.
     * @param message Mensaje a mostrar.
     * @param type Tipo de cuadro de diálogo.
     *
     * @return El generador de cuadro de diálogo.
     */
    public static AlertDialog.Builder getAlertDialogBuilder(Context context,
                                                            String message,
                                                            int type)
    {
        final int title;
        final Drawable icon;
        final int iconColor;
        // 2 means warning and 3 means error; any other value falls back to info.
        switch(type)
        {
            case 2:
                title = R.string.title_alert_dialog_warning;
                // Wrapping lets setTint apply on older API levels; getDrawable returning null
                // would make wrap fail.
                icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_error_white_36dp));
                iconColor = ContextCompat.getColor(context, R.color.yellow);
                break;
            case 3:
                title = R.string.title_alert_dialog_error;
                icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_warning_white_36dp));
                iconColor = ContextCompat.getColor(context, R.color.red);
                break;
            default:
                title = R.string.title_alert_dialog_info;
                icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_info_white_36dp));
                iconColor = ContextCompat.getColor(context, R.color.blue);
        }

        // Tinting the wrapped drawable keeps the tint off the shared resource.
        DrawableCompat.setTint(icon, iconColor);

        return new AlertDialog
                .Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setIcon(icon);
    }
}
