package es.obbera.gtaximvtaxand.framework.helper;

import android.database.Cursor;

import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Clase de utilidad para el acceso a la base de datos: cursores y fechas guardadas como texto.
 */
public final class DatabaseHelper
{
    /**
     * Formato de las fechas guardadas como texto; se ordena cronológicamente.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Constructor por defecto.
     */
    private DatabaseHelper()
    {
    }

    /**
     * Cierra el cursor proporcionado, si existe.
     *
     * @param cursor El cursor.
     */
    public static void close(Cursor cursor)
    {
        // A null or already closed cursor is skipped, so this can be called more than once.
        if(cursor != null && !cursor.isClosed())
        {
            cursor.close();
        }
    }

    /**
     * Convierte una fecha a texto para la base de datos.
     *
     * @param date La fecha.
     *
     * @return La fecha como texto, o null si la fecha es nula.
     */
    public static String dateToText(Date date)
    {
        // A new formatter on every call, as SimpleDateFormat keeps mutable state. Locale.US keeps
        // ASCII digits on any device, and the default time zone is used.
        return (date == null) ? null : new SimpleDateFormat(DATE_PATTERN, Locale.US).format(date);
    }

    /**
     * Convierte el texto de la base de datos a fecha.
     *
     * @param text La fecha como texto.
     *
     * @return La fecha, o null si el texto es nulo.
     */
    public static Date parseDate(String text)
    {
        if(text == null)
        {
            return null;
        }
        try
        {
            // Uses the same pattern and zone as dateToText. Text after a valid date is ignored,
            // and text that does not match throws PersistenceException.
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(text);
        }
        catch(ParseException e)
        {
            throw new PersistenceException(e);
        }
    }
}
