/*
 * Wraps a possibly null SpannableString and writes it into a TextView. When the string is null,
 * the view's text is either set to empty or the view is hidden. The static helpers also accept a
 * null holder or a null view.
 */
package com.mikepenz.materialdrawer.holder;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class SpannableStringHolder {
    private SpannableString mSpannableString;

    public SpannableStringHolder(SpannableString mSpannableString) {
        this.mSpannableString = mSpannableString;
    }

    public SpannableString getSpannableString() {
        return mSpannableString;
    }

    public void setSpannableString(SpannableString mSpannableString) {
        this.mSpannableString = mSpannableString;
    }

    /**
     * A null string clears the text to "", so a reused view does not keep its old text.
     */
    public void applyTo(TextView text) {
        if (mSpannableString != null) {
            text.setText(mSpannableString);
        } else {
            text.setText("");
        }
    }

    /**
     * Returns true when the text was shown. When the string is null, the view is set to GONE and
     * its old text is left in place.
     */
    public boolean applyToOrHide(TextView text) {
        if (mSpannableString != null) {
            text.setText(mSpannableString);
            text.setVisibility(View.VISIBLE);

            return true;
        } else {
            text.setVisibility(View.GONE);

            return false;
        }
    }

    /**
     * The context is not used; the result is the stored span, or null.
     */
    public SpannableString getText(Context ctx) {
        if (mSpannableString != null) {
            return mSpannableString;
        }
        return null;
    }

    public static void applyTo(SpannableStringHolder name, TextView text) {
        if (name != null && text != null) {
            name.applyTo(text);
        }
    }

    /**
     * A null holder hides the view just as a null string does, so callers can pass optional names
     * directly.
     */
    public static boolean applyToOrHide(SpannableStringHolder name, TextView text) {
        if (name != null && text != null) {
            return name.applyToOrHide(text);
        } else {
            if (text != null) {
                text.setVisibility(View.GONE);
            }
            return false;
        }
    }

    @Override
    public String toString() {
        return mSpannableString.toString();
    }

}
