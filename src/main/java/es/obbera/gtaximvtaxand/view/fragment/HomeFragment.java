/*
 * Home menu screen: five menu rows each send the host to a screen named by a Constants id, and a
 * taxi-driver button leads to login only when no user is logged in. Each row label is a
 * SpannableString built from parallel arrays of string and style resources. The fragment registers
 * itself with the presenter through onChangeView while resumed and clears it with null on pause.
 * The toolbar divider is hidden while the view exists and shown again in onDestroyView, and back
 * closes the whole application.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.framework.view.widget.WidgetWrapper;
import es.obbera.gtaximvtaxand.mvp.HomeInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.HomePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HomeFragment
        extends AbstractFragment<
        HomeInterface.RequiredViewOperations
        , HomeInterface.ProvidedPresenterOperations
        , HomePresenter>
        implements HomeInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(HomeFragment.class);

    private InteractionViewInterface mInteractionView;

    /**
     * Public no-argument constructor, needed because Android recreates fragments through it.
     */
    public HomeFragment() {
        //Default required constructor
    }

    /**
     * For creating a base fragment
     * @return A new instance of home fragment.
     */
    public static HomeFragment newInstance() {
        // Attaches an empty arguments bundle; no values are passed in.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the presenter class and this view through the base class before the layout is
        // inflated.
        super.onCreate(HomePresenter.class,this);
        // Inflate the layout for this fragment and reference to its widgets.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        //Calculate trip
        LinearLayout calculate1 = rootView.findViewById(R.id.linear_home_calculate_trip);
        // Every click handler uses mInteractionView, which onAttach sets before the view is
        // created.
        calculate1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_TRIP_ID);
            }
        });
        TextView textCalculate1 = rootView.findViewById(R.id.text_home_calculate_trip);

        // Pairs resources by index: the first string gets the first style and the second string
        // gets the second.
        SpannableString spannableCalculate1 = WidgetWrapper.createSpannableString(
                new int[]{R.string.text_fragment_home_calculate_trip_menu_1, R.string.text_fragment_home_calculate_trip_menu_2},
                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Small_Menu_Level_1_Title_Bold});

        textCalculate1.setText(spannableCalculate1);

        //Travel safely
        LinearLayout calculate2 = rootView.findViewById(R.id.linear_home_travel_safely);
        calculate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInteractionView.navigateTo(Constants.FRAGMENT_TRAVEL_SAFELY_ID);
            }
        });
        TextView textCalculate2 = rootView.findViewById(R.id.text_home_travel_safely);

        SpannableString spannableCalculate2 = WidgetWrapper.createSpannableString(
                new int[]{R.string.text_fragment_home_travel_safely_menu_1, R.string.text_fragment_home_travel_safely_menu_2},
                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Small_Menu_Level_1_Title_Bold});

        textCalculate2.setText(spannableCalculate2);

        //Calculate fare trip
        LinearLayout fare1 = rootView.findViewById(R.id.linear_home_calculate_fare_trip);
        fare1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInteractionView.navigateTo(Constants.FRAGMENT_CALCULATE_FARE_TRIP_ID);
            }
        });
        TextView textFare1 = rootView.findViewById(R.id.text_home_calculate_fare_trip);

        SpannableString spannableFare1 = WidgetWrapper.createSpannableString(
                new int[]{R.string.text_fragment_home_calculate_fare_trip_menu_1, R.string.text_fragment_home_calculate_fare_trip_menu_2},
                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Small_Menu_Level_1_Title_Bold});

        textFare1.setText(spannableFare1);

        //Lost objects
        LinearLayout lost1 = rootView.findViewById(R.id.linear_home_lost_object);
        lost1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
            }
        });
        TextView textLost1 = rootView.findViewById(R.id.text_home_lost_object);

        SpannableString spannableLost1 = WidgetWrapper.createSpannableString(
                new int[]{R.string.text_fragment_home_calculate_lost_objects_menu_1, R.string.text_fragment_home_calculate_lost_objects_menu_2},
                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Black, R.style.AppTheme_Text_Small_Menu_Level_1_Title_Bold});

        textLost1.setText(spannableLost1);

        // Manage the news button.
        LinearLayout news1 = rootView.findViewById(R.id.linear_home_news);
        news1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInteractionView.navigateTo(Constants.FRAGMENT_NEWS_ID);
            }
        });
        TextView textNews1 = rootView.findViewById(R.id.text_home_news);

        // The news row uses single-element arrays, so its label has only one styled part.
        SpannableString spannableNews1 = WidgetWrapper.createSpannableString(
                new int[]{R.string.text_fragment_home_calculate_news_menu},
                new int[]{R.style.AppTheme_Text_Normal_Menu_Level_1_Title_Black});

        textNews1.setText(spannableNews1);

        // Add taxi driver button, only shown when no user is logged in.
        Button taxiDriver1 = rootView.findViewById(R.id.button_home_taxi_driver);
        // Login state is read once while the view is built; a later login or logout changes the
        // button only when the view is created again.
        if (Preference.isUserLogged()) {
            taxiDriver1.setVisibility(View.GONE);
        } else {
            taxiDriver1.setVisibility(View.VISIBLE);
            // The click listener is attached only in the visible case, so a hidden button has no
            // handler.
            taxiDriver1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mInteractionView.navigateTo(Constants.FRAGMENT_LOGIN_ID);
                }
            });
        }

        // Hides the divider for the life of this view; onDestroyView shows it again.
        mInteractionView.setToolbarDividerVisibility(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this view with the presenter only while resumed.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Clears the presenter's view before the base pause, matching the registration in
        // onResume.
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
        // Back on the home screen ends the application instead of moving to another screen.
        mInteractionView.finishApplication();
    }

}
