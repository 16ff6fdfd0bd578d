/*
 * An enum that maps each Lato weight and style to its font file under the app assets. Lookup by
 * name falls back to Regular.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Helps retrieve Lato fonts.
 */
public enum LatoFont {
    Black("fonts/Lato-Black.ttf"),
    BlackItalic("fonts/Lato-BlackItalic.ttf"),
    Bold("fonts/Lato-Bold.ttf"),
    BoldItalic("fonts/Lato-BoldItalic.ttf"),
    Italic("fonts/Lato-Italic.ttf"),
    Light("fonts/Lato-Light.ttf"),
    LightItalic("fonts/Lato-LightItalic.ttf"),
    Regular("fonts/Lato-Regular.ttf");

    private final String fileName;


    public static LatoFont fromString(String fontName) {
        try {
            // valueOf needs the exact constant name. "Bold" gives Bold, while "bold", an unknown
            // name or null all throw and end in Regular.
            return LatoFont.valueOf(fontName);
        } catch (Exception e) {
            return Regular;
        }
    }

    LatoFont(String fileName) {
        this.fileName = fileName;
    }

    public Typeface asTypeface(Context c) {
        // Each call builds a new Typeface from the assets file.
        return Typeface.createFromAsset(c.getAssets(), fileName);
    }

}
