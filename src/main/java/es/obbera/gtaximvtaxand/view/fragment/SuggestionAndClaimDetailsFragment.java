/*
 * Frameless dialog that shows one suggestion or claim taken from its arguments. newInstance
 * serializes the report into the argument Bundle, and onCreateView reads it back, inflates the
 * detail layout and copies each field into its TextView, writing "-" where most values are null.
 * The header back image and the close button share one listener that dismisses the dialog.
 * Instances must come from newInstance, because onCreateView assumes that both the arguments and
 * the report are present.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog Fragment that show user suggestion and claim details basic data
 */
public class SuggestionAndClaimDetailsFragment extends AbstractDialogFragment {

    private static final Logger LOG = LoggerFactory.getLogger(SuggestionAndClaimDetailsFragment.class);

    /**
     * newInstance stores the report under this Bundle key and onCreateView reads it back, so both
     * must use the same string.
     */
    private static final String FRAGMENT_ARGS_SUGGESTION_AND_CLAIM = "this.mSuggestionAndClaim";
    /**
     * Pattern passed to DateHelper.format for the report date: day, month and year, then hours and
     * minutes.
     */
    private static final String PATTERN_DATE_TIME = "dd/MM/yyyy HH:mm";

    //Suggestion and claim shown in the dialog
    private SuggestionAndClaim mSuggestionAndClaim;

    public SuggestionAndClaimDetailsFragment() {
        super();
        // Set in the constructor so the style is already in place before the dialog is built.
        // STYLE_NO_FRAME drops the dialog frame, and the given theme styles the rest.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromRight);
    }

    /**
     * Creates a new Fragment instance
     * @return The new Fragment instance
     */
    public static SuggestionAndClaimDetailsFragment newInstance(final SuggestionAndClaim suggestionAndClaim) {
        SuggestionAndClaimDetailsFragment fragment = new SuggestionAndClaimDetailsFragment();
        Bundle args = new Bundle();
        // putSerializable requires the report to be Serializable. A null report is stored as-is,
        // and onCreateView would then fail on its first getter call.
        args.putSerializable(FRAGMENT_ARGS_SUGGESTION_AND_CLAIM, suggestionAndClaim);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Override android view methods
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read again on every view creation, so a recreated view is rebuilt from the arguments,
        // not from the field's earlier value.
        mSuggestionAndClaim = (SuggestionAndClaim) getArguments().getSerializable(FRAGMENT_ARGS_SUGGESTION_AND_CLAIM);
        View v = inflater.inflate(R.layout.fragment_suggestion_and_claim_detail, container, false);

        // A single listener is shared by the header back image and the close button, so both close
        // the dialog the same way.
        View.OnClickListener closeFragmentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickCloseDialog();
            }
        };
        View buttonBackText = v.findViewById(R.id.image_calculate_route_back);
        buttonBackText.setContentDescription(getString(R.string.content_description_back));
        buttonBackText.setOnClickListener(closeFragmentClickListener);

        v.findViewById(R.id.button_suggestion_and_claim_detail_close).setOnClickListener(closeFragmentClickListener);

        TextView titleText = v.findViewById(R.id.text_layout_dialog_header_title);
        titleText.setText(R.string.title_fragment_suggestion_and_claim_close_detail);
        titleText.setContentDescription(getString(R.string.title_fragment_suggestion_and_claim_close_detail));

        TextView t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_header_report_id);
        // A null reference number shows "-"; an empty string is shown as is.
        t.setText(mSuggestionAndClaim.getNumberReference() != null
                ? mSuggestionAndClaim.getNumberReference() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_header_date);
        t.setText(mSuggestionAndClaim.getDate() != null
                ? DateHelper.format(mSuggestionAndClaim.getDate(), PATTERN_DATE_TIME) : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_name_and_surname);

        // Builds the display name. Name "A" with surname "B" gives "A B", only surname "B" gives "
        // B" with a leading space, and neither gives "-".
        String nameSurname = "";
        if (!TextUtils.isEmpty(mSuggestionAndClaim.getName())){
            nameSurname = mSuggestionAndClaim.getName();
        }

        if (!TextUtils.isEmpty(mSuggestionAndClaim.getSurname())){
            nameSurname = nameSurname + " " + mSuggestionAndClaim.getSurname();
        }

        nameSurname = TextUtils.isEmpty(nameSurname) ? "-" : nameSurname;
        t.setText(nameSurname);

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_type);
        // Type and address are set without the "-" fallback that the other fields use.
        t.setText(mSuggestionAndClaim.getTypeDescription(getViewContext()));

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_category);
        // The null check is on getCategory, but the displayed text comes from getCategoryString,
        // which needs a context to build it.
        t.setText(mSuggestionAndClaim.getCategory() != null
                ? mSuggestionAndClaim.getCategoryString(getViewContext()) : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_description);
        t.setText(mSuggestionAndClaim.getDescription() != null
                ? mSuggestionAndClaim.getDescription() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_phone);
        t.setText(mSuggestionAndClaim.getPhone() != null
                ? mSuggestionAndClaim.getPhone() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_mail);
        t.setText(mSuggestionAndClaim.getEmail() != null
                ? mSuggestionAndClaim.getEmail() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_address);
        t.setText(mSuggestionAndClaim.getAddressName());

        TextView t2 = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_status);
        // This text is temporary; the status handling below always overwrites it.
        t2.setText(mSuggestionAndClaim.getStatus() != null
                    ? mSuggestionAndClaim.getStatus() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_agent_name);
        t.setText(mSuggestionAndClaim.getAgentName() != null
                ? mSuggestionAndClaim.getAgentName() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_last_update);
        // The null check is on getLastUpdateData, while the shown text comes from
        // getLastUpdateString.
        t.setText(mSuggestionAndClaim.getLastUpdateData() != null
                ? mSuggestionAndClaim.getLastUpdateString() : "-");

        t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_response);
        t.setText(mSuggestionAndClaim.getResponseText() != null
                    ? mSuggestionAndClaim.getResponseText() : "-");

        // Sets the final status text. A null or empty status shows the text_status_open string, so
        // the "-" set above never remains. A status of "X" is shown as "X".
        String statusString = mSuggestionAndClaim.getStatus();
        if (TextUtils.isEmpty(statusString)) {
            statusString = getString(R.string.text_status_open);
        }
        t2.setText(statusString);

        // The related-ids row is made visible only when ids exist; otherwise it keeps the
        // visibility defined in the layout.
        if (!TextUtils.isEmpty(mSuggestionAndClaim.getRelatedSuggestionIds())) {
            t = v.findViewById(R.id.text_layout_suggestion_and_claim_detail_related_syr_ids);
            t.setText(mSuggestionAndClaim.getRelatedSuggestionIds());
            v.findViewById(R.id.text_layout_suggestion_and_claim_detail_related_syr_ids_container)
                    .setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Closes the fragment dialog
     */
    private void onClickCloseDialog() {
        // Closes the dialog by dismissing the Dialog hosted by this fragment.
        getDialog().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
