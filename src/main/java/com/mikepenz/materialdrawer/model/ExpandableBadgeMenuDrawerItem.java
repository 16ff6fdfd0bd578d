package com.mikepenz.materialdrawer.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.SpannableStringHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.mikepenz.materialize.util.UIUtils;

/**
 * Expandable badge item that can show a different spannable name when selected; it repeats the
 * menu item binding because it extends a different base.
 */
public class ExpandableBadgeMenuDrawerItem extends ExpandableBadgeDrawerItem {

    protected SpannableStringHolder mSpannableStringHolder;
    protected SpannableStringHolder mSpannableStringHolderSelected;


    /**
     * Both holders are always created, so a null nameSelected blanks the selected name rather than
     * falling back to getName().
     */
    public ExpandableBadgeMenuDrawerItem withName(SpannableString name, SpannableString nameSelected) {
        this.mSpannableStringHolder = new SpannableStringHolder(name);
        this.mSpannableStringHolderSelected = new SpannableStringHolder(nameSelected);
        return this;
    }

    /**
     * A null holder for a state falls back to getName() for that state.
     */
    public ExpandableBadgeMenuDrawerItem withName(SpannableStringHolder name, SpannableStringHolder nameSelectec) {
        this.mSpannableStringHolder = name;
        this.mSpannableStringHolderSelected = nameSelectec;
        return this;
    }

    @Override
    protected void bindViewHelper(BaseViewHolder viewHolder) {
        Context ctx = viewHolder.itemView.getContext();

        //set the identifier from the drawerItem here
        viewHolder.itemView.setId(hashCode());

        //set the selected state
        viewHolder.itemView.setSelected(isSelected());
        //set the disabled state
        viewHolder.itemView.setEnabled(isEnabled());

        //get the correct color for the background
        int selectedColor = getSelectedColor(ctx);
        //get the correct color for the text
        int color = getColor(ctx);
        int selectedTextColor = getSelectedTextColor(ctx);
        // A single state list lets the name colour follow the view's selected state.
        ColorStateList colorStateList = getTextColorStateList(color, selectedTextColor);
        //get the correct color for the icon
        int iconColor = getIconColor(ctx);
        int selectedIconColor = getSelectedIconColor(ctx);

        //bind the basic view parts

        //set the background for the item
        UIUtils.setBackground(viewHolder.view, UIUtils.getSelectableBackground(ctx, selectedColor, isSelectedBackgroundAnimated()));
        //set the text for the name
        if (mSelected) {
            // The selected spannable replaces the plain name only when its holder is non-null.
            if (mSpannableStringHolderSelected != null) {
                SpannableStringHolder.applyTo(mSpannableStringHolderSelected, viewHolder.name);
            } else {
                StringHolder.applyTo(this.getName(), viewHolder.name);
            }

        } else {
            if (mSpannableStringHolder != null) {
                SpannableStringHolder.applyTo(mSpannableStringHolder, viewHolder.name);

            } else {
                StringHolder.applyTo(this.getName(), viewHolder.name);
            }

        }

        //set the text for the description or hide
        StringHolder.applyToOrHide(this.getDescription(), viewHolder.description);

        //set the colors for textViews
        viewHolder.name.setTextColor(colorStateList);
        // Falls back to the name's colour list when no description colour is set.
        ColorHolder.applyToOr(getDescriptionTextColor(), viewHolder.description, colorStateList);

        //define the typeface for our textViews
        if (getTypeface() != null) {
            viewHolder.name.setTypeface(getTypeface());
            viewHolder.description.setTypeface(getTypeface());
        }

        //get the drawables for our icon and set it
        Drawable icon = ImageHolder.decideIcon(getIcon(), ctx, iconColor, isIconTinted(), 1);
        if (icon != null) {
            // The base and selected icons are combined so the shown icon follows the selected
            // state.
            ImageHolder.applyMultiIconTo(icon, iconColor, ImageHolder.decideIcon(getSelectedIcon(), ctx, selectedIconColor, isIconTinted(), 1), selectedIconColor, isIconTinted(), viewHolder.icon);
        } else {
            ImageHolder.applyDecidedIconOrSetGone(getIcon(), viewHolder.icon, iconColor, isIconTinted(), 1);
        }

        // Vertical padding follows the item's nesting level.
        DrawerUIUtils.setDrawerVerticalPadding(viewHolder.view, level);
    }
}
