/*
 * Shows one lost-object report in a frameless dialog and lets the viewer answer its follow-up
 * questions. newInstance packs the report into the arguments, and onCreateView reads it back,
 * binds the views, wires the click handlers and renders everything through updateViewLostObject. A
 * logged-in user gets the "found" question and a call button for the traveler. Anyone else gets
 * the "is it yours / recovered" questions and a call button for the taxi driver. Each answer opens
 * a yes/cancel AlertDialog, and "yes" sends the report id to the presenter. The presenter's reply
 * comes back through onFoundLostObject or onRecoverLostObject, which replace the report, re-render
 * the view and refresh the list item in the target fragment.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.mvp.LostObjectDetailsInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.LostObjectDetailsPresenter;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MVP view for the lost-object details screen, typed to the details view and presenter interfaces
 * and bound to LostObjectDetailsPresenter through the base dialog fragment.
 */
public class LostObjectDetailsFragment
        extends
        AbstractDialogFragment<LostObjectDetailsInterface.RequiredViewOperations, LostObjectDetailsInterface.ProvidedPresenterOperations, LostObjectDetailsPresenter>
        implements LostObjectDetailsInterface.RequiredViewOperations, FlexibleAdapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectDetailsFragment.class);

    /**
     * Bundle key shared by newInstance, which writes the report, and onCreateView, which reads it
     * back.
     */
    private static final String FRAGMENT_ARGS_LOST_OBJECT = "lostObject";

    /**
     * Day/month/four-digit-year with 24-hour time, used for both the creation date and the lost
     * date.
     */
    private static final String PATTERN_DATE_TIME = "dd/MM/yyyy HH:mm";

    private TextView mReportText;
    private TextView mLicenseTaxiText;
    private TextView mPlateNumberText;
    private TextView mDateText;
    private TextView mDescriptionTextSort;
    private View mDescriptionLongLayout;
    private TextView mDescriptionTextLong;
    private TextView mActorInitIncidenceText;
    private View mActorInitIncidenceView;

    private TextView mStatusText;
    private TextView mTravelerNameText;
    private TextView mTravelerPhoneText;
    private View mTravelerMailView;
    private TextView mTravelerMailText;
    private TextView mTravelerDateLostText;
    private ViewGroup mTravelerDataView;
    private TextView mPhoneCallTextView;
    private View mPhoneCallView;

    private View mObjectFoundView;
    private View mObjectIsYoursView;
    private View mObjectRecoveredView;

    private View mYoursYesView;

    /**
     * The report being shown. It is set from the arguments and replaced by each non-null presenter
     * reply, and every render reads from it.
     */
    private LostObject mLostObject;
    /**
     * The confirmation dialog currently open. A new question overwrites it, and hideAlertDialog
     * clears it.
     */
    private AlertDialog mAlertDialog;
    /**
     * Read once in onCreateView, so a login change while the dialog is open does not alter labels,
     * buttons or which phone is dialled.
     */
    private boolean mIsUserLogged;

    public LostObjectDetailsFragment() {
        // Frameless dialog animated from the right
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromRight);
    }

    /**
     * The only way shown to supply the report: onCreateView reads the arguments without a null
     * check, so a bare constructor with no arguments makes getArguments() return null and view
     * creation throw.
     */
    public static LostObjectDetailsFragment newInstance(LostObject lostObject) {
        final LostObjectDetailsFragment fragment = new LostObjectDetailsFragment();

        final Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ARGS_LOST_OBJECT, lostObject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs the base-class setup with the presenter class and this fragment as the view before
        // any view is built.
        super.onCreate(LostObjectDetailsPresenter.class, this);

        // Read arguments
        mLostObject = (LostObject) getArguments().getSerializable(FRAGMENT_ARGS_LOST_OBJECT);

        // Inflate view
        final View view = inflater.inflate(R.layout.fragment_lost_object_details, container, false);

        // Back button (back arrow image)
        final View backButton = view.findViewById(R.id.image_calculate_route_back);
        backButton.setContentDescription(getString(R.string.content_description_back));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCloseDialog();
            }
        });
        // Title
        ((TextView) view.findViewById(R.id.text_layout_dialog_header_title)).setText(R.string.title_fragment_lost_object_details);


        // Must be read before the label switch and the render below, because both branch on it.
        mIsUserLogged = Preference.isUserLogged();

        mReportText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_header_report_id);
        mLicenseTaxiText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_license_taxi);
        mPlateNumberText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_platenumber_taxi);
        mDateText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_header_date);
        mDescriptionTextSort = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_description_sort);
        mDescriptionLongLayout = view.findViewById(R.id.layout_fragment_lost_object_details_description_long_label);
        mDescriptionTextLong = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_description_long);
        mActorInitIncidenceText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_actor_add_incidence);
        mActorInitIncidenceView = view.findViewById(R.id.layout_fragment_lost_object_details_actor_add_incidence_container);

        mStatusText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_status);

        mTravelerNameText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_name);
        mTravelerPhoneText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_phone);
        mTravelerMailView = view.findViewById(R.id.layout_fragment_lost_object_details_traveler_mail_container);
        mTravelerMailText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_mail);
        mTravelerDataView = (ViewGroup) view.findViewById(R.id.layout_fragment_lost_object_details_traveler_data);

        mPhoneCallView = view.findViewById(R.id.layout_lost_object_details_phone_call);
        mPhoneCallTextView = (TextView) view.findViewById(R.id.text_lost_object_details_phone_call);

        mObjectFoundView = view.findViewById(R.id.layout_fragment_lost_object_details_object_found);
        mObjectIsYoursView = view.findViewById(R.id.layout_fragment_lost_object_details_object_is_yours);
        mObjectRecoveredView = view.findViewById(R.id.layout_fragment_lost_object_details_object_recovered_action);

        mTravelerDateLostText = (TextView) view.findViewById(R.id.text_fragment_lost_object_details_date_lost);

        // call number
        mPhoneCallView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPhoneCallView();
            }
        });

        // is Found view

        view.findViewById(R.id.text_fragment_lost_object_details_object_found_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickObjectFound(true);
                    }
                });

        view.findViewById(R.id.text_fragment_lost_object_details_object_found_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickObjectFound(false);
                    }
                });
        // is yours option
        mYoursYesView = view.findViewById(R.id.text_fragment_lost_object_details_object_is_yours_yes);
        mYoursYesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickIsObjectYours(true);
            }
        });

        view.findViewById(R.id.text_fragment_lost_object_details_object_is_yours_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickIsObjectYours(false);
                    }
                });

        // object recovered
        view.findViewById(R.id.text_fragment_lost_object_details_object_recovered_yes)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickObjectRecovered(true);
                    }
                });

        view.findViewById(R.id.text_fragment_lost_object_details_object_recovered_no)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickObjectRecovered(false);
                    }
                });

        // Change the traveler labels when no user is logged in
        if (!mIsUserLogged) {
            ((TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_name_label))
                    .setText(R.string.text_fragment_lost_object_details_name);
            ((TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_phone_label))
                    .setText(R.string.text_fragment_lost_object_details_phone);
            ((TextView) view.findViewById(R.id.text_fragment_lost_object_details_traveler_mail_label))
                    .setText(R.string.text_fragment_lost_object_details_mail);
        }

        // Update View
        updateViewLostObject();

        return view;
    }

    /**
     * Always passes isObjectYours as true, because the recovered row is only made visible after
     * the user answers "yes, it is mine".
     */
    private void onClickObjectRecovered(boolean isObjectRecovered) {
        askConfirmationObjectRecovered(true, isObjectRecovered);

    }

    /**
     * "No" goes straight to the not-mine confirmation. "Yes" sends nothing yet: it only reveals
     * the recovered question and greys the yes button, and the request is made from the recovered
     * answer.
     */
    private void onClickIsObjectYours(boolean isYours) {
        if (!isYours) {
            askConfirmationObjectRecovered(false, false);

        } else {
            mObjectRecoveredView.setVisibility(View.VISIBLE);
            mYoursYesView.setBackgroundResource(R.color.grey);
        }
    }

    private void onClickObjectFound(boolean isObjectFound) {
        askConfirmationObjectFound(isObjectFound);
    }

    /**
     * Picks the number to dial. A logged-in user dials the traveler's phone. Otherwise phone2 wins
     * when non-empty, else phone1; for example, an empty phone2 and a filled phone1 dial phone1.
     * The row is only visible when updateViewLostObject found the needed data, so the getters are
     * not null-checked here.
     */
    private void onClickPhoneCallView() {
        String phone;

        if (mIsUserLogged) {
            phone = mLostObject.getTravelerData().getPhone();
        } else {
            // Prefer PHONE 2
            if (!TextUtils.isEmpty(mLostObject.getTaxiDriverData().getPhone2())) {
                phone = mLostObject.getTaxiDriverData().getPhone2();
            } else {
                phone = mLostObject.getTaxiDriverData().getPhone1();
            }
        }
        // An empty number does nothing instead of opening the dialer.
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_DIAL with a tel: Uri opens the dialer with the number filled in and does not
            // place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
            startActivity(intent);
        }
    }

    /**
     * Renders the whole report. It runs once on creation and again after every presenter reply, so
     * it also resets the transient question state, the yes-button background and the hidden
     * recovered row.
     */
    private void updateViewLostObject() {
        mReportText.setText(mLostObject.getNumberReference() != null ? mLostObject.getNumberReference()
                : "");
        // The licence is not a String, so it is converted; a null shows an empty field.
        mLicenseTaxiText.setText(mLostObject.getLicenseTaxi() != null ? String.valueOf(mLostObject.getLicenseTaxi())
                : "");
        mPlateNumberText.setText(mLostObject.getPlateNumberTaxi() != null ? mLostObject.getPlateNumberTaxi() : "");

        mDateText.setText(mLostObject.getDateCreation() != null ? DateHelper.format(
                mLostObject.getDateCreation(), PATTERN_DATE_TIME)
                : "");

        // Type and subtype text is built by the report itself from the context's resources.
        mDescriptionTextSort.setText(mLostObject.getTypeSubtype(getContext()));

        // An empty or null description hides the long-description block instead of showing a blank
        // one.
        if (TextUtils.isEmpty(mLostObject.getDescription())) {
            mDescriptionLongLayout.setVisibility(View.GONE);
        } else {
            mDescriptionTextLong.setText(mLostObject.getDescription());
        }

        mTravelerDateLostText.setText(mLostObject.getDateLost() != null ? DateHelper.format(
                mLostObject.getDateLost(), PATTERN_DATE_TIME)
                : "");

        // The "initiated by traveler" row appears only for a logged-in user viewing a report not
        // created by the taxi side.
        if (mIsUserLogged && !mLostObject.isCreatedByTaxi()) {
            mActorInitIncidenceView.setVisibility(View.VISIBLE);
            mActorInitIncidenceText.setText(R.string.text_fragment_lost_object_details_traveler);
        } else {
            mActorInitIncidenceView.setVisibility(View.GONE);
        }

        mStatusText.setText(mLostObject.getStatus() != null ? mLostObject.getStatus() : "");

        final String status = mLostObject.getStatus();

        // A null or empty status shows the "open" string; otherwise the raw status replaces the
        // text set just above.
        if (TextUtils.isEmpty(status)) {
            mStatusText.setText(R.string.text_status_open);
        } else {
            mStatusText.setText(status);
        }
        final LostObjectTravelerData travelerData = mLostObject.getTravelerData();

        if (travelerData != null) {

            // Joins name and surname with one space. Name "N" and surname "S" give "N S", a null
            // surname gives just "N", and a null name shows "-" even when a surname exists.
            String nameAndSurname = travelerData.getName();

            if (nameAndSurname != null && travelerData.getSurname() != null) {
                nameAndSurname += " " + travelerData.getSurname();
            }

            mTravelerNameText.setText(nameAndSurname != null ? nameAndSurname : "-");
            mTravelerPhoneText.setText(travelerData.getPhone() != null ? travelerData.getPhone() : "");

            // The mail row is shown or hidden on each render, so a later reply can add or remove
            // it.
            if (TextUtils.isEmpty(travelerData.getEmail())) {
                mTravelerMailView.setVisibility(View.GONE);
            } else {
                mTravelerMailView.setVisibility(View.VISIBLE);
                mTravelerMailText.setText(travelerData.getEmail());
            }
        } else {
            // With no traveler data the whole traveler block is hidden.
            mTravelerDataView.setVisibility(View.GONE);
        }

        // The call button's caption follows the same login split as the number chosen in
        // onClickPhoneCallView.
        mPhoneCallTextView.setText(mIsUserLogged ? R.string.text_fragment_lost_object_details_phone_to_traveler :
                R.string.text_fragment_lost_object_details_phone_to_taxidriver);

        // Null Boolean flags from the report count as false, so an absent flag hides its question.
        final boolean showButtonFound = mLostObject.getShowButtonFound() != null ? (boolean) mLostObject.getShowButtonFound()
                : false;

        final boolean showButtonRecover = mLostObject.getShowButtonRecover() != null ?
                (boolean) mLostObject.getShowButtonRecover()
                : false;

        // The found question is shown only when logged in and the is-yours question only when not,
        // so the two never appear together.
        mObjectFoundView.setVisibility(mIsUserLogged && showButtonFound ? View.VISIBLE : View.GONE);
        mObjectIsYoursView.setVisibility(!mIsUserLogged && showButtonRecover ? View.VISIBLE : View.GONE);
        // Restores the yes button's normal background and hides the recovered row, undoing any
        // half-answered "yes, it is mine" after a re-render.
        mYoursYesView.setBackgroundResource(R.drawable.selector_pressed_grey_released_grey_soft);

        mObjectRecoveredView.setVisibility(View.GONE);

        final boolean showPhoneCall;

        // Decides the call button. Logged in and closed means hidden. Logged in and open means
        // shown only when the found question is hidden and the traveler has a non-empty phone. Not
        // logged in means shown when driver data exists with at least one phone; for example, an
        // empty phone2 with a filled phone1 still shows it.
        if (mLostObject.isStatusClosed() && mIsUserLogged) {
            showPhoneCall = false;
        } else {
            if (mIsUserLogged) {
                if (showButtonFound || mLostObject.getTravelerData() == null ||
                        TextUtils.isEmpty(mLostObject.getTravelerData().getPhone())) {
                    showPhoneCall = false;
                } else {
                    showPhoneCall = true;
                }
            } else {
                if (mLostObject.getTaxiDriverData() == null
                        || (TextUtils.isEmpty(mLostObject.getTaxiDriverData().getPhone2())
                        && TextUtils.isEmpty(mLostObject.getTaxiDriverData().getPhone1()))
                        ) {
                    showPhoneCall = false;
                } else {
                    showPhoneCall = true;
                }
            }
        }

        mPhoneCallView.setVisibility(showPhoneCall ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the title from the answer: not mine, recovered yes or recovered no, each followed by
     * the shared confirmation suffix. "Yes" sends the answer to the presenter; cancel rolls the
     * questions back.
     */
    private void askConfirmationObjectRecovered(final boolean isObjectYours, final boolean isObjectRecovered) {
        String title = "";

        if (!isObjectYours) {
            title = getString(R.string.text_fragment_lost_object_details_object_answer_not_mine);
        } else {
            if (isObjectRecovered) {
                title = getString(R.string.text_fragment_lost_object_details_object_answer_recovered_yes);
            } else {
                title = getString(R.string.text_fragment_lost_object_details_object_answer_recovered_no);
            }

        }
        // The confirmation suffix is appended to every title, turning the chosen answer into a
        // question.
        title += getString(R.string.text_fragment_lost_object_details_object_answer_confirmation);
        // Create and show a dialog
        mAlertDialog = DialogHelper.getAlertDialogBuilder(getViewContext(), title, Constants.TYPE_ALERT_DIALOG_INFO)
                .setPositiveButton(R.string.yes_answer, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The request is sent before the dialog is dismissed; the presenter's
                        // reply arrives later through onRecoverLostObject.
                        onClickObjectRecoveredByTravelerConfirmed(isObjectYours, isObjectRecovered);
                        hideAlertDialog();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling hides the recovered row again, so the user must answer "is it
                        // yours" once more.
                        onRestoreObjectRecoveredQuestions();
                        hideAlertDialog();
                    }
                })
                .create();

        mAlertDialog.show();
    }

    /**
     * Puts the is-yours question back to its unanswered look, matching what updateViewLostObject
     * sets.
     */
    private void onRestoreObjectRecoveredQuestions() {
        mObjectRecoveredView.setVisibility(View.GONE);
        mYoursYesView.setBackgroundResource(R.drawable.selector_pressed_grey_released_grey_soft);
    }

    /**
     * Same confirmation pattern for the found question. Here cancel only closes the dialog, since
     * answering found changes no view state before confirmation.
     */
    private void askConfirmationObjectFound(final boolean isObjectFound) {

        String title = "";

        if (isObjectFound) {
            title = getString(R.string.text_fragment_lost_object_details_object_answer_found_yes);
        } else {
            title = getString(R.string.text_fragment_lost_object_details_object_answer_found_no);
        }

        title += getString(R.string.text_fragment_lost_object_details_object_answer_confirmation);

        // Create and show a dialog
        mAlertDialog = DialogHelper.getAlertDialogBuilder(getViewContext(), title, Constants.TYPE_ALERT_DIALOG_INFO)
                .setPositiveButton(R.string.yes_answer, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The report id and answer go to the presenter, and the result returns
                        // through onFoundLostObject.
                        onClickObjectFoundByTaxiDriverConfirmed(isObjectFound);
                        hideAlertDialog();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hideAlertDialog();
                    }
                })
                .create();

        mAlertDialog.show();

    }

    private void onClickObjectFoundByTaxiDriverConfirmed(boolean isObjectFound) {
        // The presenter takes the report id as a String.
        getPresenter().foundLostObjectByTaxiDriver(String.valueOf(mLostObject.getId()), isObjectFound);
    }

    private void onClickObjectRecoveredByTravelerConfirmed(boolean isObjectYours, boolean isObjectRecovered) {
        // Passes both flags unchanged; with isObjectYours false, the recovered flag is always
        // false from onClickIsObjectYours.
        getPresenter().recoverLostObjectByTraveler(String.valueOf(mLostObject.getId()), isObjectYours, isObjectRecovered);
    }

    /**
     * Hide alert dialog
     */
    @Override
    public void hideAlertDialog() {
        // The base class hides its own dialog first, then this fragment's confirmation is
        // dismissed and the reference is dropped so a stale dialog is not kept.
        super.hideAlertDialog();
        DialogHelper.dismiss(mAlertDialog);
        mAlertDialog = null;
    }

    private void onClickCloseDialog() {
        // Closes the whole details dialog, the same as the back arrow.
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

    @Override
    public boolean onItemClick(View view, int position) {
        return false;
    }

    /**
     * A null reply is ignored, with no toast and no re-render. Otherwise the new report replaces
     * the old one, the view is re-rendered from it, and the list screen that opened this dialog
     * gets the updated item.
     */
    @Override
    public void onFoundLostObject(LostObject lostObject) {
        if (lostObject != null) {

            mLostObject = lostObject;

            // Show success message
            showToast(getString(R.string.text_fragment_lost_object_details_action_sent_ok));

            updateViewLostObject();

            // If the target fragment is the LostObjectFragment, refresh list view item
            final Fragment targetFragment = getTargetFragment();

            // Only a LostObjectFragment target is refreshed; instanceof is already false for null,
            // so any other target or none is left untouched.
            if (targetFragment != null && targetFragment instanceof LostObjectFragment) {
                ((LostObjectFragment) targetFragment).updateItem(lostObject);
            }
        }
    }

    /**
     * Mirrors onFoundLostObject for the traveler's is-yours and recovered answers: it replaces,
     * re-renders and refreshes the target list item.
     */
    @Override
    public void onRecoverLostObject(LostObject lostObject) {
        if (lostObject != null) {

            mLostObject = lostObject;

            // Show success message
            showToast(getString(R.string.text_fragment_lost_object_details_action_sent_ok));

            updateViewLostObject();

            // If the target fragment is the LostObjectFragment, refresh list view item
            final Fragment targetFragment = getTargetFragment();

            if (targetFragment != null && targetFragment instanceof LostObjectFragment) {
                ((LostObjectFragment) targetFragment).updateItem(lostObject);
            }
        }
    }
}
