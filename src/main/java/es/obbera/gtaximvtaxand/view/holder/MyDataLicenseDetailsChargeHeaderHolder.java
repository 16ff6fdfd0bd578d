package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual subsidy with charges row.
 * <br>
 * Provides references to the elements of an individual subsidy with charge row.
 */
public class MyDataLicenseDetailsChargeHeaderHolder extends FlexibleViewHolder {

    /**
     * This header row shows the total value of subsidies with charges, and it does not react to
     * clicks.
     */
    public TextView mSubsidiesWithChargesText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataLicenseDetailsChargeHeaderHolder(View view, FlexibleAdapter adapter) {
        // The holder is tied to the adapter first, and then its single view is looked up.
        super(view, adapter);

        mSubsidiesWithChargesText = (TextView) view.findViewById(R.id.text_row_my_data_license_details_charge_header_subsidies_value);
    }
}
