package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Clase de utilidades de visualización.
 */
public class DisplayHelper
{
    /**
     * Obtiene el ancho proporcional de la pantalla.
     *
     * @param context       El contexto de la actividad.
     * @param widthRatio    El tamaño proporcional.
     *
     * @return El ancho proporcional de la pantalla.
     */
    public static int getDisplayWidth(Context context, float widthRatio)
    {
        final WindowManager wm
                = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        // getDefaultDisplay metrics exclude system decorations, so the width is the app-usable
        // width.
        wm.getDefaultDisplay().getMetrics(displaymetrics);

        // The fraction is truncated toward zero, e.g. 1080 * 0.33 = 356.4 gives 356.
        return (int)(displaymetrics.widthPixels * widthRatio);
    }

    /**
     * Obtiene el alto proporcional de la pantalla.
     *
     * @param context       El contexto de la actividad.
     * @param heightRatio   El tamaño proporcional.
     *
     * @return El alto proporcional de la pantalla.
     */
    public static int getDisplayHeight(Context context, float heightRatio)
    {
        final WindowManager wm
                = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);

        // Same truncation as the width; e.g. 1920 * 0.5 = 960.
        return (int)(displaymetrics.heightPixels * heightRatio);
    }

    /**
     * Determina si el dispositivo está en modo horizontal o vertical.
     *
     * @param context El contexto de la aplicación.
     *
     * @return <code>true</code> si el dispositivo está en modo horizontal; <code>false</code> en caso
     *          contario.
     */
    public static boolean isDeviceInLandscape(Context context)
    {
        // Square and undefined orientations count as not landscape.
        return (context.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
    }
}
