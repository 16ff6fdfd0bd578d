/*
 * Holds the views of an expandable fare row for one trip type. These are a title and a
 * description, three fare values for start, distance and hour each with its own asterisk text, a
 * small-print block, two alternative fare containers with and without a supplement, and an arrow.
 * Taps toggle expansion through the inherited handling. Unlike the other expandable holders,
 * expanding or collapsing does not animate the arrow here.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

public class FareTripHolder extends ExpandableViewHolder {

	public TextView mTitleText;
	public TextView mDescriptionText;
	/**
	 * Each fare value has its own asterisk text view, so a mark can be shown or hidden for each
	 * fare on its own.
	 */
	public TextView mFarePerStartText;
	public TextView mFarePerStartAsteriskText;
	public TextView mFarePerDistanceText;
	public TextView mFarePerDistanceAsteriskText;
	public TextView mFarePerHourText;
	public TextView mFarePerHourAsteriskText;
	public View mSmallPrintLinear;
	public TextView mSmallPrintText;
	/**
	 * These two containers are kept as plain Views so that binding code can choose which of them
	 * shows.
	 */
	public View mWithSupplementView;
	public View mWithoutSupplementView;
	public ImageView mArrowExpandImage;

	public FareTripHolder(View view, FlexibleAdapter adapter) {
		super(view, adapter);

		this.mTitleText = (TextView) view.findViewById(R.id.text_row_fare_trip_title);
		this.mDescriptionText = (TextView) view.findViewById(R.id.text_row_fare_trip_description);
		this.mFarePerStartText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_start_value);
		this.mFarePerStartAsteriskText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_start_asterisk);
		this.mFarePerDistanceText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_distance_value);
		this.mFarePerDistanceAsteriskText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_distance_asterisk);
		this.mFarePerHourText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_hour_value);
		this.mFarePerHourAsteriskText = (TextView) view.findViewById(R.id.text_row_fare_trip_fare_per_hour_asterisk);
		this.mSmallPrintLinear = view.findViewById(R.id.linear_row_fare_trip_small_print);
		this.mSmallPrintText = (TextView) view.findViewById(R.id.text_row_fare_trip_small_print);
		this.mWithSupplementView = view.findViewById(R.id.linear_row_fare_trip_fare_with_supplement);
		this.mWithoutSupplementView = view.findViewById(R.id.linear_row_fare_trip_fare_without_supplement);
		this.mArrowExpandImage = (ImageView) view.findViewById(R.id.image_row_fare_trip_arrow_right);
		view.setOnClickListener(this);
	}

	/**
	 * This only passes the tap to the inherited handling, so clicks behave exactly as in
	 * ExpandableViewHolder.
	 */
	@Override
	public void onClick(final View view) {
		super.onClick(view);
	}

	@Override
	protected void expandView(int position) {
		super.expandView(position);
		// The true payload lets the adapter rebind only what changed, without a full item change
		// animation.
		if (mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);
	}

	@Override
	protected void collapseView(int position) {
		super.collapseView(position);
		if (!mAdapter.isExpanded(position))
			mAdapter.notifyItemChanged(position, true);
	}
}
