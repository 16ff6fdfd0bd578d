/*
 * Holds the model and type text views of a row that sits under a brand group. It adds no click or
 * expansion handling, so whatever binds the item just fills the two public fields.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder for item OptionAuthorizedVehicleBrand. Vehicle model and type.
 */
public class AuthorizedVehicleBrandOptionHolder extends FlexibleViewHolder {
    public TextView mModelTextView;
    public TextView mTypeTextView;

    public AuthorizedVehicleBrandOptionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        // findViewById returns null when the layout lacks an id, and that field then stays null.
        this.mModelTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_brand_option_model);
        this.mTypeTextView = (TextView) view.findViewById(R.id.text_view_row_authorized_vehicles_brand_option_type);
    }
}
