package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Specific {@link FlexibleViewHolder} to view {@link SuggestionAndClaimListItem}.
 */
public class SuggestionAndClaimHolder extends FlexibleViewHolder {

    /**
     * Public so the list item can bind reference, date, title, description and status directly.
     */
    public TextView mNumberReference;

    public TextView mDateText;

    public TextView mTitleText;

    public TextView mDescriptionText;

    public TextView mStatusText;

    /**
     * Constructor of {@link SuggestionAndClaimHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public SuggestionAndClaimHolder(View view, FlexibleAdapter adapter) {
        // No click listener is set here, so rows of this type do not report clicks through the
        // adapter listener.
        super(view, adapter);

        this.mNumberReference = (TextView)view.findViewById(R.id.text_row_number_reference);
        this.mDateText = (TextView)view.findViewById(R.id.text_row_suggestion_and_claim_date);
        this.mTitleText = (TextView)view.findViewById(R.id.text_row_suggestion_and_claim_title);
        this.mDescriptionText = (TextView)view.findViewById(R.id.text_row_suggestion_and_claim_description);
        this.mStatusText = (TextView)view.findViewById(R.id.text_row_suggestion_and_claim_status_value);
    }

}
