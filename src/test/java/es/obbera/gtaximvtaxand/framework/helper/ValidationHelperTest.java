/*
 * Checks ValidationHelper's form rules with fixed examples that must be accepted or refused.
 */
package es.obbera.gtaximvtaxand.framework.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rules of the login and account forms: NIF/NIE with its control letter, e-mail, Spanish mobile.
 */
public class ValidationHelperTest {

    @Test
    public void nifAndNieNeedTheirControlLetter() {
        // By the standard mod-23 rule, 12345678 leaves 14, which gives letter Z; an NIE's X counts
        // as 0, so 1234567 leaves 19, letter L, accepted here in lower case.
        assertTrue(ValidationHelper.isValidNifOrNie("12345678Z"));
        assertTrue(ValidationHelper.isValidNifOrNie("x1234567l"));
        assertFalse(ValidationHelper.isValidNifOrNie("12345678A"));
        assertFalse(ValidationHelper.isValidNifOrNie("X1234567A"));
    }

    @Test
    public void email() {
        assertTrue(ValidationHelper.isValidEmail("viajero@correo.es"));
        assertFalse(ValidationHelper.isValidEmail("viajero@correo"));
    }

    @Test
    public void mobilePhone() {
        // The +34 prefix with spaces passes; a number starting with 9 fails.
        assertTrue(ValidationHelper.isValidMobilePhoneNumber("+34 612 345 678"));
        assertFalse(ValidationHelper.isValidMobilePhoneNumber("912345678"));
    }
}
