/*
 * Holds the views of one card detail row, looked up once by id. Taps on its see-timetables button
 * are forwarded to the item click listener held by the app's Adapter, with the row's current
 * position so the listener can find the item.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual floating card row.
 * <br>
 * Provides references to the elements of an individual floating card row.
 */
public class MyDataCardDetailHolder extends FlexibleViewHolder {

    public ImageView mArrowExpandImageView;
    public TextView mCardPlateTextView;
    public View mDividerView;
    public View mExpandableView;
    public TextView mLabelNameSurnameOrPmcTextView;
    public TextView mNameSurnameOrPmcTextView;
    public View mViewBackgroundView;
    public TextView mLabelPmcOrLicenseTextView;
    public TextView mPmcOrLicenseTextView;
    public TextView mTypeTextView;
    public TextView mActivationDateTextView;
    public TextView mTerminationDateTextView;
    public View mTypeCardView;
    public Button mSeeTimetablesButton;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public MyDataCardDetailHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        mLabelPmcOrLicenseTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_cards_label_pmc_or_license);
        // A ScrollingMovementMethod lets this label scroll through text longer than the space it
        // is given instead of cutting it off.
        mLabelPmcOrLicenseTextView.setMovementMethod(new ScrollingMovementMethod());
        mPmcOrLicenseTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_cards_pmc_or_license);
        mTypeTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_cards_type);
        mActivationDateTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_cards_activation_date);
        mTerminationDateTextView = (TextView) view.findViewById(R.id.text_view_row_my_data_cards_termination_date);
        mTypeCardView = view.findViewById(R.id.view_row_my_data_cards_type);
        mSeeTimetablesButton = (Button) view.findViewById(R.id.button_view_row_my_data_cards_see_timetables);
        // The adapter is cast to Adapter inside the listener, so a click throws a
        // ClassCastException if the holder is built with any other FlexibleAdapter.
        mSeeTimetablesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no item click listener is set on the adapter, the click is ignored.
                if (((Adapter) adapter).getOnItemClickListener() != null) {
                    // getAdapterPosition returns -1 while the row is being removed or before a
                    // pending layout, so such taps are dropped rather than reported for a position
                    // that no longer matches an item.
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
