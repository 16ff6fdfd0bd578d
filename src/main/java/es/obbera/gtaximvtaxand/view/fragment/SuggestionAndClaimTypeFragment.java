/*
 * Runs step one of seven of the suggestion and claim form, where the user picks the report type
 * from a radio group. onCreateView binds the presenter, inflates the layout and tags each radio
 * button with an Integer type constant. The next button checks that an option is chosen, reads
 * that button's tag and hands it to the presenter as a string under the key
 * "suggestion_and_claim_type", while cancel leaves the form. The fragment registers itself with
 * the presenter in onResume and clears that registration in onPause and again in onDetach.
 * navigateNextFragment forwards to the listener given through setOnNavigationListener, so that
 * setter must run before it.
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
 * Fragment that contains the first form fragment of the Suggestions and claims.
 */
public class SuggestionAndClaimTypeFragment extends AbstractFragment<SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations, SuggestionAndClaimReportPresenter>
        implements SuggestionAndClaimReportInterface.RequiredViewOperations {

    /**
     * Constant that defines the radio button is not checked.
     */
    private static final int NOT_SELECTED = -1;

    /**
     * The logger.
     */
    private static final Logger LOG =
            LoggerFactory.getLogger(SuggestionAndClaimTypeFragment.class);

    /**
     * The radio group that contains the options for the type of the suggestion and claim report.
     */
    private RadioGroup mTypeRadioGroup;

    /**
     * The navigation listener to navigate to the form fragments.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    /**
     * The interaction view interface.
     */
    private InteractionViewInterface mInteractionView;

    /**
     * Factory method to get a new instance of the SuggestionAndClaimTypeFragment.
     *
     * @return a new instance of the fragment.
     */
    public static SuggestionAndClaimTypeFragment newInstance() {
        SuggestionAndClaimTypeFragment fragment = new SuggestionAndClaimTypeFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment receives the presenter class and this view here, before any
        // getPresenter call from the listeners and lifecycle methods below.
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_suggestion_and_claim_type,
                container, false);

        TextView titleText = view.findViewById(R.id.text_layout_pager_title);
        titleText.setText(R.string.title_fragment_suggestion_and_claim_type);

        TextView stepIndicatorText = view.findViewById(R.id.text_layout_pager_step_indicator);
        // The shared step format is filled with 1 and 7, so this page reads as step one of seven;
        // the pager image set next shows the same step.
        stepIndicatorText.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step),
                String.valueOf(1), String.valueOf(7)));

        ImageView pagerImage = view.findViewById(R.id.image_pager_indicator);
        pagerImage.setImageDrawable(ContextCompat.getDrawable(
                getViewContext(), R.drawable.ic_wizard_step_one_from_seven));

        // The group is kept in a field because onClickValidateType reads its checked id later,
        // when the next button is pressed.
        mTypeRadioGroup = view.findViewById(R.id.radio_group_fragment_suggestion_and_claim_type);

        Button cancelButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        cancelButton.setText(R.string.text_fragment_suggestion_and_claim_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                // Cancel saves nothing and navigates to the screen with
                // FRAGMENT_SUGGESTION_AND_CLAIM_ID, using the host set in onAttach.
                mInteractionView.navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
            }
        });

        Button nextButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                // Validation and saving happen only on this tap; choosing a radio button alone
                // sends nothing to the presenter.
                onClickValidateType();
            }
        });

        // Set the tags for the radio button.
        RadioButton congratulationRadioButton = mTypeRadioGroup.findViewById(
                R.id.radio_button_fragment_suggestion_and_claim_type_congratulation);
        // The tag carries the type constant, so validation reads the type straight from whichever
        // button is checked instead of mapping view ids to types; the other two buttons get their
        // tags the same way.
        congratulationRadioButton.setTag(Integer.valueOf(Constants.TYPE_SUGGESTION_AND_CLAIM_CONGRATULATION));

        RadioButton claimRadioButton = mTypeRadioGroup.findViewById(
                R.id.radio_button_fragment_suggestion_and_claim_type_claim);
        claimRadioButton.setTag(Integer.valueOf(Constants.TYPE_SUGGESTION_AND_CLAIM_CLAIM));

        RadioButton suggestionRadioButton = mTypeRadioGroup.findViewById(
                R.id.radio_button_fragment_suggestion_and_claim_type_suggestion);
        suggestionRadioButton.setTag(Integer.valueOf(Constants.TYPE_SUGGESTION_AND_CLAIM_SUGGEST));

        titleText.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_type));
        cancelButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_to_list));
        nextButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_next_category));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on each resume lets the presenter call back into this view while it is in
        // front.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // The view is unregistered before the base pause runs; onDetach clears the same
        // registration again.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // InteractionViewInterface; the cancel button depends on this field.
        mInteractionView = ((InteractionViewInterface) context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressedCallback() {
        // Nothing to do in this view.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Repeats the clearing done in onPause, this time after the base detach.
        getPresenter().onChangeView(null);
    }

    /**
     * Sets the navigation listener.
     *
     * @param onNavigationListener the navigation listener.
     */
    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        this.mOnNavigationListener = onNavigationListener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void navigateNextFragment() {
        // mOnNavigationListener is only set by setOnNavigationListener; if that was never called
        // this throws NullPointerException.
        this.mOnNavigationListener.nextFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onErrorSendSuggestionAndClaim(String message) {
        // Nothing to do in this view.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        // Nothing to do in this view.
    }

    /**
     * The callback function to validate the form type and send the data to the presenter to go to
     * the next step.
     */
    private void onClickValidateType() {
        // RadioGroup returns -1 when no button is checked, which is the value of NOT_SELECTED.
        int radioButtonId = mTypeRadioGroup.getCheckedRadioButtonId();
        if (radioButtonId == NOT_SELECTED) {
            // The user stays on this step and sees a warning dialog; nothing reaches the
            // presenter.
            showAlertDialog(R.string.error_fragment_suggestion_and_claim_type_not_selected,
                    Constants.TYPE_ALERT_DIALOG_WARNING);
        } else {
            RadioButton radioButton = mTypeRadioGroup.findViewById(radioButtonId);
            // The tag is the Integer set in onCreateView, so choosing the claim button sends
            // TYPE_SUGGESTION_AND_CLAIM_CLAIM as its decimal string; a button with no tag sends an
            // empty string.
            Integer type = (Integer) radioButton.getTag();
            getPresenter().saveSuggestionAndClaim("suggestion_and_claim_type",
                    type != null ? type.toString() : "", true);
        }
    }
}
