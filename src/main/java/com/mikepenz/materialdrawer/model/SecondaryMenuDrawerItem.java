/*
 * A menu drawer item that uses secondary text colours, plus its own view type and layout.
 */
package com.mikepenz.materialdrawer.model;

import android.content.Context;

import com.mikepenz.materialdrawer.holder.ColorHolder;

import es.obbera.gtaximvtaxand.R;

public class SecondaryMenuDrawerItem extends AbstractBaseMenuDrawerItem<SecondaryMenuDrawerItem> {
    @Override
    protected int getColor(Context ctx) {
        // An enabled item uses its own text colour, or else the secondary-text theme attribute, or
        // else the colour resource. A disabled item uses the hint-text equivalents.
        if (this.isEnabled())
            return ColorHolder.color(getTextColor(), ctx, R.attr.material_drawer_secondary_text, R.color.material_drawer_secondary_text);
        else
            return ColorHolder.color(getDisabledTextColor(), ctx, R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
    }

    /**
     * Both values differ from the base item, so these rows are inflated separately.
     */
    @Override
    public int getType() {
        return R.id.material_drawer_item_secondary;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_secondary;
    }

}
