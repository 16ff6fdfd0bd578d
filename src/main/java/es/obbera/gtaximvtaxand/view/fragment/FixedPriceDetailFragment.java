/*
 * Shows a full-screen dialog with a fixed-price trip's details: NIV with a share action, confirmed
 * or expired status, distance, minutes, start and end, origin and destination, tolls note, total
 * price, and the requester and licence. The no-argument factory marks the dialog as having no
 * results, which swaps the details for an empty message. The other factory carries the trip, the
 * cabbie info and a back-button flag. That flag decides whether the header arrow, the back button
 * and the system back key navigate through the host's InteractionViewInterface or simply dismiss,
 * so the host must implement that interface.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FixedPriceDetailFragment extends AbstractDialogFragment {

	private static final Logger LOG = LoggerFactory.getLogger(FixedPriceDetailFragment.class);


	private static final String FRAGMENT_ARGS_TRIP = "trip";
	private static final String FRAGMENT_ARGS_CABBIE = "cabbie";
	private static final String FRAGMENT_ARGS_BACK = "back_button";
	private static final String FRAGMENT_ARGS_NO_RESULTS = "no_results";

	/**
	 * Trip data read from the arguments in onCreateView. onLoadTripDetails and its share listener
	 * read this field, so it must be set before they run.
	 */
	private FixedPriceTrip trip;
	private CabbieTaxiInfo cabbieInfo;
	private boolean noResults;

	/**
	 * Host activity used as the navigation target. It is set in onAttach and used by the back
	 * handlers.
	 */
	private InteractionViewInterface mInteractionView;

	/**
	 * Sets only the no-results flag. Trip and cabbie are absent, so onCreateView shows the empty
	 * message and loads no details.
	 */
	public static FixedPriceDetailFragment newInstance() {
		final FixedPriceDetailFragment fragment = new FixedPriceDetailFragment();
		final Bundle args = new Bundle();
		args.putBoolean(FRAGMENT_ARGS_NO_RESULTS, true);
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * The no-results flag is not stored here, so getBoolean returns false and the details are
	 * shown.
	 */
	public static FixedPriceDetailFragment newInstance(FixedPriceTrip fixedPriceTrip, CabbieTaxiInfo cabbieTaxiInfo, boolean buttonBack) {
		final FixedPriceDetailFragment fragment = new FixedPriceDetailFragment();

		final Bundle args = new Bundle();
		args.putSerializable(FRAGMENT_ARGS_TRIP, fixedPriceTrip);
		args.putSerializable(FRAGMENT_ARGS_CABBIE, cabbieTaxiInfo);
		args.putBoolean(FRAGMENT_ARGS_BACK, buttonBack);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromDown);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_fixed_price_detail, container, false);

		final ImageView imageViewBack = (ImageView) view.findViewById(R.id.image_calculate_route_back);
		imageViewBack.setContentDescription(getString(R.string.content_description_back));
		Button btBack = view.findViewById(R.id.btBack);

		final TextView textTitle = (TextView) view.findViewById(R.id.text_layout_dialog_header_title);
		noResults = getArguments().getBoolean(FRAGMENT_ARGS_NO_RESULTS);
		textTitle.setText(R.string.text_title_calculate_fixed_price);
		// With no results, the empty text replaces the scroll view. The back-button handling below
		// still runs.
		if (noResults){
			view.findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
			view.findViewById(R.id.scrollView).setVisibility(View.GONE);
		}

		// When the back flag is set, both the button and the header arrow return to the
		// fixed-price calculation screen through the host instead of dismissing.
		if (getArguments().getBoolean(FRAGMENT_ARGS_BACK, false)) {
			btBack.setVisibility(View.VISIBLE);
			View.OnClickListener func = v -> {
				mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_FIXED_PRICE_ID);
			};

			btBack.setOnClickListener(func);
			imageViewBack.setOnClickListener(func);
		}
		else {
			btBack.setVisibility(View.GONE);
			imageViewBack.setOnClickListener(v -> getDialog().dismiss());
		}

		trip = (FixedPriceTrip) getArguments().getSerializable(FRAGMENT_ARGS_TRIP);
		if (trip != null) {
			onLoadTripDetails(view);
		}

		// Cabbie details load independently of the trip, so either part can be shown without the
		// other.
		cabbieInfo = (CabbieTaxiInfo) getArguments().getSerializable(FRAGMENT_ARGS_CABBIE);
		if (cabbieInfo != null) {
			onLoadCabbieDetails(view);
		}

		return view;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// A custom dialog makes the system back key follow the same flag: with the flag the host
		// navigates home, and without it the default back behaviour applies.
		return new Dialog(getActivity(), getTheme()) {
			@Override
			public void onBackPressed() {
				if (getArguments().getBoolean(FRAGMENT_ARGS_BACK, false)) {
					mInteractionView.navigateToHome();
				}
				else {
					super.onBackPressed();
				}
			}
		};
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host context does not implement
		// InteractionViewInterface.
		this.mInteractionView = (InteractionViewInterface) context;
	}

	//*********************************************************************************************
	// Data loading
	//*********************************************************************************************

	public void onLoadTripDetails(final View view) {
		// Detail rows show the date and time on two lines. The status row and the shared text use
		// a tab between them instead.
		final SimpleDateFormat timeFormat = new SimpleDateFormat("dd/MM/yyyy\nHH:mm", Locale.getDefault());
		final SimpleDateFormat timeFormatToolbar = new SimpleDateFormat("dd/MM/yyyy\tHH:mm", Locale.getDefault());
		final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

		final String currency = getString(R.string.currency);

		final ViewGroup lyNIV = view.findViewById(R.id.lyNIV);
		final TextView tvNIV = view.findViewById(R.id.tvNIV);
		final ImageView ivShare = view.findViewById(R.id.ivShare);

		final TextView tvRequesteDate = view.findViewById(R.id.tvRequestDate);

		final TextView tvStatusTitle = view.findViewById(R.id.tvStatusTitle);
		final ViewGroup lyStatus = view.findViewById(R.id.lyStatus);

		final TextView tvTolls = view.findViewById(R.id.tvTolls);
		// The tolls note appears only when tollsFree is explicitly false; null counts as toll
		// free.
		if (trip.getTollsFree() == null || trip.getTollsFree()) {
			tvTolls.setVisibility(View.GONE);
		} else {
			tvTolls.setVisibility(View.VISIBLE);
			tvTolls.setText(R.string.detail_trip_route_tolls);
		}

		// Without an NIV, the NIV row keeps its layout visibility and no share action is attached.
		if (trip.getNiv() != null) {
			lyNIV.setVisibility(View.VISIBLE);
			tvNIV.setText(WidgetWrapper.getTextProportional(getString(R.string.niv_detail, trip.getNiv()), trip.getNiv(), 1.28f));
			ivShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String sharingMessage = getString(R.string.text_fixed_price_share);

					// Boolean.FALSE.equals treats null as toll free, which matches the tolls note
					// above.
					if (Boolean.FALSE.equals(trip.getTollsFree())) {
						sharingMessage += String.format(" %s", getString(R.string.text_fixed_price_share_tolls));
					}

					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					// The format arguments are, in order: NIV, start date and time, origin,
					// destination, total price and currency. The share string must use them in
					// this order.
					sendIntent.putExtra(
							Intent.EXTRA_TEXT,
							String.format(
									sharingMessage,
									trip.getNiv(), trip.getTripStartDate() != null ? timeFormatToolbar.format(trip.getTripStartDate()) : "",
									trip.getOrigin(), trip.getDest(),
									CurrencyHelper.getDecimalAsString(trip.getTotalPrice()),
									getString(R.string.currency)));
					sendIntent.setType("text/plain");

					// A chooser without a title lets the user pick the app that receives the text.
					Intent shareIntent = Intent.createChooser(sendIntent, null);
					startActivity(shareIntent);
				}
			});
		}

		// Only confirmed and expired trips show the status row and the request date; any other
		// status hides the row.
		if (trip.getStatus() == FixedPriceTrip.Status.CONFIRMED || trip.getStatus() == FixedPriceTrip.Status.EXPIRED) {

			lyStatus.setVisibility(View.VISIBLE);

			if (trip.getStatus() == FixedPriceTrip.Status.CONFIRMED) {
				tvStatusTitle.setText(R.string.confirmed_fixed_price);
				tvStatusTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.primary, getContext().getTheme()));
			}
			else {
				tvStatusTitle.setText(R.string.expired_fixed_price);
				tvStatusTitle.setTextColor(ResourcesCompat.getColor(getResources(), R.color.maroon, getContext().getTheme()));
			}

			tvRequesteDate.setText(trip.getRequestDate() != null ? timeFormatToolbar.format(trip.getRequestDate()) : "");
		}
		else {
			lyStatus.setVisibility(View.GONE);
		}

		// Distance is stored in metres and shown in kilometres. For example, 12500 m gives 12.5
		// before formatting.
		final double dist = trip.getMetersDist().doubleValue()/1000d;
		final TextView textRouteDistance = (TextView)view.findViewById(R.id.text_fragment_fare_route_distance);
		textRouteDistance.setText(String.format(getString(R.string.text_fragment_fare_route_distance), NumberHelper.toStringWithPattern(dist, "###0.00")));
		final TextView textRouteTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_time_estimation);
		textRouteTime.setText(String.format(getString(R.string.text_fragment_fare_route_time_estimation), String.valueOf(trip.getMinutes())));
		final TextView textRouteStartTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_init_time);
		textRouteStartTime.setText(null != trip.getTripStartDate() ? timeFormat.format(trip.getTripStartDate()) : "");
		textRouteStartTime.setContentDescription(getString(R.string.content_description_fare_route_init).concat(textRouteStartTime.getText().toString()));
		final TextView textRouteEndTime = (TextView)view.findViewById(R.id.text_fragment_fare_route_end_time);
		textRouteEndTime.setText(null != trip.getTripEndDate() ? timeFormat.format(trip.getTripEndDate()) : "");
		textRouteEndTime.setContentDescription(getString(R.string.content_description_fare_route_end).concat(textRouteEndTime.getText().toString()));
		final TextView textRouteStreetNameInit = (TextView)view.findViewById(R.id.text_fragment_fare_route_init_street_name);
		// Missing addresses show "--", while missing times above show empty text.
		textRouteStreetNameInit.setText(null != trip.getOrigin() ? trip.getOrigin() : "--");
		final TextView textRouteStreetNameEnd = (TextView)view.findViewById(R.id.text_fragment_fare_route_end_street_name);
		textRouteStreetNameEnd.setText(null != trip.getDest() ? trip.getDest() : "--");

		final TextView tvTotalPrice = view.findViewById(R.id.tvTotalPrice);
		// A missing price is shown as 0.0.
		tvTotalPrice.setText(CurrencyHelper.getPriceAsSpannableString(
				trip.getTotalPrice() == null ? 0.0 : trip.getTotalPrice().doubleValue(),
				currency, 0.66f));

	}

	private void onLoadCabbieDetails(final View view) {
		TextView tvRequester = view.findViewById(R.id.tvRequester);

		// The requester is passed both into the localized string and as the part to scale; a null
		// requester is scaled as "--".
		tvRequester.setText(WidgetWrapper.getTextProportional(
				getString(R.string.text_fixed_price_detail_requester, cabbieInfo.getRequester()),
				cabbieInfo.getRequester() == null ? "--" : cabbieInfo.getRequester(), 1.28f));

		TextView tvLicense = view.findViewById(R.id.tvLicense);
		// A null or blank licence hides the row, but its text is still set below.
		if (cabbieInfo.getLicenseNumber() == null || cabbieInfo.getLicenseNumber().trim().isEmpty()) {
			tvLicense.setVisibility(View.GONE);
		}

		tvLicense.setText(WidgetWrapper.getTextProportional(
				getString(R.string.text_fixed_price_detail_license, cabbieInfo.getLicenseNumber()),
				cabbieInfo.getLicenseNumber() == null ? "--" : cabbieInfo.getLicenseNumber(), 1.28f));
	}

}
