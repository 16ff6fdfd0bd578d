package es.obbera.gtaximvtaxand.framework.helper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Clase de utilidad para las fechas.
 */
public final class DateHelper
{
    /**
     * Constructor por defecto.
     */
    private DateHelper()
    {
    }

    /**
     * Da formato a la fecha con el patrón proporcionado ({@link SimpleDateFormat}).
     *
     * @param date La fecha.
     * @param pattern El patrón.
     *
     * @return La fecha con formato, o null si la fecha es nula.
     */
    public static String format(Date date, String pattern)
    {
        // Uses the device locale, so month and day names in the pattern are localized.
        return (date == null) ? null : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Convierte la fecha a {@link Calendar}.
     *
     * @param date La fecha.
     *
     * @return El calendario con la fecha.
     */
    public static Calendar toCalendar(Date date)
    {
        final Calendar calendar = Calendar.getInstance();
        // The calendar uses the default time zone and locale.
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Suma minutos a la fecha.
     *
     * @param date La fecha.
     * @param minutes Los minutos a sumar.
     *
     * @return Una nueva fecha.
     */
    public static Date addMinutesToDate(Date date, int minutes)
    {
        // The long factor keeps the product from overflowing int: 90 minutes adds 5,400,000 ms. A
        // negative value moves back in time.
        return new Date(date.getTime() + minutes * 60000L);
    }
}
