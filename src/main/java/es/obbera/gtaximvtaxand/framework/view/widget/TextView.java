/*
 * A text view that reads an optional contentDescriptionExtra attribute and, when it is set, speaks
 * that text on announcement events. For a view with no text it then also speaks a fixed empty-text
 * string resource. All other accessibility events take the default path.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatTextView;

import es.obbera.gtaximvtaxand.framework.R;

/*
 * TextView implementation.
 *
 */

public class TextView extends AppCompatTextView {

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The attribute is read once, at construction. recycle releases the TypedArray, so the
        // value is kept in a final local first for the delegate to use later.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.accessibility);
        final String contentDescriptionExtra = a.getString(R.styleable.accessibility_contentDescriptionExtra);
        a.recycle();
        // Only configure the accessibility delegate when requested.
        if (!TextUtils.isEmpty(contentDescriptionExtra)) {
            setAccessibilityDelegate(new AccessibilityDelegate() {
                @Override
                public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                    if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                        host.announceForAccessibility(contentDescriptionExtra);

                        if (host instanceof AppCompatTextView) {
                            AppCompatTextView textView = (AppCompatTextView) host;
                            if (textView.getText().length() == 0) {
                                textView.announceForAccessibility(textView.getContext().getString(R.string.accessibility_announce_empty_text_view));
                            }
                        }
                        // The default population is skipped for announcements, so only the extra
                        // text and the empty-text notice are spoken.
                        return false;
                    }

                    return super.dispatchPopulateAccessibilityEvent(host, event);
                }
            });
        }
    }
}
