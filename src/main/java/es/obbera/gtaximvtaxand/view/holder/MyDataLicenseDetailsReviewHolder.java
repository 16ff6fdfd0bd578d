/*
 * Holds the views of a license review row and reports taps anywhere on the row to the item click
 * listener of the shared Adapter, along with the row's current adapter position. The five text
 * views are looked up once in the constructor and filled by the adapter on each bind.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Specific {@link FlexibleViewHolder} to view {@link MyDataLicenseDetailsReview}.
 */
public class MyDataLicenseDetailsReviewHolder extends FlexibleViewHolder {

    public TextView mType;
    public TextView mStatus;
    public TextView mCitationDateText;
    public TextView mRevisionDateText;
    public TextView mResultText;

    /**
     * Constructor of {@link MyDataLicenseDetailsReviewHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public MyDataLicenseDetailsReviewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mType = (TextView)view.findViewById(R.id.text_row_my_data_license_details_review_type);
        this.mStatus = (TextView)view.findViewById(R.id.text_row_my_data_license_details_review_status);
        this.mCitationDateText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_review_citation_date);
        this.mRevisionDateText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_review_revision_date);
        this.mResultText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_review_result);

        // The listener is set on the whole row, so the view passed to onItemClick is the row root
        // rather than one of the text views.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This requires the adapter to be an Adapter, or the cast throws. When it has no
                // listener, the tap is ignored.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // The position is read at tap time rather than at construction, because a
                    // recycled holder shows different items over its life. Taps that yield
                    // NO_POSITION are skipped.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
