package es.obbera.gtaximvtaxand.framework.helper;

import android.graphics.Typeface;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.view.widget.LatoFont;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase de utilidad para los objetos {@link Typeface}.
 */
public final class TypefaceHelper
{
    /**
     * Keys are enum names; every access is synchronized on this map because HashMap is not
     * thread-safe.
     */
    private static final Map<String, Typeface> sTypefaceCache =
            new HashMap<>(16);

    private static final Logger LOG = LoggerFactory.getLogger(TypefaceHelper.class);

    /**
     * Constructor por defecto.
     */
    private TypefaceHelper()
    {
    }

    /**
     * Obtiene la tipografía por defecto de la aplicación.
     *
     * @return El objeto tipografía por defecto.
     */
    public static Typeface getTypefaceDefault()
    {
        return getTypeface(LatoFont.Regular);
    }

    /**
     * Obtiene el objeto {@link Typeface} a partir del nombre de la fuente, usando la parte
     * posterior al primer guion.
     *
     * @param typeface El nombre de la fuente.
     *
     * @return El objeto tipografía.
     */
    public static Typeface getTypefaceFromFont(String typeface)
    {
        // Uses the text after the first hyphen, or the whole name when there is none; e.g.
        // "Lato-Bold" gives "Bold".
        return getTypeface(LatoFont.fromString(typeface.substring(typeface.indexOf("-") + 1)));
    }

    /**
     * Obtiene el objeto {@link Typeface} para la fuente proporcionada.
     *
     * @param font La fuente.
     *
     * @return El objeto tipografía.
     */
    private static Typeface getTypeface(LatoFont font)
    {
        synchronized(sTypefaceCache)
        {
            Typeface result = sTypefaceCache.get(font.name());
            if(result == null)
            {
                // Each font is built at most once per process, then served from the cache.
                result = font.asTypeface(Application.getInstance());
                sTypefaceCache.put(font.name(), result);
            }

            return result;
        }
    }
}
