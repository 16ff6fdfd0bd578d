/*
 * A check box that adds only the WidgetWrapper.initWidget call, made with its context and
 * attributes, to the AppCompat check box.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBox extends AppCompatCheckBox {

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
    }
}
