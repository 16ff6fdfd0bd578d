/*
 * A button that adds only the WidgetWrapper.initWidget call, made with its context and attributes,
 * to the AppCompat button.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class Button extends AppCompatButton {

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);

        WidgetWrapper.initWidget(this, context, attrs);
    }
}
