/*
 * Holds the three text views of one taxi identification row, looked up once by id when the holder
 * is built, so binding code can set the step number, title and description without searching the
 * view tree again.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class IdentifyTaxiItemHolder extends FlexibleViewHolder {

    public TextView idItemTextView;
    public TextView titleTextView;
    public TextView descriptionTextView;

    public IdentifyTaxiItemHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        this.idItemTextView = (TextView) view.findViewById(R.id.image_row_identify_taxi_step_number);
        this.titleTextView = (TextView) view.findViewById(R.id.text_row_identify_taxi_title);
        this.descriptionTextView = (TextView) view.findViewById(R.id.text_row_identify_taxi_description);
    }
}
