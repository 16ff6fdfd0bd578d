/*
 * Second step of a seven-step suggestion-and-claim wizard, where the user picks one category from
 * a radio group. onCreateView inflates the layout, fills the shared pager header, tags each radio
 * button with a category constant and wires the Back and Next buttons. Back goes straight to the
 * navigation listener. Next checks that a button is checked and passes its tag to the presenter as
 * a string. The fragment is the presenter's view between onResume and onPause,
 * navigateNextFragment forwards to the same listener, and setOnNavigationListener must run before
 * any button is pressed.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimReportPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment for show the suggestion and claim category type
 */
public class SuggestionAndClaimCategoryFragment
        extends AbstractFragment<SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations, SuggestionAndClaimReportPresenter>
        implements SuggestionAndClaimReportInterface.RequiredViewOperations {

    /**
     * RadioGroup.getCheckedRadioButtonId returns this value when no button in the group is
     * checked, so onClickValidateCategory uses it to detect the no-selection case.
     */
    private static final int NOT_SELECTED = -1;

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimCategoryFragment.class);

    /**
     * Used by the Back button and by navigateNextFragment. It stays null until
     * setOnNavigationListener runs, so a Back press before then throws NullPointerException.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;
    /**
     * Kept as a field because onClickValidateCategory reads the checked id long after onCreateView
     * has returned.
     */
    private RadioGroup mCategoryRadioGroup;

    /**
     * Creates a new Fragment instance
     * @return The new Fragment instance
     */
    public static SuggestionAndClaimCategoryFragment newInstance() {
        SuggestionAndClaimCategoryFragment fragment = new SuggestionAndClaimCategoryFragment();
        // The arguments are an empty Bundle, and nothing is read back from it in this class.
        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Override android view methods
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This is a base-class overload, not the lifecycle onCreate. It takes the presenter class
        // and this view, and it runs each time the view is created, before onResume and the click
        // handlers call getPresenter.
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        final View view = inflater.inflate(R.layout.fragment_suggestion_and_claim_category, container, false);

        TextView titleText = view.findViewById(R.id.text_layout_pager_title);
        titleText.setText(R.string.title_fragment_suggestion_and_claim_category);

        TextView t = view.findViewById(R.id.text_layout_pager_step_indicator);
        // Fills the format string's two placeholders with "2" and "7", in that order, giving step
        // 2 of 7 to match the step-two drawable below.
        t.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step), String.valueOf(2),
                String.valueOf(7)));

        ImageView pagerIndicator = view.findViewById(R.id.image_pager_indicator);
        pagerIndicator.setImageDrawable(ContextCompat.getDrawable(getViewContext(),
                R.drawable.ic_wizard_step_two_from_seven));

        mCategoryRadioGroup = view.findViewById(R.id.radio_group_fragment_suggestion_and_claim_category);

        //Assign navigation listeners
        Button backButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnNavigationListener.previousFragment();
            }
        });

        Button nextButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickValidateCategory();
            }
        });

        //Assign id of categories to radio buttons, using the tag
        RadioButton attention = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_attention);
        // Each tag holds the category constant that Next sends. onClickValidateCategory casts the
        // tag back to Integer, so a tag of any other type makes that cast throw
        // ClassCastException.
        attention.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_ATTENTION);
        RadioButton fare = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_fare);
        fare.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_FARE);
        RadioButton route = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_route);
        route.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_ROUTE);
        RadioButton taxiD = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_taxi_driver);
        taxiD.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_DRIVER);
        RadioButton taxiS = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_taxi_stop);
        taxiS.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_TAXI_STOP);
        RadioButton vehicle = mCategoryRadioGroup.findViewById(R.id.radio_button_fragment_suggestion_and_claim_category_vehicle);
        vehicle.setTag(Constants.CATEGORY_SUGGESTION_AND_CLAIM_VEHICLE);

        titleText.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_category));
        backButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_type));
        nextButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_next_description));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers this fragment as the presenter's current view only once it is resumed.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // The view is withdrawn before super.onPause, so the presenter holds no reference to this
        // fragment while it is paused.
        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onBackPressedCallback() {
        //Not used at this step
    }

    @Override
    public void onErrorSendSuggestionAndClaim(String reportId) {
        //Not used at this step
    }

    @Override
    public void setSuggestionAndClaim(final SuggestionAndClaim s) { }

    /**
     * Set the navigation listener
     * @param onNavigationListener The navigation listener
     */
    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        mOnNavigationListener = onNavigationListener;
    }

    @Override
    public void navigateNextFragment() {
        // Reached through the view interface, not through a button. It advances by delegating to
        // the navigation listener, so it shares the same precondition that the listener has been
        // set.
        mOnNavigationListener.nextFragment();
    }

    /**
     * Validates if the category was selected and save selection
     */
    private void onClickValidateCategory() {
        // Returns the checked button's view id, or -1 when nothing is selected.
        int checkedId = mCategoryRadioGroup.getCheckedRadioButtonId();
        if (checkedId == NOT_SELECTED){
            //Not selection
            showAlertDialog(R.string.error_fragment_suggestion_and_claim_category_not_selected, Constants.TYPE_ALERT_DIALOG_WARNING);
        } else {
            //validate selection
            RadioButton selectedCategory = mCategoryRadioGroup.findViewById(checkedId);
            // Reads the tag assigned in onCreateView. A checked button with no tag sends ""
            // instead, and an Integer tag of 4 would be sent as "4".
            Integer category = (Integer) selectedCategory.getTag();
            // Stores the category under the key "suggestion_and_claim_category". This method does
            // not navigate; the wizard advances only when navigateNextFragment is called.
            getPresenter().saveSuggestionAndClaim("suggestion_and_claim_category",
                    category != null ? category.toString() : "", true);
        }

    }

}
