/*
 * Holds the views of a vehicle row in the license details and forwards taps on the whole row to
 * the shared Adapter's item click listener, together with the row's adapter position. The seven
 * text views are resolved once here, and the adapter writes the vehicle's values into these public
 * fields on each bind.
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
 * Specific {@link FlexibleViewHolder} to view {@link MyDataLicenseDetailsVehicle}.
 */
public class MyDataLicenseDetailsVehicleHolder extends FlexibleViewHolder {

    public TextView mPlateNumberText;
    public TextView mMatriculationDateText;
    public TextView mLastReplacementDateText;
    public TextView mBrandText;
    public TextView mModelText;
    public TextView mFuelTypeText;
    public TextView mEnvironmentalClassification;

    /**
     * Constructor of {@link MyDataLicenseDetailsVehicleHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public MyDataLicenseDetailsVehicleHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        // Each cast assumes the matching id in the inflated layout is a TextView. An id missing
        // from the layout leaves its field null, and the adapter would then fail when it writes to
        // that field.
        this.mPlateNumberText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_plate_number);
        this.mMatriculationDateText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_matriculation_start_date);
        this.mLastReplacementDateText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_last_replacement_date);
        this.mBrandText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_brand);
        this.mModelText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_model);
        this.mFuelTypeText = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_fuel_type);
        this.mEnvironmentalClassification = (TextView)view.findViewById(R.id.text_row_my_data_license_details_vehicle_environmental_classification);

        // Setting the listener on the row view means any tap not consumed by a child reaches it,
        // and the listener receives the row root as its view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter must be an Adapter for this cast to succeed. A null listener turns
                // the tap into a no-op.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // Taps on a row that is being removed or rebound give NO_POSITION and are not
                    // reported.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
