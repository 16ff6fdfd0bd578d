/*
 * An edit field that, besides the WidgetWrapper setup, installs an accessibility delegate that
 * changes how announcement events are voiced. All other accessibility events keep the default
 * path.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditText extends AppCompatEditText {

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
        init();
    }

    /**
     * Announces the content description, or the hint when there is none, instead of the
     * text for non-empty fields.
     */
    private void init() {
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                boolean result;
                // Announcement events never reach the default population. An empty field returns
                // false and says nothing, and a filled one is voiced by the extra announcement
                // below.
                if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                    result = false;
                    // The delegate acts only on AppCompatEditText hosts; any other host gets false
                    // for announcements.
                    if (host instanceof AppCompatEditText) {
                        AppCompatEditText editText = (AppCompatEditText) host;
                        if (editText.getText().length() > 0) {
                            CharSequence charSequence = editText.getContentDescription();
                            // A content description wins even when it is empty but not null; only
                            // a null one falls back to the hint.
                            charSequence = (charSequence != null) ?
                                    charSequence : editText.getHint();
                            editText.announceForAccessibility(charSequence);
                            result = true;
                        }
                    }
                } else {
                    result = super.dispatchPopulateAccessibilityEvent(host, event);
                }
                return result;
            }
        });
    }
}
