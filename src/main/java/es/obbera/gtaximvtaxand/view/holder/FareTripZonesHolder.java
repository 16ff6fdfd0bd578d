/*
 * Holds the two price texts, one for zone A and one for zone B, of a fare zones row. It has no
 * click handling, and binding code fills both fields.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class FareTripZonesHolder extends FlexibleViewHolder {

	public TextView mPriceZoneAText;
	public TextView mPriceZoneBText;

	public FareTripZonesHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mPriceZoneAText = (TextView) view.findViewById(R.id.text_row_fare_zones_a_b_price_zone_a);
		this.mPriceZoneBText = (TextView) view.findViewById(R.id.text_row_fare_zones_a_b_price_zone_b);
	}
}
