/*
 * An edit field that, when its value is empty, puts that empty text on its accessibility node in
 * place of whatever the superclass supplied.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextDateAccesibility extends AppCompatEditText {

    public EditTextDateAccesibility(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // This runs after super, so it overwrites the node text. Non-empty fields keep the
        // superclass result.
        if (TextUtils.isEmpty(getText())) {
            info.setText(getText());
        }
    }
}
