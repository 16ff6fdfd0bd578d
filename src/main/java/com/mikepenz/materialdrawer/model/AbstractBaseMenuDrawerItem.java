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

import java.util.List;

/**
 * Abstract implementation of basic menu information
 *
 */
public abstract class AbstractBaseMenuDrawerItem<Item extends AbstractBaseMenuDrawerItem> extends AbstractBadgeableDrawerItem<Item> {

    protected SpannableStringHolder mSpannableStringHolder;
    protected SpannableStringHolder mSpannableStringHolderSelected;


    /**
     * Always creates both holders, so a null nameSelected still yields a non-null holder that
     * blanks the name when selected instead of falling back to getName().
     */
    public Item withName(SpannableString name, SpannableString nameSelected) {
        this.mSpannableStringHolder = new SpannableStringHolder(name);
        this.mSpannableStringHolderSelected = new SpannableStringHolder(nameSelected);
        return (Item) this;
    }

    /**
     * Passing null for either holder makes that state fall back to the plain name from getName().
     */
    public Item withName(SpannableStringHolder name, SpannableStringHolder nameSelectec) {
        this.mSpannableStringHolder = name;
        this.mSpannableStringHolderSelected = nameSelectec;
        return (Item) this;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);
    }

    /**
     * Uses the view's own context so colours resolve against the theme the item is inflated in.
     */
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
        // One list carries both colours so the name recolours from the view's selected state
        // without a rebind.
        ColorStateList colorStateList = getTextColorStateList(color, selectedTextColor);
        //get the correct color for the icon
        int iconColor = getIconColor(ctx);
        int selectedIconColor = getSelectedIconColor(ctx);

        //bind the basic view parts

        //set the background for the item
        UIUtils.setBackground(viewHolder.view, UIUtils.getSelectableBackground(ctx, selectedColor, isSelectedBackgroundAnimated()));
        //set the text for the name
        if (mSelected) {
            // The selected-state spannable wins over the plain name; the check is on the holder,
            // not its contents.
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
        // Description uses its own colour when set, otherwise the same state list as the name.
        ColorHolder.applyToOr(getDescriptionTextColor(), viewHolder.description, colorStateList);

        //define the typeface for our textViews
        if (getTypeface() != null) {
            // Only overrides the typeface when one is set, so recycled views keep the layout's
            // default otherwise.
            viewHolder.name.setTypeface(getTypeface());
            viewHolder.description.setTypeface(getTypeface());
        }

        //get the drawables for our icon and set it
        Drawable icon = ImageHolder.decideIcon(getIcon(), ctx, iconColor, isIconTinted(), 1);
        if (icon != null) {
            // With a base icon present, the selected icon is layered with it so selection swaps
            // the icon without rebinding.
            ImageHolder.applyMultiIconTo(icon, iconColor, ImageHolder.decideIcon(getSelectedIcon(), ctx, selectedIconColor, isIconTinted(), 1), selectedIconColor, isIconTinted(), viewHolder.icon);
        } else {
            // Without a decided base icon this hides the icon view rather than leaving a recycled
            // image.
            ImageHolder.applyDecidedIconOrSetGone(getIcon(), viewHolder.icon, iconColor, isIconTinted(), 1);
        }

        // Padding depends on the nesting level so child items indent under their parent.
        DrawerUIUtils.setDrawerVerticalPadding(viewHolder.view, level);
    }
}
