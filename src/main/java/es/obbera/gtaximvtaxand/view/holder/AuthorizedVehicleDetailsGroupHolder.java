/*
 * Holds the variant and version texts and the arrow of an expandable vehicle details row. Row taps
 * go to the inherited click handling. Expanding turns the arrow to 180 degrees and collapsing
 * turns it back to 0, each over 300 ms, after the adapter has changed state.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * View holder for an authorized vehicle details group. Shows variant and version.
 */
public class AuthorizedVehicleDetailsGroupHolder extends ExpandableViewHolder {
    public TextView mVersionTextView;
    public TextView mVariantTextView;
    public ImageView mExpandableArrow;

    public AuthorizedVehicleDetailsGroupHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mVariantTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_group_variant);
        this.mVersionTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_group_version);
        this.mExpandableArrow = (ImageView) view.findViewById(R.id.image_row_authorized_vehicle_details_group_expandable_arrow);
        // Registering the holder itself as listener lets the inherited onClick call expandView or
        // collapseView.
        view.setOnClickListener(this);
    }

    @Override
    protected void expandView(int position) {
        super.expandView(position);

        // The row is notified only when the item really became expanded, with a payload so that
        // only part of it is rebound.
        if (mAdapter.isExpanded(position))
            mAdapter.notifyItemChanged(position, true);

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
