/*
 * A switch that adds only the WidgetWrapper.initWidget call, made with its context and attributes,
 * to SwitchCompat, configured from the layout attributes.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * {@link SwitchCompat} implementation.
 *
 */

public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        WidgetWrapper.initWidget(this, context, attrs);
    }
}
