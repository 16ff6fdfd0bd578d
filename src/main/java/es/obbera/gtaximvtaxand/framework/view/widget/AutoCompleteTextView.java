/*
 * An autocomplete field that shows a clear icon at its right edge while it holds non-blank text,
 * and empties itself when that icon area is tapped. A touch listener records whether a press began
 * over the icon. A text watcher refreshes the icon on every edit. The setError override resets the
 * icons before the error is applied.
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

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.res.ResourcesCompat;

import es.obbera.gtaximvtaxand.framework.R;

public class AutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Field initializers run after the superclass constructor, so getResources is already usable
     * here; init gives the drawable its bounds later.
     */
    private Drawable mClearDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_clear_black_18dp, null);
    private boolean mClearDrawableTouchedDownEvent;

    public AutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
        init();
    }

    void init() {
        // setCompoundDrawables draws a drawable only within its own bounds, so without this the
        // icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        handleClearButton();

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the horizontal position is tested. With width 400, right padding 16 and a
                // 36-wide icon, any x above 348 counts, at any height.
                boolean touchedClearDrawable = (event.getX() > getWidth()
                        - getPaddingRight()
                        - mClearDrawable.getIntrinsicWidth());

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mClearDrawableTouchedDownEvent = touchedClearDrawable;
                        break;
                    case MotionEvent.ACTION_UP:
                        //Only clear the text when the action down and up event occur in the clear
                        //drawable area
                        if (mClearDrawableTouchedDownEvent) {
                            setText("");
                            handleClearButton();
                            mClearDrawableTouchedDownEvent = false;
                        }
                        break;
                }

                // The event always goes on to the view's own handling, so normal touch behaviour
                // still runs after the clear check.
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

    void handleClearButton() {
        // The text is trimmed first, so a field holding only spaces counts as empty and hides the
        // icon.
        if (TextUtils.isEmpty(getText().toString().trim())) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, mClearDrawable, null);
        }
    }

    @Override
    public void setError(CharSequence error, Drawable drawable) {
        setCompoundDrawables(null, null, null, null);
        handleClearButton();
        super.setError(error, drawable);
    }
}
