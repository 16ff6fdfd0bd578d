/*
 * Builds a menu screen of six rows, each a RelativeLayout plus a TextView. Each TextView's text
 * comes from WidgetWrapper.createSpannableString, given an array of string resources and an array
 * of text appearance styles. Five of the rows get click listeners that pass a section id to the
 * host through the private navigateTo helper. The host toolbar divider is hidden at the end of
 * onCreateView and shown again in onDestroyView. The fragment attaches to its presenter while
 * resumed and sends back presses to the home screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.mvp.TravelSafelyInterface;
import es.obbera.gtaximvtaxand.presenter.TravelSafelyPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TravelSafelyFragment extends AbstractFragment<TravelSafelyInterface.RequiredViewOperations, TravelSafelyInterface.ProvidedPresenterOperations,
        TravelSafelyPresenter> implements TravelSafelyInterface.RequiredViewOperations {
    private static final transient Logger LOG  = LoggerFactory.getLogger(TravelSafelyFragment.class);

    /**
     * Host activity, cast in onAttach. Because onAttach runs before onCreateView, it is already
     * set when onCreateView calls it.
     */
    private InteractionViewInterface mInteractionView;

    public static TravelSafelyFragment newInstance() {
        TravelSafelyFragment fragment = new TravelSafelyFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the presenter type before onResume uses getPresenter().
        super.onCreate(TravelSafelyPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_travel_safely, container, false);

        // 1. Identificar taxi

        RelativeLayout identifyTaxiRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_identify_taxi);
        // The listener sits on the row layout, so the row itself is the tap target. Each listener
        // is an anonymous class that calls navigateTo with its own section id.
        identifyTaxiRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(Constants.FRAGMENT_IDENTIFY_TAXI_ID);
            }
        });

        TextView identifyTaxiTextView = rootView.findViewById(R.id.text_fragment_travel_safely_identify_taxi);
        // Two strings with two styles listed in the same order: the first part large bold black,
        // the second normal secondary.
        identifyTaxiTextView.setText(WidgetWrapper.createSpannableString(
            new int[]{  R.string.text_fragment_travel_safely_identify_taxi_submenu_1,
                        R.string.text_fragment_travel_safely_identify_taxi_submenu_2 },
            new int[]{  R.style.TextAppearance_Large_LatoBold_Black,
                        R.style.TextAppearance_Normal_LatoRegular_Secondary }));

        // 2. Taxis adaptados PMR

        RelativeLayout adaptedTaxiRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_adapted_taxi);
        adaptedTaxiRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(Constants.FRAGMENT_EUROTAXI_ID);
            }
        });

        TextView adaptedTaxiTextView = rootView.findViewById(R.id.text_fragment_travel_safely_adapted_taxi);

        // The style order is reversed from the first row, with normal secondary first and large
        // bold black second.
        adaptedTaxiTextView.setText(WidgetWrapper.createSpannableString(
                new int[]{  R.string.text_fragment_travel_safely_adapted_taxi_submenu_1,
                            R.string.text_fragment_travel_safely_adapted_taxi_submenu_2 },
                new int[]{  R.style.TextAppearance_Normal_LatoRegular_Secondary,
                            R.style.TextAppearance_Large_LatoBold_Black} ));

        // 3. Identificar conductor

        RelativeLayout identifyDriverRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_identify_driver);
        TextView identifyDriverTextView = rootView.findViewById(R.id.text_fragment_travel_safely_identify_driver);

        // Same style order as the identify-taxi row: large bold first, then normal secondary.
        identifyDriverTextView.setText(WidgetWrapper.createSpannableString(
                new int[]{  R.string.text_fragment_travel_safely_identify_driver_submenu_1,
                            R.string.text_fragment_travel_safely_identify_driver_submenu_2 },
                new int[]{  R.style.TextAppearance_Large_LatoBold_Black,
                            R.style.TextAppearance_Normal_LatoRegular_Secondary } ));

        // 4. Solicita tu recibo (ahorra papel)

        RelativeLayout requestYourTicketRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_request_your_ticket);
        // The request-ticket row is wired the same way as the rows above, with its own section id.
        requestYourTicketRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(Constants.FRAGMENT_REQUEST_TICKET_ID);
            }
        });

        TextView requestYourTicketTextView = rootView.findViewById(R.id.text_fragment_travel_safely_request_your_ticket);

        // Normal secondary first, then large bold black, like the adapted-taxi row.
        requestYourTicketTextView.setText(WidgetWrapper.createSpannableString(
                new int[]{  R.string.text_fragment_travel_safely_request_your_ticket_submenu_1,
                            R.string.text_fragment_travel_safely_request_your_ticket_submenu_2 },
                new int[]{  R.style.TextAppearance_Normal_LatoRegular_Secondary,
                            R.style.TextAppearance_Large_LatoBold_Black } ));

        // 5. Derechos y reclamaciones

        RelativeLayout rightAndClaimRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_right_and_claim);
        rightAndClaimRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(Constants.FRAGMENT_USER_RIGHTS_AND_OBLIGATIONS_ID);
            }
        });

        TextView rightAndClaimTextView = rootView.findViewById(R.id.text_fragment_travel_safely_right_and_claim);

        // Three strings come with three styles, so the two arrays keep the same count; here the
        // pattern is bold, normal, bold.
        rightAndClaimTextView.setText(WidgetWrapper.createSpannableString(
                new int[]{  R.string.text_fragment_travel_safely_right_and_claim_submenu_1,
                            R.string.text_fragment_travel_safely_right_and_claim_submenu_2,
                            R.string.text_fragment_travel_safely_right_and_claim_submenu_3 },
                new int[]{  R.style.TextAppearance_Large_LatoBold_Black,
                            R.style.TextAppearance_Normal_LatoRegular_Secondary,
                            R.style.TextAppearance_Large_LatoBold_Black } ));

        // 6. Regimen libre y citas previas

        RelativeLayout intervalRegimeRelativeLayout = rootView.findViewById(R.id.relative_fragment_travel_safely_interval_regime);
        // The last clickable row, routed through the same navigateTo helper.
        intervalRegimeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(Constants.FRAGMENT_INTERVAL_REGIME_ID);
            }
        });

        TextView intervalRegimeTextView = rootView.findViewById(R.id.text_fragment_travel_safely_interval_regime);

        intervalRegimeTextView.setText(WidgetWrapper.createSpannableString(
                new int[]{  R.string.text_fragment_travel_safely_interval_regime_submenu_1,
                            R.string.text_fragment_travel_safely_interval_regime_submenu_2 },
                new int[]{  R.style.TextAppearance_Normal_LatoRegular_Secondary,
                            R.style.TextAppearance_Large_LatoBold_Black } ));

        // Hidden only once the whole view is built. onDestroyView shows it again, so the divider
        // stays hidden while this view exists.
        mInteractionView.setToolbarDividerVisibility(false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs after super.onDestroyView. mInteractionView is still set here because onDetach
        // comes later.
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view from onResume until onPause gives it null.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back goes through navigateToHome, while the town screens pass FRAGMENT_HOME_ID to
        // navigateTo.
        mInteractionView.navigateToHome();
    }

    /**
     * Forwards a row's section id to the host; all five click listeners use it.
     */
    private void navigateTo(int navigationId) {
        mInteractionView.navigateTo(navigationId);
    }
}
