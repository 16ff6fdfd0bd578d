package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an driver card header.
 * <br>
 * Provides references to the elements of an driver card header row.
 */
public class MyDataCardHeaderHolder extends ExpandableViewHolder {

    /**
     * This is the header row of a card entry that can expand. The click handling comes from
     * ExpandableViewHolder.
     */
    public TextView mLabelPmcOrLicenseTextView;
    public TextView mPmcOrLicenseTextView;
    public TextView mVehicleLicenseTextView;
    public View mCardTypeView;
    public ImageView mArrowExpandImageView;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataCardHeaderHolder(View view, FlexibleAdapter adapter) {
        // The holder has to be tied to the adapter by super before it can register itself as the
        // click listener.
        super(view, adapter);

        mLabelPmcOrLicenseTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_header_name_surname_or_pmc_label);
        mPmcOrLicenseTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_header_name_surname_or_pmc);
        mVehicleLicenseTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_header_vehicle_license);
        mCardTypeView = view.findViewById(R.id.view_row_my_data_header_card_type);
        mArrowExpandImageView = (ImageView) view.findViewById(R.id.image_row_data_header_arrow);

        // initialize the listeners
        view.setOnClickListener(this);
    }

    @Override
    protected boolean shouldNotifyParentOnClick() {
        // Returning true tells the library to also notify the parent when this row is clicked, not
        // just toggle it.
        return true;
    }
}
