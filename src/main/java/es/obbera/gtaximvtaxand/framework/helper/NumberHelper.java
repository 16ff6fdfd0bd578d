package es.obbera.gtaximvtaxand.framework.helper;

import java.text.DecimalFormat;

/**
 * Clase de utilidad para los números.
 */
public final class NumberHelper
{
    /**
     * Constructor por defecto.
     */
    private NumberHelper()
    {
    }

    /**
     * Da formato al número con el patrón proporcionado ({@link DecimalFormat}, símbolos de la
     * configuración regional por defecto).
     *
     * @param value El número.
     * @param pattern El patrón, p. ej. "0.00".
     *
     * @return El número con formato.
     */
    public static String toStringWithPattern(double value, String pattern)
    {
        // Symbols follow the default locale: with pattern "0.00", 3.14159 gives "3.14" or "3,14".
        // DecimalFormat rounds half-even.
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * Convierte el objeto numérico a entero (se descarta la parte decimal).
     *
     * @param object El objeto.
     *
     * @return El entero, o null si el objeto no es un número.
     */
    public static Integer toInteger(Object object)
    {
        // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3. A Long outside the int range
        // wraps, and a String such as "3" gives null.
        return (object instanceof Number) ? Integer.valueOf(((Number)object).intValue()) : null;
    }
}
