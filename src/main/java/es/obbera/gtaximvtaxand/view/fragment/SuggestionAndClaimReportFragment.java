/*
 * Shows the reference number given to a suggestion or claim and a button back to the list. Each
 * time the page becomes visible through setMenuVisibility, it asks the presenter for the current
 * suggestion or claim. The answer comes back through setSuggestionAndClaim and fills the reference
 * text. Like the other wizard steps, it is the presenter's view only between onResume and onPause.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.mvp.SuggestionAndClaimReportInterface;
import es.obbera.gtaximvtaxand.presenter.SuggestionAndClaimReportPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SuggestionAndClaimReportFragment extends AbstractFragment<
        SuggestionAndClaimReportInterface.RequiredViewOperations,
        SuggestionAndClaimReportInterface.ProvidedPresenterOperations,
        SuggestionAndClaimReportPresenter> implements
        SuggestionAndClaimReportInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimReportFragment.class);
    private InteractionViewInterface mInteractionView;
    private TextView mNumberReferenceText;

    public SuggestionAndClaimReportFragment() {}

    public static SuggestionAndClaimReportFragment newInstance() {
        SuggestionAndClaimReportFragment fragment = new SuggestionAndClaimReportFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(SuggestionAndClaimReportPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_suggestion_and_claim_report, container, false);
        mNumberReferenceText = rootView.findViewById(R.id.text_suggestion_and_claim_report);

        Button button = rootView.findViewById(R.id.button_suggestion_and_claim_report_exit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigate to suggestion/claim list
                mInteractionView.navigateTo(Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ID);
            }
        });
        button.setContentDescription(getString(R.string.content_description_fragment_suggestion_and_claim_back_to_list));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The host activity must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    /**
     * Pagers call this when the page becomes the current one, so the reference is requested each
     * time this step is shown, not only when the view is created.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            //refresh the suggestion/claim from the presenter
            getPresenter().getSuggestionAndClaim();
        }
    }

    @Override
    public void onBackPressedCallback() {}

    @Override
    public void setSuggestionAndClaim(SuggestionAndClaim suggestionAndClaim) {
        // A null answer leaves the text as it was; otherwise the reference number is put into the
        // formatted string.
        if (suggestionAndClaim != null) {
            mNumberReferenceText.setText(String.format(
                    getString(R.string.text_fragment_suggestion_and_claim_report),
                    suggestionAndClaim.getNumberReference()));
        }
    }

    @Override
    public void navigateNextFragment() {
        // nothing to do
    }

    @Override
    public void onErrorSendSuggestionAndClaim(String error) {
        // nothing to do
    }
}
