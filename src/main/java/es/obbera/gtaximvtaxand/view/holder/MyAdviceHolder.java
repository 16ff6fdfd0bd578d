/*
 * Holds the views of one advice row and exposes a front layer and left and right rear views, which
 * the three overridden getters hand to the FlexibleAdapter base for swiping. It also tracks
 * whether the row's text is expanded. setViewContentExpanded switches the title and message
 * between one line and full text and turns the arrow to match, so callers should change the state
 * only through it.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual advice row.
 * <br>
 * Provides references to the elements of an individual advice row.
 */
public class MyAdviceHolder extends FlexibleViewHolder {


    public View mFrontView;
    public TextView mDateText;
    public ImageView mIconReadImageView;
    public ImageView mIconUnreadImageView;
    public ImageView mArrowExpandedImageView;
    public ImageView mIndividualAdviceImageView;
    public TextView mTitleText;
    public TextView mMessageText;
    public View mRearLeftView;
    public View mRearRightView;
    /**
     * Read by setViewContentExpanded to skip calls that do not change the state; writing it
     * directly would leave the text and arrow out of step with it.
     */
    public boolean mViewContentExpanded = false;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyAdviceHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mFrontView = view.findViewById(R.id.layout_row_my_advice_root);
        mDateText = (TextView) view.findViewById(R.id.text_row_my_advice_date);
        mIconReadImageView = (ImageView) view.findViewById(R.id.image_row_my_advice_icon_read);
        mIconUnreadImageView = (ImageView) view.findViewById(R.id.image_row_my_advice_icon_unread);
        mArrowExpandedImageView = (ImageView) view.findViewById(R.id.image_row_my_advice_arrow_right);
        mIndividualAdviceImageView = (ImageView) view.findViewById(R.id.image_row_my_advice_individual_advice);
        mTitleText = (TextView) view.findViewById(R.id.text_row_my_advice_title);
        mMessageText = (TextView) view.findViewById(R.id.text_row_my_advice_message);
        mRearLeftView = view.findViewById(R.id.view_row_my_advices_rear_left_view);
        mRearRightView = view.findViewById(R.id.view_row_my_advices_rear_right_view);
    }


    /**
     * The base holder moves this layer when the row is swiped, uncovering whichever rear view lies
     * on that side.
     */
    @Override
    public View getFrontView() {
        return mFrontView;
    }

    @Override
    public View getRearLeftView() {
        return mRearLeftView;
    }

    @Override
    public View getRearRightView() {
        return mRearRightView;
    }

    public void setViewContentExpanded(boolean viewContentExpanded) {
        // Acts only on a real change, so calling it again with the current value neither resets
        // the text nor restarts the animation.
        if (mViewContentExpanded != viewContentExpanded) {
            mViewContentExpanded = viewContentExpanded;

            if (mViewContentExpanded) {
                mTitleText.setSingleLine(false);
                mMessageText.setSingleLine(false);
            } else {
                mTitleText.setSingleLine(true);
                mMessageText.setSingleLine(true);
            }

            // The target angle is absolute, 180 when expanded and 0 when collapsed, over 300 ms. A
            // toggle that interrupts a running animation therefore still ends at the right angle.
            mArrowExpandedImageView.
                    animate().
                    rotation(viewContentExpanded ? 180 : 0).
                    setDuration(300).
                    start();
        }
    }

}
