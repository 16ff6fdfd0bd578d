/*
 * Lets the user enter an origin, a destination, a date and time and a toll option, then asks the
 * presenter for a fixed-price trip. Typing three or more characters into either address field
 * queries an ArcGIS locator for suggestions, listed after matching favourite taxi stand names from
 * the presenter. On the calculate button the input is validated, then each address becomes a
 * point, either from a favourite with that exact name or by geocoding, origin first and then
 * destination. Once both points are known the presenter is called, and its answer arrives in
 * onTripInfoGot, which opens the result screen through the parent fragment. The address, point and
 * calendar fields are shared across these steps and are rewritten on every press of the button.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;
import com.esri.arcgisruntime.tasks.geocode.SuggestParameters;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.view.widget.DatePickerTextView;
import es.obbera.gtaximvtaxand.framework.view.widget.SwitchButton;
import es.obbera.gtaximvtaxand.helper.CustomGeocodeTask;
import es.obbera.gtaximvtaxand.helper.EsriMapHelper;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceRouteInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceRouteInterface;
import es.obbera.gtaximvtaxand.presenter.CalculateFixedPriceRoutePresenter;
import es.obbera.gtaximvtaxand.view.FragmentStackOwner;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.NoFilterArrayAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment para el cálculo de un trayecto tarificado.
 */
@SuppressWarnings("ALL")
public class CalculateFixedPriceRouteFragment
		extends
		AbstractFragment<
				CalculateFixedPriceRouteInterface.RequiredViewOperations,
				CalculateFixedPriceRouteInterface.ProvidedPresenterOperations,
				CalculateFixedPriceRoutePresenter>
		implements CalculateFixedPriceRouteInterface.RequiredViewOperations {

	private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceRouteFragment.class);

	private AutoCompleteTextView mOriginAutoCompleteTextView;
	private AutoCompleteTextView mDestinationAutoCompleteTextView;
	private DatePickerTextView dateAndTimeEditText;
	private SwitchButton switchToll;
	private TextView tvDateError;

	private InteractionViewInterface mInteractionView;

	/**
	 * Created in onAttach, before any view exists, and used for both suggestions and geocoding;
	 * hasLocator and isLocatorLoading dereference it without a null check.
	 */
	private LocatorTask mLocatorTask;

	/**
	 * Area that limits both suggestion queries and geocoding, taken from EsriMapHelper each time
	 * the view is built.
	 */
	private Geometry searchAreaGeometry;

	/**
	 * Set only in showSuggestForSearch, so the "no locator" alert from a failed suggest attempt
	 * appears once per view; the done-loading listener reads it but never sets it.
	 */
	private boolean locatorErrorShown;
	/**
	 * Kept in fields only so onPause can cancel them while they are running.
	 */
	private CustomGeocodeTask mOriginCustomGeocodeTask;
	private CustomGeocodeTask mDestCustomGeocodeTask;

	/**
	 * The four address and point fields hold the state of one calculation and are overwritten by
	 * getPointsFromAddress and by the geocode callbacks.
	 */
	private String originAddress;
	private Point originPoint;
	private String destinationAddress;
	private Point destinationPoint;
	/**
	 * Starts empty in initViews and is replaced by the presenter's list; both point lookup and
	 * suggestions read it.
	 */
	private List<FavouriteTaxiStand> mFavouritesTaxiStandsList;

	/**
	 * Route date and time; created lazily with the current time, handed to the date picker, set to
	 * null when date validation fails, and read by calculateFixedPrice.
	 */
	private Calendar mRouteCalendar;

	/**
	 * Constructor default.
	 */
	public CalculateFixedPriceRouteFragment() {
	}

	/**
	 * Factory method para obtener una nueva instancia de este Fragment
	 *
	 * @return Una instancia de {@link CalculateFixedPriceRouteFragment}
	 */
	public static CalculateFixedPriceRouteFragment newInstance() {
		return new CalculateFixedPriceRouteFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Throws ClassCastException if the host activity does not implement
		// InteractionViewInterface.
		mInteractionView = (InteractionViewInterface) context;


		// Locator loading starts at attach time and runs asynchronously, so early suggestion
		// requests can find it still LOADING.
		initLocatorTask();
	}

	@Override
	public void onPause() {
		// Only tasks in RUNNING state are cancelled; pending or finished tasks are left as they
		// are.
		if (mOriginCustomGeocodeTask != null
				&& mOriginCustomGeocodeTask.getStatus() == AsyncTask.Status.RUNNING) {
			mOriginCustomGeocodeTask.cancel(true);
		}
		if (mDestCustomGeocodeTask != null
				&& mDestCustomGeocodeTask.getStatus() == AsyncTask.Status.RUNNING) {
			mDestCustomGeocodeTask.cancel(true);
		}
		super.onPause();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Runs before initViews, which already calls getPresenter() to load the favourites.
		super.onCreate(CalculateFixedPriceRoutePresenter.class, this);

		View view = inflater.inflate(R.layout.fragment_calculate_fixed_price_route, container, false);

		initViews(view);

		return view;
	}

	private void initViews(View view) {
		switchToll = view.findViewById(R.id.switch_toll_free);
		searchAreaGeometry = EsriMapHelper.getSearchLocatorArea();
		initAutoComplete(view);
		// Reset each time the view is built, so a new view can show the locator alert again.
		locatorErrorShown = false;
		initDateTime(view);
		tvDateError = view.findViewById(R.id.tvDateError);

		// Configura el botón de búsqueda
		view.findViewById(R.id.button_calculate_fixed_price_action).setOnClickListener(view1 -> {
			mInteractionView.hideKeyBoardIfShown(view1);

			// If no date was ever picked, the calendar starts at the current time.
			if (mRouteCalendar == null)
				mRouteCalendar = Calendar.getInstance();

			// Seconds and milliseconds are cleared only when a date is shown, so the time sent has
			// minute precision; a picked time in the current minute, such as 10:30 checked at
			// 10:30:20, then compares as past in isInputDataValid.
			if (!dateAndTimeEditText.getText().toString().isEmpty()) {
				mRouteCalendar.set(Calendar.SECOND, 0);
				mRouteCalendar.set(Calendar.MILLISECOND, 0);
			}

			if (isInputDataValid()) {
				//Calcular precio.
				getPointsFromAddress();
			}
		});
		// Lookups made before the presenter answers see no favourites.
		mFavouritesTaxiStandsList = new ArrayList<>();
		getPresenter().loadFavouriteTaxiStands();
	}

	private void initDateTime(View view) {

		dateAndTimeEditText = view.findViewById(R.id.text_calculate_route_options_date_and_time);
		// Clearing the field restores the calendar icon but leaves mRouteCalendar as it was; the
		// empty text alone makes validation fail.
		dateAndTimeEditText.setOnRemoveClickedListener(datePickerTextView ->
				datePickerTextView.setValue(null,
						ResourcesCompat.getDrawable(getResources(), R.drawable.ic_date_range_black_20dp, null)));

		dateAndTimeEditText.setOnDatePickedListener(DatePickerTextView::setClearableValue);
		dateAndTimeEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mInteractionView.hideKeyBoardIfShown(view);
				if (mRouteCalendar == null)
					mRouteCalendar = Calendar.getInstance();

				dateAndTimeEditText.showDatePicker(mRouteCalendar, "dd 'de' MMMM 'de' yyyy 'a las' HH:mm", Calendar.getInstance().getTime(), null);
			}
		});
	}

	/**
	 * Both fields are set up the same way, each with its own initially empty adapter, which
	 * showSuggestForSearch later clears and refills.
	 */
	private void initAutoComplete(View view) {
		mOriginAutoCompleteTextView = view.findViewById(R.id.text_calculate_route_origin);
		mOriginAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				// Gaining or losing focus moves the cursor to the end of the text.
				mOriginAutoCompleteTextView.setSelection(mOriginAutoCompleteTextView.getText().toString().length());
			}
		});
		ArrayList<String> suggestions = new ArrayList<>();
		ArrayAdapter<String> suggestionsAdapter = new NoFilterArrayAdapter<>(this.getContext(), R.layout.row_query_suggestion, R.id.text_row_query_suggestion_content, suggestions);
		mOriginAutoCompleteTextView.setAdapter(suggestionsAdapter);
		mOriginAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String originText = editable.toString().trim();
				// Only trimmed text longer than two characters queries the locator, e.g. "Sol"
				// does and "So" does not; the destination watcher applies the same rule.
				if (!TextUtils.isEmpty(originText)
						&& originText.length() > 2)
					showSuggestForSearch(editable.toString().trim(),
							mOriginAutoCompleteTextView);
			}
		});

		mDestinationAutoCompleteTextView = view.findViewById(R.id.text_calculate_route_destination);
		mDestinationAutoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				mDestinationAutoCompleteTextView.setSelection(mDestinationAutoCompleteTextView.getText().toString().length());
			}
		});
		ArrayList<String> destinationSuggestions = new ArrayList<>();
		ArrayAdapter<String> destinationSuggestionsAdapter = new NoFilterArrayAdapter<>(this.getContext(), R.layout.row_query_suggestion, R.id.text_row_query_suggestion_content, destinationSuggestions);
		mDestinationAutoCompleteTextView.setAdapter(destinationSuggestionsAdapter);
		mDestinationAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				String destinationText = editable.toString().trim();

				if (!TextUtils.isEmpty(destinationText)
						&& destinationText.length() > 2)
					showSuggestForSearch(editable.toString().trim(),
							mDestinationAutoCompleteTextView);
			}
		});
	}

	/**
	 * Also checked by the done-loading listener, so a locator that loads but cannot suggest counts
	 * as unavailable.
	 */
	private boolean hasLocator() {
		return (mLocatorTask.getLoadStatus() == LoadStatus.LOADED
				&& mLocatorTask.getLocatorInfo().isSupportsSuggestions());
	}

	private boolean isLocatorLoading() {
		return mLocatorTask.getLoadStatus() == LoadStatus.LOADING;
	}

	/**
	 * The listener runs when loading ends, whether it succeeded or failed, and again after
	 * retryLoadAsync.
	 */
	private void initLocatorTask() {
		String urlRestGeocode = Application.getInstance().getConfig().getString("ws_rest_geocode_server_url");
		mLocatorTask = new LocatorTask(urlRestGeocode);
		mLocatorTask.addDoneLoadingListener(new Runnable() {
			@Override
			public void run() {
				if (!hasLocator()
						&& !locatorErrorShown) {
					showAlertDialog(R.string.error_fragment_calculate_trip_no_locator_available, Constants.TYPE_ALERT_DIALOG_INFO);
				}
			}
		});
		mLocatorTask.loadAsync();
	}

	/**
	 * Three cases: origin unknown starts the origin geocode, which chains to the destination; only
	 * destination unknown geocodes it alone; both matched favourites goes straight to the
	 * presenter. E.g. origin "Atocha" as a favourite and a typed destination takes the second
	 * path.
	 */
	private void getPointsFromAddress() {
		showProgress();
		originAddress = mOriginAutoCompleteTextView.getText().toString().trim();
		originPoint = getPointFromFavourites(originAddress);
		destinationAddress = mDestinationAutoCompleteTextView.getText().toString().trim();
		destinationPoint = getPointFromFavourites(destinationAddress);
		//Calculate origin point
		if (originPoint == null) {
			// The origin callback handles the destination too, whether it was a favourite or still
			// needs geocoding.
			getOriginDestinationPoints();
		} else if (destinationPoint == null) {
			getDestinationPoint();
		} else {
			calculateFixedPrice();
		}
	}

	private void getDestinationPoint() {
		// Only the first geocode result is used; its display location is projected to WGS84 before
		// being stored.
		mDestCustomGeocodeTask = new CustomGeocodeTask(destinationAddress, searchAreaGeometry, mLocatorTask, new CustomGeocodeTask.OnGeocode() {
			@Override
			public void onSuccess(List<GeocodeResult> geocodeResults) {
				Point destDisplayLocation = geocodeResults.get(0).getDisplayLocation();
				destinationPoint = (Point) GeometryEngine.project(destDisplayLocation, SpatialReferences.getWgs84());
				// Both callers reach this task with the origin already set, so a successful result
				// goes on to the presenter.
				if (originPoint != null) {//Si calculated origin point calculamos el precio de la carrera
					calculateFixedPrice();
				}
			}

			@Override
			public void onError(Exception e) {
				// Either geocode error hides the progress and stops the chain, so no price is
				// requested.
				hideProgress();
				showAlertDialog(R.string.error_fragment_calculate_trip_no_destination_point_loaded, Constants.TYPE_ALERT_DIALOG_INFO);
			}
		});
		mDestCustomGeocodeTask.execute();
	}

	private void getOriginDestinationPoints() {
		mOriginCustomGeocodeTask = new CustomGeocodeTask(originAddress, searchAreaGeometry, mLocatorTask, new CustomGeocodeTask.OnGeocode() {
			@Override
			public void onSuccess(List<GeocodeResult> geocodeResults) {
				Point originDisplayLocation = geocodeResults.get(0).getDisplayLocation();
				originPoint = (Point) GeometryEngine.project(originDisplayLocation, SpatialReferences.getWgs84());
				// Destination is already set here when its text matched a favourite.
				if (destinationPoint != null) {
					calculateFixedPrice();
				} else {
					getDestinationPoint();
				}
			}

			@Override
			public void onError(Exception e) {
				hideProgress();
				showAlertDialog(R.string.error_fragment_calculate_trip_no_origin_point_loaded, Constants.TYPE_ALERT_DIALOG_INFO);
			}
		});
		mOriginCustomGeocodeTask.execute();

	}

	/**
	 * mRouteCalendar is non-null here, because a failed date check returns false before any
	 * geocoding starts. The toll switch state is passed inverted, so a checked switch sends false.
	 */
	private void calculateFixedPrice() {
		getPresenter().calculateRoute(originPoint, originAddress, destinationPoint, destinationAddress,
				mRouteCalendar.getTime(), !switchToll.isChecked());
	}

	/**
	 * Compares the trimmed favourite name with the already trimmed address, case-sensitively; the
	 * first match wins. Favourite points use WKID 25830 and are not projected, while geocoded
	 * points are WGS84.
	 */
	private Point getPointFromFavourites(String address) {

		for (FavouriteTaxiStand favouriteTaxiStand : mFavouritesTaxiStandsList) {
			if (favouriteTaxiStand.getFavouriteName().trim().equals(address)) {
				return new Point(favouriteTaxiStand.getGisX().doubleValue(), favouriteTaxiStand.getGisY().doubleValue(), SpatialReference.create(25830));
			}
		}
		return null;
	}

	/**
	 * When the locator is ready, suggestions are fetched asynchronously; otherwise, unless it is
	 * still loading, an alert is shown once and the load retried.
	 */
	private void showSuggestForSearch(final String search, final AutoCompleteTextView autoCompleteTextView) {
		if (hasLocator()) {
			SuggestParameters suggestParameters = new SuggestParameters();
			suggestParameters.setMaxResults(5);
			suggestParameters.setSearchArea(searchAreaGeometry);
			final ListenableFuture<List<SuggestResult>> suggestionsFuture =
					mLocatorTask.suggestAsync(search, suggestParameters);

			// The listener runs once the future completes, so get() inside it returns at once or
			// throws.
			suggestionsFuture.addDoneListener(new Runnable() {
				@Override
				public void run() {
					try {
						List<SuggestResult> results = suggestionsFuture.get();
						NoFilterArrayAdapter<String> suggestionsAdapter = (NoFilterArrayAdapter<String>) autoCompleteTextView.getAdapter();
						suggestionsAdapter.clear();
						for (FavouriteTaxiStand favouriteTaxiStand : mFavouritesTaxiStandsList) {
							// Favourite names matching case-insensitively come first; typing "ato"
							// lists "Atocha".
							if (favouriteTaxiStand.getFavouriteName().toLowerCase().contains(search.toLowerCase())) {
								suggestionsAdapter.add(favouriteTaxiStand.getFavouriteName());
							}
						}
						// The loop also caps locator entries at five, matching setMaxResults.
						for (int i = 0; i < results.size() && i < 5; i++) {
							String label = results.get(i).getLabel();
							//Se filtran los resultados que pertenezcan a la Comunidad de Madrid
							if (label.toLowerCase().contains("comunidad de madrid")) {
								suggestionsAdapter.add(label.replace(", Comunidad de Madrid, ESP", ""));
								LOG.debug("suggestions added: {}", label);
							} else {
								LOG.debug("suggestions ignored: {}", label);
							}
						}
						// Filtering with the view as listener makes the dropdown show the refilled
						// list.
						suggestionsAdapter.getFilter().filter(autoCompleteTextView.getText(), autoCompleteTextView);
						LOG.debug("suggestions: {}", results.size());
					} catch (InterruptedException | ExecutionException e) {
						LOG.error(e.getMessage(), e);
					}
				}
			});
		} else {
			// While the locator is still loading, the query is dropped without a message.
			if (!isLocatorLoading()) {
				LOG.warn("locatorTask no ha cargado correctamente");
				if (!locatorErrorShown) {
					locatorErrorShown = true;
					showAlertDialog(R.string.error_fragment_calculate_trip_no_locator_available, Constants.TYPE_ALERT_DIALOG_INFO);
				}
				try {
					// A reload fires the done-loading listener again; locatorErrorShown is already
					// true by then, so it shows no second alert.
					mLocatorTask.retryLoadAsync();
				} catch (Exception e) {
					LOG.warn("Error recargando el locator");
				}
			}
		}

	}

	/**
	 * Each empty address field gets an error and an announcement, and focus goes to the first
	 * empty one. The date check runs last and returns false at once when the date is empty or
	 * earlier than now.
	 */
	private boolean isInputDataValid() {
		boolean areDataValid = true;

		// Obtiene y valida datos introducidos.
		if (TextUtils.isEmpty(mOriginAutoCompleteTextView.getText().toString().trim())) {
			mOriginAutoCompleteTextView.setError(getString(R.string.error_calculate_route_origin_is_empty));
			mOriginAutoCompleteTextView.announceForAccessibility(getString(R.string.error_calculate_route_origin_is_empty));

			areDataValid = false;
			mOriginAutoCompleteTextView.requestFocus();
		}

		if (TextUtils.isEmpty(mDestinationAutoCompleteTextView.getText().toString().trim())) {
			mDestinationAutoCompleteTextView.setError(getString(R.string.error_calculate_route_destination_is_empty));
			mDestinationAutoCompleteTextView.announceForAccessibility(getString(R.string.error_calculate_route_destination_is_empty));

			// Focus moves to the destination only if the origin was valid.
			if (areDataValid) {
				areDataValid = false;
				mDestinationAutoCompleteTextView.requestFocus();
			}
		}

		Date today = Calendar.getInstance().getTime();
		// mRouteCalendar is non-null here, because the only caller, the button handler, creates it
		// first.
		if (dateAndTimeEditText.getText() ==  null
				|| dateAndTimeEditText.getText().toString().trim().isEmpty()
				|| today.compareTo(mRouteCalendar.getTime())>0) {
			// The next button press creates a new calendar at the current time.
			mRouteCalendar = null;
			tvDateError.setVisibility(View.VISIBLE);
			return false;
		}
		tvDateError.setVisibility(View.GONE);


		return areDataValid;
	}


	/**
	 * The presenter's callback for a calculated trip. The result fragment is pushed onto the
	 * parent's stack, so Back returns to this form. Nothing happens when there is no parent
	 * fragment.
	 */
	@Override
	public void onTripInfoGot(FixedPriceTrip trip, FixedPriceRouteInfo bestRouteInfo, FixedPriceRouteInfo shortestRouteInfo, CabbieTaxiInfo cabbieTaxiInfo) {
		CalculateFixedPriceTripFragment fragment = CalculateFixedPriceTripFragment.newInstance(trip, bestRouteInfo, shortestRouteInfo, cabbieTaxiInfo);
		FragmentStackOwner fso = (FragmentStackOwner) getParentFragment();
		if (fso != null)
			fso.navigateTo(fragment, true);
	}

	@Override
	public void onLoadFavouriteTaxiStands(List<FavouriteTaxiStand> favouriteTaxiStands) {
		// The list is replaced, not merged; later suggestions and point lookups use the new list.
		mFavouritesTaxiStandsList = favouriteTaxiStands;
	}
}
