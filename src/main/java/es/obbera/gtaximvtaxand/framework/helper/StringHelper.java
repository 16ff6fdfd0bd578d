package es.obbera.gtaximvtaxand.framework.helper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase de utilidad para las cadenas de caracteres.
 */
public final class StringHelper
{
    private static final Logger LOG = LoggerFactory.getLogger(StringHelper.class);

    /**
     * Constructor por defecto.
     */
    private StringHelper()
    {
    }

    /**
     * Propaga el token alrededor de cada item en la lista proporcionada y concatena los resultados.
     *
     * @param list La lista de cadenas.
     * @param token El token de cada item en la lista.
     *
     * @return Una cadena concatenada compuesta por la lista de cadenas separadas por el token.
     */
    public static String concatStringWithToken(List<String> list, String token)
    {
        final StringBuilder result = new StringBuilder();
        // The token is written before the first item and after each one, e.g. [a,b] with "|" gives
        // "|a|b|"; an empty list gives just "|".
        result.append(token);
        for(String item : list)
        {
            result.append(item);
            result.append(token);
        }

        return result.toString();
    }

    /**
     * Indica si el objeto proporcionado es nulo o cadena vacía.
     *
     * @param object El objeto sobre el que se comprueba si contiene una cadena en blanco.
     *
     * @return <code>true</code> si el parámetro de entrada es nulo o es una cadena en blanco.
     *          De otra forma, <code>false</code>.
     */
    public static boolean isBlank(Object object)
    {
        boolean result = object == null;
        // Non-String objects are never blank unless null.
        if(!result && (object instanceof String))
        {
            result = isBlank((String)object);
        }

        return result;
    }

    /**
     * Indica si la cadena proporcionada es nula o cadena vacía.
     *
     * @param string La cadena sobre la que se comprueba si está en blanco.
     *
     * @return <code>true</code> si la cadena de entrada es nula o sólo contiene espacios en blanco.
     *          De otra forma, <code>false</code>.
     */
    public static boolean isBlank(String string)
    {
        // trim removes only characters at or below U+0020, so other Unicode spaces count as
        // content.
        return (string == null || string.trim().length() == 0);
    }

    /**
     * Selecciona una cadena que tiene el mismo valor que la entrada, salvo que
     * sea nula o un valor en blanco, en cuyo caso selecciona nulo.
     *
     * @param string La cadena a validar.
     *
     * @return Null si la cadena filtrada equivale a una entrada en blanco; de otra forma, el valor
     *          de la entrada.
     */
    public static String trimValueOrNull(String string)
    {
        // Returns the trimmed value, not the original, when the string is not blank.
        return isBlank(string) ? null : string.trim();
    }

    /**
     * Selecciona una cadena que tiene el mismo valor que la entrada, salvo que sea nula o vacía,
     * en cuyo caso selecciona nula.
     *
     * @param object El objeto a validar.
     *
     * @return Null si la entrada es nula; el valor de la entrada, de otra forma.
     */
    public static Object trimValueOrNull(Object object)
    {
        Object result = object;
        if(isBlank(object))
        {
            result = null;
        }
        else
        {
            // Non-String objects are returned as they are.
            if(object instanceof String)
            {
                result = trimValueOrNull((String)object);
            }
        }

        return result;
    }

    /**
     * Extrae el valor de la cadena desde el objeto proporcionado.
     *
     * @param object Objeto con formato de cadena.
     * @param notFound El valor por defecto a retornar si el objeto no es una cadena.
     *
     * @return El valor del objeto como una cadena, de otra forma el parámetro notFound.
     */
    public static String transformToString(Object object, String notFound)
    {
        String result = notFound;
        if(object != null)
        {
            if(object instanceof String)
            {
                String aux = (String)object;
                if(!isBlank(aux))
                {
                    result = aux.trim();
                }
            }
            else if(object instanceof Double)
            {
                // Doubles go through NumberHelper.toInteger, so the fractional part never appears;
                // other types return notFound.
                result = String.valueOf(NumberHelper.toInteger(object));
            }
        }

        return result;
    }
}
