/*
 * Holds the brand text and arrow image of an expandable brand row in a FlexibleAdapter list. Row
 * taps go to the inherited click handling. Each expand or collapse asks the adapter to refresh the
 * row and turns the arrow.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * View holder for item AuthorizedVehicleBrandGroup. Shows the brand and an expandable arrow.
 */
public class AuthorizedVehicleBrandGroupHolder extends ExpandableViewHolder {
    public TextView mBrandTextView;
    public ImageView mExpandableArrow;

    public AuthorizedVehicleBrandGroupHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mBrandTextView = (TextView) view.findViewById(R.id.text_row_authorized_vehicle_brand_group_text);
        this.mExpandableArrow = (ImageView) view.findViewById(R.id.image_row_authorized_vehicle_brand_group_expandable_arrow);
        view.setOnClickListener(this);
    }

    @Override
    protected void expandView(int position) {
        super.expandView(position);

        // The row is refreshed only if the adapter's state actually changed. The true payload asks
        // for a partial rebind of this row rather than a full one.
        if (mAdapter.isExpanded(position))
            mAdapter.notifyItemChanged(position, true);

        // Rotation targets are absolute, so expanding twice leaves the arrow at 180 degrees rather
        // than 360.
        mExpandableArrow.animate().rotation(180f).setDuration(300).start();
    }

    @Override
    protected void collapseView(int position) {
        super.collapseView(position);

        if (!mAdapter.isExpanded(position))
            mAdapter.notifyItemChanged(position, true);

        mExpandableArrow.animate().rotation(0f).setDuration(300).start();
    }
}
