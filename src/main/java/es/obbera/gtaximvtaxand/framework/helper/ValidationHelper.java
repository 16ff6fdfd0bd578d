package es.obbera.gtaximvtaxand.framework.helper;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Clase de utilidad para validar los datos que introduce el usuario.
 */
public final class ValidationHelper
{
    /**
     * Letras de control del DNI/NIE, por el resto de dividir el número entre 23.
     */
    private static final String NIF_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE";

    private static final Pattern NIF_PATTERN = Pattern.compile("^[0-9]{8}[A-Z]$");

    private static final Pattern NIE_PATTERN = Pattern.compile("^[XYZ][0-9]{7}[A-Z]$");

    /**
     * CIF: letra de organización, 7 dígitos y control (dígito o letra).
     */
    private static final Pattern CIF_PATTERN = Pattern.compile("^[ABCDEFGHJKLMNPQRSUVW][0-9]{7}[0-9A-J]$");

    /**
     * The domain needs at least one dot and a final part of two or more letters, so "a@localhost"
     * fails.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Móvil español: 9 cifras empezando por 6 o 7, con prefijo +34/0034 opcional.
     */
    private static final Pattern MOBILE_PHONE_PATTERN = Pattern.compile("^(\\+34|0034)?[67][0-9]{8}$");

    /**
     * Matrícula actual (1234BCD, sin vocales ni Ñ/Q) o provincial antigua (M1234XY).
     */
    private static final Pattern PLATE_NUMBER_PATTERN = Pattern.compile(
            "^([0-9]{4}[BCDFGHJKLMNPRSTVWXYZ]{3}|[A-Z]{1,2}[0-9]{4}[A-Z]{0,2})$");

    /**
     * Constructor por defecto.
     */
    private ValidationHelper()
    {
    }

    /**
     * Indica si el texto es un correo electrónico válido.
     */
    public static boolean isValidEmail(String email)
    {
        // Surrounding spaces are ignored.
        return email != null && EMAIL_PATTERN.matcher(email.trim()).matches();
    }

    /**
     * Indica si el texto es un teléfono móvil español (se ignoran los espacios).
     */
    public static boolean isValidMobilePhoneNumber(String phoneNumber)
    {
        // All whitespace is removed first: "+34 600 000 000" is checked as "+34600000000".
        return phoneNumber != null
                && MOBILE_PHONE_PATTERN.matcher(phoneNumber.replaceAll("\\s", "")).matches();
    }

    /**
     * Indica si el texto es un NIF (DNI) o NIE con su letra de control correcta.
     */
    public static boolean isValidNifOrNie(String document)
    {
        if(document == null)
        {
            return false;
        }
        // Trimmed and upper-cased, so lower-case input is accepted.
        String value = document.trim().toUpperCase(Locale.ROOT);
        if(NIE_PATTERN.matcher(value).matches())
        {
            // X, Y y Z valen 0, 1 y 2 en el cálculo de la letra.
            value = "XYZ".indexOf(value.charAt(0)) + value.substring(1);
        }
        else if(!NIF_PATTERN.matcher(value).matches())
        {
            return false;
        }
        // Both branches leave nine characters here: eight digits and the control letter.
        final int number = Integer.parseInt(value.substring(0, 8));
        return NIF_LETTERS.charAt(number % 23) == value.charAt(8);
    }

    /**
     * Indica si el texto es un CIF con su carácter de control correcto.
     */
    public static boolean isValidCif(String document)
    {
        if(document == null)
        {
            return false;
        }
        final String value = document.trim().toUpperCase(Locale.ROOT);
        if(!CIF_PATTERN.matcher(value).matches())
        {
            return false;
        }
        // Worked example with digits 5881850: odd positions 5, 8, 8, 0 give 1, 7, 7, 0. Even
        // positions 8, 1, 5 add 14, for a sum of 29 and a control of 1.
        int sum = 0;
        for(int i = 1; i <= 7; i++)
        {
            int digit = value.charAt(i) - '0';
            if(i % 2 == 1)
            {
                // Posiciones impares: se dobla y se suman sus cifras.
                digit *= 2;
                digit = digit / 10 + digit % 10;
            }
            sum += digit;
        }
        // The outer modulo turns a sum ending in 0 into control 0 instead of 10.
        final int control = (10 - sum % 10) % 10;
        final char organization = value.charAt(0);
        final char actual = value.charAt(8);
        final boolean digitControl = actual == (char)('0' + control);
        // The control digit indexes this string: 0 gives J, 1 gives A, and so on.
        final boolean letterControl = actual == "JABCDEFGHI".charAt(control);
        // These organization letters accept only the letter control.
        if("KPQSNW".indexOf(organization) >= 0)
        {
            return letterControl;
        }
        if("ABEH".indexOf(organization) >= 0)
        {
            return digitControl;
        }
        return digitControl || letterControl;
    }

    /**
     * Indica si la contraseña y su confirmación coinciden.
     */
    public static boolean validatePassword(String password, String confirmPassword)
    {
        // The comparison is case-sensitive. A null password fails, and a null confirmation fails
        // unless the password is null too.
        return password != null && password.equals(confirmPassword);
    }

    /**
     * Indica si el texto (sin espacios ni guiones, en mayúsculas) es una matrícula española.
     */
    public static boolean validatePlateNumberFromSpain(String plateNumber)
    {
        // Unlike the NIF and CIF checks, the input is not trimmed or upper-cased; the caller must
        // normalize it. The old format accepts any letters.
        return plateNumber != null && PLATE_NUMBER_PATTERN.matcher(plateNumber).matches();
    }
}
