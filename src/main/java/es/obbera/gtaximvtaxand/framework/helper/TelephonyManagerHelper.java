package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;

/**
 * Helper para obtener información de interés a través de TelephonyManager.
 */
public final class TelephonyManagerHelper
{
    /**
     * Constructor por defecto.
     */
    private TelephonyManagerHelper()
    {
    }

    /**
     * Obtiene el id del dispositivo.
     *
     * En caso de existir un id de dispositivo en el archivo de configuración
     * de la aplicación, se retorna dicho valor. Caso contrario, se retorna el
     * IMEI del teléfono.
     *
     * @param context El contexto de la aplicación.
     *
     * @return El id único del dispositivo.
     */
    public static String getDeviceId(Context context)
    {
        // A non-empty configured mobile_imei takes precedence over the hardware id.
        final String result =
                Application.getInstance().getConfig().getString("mobile_imei");
        if(TextUtils.isEmpty(result))
        {
            // getDeviceId requires READ_PHONE_STATE, and the system service cast is not checked
            // for null.
            return ((TelephonyManager)context.getSystemService(
                    Context.TELEPHONY_SERVICE)).getDeviceId();
        }

        return result;
    }

    /**
     * Obtiene el id del dispositivo.
     *
     * En caso de existir un id de dispositivo en el archivo de configuración
     * de la aplicación, se retorna dicho valor. Caso contrario, se retorna el
     * IMEI del teléfono.
     *
     * @return El id único del dispositivo.
     */
    public static String getDeviceId()
    {
        // Uses the Application singleton as the context.
        return getDeviceId(Application.getInstance());
    }
}
