package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual special regime row.
 * <br>
 * Provides references to the elements of an individual special regime row.
 */
public class MyDataLicenseDetailsAccessibilityHolder extends FlexibleViewHolder {

    /**
     * These views show the eurotaxi flag, the special regime and its start and end dates.
     */
    public TextView mEuroTaxiText;
    public TextView mSpecialRegimen;
    public TextView mSpecialRegimenStartDateText;
    public TextView mSpecialRegimenEndDateText;
    /**
     * The binding code can hide this container when there are no regime dates to show.
     */
    public View mLayoutRegimenDatesContainer;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataLicenseDetailsAccessibilityHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mEuroTaxiText = (TextView) view.findViewById(R.id.text_row_my_data_license_details_accessibility_eurotaxi);
        // The id spelling has to match the layout resource exactly, or the lookup returns null.
        mSpecialRegimen = (TextView) view.findViewById(R.id.text_row_my_data_license_details_accessibility_spcieal_regimen);
        mSpecialRegimenStartDateText = (TextView) view.findViewById(R.id.text_row_my_data_license_details_accessibility_regimen_start_date);
        mSpecialRegimenEndDateText = (TextView) view.findViewById(R.id.text_row_my_data_license_details_accessibility_regimen_end_date);
        mLayoutRegimenDatesContainer = view.findViewById(R.id.layout_row_my_data_license_details_accessibility_regimen_dates_container);

        // A click on anywhere in the row goes to the adapter's item listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter has to be an Adapter, or this cast fails on the first click.
                if (((Adapter) adapter).getOnItemClickListener() != null) {
                    // The position is read at click time, and a click is dropped when the row has
                    // no position.
                    int position = getAdapterPosition();
                    // -1 means no position
                    if (position != -1) {
                        ((Adapter) adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
