package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Specific {@link ExpandableViewHolder} to view {@link es.obbera.gtaximvtaxand.view.holder.MyDataLicenseOption}.
 */
public class MyDataLicenseOptionHolder extends ExpandableViewHolder {

    /**
     * Label shown on the expandable option row.
     */
    public TextView mLabelText;

    /**
     * Constructor of {@link MyDataLicenseOptionHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public MyDataLicenseOptionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mLabelText = (TextView)view.findViewById(R.id.text_row_my_data_license_label);
    }

    /**
     * Calls the library first so the expanded state is updated, then checks that it actually
     * expanded before asking for a rebind.
     */
    @Override
    protected void expandView(int position) {

        super.expandView(position);
        if(mAdapter.isExpanded(position)) {
            // The payload true requests a partial rebind, so the row can refresh its own look
            // without a full rebind.
            mAdapter.notifyItemChanged(position, true);
        }
    }

    /**
     * Mirror of expandView: rebind only once the item really is collapsed.
     */
    @Override
    protected void collapseView(int position) {

        super.collapseView(position);
        if(!mAdapter.isExpanded(position)){
            this.mAdapter.notifyItemChanged(position, true);
        }
    }
}
