/*
 * Holds the title text, supplement fare text and divider of a supplement row in the fare list. It
 * has no click handling.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FareTripSupplementHolder extends FlexibleViewHolder {

	public TextView mTitleText;
	public TextView mSupplementFareText;
	public View mDividerView;

	public FareTripSupplementHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mTitleText = (TextView) view.findViewById(R.id.text_row_fare_supplement_info);
		this.mSupplementFareText = (TextView) view.findViewById(R.id.text_row_fare_supplement_fare);
		// The divider is kept as a plain View, so its visibility can be set for each item, for
		// example to hide it on the last row.
		this.mDividerView = view.findViewById(R.id.view_row_fare_supplement_divider);
	}
}
