/*
 * Binds the views of a license-details row and forwards taps on its see-revisions button to the
 * item click listener of the shared Adapter. The constructor looks up each child view once, so the
 * adapter can fill the public fields on every bind without searching the layout again. Only the
 * button gets a listener here, so taps elsewhere on the row are not dispatched by this class.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Specific {@link FlexibleViewHolder} to view {@link es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsLicenseHeader}.
 */
public class MyDataLicenseDetailsLicenseHolder extends FlexibleViewHolder {

    public TextView mLicenseNumberText;
    public TextView mStatusText;
    public TextView mAuthorizationDateText;
    public TextView mConcessionStartDate;
    public TextView mConcessionEndDate;
    public Button mSeeRevisionsButton;

    /**
     * Constructor of {@link MyDataLicenseDetailsLicenseHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public MyDataLicenseDetailsLicenseHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mLicenseNumberText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_license_number);
        this.mStatusText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_license_status);
        this.mAuthorizationDateText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_license_authorization_date);
        this.mConcessionStartDate = (TextView)view.findViewById(R.id.text_row_my_data_license_details_license_concession_start_date);
        this.mConcessionEndDate = (TextView)view.findViewById(R.id.text_row_my_data_license_details_license_concession_end_date);
        this.mSeeRevisionsButton = (Button)view.findViewById(R.id.button_row_my_data_license_details_license_see_revisions);

        // The listener receives the button view rather than the row, so a shared listener can tell
        // this action apart from other clicks by the view it is given.
        this.mSeeRevisionsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The adapter passed to the constructor must be an Adapter, or this cast throws
                // ClassCastException on the first tap. When no listener is set, the tap does
                // nothing.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // getAdapterPosition returns NO_POSITION while the row is being removed or
                    // adapter updates are pending, so such taps are dropped instead of being
                    // reported with an invalid index.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
