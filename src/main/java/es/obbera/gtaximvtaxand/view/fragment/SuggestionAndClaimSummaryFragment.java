package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimReportPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that contains the summary of the Suggestions and claims.
 */
public class SuggestionAndClaimSummaryFragment extends AbstractFragment<SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations, SuggestionAndClaimReportPresenter>
        implements SuggestionAndClaimReportInterface.RequiredViewOperations {

    /**
     * The logger.
     */
    private static final Logger LOG =
            LoggerFactory.getLogger(SuggestionAndClaimSummaryFragment.class);

    /**
     * The text view to show the type of the suggestion and claim report.
     */
    private TextView mTypeText;

    /**
     * The text view to show the category of the suggestion and claim report.
     */
    private TextView mCategoryText;

    /**
     * The text view to show the description of the suggestion and claim report.
     */
    private TextView mDescriptionText;

    /**
     * The text view to show the name and surname of the suggestion and claim report.
     */
    private TextView mNameAndSurnameText;

    /**
     * The text view to show the phone of the suggestion and claim report.
     */
    private TextView mPhoneText;

    /**
     * The text view to show the mail of the suggestion and claim report.
     */
    private TextView mMailText;

    /**
     * The text view to show the address name of the suggestion and claim report.
     */
    private TextView mAddressText;

    /**
     * The button to send the form data.
     */
    private Button mSendSuggestionAndClaimButton;

    /**
     * The navigation listener to navigate to the form fragments.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    /**
     * The suggestion and claim report object.
     */
    private SuggestionAndClaim mSuggestionAndClaim;

    /**
     * Factory method to get a new instance of the SuggestionAndClaimSummaryFragment.
     *
     * @return a new instance of the fragment.
     */
    public static SuggestionAndClaimSummaryFragment newInstance() {
        SuggestionAndClaimSummaryFragment fragment = new SuggestionAndClaimSummaryFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is bound here rather than in onCreate, so each view creation binds this
        // fragment as the presenter's view before any click can reach getPresenter().
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_suggestion_and_claim_summary,
                container, false);

        TextView titleText = view.findViewById(R.id.text_layout_pager_title);
        titleText.setText(R.string.title_fragment_suggestion_and_claim_summary);

        TextView stepIndicatorText = view.findViewById(R.id.text_layout_pager_step_indicator);
        // This is the last step of a seven-step wizard; the first argument is the current step and
        // the second the total, matching the step-seven-of-seven drawable below.
        stepIndicatorText.setText(String.format(getString(R.string.text_fragment_suggestion_and_claim_step),
                String.valueOf(7), String.valueOf(7)));

        ImageView pagerImage = view.findViewById(R.id.image_pager_indicator);
        pagerImage.setImageDrawable(ContextCompat.getDrawable(
                getViewContext(), R.drawable.ic_wizard_step_seven_from_seven));

        mTypeText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_type);
        mCategoryText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_category);
        mDescriptionText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_description);
        mNameAndSurnameText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_name_and_surname);
        mPhoneText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_phone);
        mMailText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_mail);
        mAddressText = view.findViewById(R.id.text_fragment_suggestion_and_claim_summary_address);

        Button backButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                // Assumes setOnNavigationListener was called before the user can press back;
                // otherwise this click throws a NullPointerException.
                mOnNavigationListener.previousFragment();
            }
        });

        mSendSuggestionAndClaimButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        mSendSuggestionAndClaimButton.setText(R.string.text_fragment_suggestion_and_claim_send);
        mSendSuggestionAndClaimButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                if (mSuggestionAndClaim == null) {
                    // The report has not been delivered yet; ask for it again and keep the button
                    // enabled so the user can tap send once it arrives.
                    getPresenter().getSuggestionAndClaim();
                    return;
                }
                // The button is disabled before sending so a second tap cannot submit the same
                // report twice; only onErrorSendSuggestionAndClaim turns it back on.
                v.setEnabled(false);
                // The date is stamped at send time, not when the summary was shown, so the report
                // carries the moment the user confirmed it.
                mSuggestionAndClaim.setDate(new Date());
                getPresenter().sendSuggestionAndClaimSummary(mSuggestionAndClaim);
            }
        });

        titleText.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_summary));
        backButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_profile));
        mSendSuggestionAndClaimButton.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_send));

        return view;
    }

    @Override
    public void onResume() {
        // The view is registered only while resumed so presenter callbacks never reach a paused
        // fragment; onPause clears it again.
        super.onResume();
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        // The view is cleared before calling super so no presenter callback lands during the rest
        // of the pause.
        super.onPause();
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
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // Data is requested only when this page becomes visible, so the summary reflects the
        // answers given on the earlier steps at that moment.
        if (menuVisible) {
            getPresenter().getSuggestionAndClaim();
        }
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
        this.mOnNavigationListener.nextFragment();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onErrorSendSuggestionAndClaim(String errorMessage) {
        // Re-enables the send button disabled on click so the user can retry; the error message
        // itself is not shown here.
        mSendSuggestionAndClaimButton.setEnabled(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        this.mSuggestionAndClaim = suggestionAndClaim;
        // Type and category need a Context to resolve their text, so this must run while the
        // fragment is attached.
        mTypeText.setText(suggestionAndClaim.getTypeDescription(getContext()));
        mCategoryText.setText(suggestionAndClaim.getCategoryString(getContext()));
        mDescriptionText.setText(suggestionAndClaim.getDescription());
        mPhoneText.setText(suggestionAndClaim.getPhone());
        mMailText.setText(suggestionAndClaim.getEmail());
        String addressName = suggestionAndClaim.getAddressName();
        // A null address shows as an empty string instead of leaving the view's previous text.
        mAddressText.setText(addressName != null ? suggestionAndClaim.getAddressName() : "");
        // Name and surname are joined only when present. For example, name "Ana" and surname
        // "Ruiz" give "Ana Ruiz"; only a surname gives " Ruiz" with a leading space; neither gives
        // "".
        String nameAndSurname = "";
        if (!TextUtils.isEmpty(suggestionAndClaim.getName())) {
            nameAndSurname = suggestionAndClaim.getName();
        }

        if (!TextUtils.isEmpty(suggestionAndClaim.getSurname())) {
            nameAndSurname += " " + suggestionAndClaim.getSurname();
        }

        mNameAndSurnameText.setText(nameAndSurname);
    }
}
