/*
 * Holds the label, amount and description texts of a route supplement row, plus a separator view.
 * There is no click handling. The separator is kept as a plain View so that binding code can
 * change its visibility.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FareRouteSupplementHolder extends FlexibleViewHolder {

	public TextView mLabelText;
	public TextView mAmountText;
	public TextView mDescriptionText;
	public View mSeparatorView;

	public FareRouteSupplementHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mLabelText = (TextView) view.findViewById(R.id.text_row_fare_route_supplement_label);
		this.mAmountText = (TextView) view.findViewById(R.id.text_row_fare_route_supplement_amount);
		this.mDescriptionText = (TextView) view.findViewById(R.id.text_row_fare_route_supplement_description);
		// If the layout has no separator id, this field is null.
		this.mSeparatorView = view.findViewById(R.id.view_row_fare_route_supplement_separator);
	}
}
