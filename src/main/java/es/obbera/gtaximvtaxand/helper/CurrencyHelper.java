/*
 * Formats prices as an amount followed by a currency, either with separate styles for amount and
 * currency or with the currency resized, through WidgetWrapper's span helpers.
 */
package es.obbera.gtaximvtaxand.helper;

import android.text.Spannable;
import android.text.SpannableString;

import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;

import java.text.DecimalFormat;

public class CurrencyHelper {

    /**
     * Null and zero both give "0"; any other value gets two decimals with the default locale's
     * separator, so 3.5 becomes "3.50" and 2.0 becomes "2.00".
     */
    public static String getDecimalAsString(Double decimal) {
        String contentString = "0";
        if (decimal != null) {
            if (decimal == 0d) {
               contentString = String.valueOf(decimal.intValue());
            } else {
                DecimalFormat df = new DecimalFormat("0.00");
                contentString = df.format(decimal);
            }
        }
        return contentString;
    }

    public static SpannableString getPriceAsSpannableString(Double decimal, int styleDecimal, String currency, int styleCurrency) {
        // With 3.5 and "€" the text is "3.50 €" and the sizes are {5, 1}.
        String textAndCurrency = getDecimalAsString(decimal) + " " + currency;
        // The last character is styled as the currency symbol
        return WidgetWrapper.createSpannableString(textAndCurrency, new int[]{textAndCurrency.length() - 1, 1}, new int[]{styleDecimal, styleCurrency});
    }

    /**
     * Only the currency text, after the amount and a space, is scaled by changeSize.
     */
    public static Spannable getPriceAsSpannableString(Double decimal, String currency, float changeSize) {
        String textAndCurrency = getDecimalAsString(decimal) + " " + currency;
        return WidgetWrapper.getTextProportional(textAndCurrency, currency, changeSize);
    }
}
