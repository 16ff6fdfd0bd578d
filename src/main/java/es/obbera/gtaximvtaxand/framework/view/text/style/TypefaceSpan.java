package es.obbera.gtaximvtaxand.framework.view.text.style;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import es.obbera.gtaximvtaxand.framework.helper.TypefaceHelper;

/**
 * Span that replaces the typeface, text size and color of the text it covers, and can be parcelled
 * so it survives being copied across processes or saved state.
 */
public class TypefaceSpan extends MetricAffectingSpan implements Parcelable {

    private final String mFontName;
    private final float mTextSize;
    private final int mTextColor;

    /**
     * Creates a {@link TypefaceSpan} to change the {@link Typeface} on a section of text.
     *
     * @param mFontName the font of the text
     * @param mTextSize the text size of the span
     * @param mTextColor the text color of the span
     */
    public TypefaceSpan(String mFontName, float mTextSize, int mTextColor) {
        this.mFontName = mFontName;
        this.mTextSize = mTextSize;
        this.mTextColor = mTextColor;
    }

    /**
     * Fields must be read in the same order writeToParcelInternal writes them: font name, size,
     * color.
     */
    public TypefaceSpan(Parcel src) {
        mFontName = src.readString();
        mTextSize = src.readFloat();
        mTextColor = src.readInt();
    }

    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToParcelInternal(dest, flags);
    }

    /**
     * Write order here is the contract for the Parcel constructor; reordering or adding a field
     * needs the same change there.
     */
    public void writeToParcelInternal(Parcel dest, int flags) {
        dest.writeString(mFontName);
        dest.writeFloat(mTextSize);
        dest.writeInt(mTextColor);
    }

    public String getFontName() {
        return mFontName;
    }

    /**
     * Applying the same values in both measure and draw passes keeps layout width in step with
     * what is drawn.
     */
    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint, mFontName, mTextSize, mTextColor);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        apply(tp, mFontName, mTextSize, mTextColor);
    }

    /**
     * Apply the {@link es.obbera.gtaximvtaxand.framework.helper.TypefaceHelper} font
     * to the given {@link Paint}.
     *
     * @param paint the object to apply the new {@link Typeface}
     * @param fontName the font to apply
     * @param textSize the text size
     * @param textColor the text color
     */
    private static void apply(Paint paint, String fontName, float textSize, int textColor) {

        // A null font name falls back to the helper's default typeface instead of looking one up.
        paint.setTypeface(fontName != null ? TypefaceHelper.getTypefaceFromFont(fontName)
                : TypefaceHelper.getTypefaceDefault());
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    public static final Parcelable.Creator<TypefaceSpan> CREATOR = new Parcelable.Creator<TypefaceSpan>() {

        @Override
        public TypefaceSpan createFromParcel(Parcel src) {
            return new TypefaceSpan(src);
        }

        @Override
        public TypefaceSpan[] newArray(int size) {
            return new TypefaceSpan[size];
        }
    };
}
