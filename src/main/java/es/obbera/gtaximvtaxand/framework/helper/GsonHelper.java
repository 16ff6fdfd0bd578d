package es.obbera.gtaximvtaxand.framework.helper;

import com.google.gson.Gson;

/**
 * Clase de utilidad que da una instancia única de {@link Gson}.
 */
public final class GsonHelper
{
    /**
     * Built once when the class loads, with default Gson settings and no custom type adapters.
     */
    private static final Gson sGson = new Gson();

    /**
     * Constructor por defecto.
     */
    private GsonHelper()
    {
    }

    /**
     * Obtiene la instancia de {@link Gson}, que es segura entre hilos.
     *
     * @return El objeto Gson.
     */
    public static Gson getInstance()
    {
        return sGson;
    }
}
