package com.esri.arcgisruntime.internal.convert;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A utility class for working with numbers.
 */
public final class NumberUtils {

  public static boolean isNumeric(Object obj) {
    if (obj instanceof Number) {
      return true;
    } else if (obj instanceof String) {
      try {
        Double.parseDouble((String)obj);
        return true;
      } catch (NumberFormatException e) {
        return false;
      }
    } else {
      return false;
    }
  }

  public static double toDouble(Object obj) {
    if (obj instanceof Number) {
      return ((Number)obj).doubleValue();
    } else if (obj instanceof String) {
      return Double.parseDouble((String)obj);
    }

    // Non-numeric types give 0; an unparsable string throws NumberFormatException instead.
    return 0;
  }

  /**
   * Compares two double precision floating point values for equality, with an absolute tolerance.
   * @param value1        A double precision value.
   * @param value2        A double precision value.
   * @param roundingError the largest absolute difference at which the values still count as equal
   * @return true if both values are NaN, or if they differ by no more than {@code roundingError}.
   */
  public static boolean equalsWithTolerance(double value1, double value2, double roundingError) {
    // Two NaNs count as equal, unlike ==; with an infinite value the difference is NaN or
    // infinite, so the result is false.
    return (Double.isNaN(value1) && Double.isNaN(value2)) || (Math.abs(value1 - value2) <= roundingError);
  }

  public static String formatNumber(double number, int significantDigits, boolean useSystemLocale,
      boolean includeSeparators) {
    if (useSystemLocale) {
      NumberFormat formatter = NumberFormat.getInstance();
      formatter.setRoundingMode(RoundingMode.HALF_UP);
      formatter.setMaximumFractionDigits(significantDigits);
      formatter.setMinimumFractionDigits(significantDigits);
      formatter.setGroupingUsed(includeSeparators);
      // BigDecimal keeps the exact binary value, so HALF_UP rounds e.g. 0.125 to 0.13 at two
      // digits, while 2.675 becomes 2.67 because it is stored slightly below.
      String string = formatter.format(new BigDecimal(number));
      return removeNegativeZero(string);
    } else {
      return formatFixed(number, significantDigits, includeSeparators);
    }
  }

  private static String formatFixed(double number, int significantDigits, boolean separators) {
    NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
    formatter.setGroupingUsed(false);
    int numberSize;
    String string;
    // Here the count is significant digits, not fraction digits: 1234.5 with 2 digits formats as
    // 1.2E3, whose plain form 1200 has no fraction, so it prints "1200" (grouped "1,200" if
    // separators are on).
    if (significantDigits > 0) {
      configureFormat(formatter, significantDigits);
      String tempString = formatter.format(number);

      // BigDecimal expands the English scientific form so the number of fraction digits that
      // survive rounding can be counted, e.g. 1.23E-2 becomes 0.0123, giving 4.
      string = new BigDecimal(tempString).toPlainString();
      String[] parts = string.split("\\.", 2);
      numberSize = (parts.length == 2) ? parts[1].length() : 0;
    } else {
      formatter.setMaximumFractionDigits(0);
      formatter.setMinimumFractionDigits(0);
      string = formatter.format(number);
      numberSize = 0;
    }

    // Reformat the rounded value in the default locale with the found number of fraction digits
    formatter = NumberFormat.getInstance();
    formatter.setMinimumFractionDigits(numberSize);
    formatter.setMaximumFractionDigits(numberSize);
    formatter.setGroupingUsed(separators);
    // Parsed with Double.valueOf, which needs the English form produced above, before formatting
    // in the default locale.
    string = formatter.format(Double.valueOf(string));
    return removeNegativeZero(string);
  }

  private static void configureFormat(NumberFormat formatter, int significantDigits) {
    // One integer digit makes the pattern scientific with a normalized mantissa such as 1.23E4.
    formatter.setMaximumIntegerDigits(1);
    formatter.setMinimumIntegerDigits(1);
    if (formatter instanceof DecimalFormat) {
      ((DecimalFormat)formatter).applyPattern("#." + StringUtils.repeat("#", significantDigits - 1) + "E0");
    }
  }

  private static String removeNegativeZero(String string) {
    // Only an exact "-0" is replaced; "-0.00" from a tiny negative value stays as it is.
    return string.equals("-0") ? "0" : string;
  }

}
