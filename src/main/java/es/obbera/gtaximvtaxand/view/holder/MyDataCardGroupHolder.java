package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an driver card group.
 * <br>
 * Provides references to the elements of an driver card group holder row.
 */
public class MyDataCardGroupHolder extends ExpandableViewHolder {

    /**
     * This holder is for a group row that can expand, with an arrow that shows whether it is open
     * or closed.
     */
    public TextView mLabelText;
    public ImageView mArrowExpandImage;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataCardGroupHolder(View view, FlexibleAdapter adapter) {
        // The super constructor ties the holder to the adapter, and that is needed before expand
        // and collapse can use mAdapter.
        super(view, adapter);

        mLabelText = (TextView) view.findViewById(R.id.text_row_my_data_card_group_label);
        mArrowExpandImage = (ImageView) view.findViewById(R.id.image_floating_my_data_card_group_arrow_down);

        // initialize the listeners
        view.setOnClickListener(this);
    }

    @Override
    protected void expandView(int position) {
        // The library expands the group first, so the isExpanded check below sees the new state.
        super.expandView(position);
        // rebind the view if is already added
        if (mAdapter.isExpanded(position)) {
            // The payload is true so the row is rebound in place and can redraw itself as
            // expanded.
            mAdapter.notifyItemChanged(position, true);
        }
        // The arrow is turned to 180 degrees even if the group was already open.
        mArrowExpandImage.
                animate().
                rotation(180).
                setDuration(300).
                start();
    }

    @Override
    protected void collapseView(int position) {
        // The library collapses the group first, so the isExpanded check below sees the new state.
        super.collapseView(position);
        // rebind the view if is already removed
        if (!mAdapter.isExpanded(position)) {
            // The group row is rebound so that it redraws in its collapsed look.
            mAdapter.notifyItemChanged(position, true);
        }
        mArrowExpandImage.
                animate().
                rotation(0).
                setDuration(300).
                start();
    }
}
