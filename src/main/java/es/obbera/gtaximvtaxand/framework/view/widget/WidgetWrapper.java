/*
 * Static helpers for custom text widgets and styled text. initWidget picks a Typeface from a
 * view's XML attributes and applies it through a setTypeface method found by reflection. Both
 * array overloads of createSpannableString join pieces of text and pass their lengths to the
 * CharSequence overload, which styles each consecutive range from a text style. No state is kept
 * between calls.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;

import es.obbera.gtaximvtaxand.framework.R;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.helper.TypefaceHelper;
import es.obbera.gtaximvtaxand.framework.view.text.style.TypefaceSpan;

import java.lang.reflect.Method;

public abstract class WidgetWrapper {

    private final static String SCHEME_RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private final static String FONT_ATTRIBUTE = "font";
    private final static String STYLE_ATTRIBUTE = "style";



    public static void initWidget(Object widget, Context context, AttributeSet attributeSet) {

        // In the layout editor preview nothing is done; widget must be a View or the cast throws.
        if (!((View)widget).isInEditMode()) {

            Typeface typeface = TypefaceHelper.getTypefaceDefault();

            // An app:font attribute must reference a string resource holding a font path;
            // otherwise -1 comes back and the style is checked instead.
            int fontAttribute = attributeSet.getAttributeResourceValue(
                    SCHEME_RES_AUTO,
                    FONT_ATTRIBUTE,
                    -1);
            if (fontAttribute != -1) {
                String fontPath = context.getString(fontAttribute);
                typeface = TypefaceHelper.getTypefaceFromFont(fontPath);
            } else {
                // style is a bare XML attribute, hence the null namespace; the referenced style's
                // font item is used only if it is set.
                int styleAttribute = attributeSet.getAttributeResourceValue(
                        null,
                        STYLE_ATTRIBUTE,
                        -1);

                if (styleAttribute != -1) {
                    TypedArray a = context.obtainStyledAttributes(styleAttribute,  new int[] { R.attr.font });
                    if(a.getString(0) != null) typeface = TypefaceHelper.getTypefaceFromFont(a.getString(0));
                    a.recycle();
                }
            }

            // Any class with a public setTypeface(Typeface), such as a TextView, works; a missing
            // method or a failed invoke ends in a RuntimeException.
            Method method = getMethod(widget, widget.getClass());
            if (method == null) throw new RuntimeException("setTypeface not found.");

            try {
                method.invoke(widget, typeface);
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }


    /**
     * Resolves each string resource and records each piece's length for the core overload; returns
     * null when either array is null or empty or their lengths differ.
     */
    public static SpannableString createSpannableString(int[] strings, int[] styles) {
        if (strings == null || strings.length <= 0 ||
                styles == null || styles.length <= 0 || strings.length != styles.length) return null;


        StringBuilder finalString = new StringBuilder();
        int[] sizeStrings = new int[strings.length];

        for (int i = 0; i < strings.length; i++) {
            String currentString = Application.getInstance().getString(strings[i]);
            finalString.append(currentString);
            sizeStrings[i] = currentString.length();
        }
        return createSpannableString(finalString.toString(), sizeStrings, styles);
    }

    public static SpannableString createSpannableString(String[] strings, int[] styles) {
        if (strings == null || strings.length <= 0 ||
                styles == null || styles.length <= 0 || strings.length != styles.length) return null;


        StringBuilder finalString = new StringBuilder();
        int[] sizeStrings = new int[strings.length];

        for (int i = 0; i < strings.length; i++) {
            String currentString = strings[i];
            finalString.append(currentString);
            sizeStrings[i] = currentString.length();
        }
        return createSpannableString(finalString.toString(), sizeStrings, styles);
    }

    /**
     * Applies styles[i] to the i-th consecutive range, where sizes holds range lengths and size
     * tracks the running end. For "3.50 €" with sizes {5, 1}: i=0 spans [0,5), then offset becomes
     * 5 and size 6, so i=1 spans [5,6). Unset style items give text size 0, black and no font
     * path.
     */
    public static SpannableString createSpannableString(CharSequence text, int[] sizes, int[] styles) {

        SpannableString spannableString = new SpannableString(text);
        int[] textAttr = new int[] {
                android.R.attr.textSize,
                android.R.attr.textColor,
                R.attr.font};

        int size = sizes[0];
        int offset = 0;
        for (int i = 0; i < styles.length; i++) {
            TypedArray ta = Application.getInstance().obtainStyledAttributes(styles[i], textAttr);
            float textSize = ta.getDimensionPixelSize(0, 0);
            int textColor = ta.getColor(1, android.graphics.Color.BLACK);

            String fontPath = null;
            if(ta.getString(2)!=null) fontPath = ta.getString(2);

            spannableString.setSpan(new TypefaceSpan(fontPath,textSize, textColor), offset, size, 0);
            offset = size;
            // Guarded so the last range never reads past the end of sizes.
            if ((i + 1) < sizes.length) size += sizes[i + 1];
            ta.recycle();
        }
        return spannableString;
    }

    /**
     * Scales the trailing finalPart relative to the rest of the text: "3.50 €" with "€" and 0.5
     * gives start 5, end 6 and a half-size €.
     */
    public static Spannable getTextProportional(String text, String finalPart, float changeSize) {
        int start = text.length() - finalPart.length();
        int end = text.length();

        Spannable spannableString = new SpannableString(text);
        // An empty finalPart or an empty text leaves the text unstyled.
        if (start < text.length() && end > 0) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(changeSize);
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }



    /**
     * Searches type and then each superclass for a public setTypeface(Typeface), returning null
     * once the hierarchy runs out.
     */
    private static Method getMethod(Object widget, Class<?> type) {
        Method method = null;
        try {
            method = type.getMethod("setTypeface", Typeface.class);
        } catch (NoSuchMethodException e) {
            Class<?> superClass = type.getSuperclass();
            method = superClass != null ? getMethod(widget, superClass) : null;
        }
        return method;
    }

}
