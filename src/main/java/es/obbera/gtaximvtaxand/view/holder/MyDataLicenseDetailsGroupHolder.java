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
public class MyDataLicenseDetailsGroupHolder extends ExpandableViewHolder {

    /**
     * This holder is for a group row in the license details that can expand, with an arrow for its
     * open or closed state.
     */
    public TextView mLabelText;
    public ImageView mArrowExpandImage;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataLicenseDetailsGroupHolder(View view, FlexibleAdapter adapter) {
        // The super constructor has to run before expandView or collapseView can use mAdapter.
        super(view, adapter);

        mLabelText = (TextView) view.findViewById(R.id.text_row_my_data_licenses_detail_group_label);
        mArrowExpandImage = (ImageView) view.findViewById(R.id.image_floating_driver_card_licenses_group_arrow_down);

        // initialize the listeners
        view.setOnClickListener(this);
    }

    @Override
    protected void expandView(int position) {
        // The library changes the expanded state first, so the check below sees the new value.
        super.expandView(position);
        // rebind the view if is already added
        if (mAdapter.isExpanded(position)) {
            // The payload is true so the row is rebound in place and redraws as expanded.
            mAdapter.notifyItemChanged(position, true);
        }
        mArrowExpandImage.
                animate().
                rotation(180).
                setDuration(300).
                start();
    }

    @Override
    protected void collapseView(int position) {
        // The library collapses the group first, and then the row is checked and rebound.
        super.collapseView(position);
        // rebind the view if is already removed
        if (!mAdapter.isExpanded(position)) {
            // The row is rebound so that it shows its collapsed look.
            mAdapter.notifyItemChanged(position, true);
        }
        // The arrow turns back to 0 degrees over 300 ms, which matches the expand animation.
        mArrowExpandImage.
                animate().
                rotation(0).
                setDuration(300).
                start();
    }
}
