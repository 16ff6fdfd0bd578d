/*
 * An edit field with a trailing clear icon that appears for non-blank text and empties the field
 * when a finger is lifted over it. A text watcher keeps the icon in step with edits. The setError
 * override and handleClearButton work together so the drawables of an empty field with an error
 * are not stripped. Two accessibility overrides change what is spoken.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import es.obbera.gtaximvtaxand.framework.R;

public class EditTextWithClearDrawable extends AppCompatEditText {


    /**
     * Field initializers run after the superclass constructor, so resources are already available
     * here.
     */
    private Drawable mClearDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_black_18dp, null);

    public EditTextWithClearDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
        init();
    }

    void init() {
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        handleClearButton();

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right drawable. The reference check makes sure it is the clear
                // icon, not some other icon, before a tap can clear the field.
                if (v instanceof EditTextWithClearDrawable && getCompoundDrawables()[2] == mClearDrawable) {
                    // Only the lift is tested, so a press that starts elsewhere and ends on the
                    // icon still clears the field.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && isEventInElement((int) (event.getX()),
                            (int) (event.getY()), getCompoundDrawables()[2].getIntrinsicWidth(),
                            getCompoundDrawables()[2].getIntrinsicHeight())) {

                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            EditTextWithClearDrawable editText = (EditTextWithClearDrawable) v;
                            editText.setText("");
                            editText.handleClearButton();
                        }
                    }
                }

                // Clearing does not consume the event; it still goes on to the normal touch
                // handling.
                return v.onTouchEvent(event);
            }
        });

        addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleClearButton();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable arg0) {
            }
        });
    }


    /**
     * Checks if an event has occurred in an element of the given size placed at the
     * bottom-right corner of the view, inside its padding.
     *
     * @param eventX X axis
     * @param eventY Y axis
     * @param maxX   width of the element
     * @param maxY   height of the element
     * @return true in case the coordinates are in the rectangle.
     */
    private boolean isEventInElement(int eventX, int eventY, int maxX, int maxY) {

        // With width 300, end padding 10, height 80, bottom padding 10 and a 36 by 36 icon, x runs
        // from 254 to 290 and y from 34 to 70, both edges included.
        int horizontal = getWidth() - getPaddingEnd();
        int vertical = getHeight() - getPaddingBottom();

        return horizontal - maxX <= eventX && horizontal >= eventX
                && vertical - maxY <= eventY && vertical >= eventY;
    }

    void handleClearButton() {
        // The text is trimmed, so a value made only of spaces hides the icon.
        if (TextUtils.isEmpty(getText().toString().trim())) {
            // While an error is set, empty text leaves the current drawables untouched.
            if (getError() == null) {
                setCompoundDrawables(null, null, null, null);
            }
        } else {
            setCompoundDrawables(null, null, mClearDrawable, null);
        }
    }

    @Override
    public void setError(CharSequence error, Drawable drawable) {
        // The drawables are cleared first, then handleClearButton restores the clear icon for
        // non-blank text, all before super.setError applies the new error.
        setCompoundDrawables(null, null, null, null);
        handleClearButton();
        super.setError(error, drawable);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Only empty, enabled fields get their node text overwritten with the empty text; disabled
        // ones keep what the superclass set.
        if (TextUtils.isEmpty(getText()) && isEnabled()) {
            info.setText(getText());
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean mResult;
        if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
            mResult = false;
            // Unlike the hint fallback in this package's EditText, this voices only the content
            // description. Empty fields return false without speaking.
            if (getText().length() > 0) {
                announceForAccessibility(getContentDescription());
                mResult = true;
            }
        } else {
            mResult = super.dispatchPopulateAccessibilityEvent(event);
        }
        return mResult;
    }
}
