package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Specific {@link FlexibleViewHolder} to view {@link es.obbera.gtaximvtaxand.view.holder.New}.
 */
public class NewsHolder extends FlexibleViewHolder {

    /**
     * Front and rear views back the swipe support: the front view moves and the rear views are
     * revealed beneath it.
     */
    public View mFrontView;
    public View mRearLeftView;
    public View mRearRightView;
    public TextView mMessageTextView;
    public TextView mDateTextView;
    public ImageView mUnreadImageView;
    public ImageView mReadImageView;
    public ImageView mArrowExpandedImageView;
    /**
     * Tracks the current expanded state so repeated calls with the same value do nothing.
     */
    public boolean mViewContentExpanded;

    /**
     * Constructor of {@link NewsHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public NewsHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mFrontView = view.findViewById(R.id.layout_row_news_root);
        // The left rear field is looked up by the right rear id and the right field by the left
        // id; the getters below return them under these crossed names.
        mRearLeftView = view.findViewById(R.id.view_row_news_rear_right_view);
        mRearRightView = view.findViewById(R.id.view_row_news_rear_left_view);
        mMessageTextView = (TextView)view.findViewById(R.id.text_row_news_message);
        mDateTextView = (TextView)view.findViewById(R.id.text_row_news_date);
        mArrowExpandedImageView = (ImageView)view.findViewById(R.id.image_row_news_arrow_right);
        mUnreadImageView = (ImageView)view.findViewById(R.id.image_row_news_icon_unread);
        mReadImageView = (ImageView)view.findViewById(R.id.image_row_news_icon_read);
    }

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

    /**
     * Sets if the view is expanded o not.
     *
     * @param viewExpanded to indicate if the view associated with this item is expanded or not.
     */
    public void setViewContentExpanded(boolean viewExpanded){

        // Guarding on a change avoids restarting the arrow animation and re-laying out the text on
        // every bind.
        if(mViewContentExpanded != viewExpanded){

            mViewContentExpanded = viewExpanded;

            if(viewExpanded){
                // Multi-line shows the full message when expanded; single line truncates it when
                // collapsed.
                mMessageTextView.setSingleLine(false);
            }
            else{
                mMessageTextView.setSingleLine(true);
            }

            // The arrow turns 180 degrees when expanded and back to 0 when collapsed, over 300 ms.
            mArrowExpandedImageView.animate().rotation(viewExpanded ? 180 : 0).setDuration(300).start();
        }
    }
}
