/*
 * Holds the eleven text views of a technical data row for one vehicle: homologation, fuel,
 * displacement, shift type, horsepower, seats, commercialization and three other flags. It has no
 * click or expansion logic. Every field is a public slot for the binding code to fill, and each
 * lookup depends on the matching id existing in the row layout.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder for an authorized vehicle details option. Homologation, fuel, seats and other technical data.
 */
public class AuthorizedVehicleDetailsOptionHolder extends FlexibleViewHolder {
    /**
     * Each field is looked up once in the constructor and reused on every rebind, so binding needs
     * no repeated view searches.
     */
    public TextView mHomologationPwdTextView;
    public TextView mFixPartVinTextView;
    public TextView mFuelTextView;
    public TextView mDisplacementTextView;
    public TextView mShiftTypeTextView;
    public TextView mHorsepowerTextView;
    public TextView mEurotaxiTextView;
    public TextView mEcoZeroTextView;
    public TextView mSafetySeparatorTextView;
    public TextView mSeatsNumberTextView;
    public TextView mCommercializedTextView;

    public AuthorizedVehicleDetailsOptionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        // Any id missing from the inflated layout leaves its field null, and writing text to that
        // field would then throw.
        this.mHomologationPwdTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_homologation_pwd);
        this.mFixPartVinTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_fix_part_vi);
        this.mFuelTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_fuel);
        this.mDisplacementTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_displacement);
        this.mShiftTypeTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_shift_type);
        this.mHorsepowerTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_horsepower);
        this.mEurotaxiTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_eurotaxi);
        this.mEcoZeroTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_eco_zero);
        this.mSafetySeparatorTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_safety_separator);
        this.mSeatsNumberTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_seats_number);
        this.mCommercializedTextView= (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_details_option_commercialized);
    }
}
