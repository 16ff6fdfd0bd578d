/*
 * Third step of the seven-step suggestion-and-claim wizard, where the user types a free-text
 * description. onCreateView inflates the layout, fills the pager header, focuses the text field
 * and wires Back to the navigation listener. Next runs a check that rejects an empty field with a
 * warning dialog, and non-empty text goes to the presenter under a fixed key. Advancing happens
 * only through navigateNextFragment. The fragment is the presenter's view between onResume and
 * onPause, and setOnNavigationListener must run before any button is used.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Fragment for show the suggestion and claim description step
 */
public class SuggestionAndClaimDescriptionFragment
        extends AbstractFragment<SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations, SuggestionAndClaimReportPresenter>
        implements SuggestionAndClaimReportInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimDescriptionFragment.class);

    /**
     * Stays null until setOnNavigationListener runs. Both the Back click and navigateNextFragment
     * dereference it.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;
    /**
     * Read on every Next click, so the saved value is whatever the field holds at that moment.
     */
    private EditText mDescriptionEditText;

    /**
     * Creates a new Fragment instance
     * @return The new Fragment instance
     */
    public static SuggestionAndClaimDescriptionFragment newInstance() {
        SuggestionAndClaimDescriptionFragment fragment = new SuggestionAndClaimDescriptionFragment();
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
        // This base-class overload binds the presenter class and this view each time the view is
        // created, before any getPresenter call in the lifecycle or click code.
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        final View view = inflater.inflate(R.layout.fragment_suggestion_and_claim_description,
                container, false);

        TextView titleText = view.findViewById(R.id.text_layout_pager_title);
        titleText.setText(R.string.title_fragment_suggestion_and_claim_description);

        TextView t = view.findViewById(R.id.text_layout_pager_step_indicator);
        // Shows step 3 of 7, matching the step-three drawable set below.
        t.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step), String.valueOf(3),
                String.valueOf(7)));

        ImageView pagerIndicator = view.findViewById(R.id.image_pager_indicator);
        pagerIndicator.setImageDrawable(ContextCompat.getDrawable(getViewContext(),
                R.drawable.ic_wizard_step_three_from_seven));

        mDescriptionEditText = view.findViewById(R.id.text_fragment_suggestion_and_claim_description);
        // Focus goes to the description field so typing can start as soon as the step appears.
        mDescriptionEditText.requestFocus();

        //Assign navigation listeners
        Button backButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws NullPointerException if no navigation listener has been set yet.
                mOnNavigationListener.previousFragment();
            }
        });

        Button nextButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickValidateDescription();
            }
        });

        titleText.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_description));
        backButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_category));
        nextButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_next_photo));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the presenter's view only after super.onResume has run.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Clears the presenter's view before the fragment pauses, so no paused view is held.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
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
        // Advances by delegating to the navigation listener when called through the view
        // interface.
        mOnNavigationListener.nextFragment();
    }

    /**
     * Validates if the description is correct and save it
     */
    private void onClickValidateDescription() {
        String description = mDescriptionEditText.getText().toString();

        // TextUtils.isEmpty treats only null or zero-length text as empty. Whitespace-only text
        // such as "   " therefore passes this check and is saved as typed.
        if (TextUtils.isEmpty(description)){
            //Empty field
            showAlertDialog(R.string.error_fragment_suggestion_and_claim_description_empty, Constants.TYPE_ALERT_DIALOG_WARNING);
        } else {
            //validate input text
            getPresenter().saveSuggestionAndClaim("suggestion_and_claim_description",
                    description, true);
        }
    }

}
