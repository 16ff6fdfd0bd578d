package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Clase de utilidad para el estado de la red.
 */
public final class NetworkInfoHelper
{
    /**
     * Constructor por defecto.
     */
    private NetworkInfoHelper()
    {
    }

    /**
     * Indica si hay una red conectada o conectándose.
     *
     * @param context El contexto de la aplicación.
     *
     * @return <code>true</code> si hay red activa conectada o conectándose.
     */
    public static boolean isConnectedOrConnecting(Context context)
    {
        final ConnectivityManager cm =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both give false.
        final NetworkInfo networkInfo = (cm != null) ? cm.getActiveNetworkInfo() : null;
        // A network that is still connecting counts as true, so a request made right after can
        // still fail.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
