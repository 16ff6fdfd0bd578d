/*
 * Holds the title of a holiday header row. This header can be expanded, but taps do not toggle it.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

public class HolidayHeaderHolder extends ExpandableViewHolder {

	public TextView mTitleText;

	public HolidayHeaderHolder(final View view, final FlexibleAdapter adapter){
		super(view, adapter);

		this.mTitleText = (TextView) view.findViewById(R.id.text_row_holiday_header_title);
	}

	/**
	 * Returning false stops taps from expanding or collapsing the header. This holder also never
	 * registers itself as the row's click listener.
	 */
	@Override protected boolean isViewExpandableOnClick() { return false; }

}
