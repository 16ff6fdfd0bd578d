package es.obbera.gtaximvtaxand.framework.helper;

import java.io.Closeable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase de utilidad para la entrada/salida.
 */
public final class IOHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(IOHelper.class);

    /**
     * Constructor por defecto.
     */
    private IOHelper()
    {
    }

    /**
     * Cierra el recurso sin propagar errores.
     *
     * @param closeable El recurso (p. ej. una base de datos SQLite); puede ser nulo.
     */
    public static void closeQuietly(Closeable closeable)
    {
        // A null resource does nothing.
        if(closeable != null)
        {
            try
            {
                // Any Exception is caught, runtime ones included, and is only logged at debug
                // level.
                closeable.close();
            }
            catch(Exception ex)
            {
                LOG.debug(ex.getMessage(), ex);
            }
        }
    }
}
