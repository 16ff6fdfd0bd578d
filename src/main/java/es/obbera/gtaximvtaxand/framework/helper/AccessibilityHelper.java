package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Clase de utilidades para el servicio de accesibilidad de Android.
 */
public class AccessibilityHelper
{
    /**
     * Constructor por defecto.
     */
    private AccessibilityHelper()
    {
    }

    /**
     * Determina si hay un servicio de accesibilidad habilitado.
     *
     * @param context El contexto de la aplicación.
     *
     * @return <code>true</code> si el servicio de accesibilidad está habilitado; <code>false</code> en caso contrario.
     */
    public static boolean isAccessibilityServiceEnabled(Context context)
    {
        // getSystemService may return null, so the result is checked before use.
        final AccessibilityManager manager =
                (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // False when the manager is missing or when no accessibility service is enabled.
        return ((manager != null) && manager.isEnabled());
    }

    /**
     * Determina si hay una aplicación de lectura de pantalla activa, por ejemplo, TalkBack.
     *
     * >Nota: la exploración tácil determina cuándo el usuario está usando activamente el lector
     * de pantalla.
     *
     * @param context El contexto de la aplicación.
     *
     * @return <code>true</code> si un lector de pantalla está activo; en caso
     *          contrario, <code>false</code>.
     */
    public static boolean isTouchExplorationEnabled(Context context)
    {
        // Same lookup as isAccessibilityServiceEnabled; a null manager yields false.
        final AccessibilityManager am =
                (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);

        // Touch exploration only counts when accessibility is enabled, so both flags must be true.
        return ((am != null) && am.isEnabled() && am.isTouchExplorationEnabled());
    }
}
