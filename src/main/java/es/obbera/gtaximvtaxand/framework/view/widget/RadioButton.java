/*
 * A radio button that adds only the WidgetWrapper.initWidget call, made with its context and
 * attributes, to the AppCompat radio button.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
    }
}
