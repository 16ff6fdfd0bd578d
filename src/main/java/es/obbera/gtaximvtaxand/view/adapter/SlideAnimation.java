/*
 * Item animator that moves items vertically by a quarter of their height while fading them.
 * Removed items slide up and fade out. Added items start at that offset, fully transparent, and
 * slide down into place.
 */
package es.obbera.gtaximvtaxand.view.adapter;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.FlexibleItemAnimator;

/**
 * Item changes animations.
 */
public class SlideAnimation extends FlexibleItemAnimator {

    @Override
    protected void animateRemoveImpl(final RecyclerView.ViewHolder holder, int removeDuration) {
        // The duration comes from getRemoveDuration(), not from the removeDuration parameter.
        ViewCompat.animate(holder.itemView)
                .translationY(-holder.itemView.getHeight() * 0.25f)
                .alpha(0)
                .setDuration(getRemoveDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultRemoveVpaListener(holder))
                .start();
    }

    @Override
    protected boolean preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        // Places the item at the start state that animateAddImpl moves away from. Returning true
        // marks this item as one to animate.
        holder.itemView.setTranslationY(-holder.itemView.getHeight() * 0.25f);
        holder.itemView.setAlpha(0f);
        return true;
    }

    @Override
    protected void animateAddImpl(final RecyclerView.ViewHolder holder, int animateChangeDuration) {
        // The duration comes from getAddDuration(), not from the parameter.
        ViewCompat.animate(holder.itemView)
                .translationY(0f)
                .alpha(1f)
                .setDuration(getAddDuration())
                .setInterpolator(mInterpolator)
                .setListener(new DefaultAddVpaListener(holder))
                .start();
    }

}
