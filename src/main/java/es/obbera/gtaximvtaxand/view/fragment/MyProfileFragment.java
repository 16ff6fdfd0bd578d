/*
 * Shows and edits the user's profile (name, surname, email, phone), either as a standalone screen
 * or as one step of the suggestion-and-claim wizard, chosen from the "current_fragment" argument.
 * The fragment reads fields and shows errors, while a MyProfilePresenter loads and saves the
 * profile and stores wizard values under "suggestion_and_claim_*" keys. In wizard mode the profile
 * is loaded when the page becomes visible, and the values first shown are kept as a baseline. On
 * Next, the document type and the fields are validated and compared with that baseline: changed
 * data goes through a confirm dialog to a save, and unchanged data advances at once. Standalone
 * mode loads on resume and saves directly from the Save button.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.mvp.MyProfileInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.MyProfilePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyProfileFragment extends
    AbstractFragment<MyProfileInterface.RequiredViewOperations, MyProfileInterface.ProvidedPresenterOperations, MyProfilePresenter>
    implements MyProfileInterface.RequiredViewOperations {

  private static final Logger LOG = LoggerFactory.getLogger(MyProfileFragment.class);

  /**
   * The argument bundle starts empty, so "current_fragment" is absent unless a caller adds it;
   * getInt then yields 0 and onCreateView compares that 0 with the wizard ID.
   */
  public static MyProfileFragment newInstance() {
    MyProfileFragment fragment = new MyProfileFragment();

    Bundle args = new Bundle();
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * Host activity, cast in onAttach; used to show the keyboard and to go home on back press.
   */
  private InteractionViewInterface mInteractionView;

  /**
   * Wizard pager callbacks, set through setOnNavigationListener. The wizard Back and Next paths
   * call it without a null check, so it must be set before the user can tap them; profileSaved
   * does check it for null.
   */
  private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

  private EditText mNameEditText;
  private EditText mSurnameEditText;
  private EditText mEmailEditText;
  private EditText mPhoneNumberEditText;

  private AlertDialog mLegalAdviceDialog;
  private AlertDialog mProfileChangeDialog;

  /**
   * Trimmed field values captured in setProfile, the baseline that onClickCheckChanges compares
   * against; they stay null until a profile has been set.
   */
  private String mTempName;
  private String mTempSurname;
  private String mTempMail;
  private String mTempPhone;

  private EditText mDocumentEditText;
  private TextView mDocumentTextView;

  /**
   * Only assigned in wizard mode, and read only from onClickCheckChanges, which is reached only
   * through the wizard Next button.
   */
  private Spinner mDocumentTypeSpinner;

  /**
   * Fixed once per view creation; it picks the layout branch, when the profile loads, which save
   * call runs and which legal text is shown.
   */
  private boolean mShowInForAddSuggestionAndClaim;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreate(MyProfilePresenter.class, this);

    View view = inflater.inflate(R.layout.fragment_my_profile, container, false);

    // Fragment 16 is the suggestion and claim wizard
    mShowInForAddSuggestionAndClaim = Constants.FRAGMENT_SUGGESTION_AND_CLAIM_ADD_ID == getArguments().getInt("current_fragment");

    // These lookups come before the mode branch because both modes use these fields in setProfile
    // and in the error messages.
    mDocumentEditText = (EditText) view.findViewById(R.id.text_fragment_my_profile_document);
    mDocumentTextView = (TextView) view.findViewById(
        R.id.text_fragment_my_profile_document_header);
    mNameEditText = (EditText) view.findViewById(R.id.text_fragment_my_profile_name);
    mSurnameEditText = (EditText) view.findViewById(R.id.text_fragment_my_profile_surname);
    mEmailEditText = (EditText) view.findViewById(R.id.text_fragment_my_profile_email);
    mPhoneNumberEditText = (EditText) view.findViewById(R.id.text_fragment_my_profile_phone_number);

    TextView legalAdviceView = (TextView) view.findViewById(R.id.text_fragment_my_profile_legal_advice);
    legalAdviceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onClickShowLegalAdvice();
      }
    });

    Button saveButton = (Button) view.findViewById(R.id.button_fragment_my_profile_save);
    saveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onClickSave(false);
      }
    });

    // The wizard branch shows the header, bottom navigation and document block, hides the Save
    // button and makes name and surname mandatory. Each of those changes is made only here, so
    // every later wizard path assumes this view state.
    if (mShowInForAddSuggestionAndClaim) {
      View header = view.findViewById(R.id.suggestion_and_claim_header);

      header.setVisibility(View.VISIBLE);

      TextView titleView = (TextView) view.findViewById(
          R.id.text_layout_pager_title);
      titleView.setText(R.string.title_fragment_suggestion_and_claim_profile);

      TextView stepIndicatorView = (TextView) view.findViewById(
          R.id.text_layout_pager_step_indicator);
      // The step text is formatted with the strings "6" and "7", and the indicator drawable below
      // must match it.
      stepIndicatorView.setText(
          String.format(getString(R.string.text_fragment_suggestion_and_claim_step),
              String.valueOf(6),
              String.valueOf(7)));

      ImageView pagerImageIndicator = (ImageView) view.findViewById(
          R.id.image_pager_indicator);
      pagerImageIndicator.setImageDrawable(
          ContextCompat.getDrawable(getViewContext(),
              R.drawable.ic_wizard_step_six_from_seven));

      LinearLayout linearMenu = (LinearLayout) view.findViewById(
          R.id.linear_suggestion_and_claim_bottom_menu);
      linearMenu.setVisibility(View.VISIBLE);

      View backView = view.findViewById(R.id.layout_bottom_menu_navigation_back);
      backView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          mOnNavigationListener.previousFragment();
        }
      });

      Button nextButton = (Button) view.findViewById(R.id.layout_bottom_menu_navigation_next);
      nextButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Next does not save directly; it runs the full validation and change check first.
          onClickCheckChanges();
        }
      });

      LinearLayout llDocument = (LinearLayout) view.findViewById(R.id.document_container);
      llDocument.setVisibility(View.VISIBLE);

      mDocumentTypeSpinner = (Spinner) view.findViewById(R.id.spinner_fragment_document_type);

      // The list order sets the spinner positions 0 to 4, and onItemSelected, saveDocumentData and
      // validateDocument all match by this text, not by position.
      final ArrayList<String> spinnerArray = new ArrayList<String>();

      spinnerArray.add(
          getString(R.string.text_fragment_my_profile_document_type_option_0)); //0
      spinnerArray.add(
          getString(R.string.text_fragment_my_profile_document_type_option_1)); //1
      spinnerArray.add(
          getString(R.string.text_fragment_my_profile_document_type_option_2)); //2
      spinnerArray.add(
          getString(R.string.text_fragment_my_profile_document_type_option_3)); //3
      spinnerArray.add(
          getString(R.string.text_fragment_my_profile_document_type_option_4)); //4

      ArrayAdapter<String> adapter = new ArrayAdapter<>(getViewContext(),
          android.R.layout.simple_spinner_dropdown_item,
          spinnerArray);
      mDocumentTypeSpinner.setAdapter(adapter);

      mDocumentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {

          String selectedItemText = spinnerArray.get(position);

          // The first option is the placeholder, so choosing it hides the document field. Any real
          // type shows the field and focuses it so the number can be typed at once.
          if (selectedItemText.equals(
              getString(R.string.text_fragment_my_profile_document_type_option_0))) {
            documentVisibility(false);
          } else {
            documentVisibility(true);
            mDocumentEditText.requestFocus();
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
      });

      TextView nameTextView = (TextView) view.findViewById(R.id.text_fragment_my_profile_name_header);
      nameTextView.setText(R.string.text_fragment_my_profile_name_mandatory);
      nameTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

      TextView surnameTextView = (TextView) view.findViewById(
          R.id.text_fragment_my_profile_surname_header);
      surnameTextView.setText(R.string.text_fragment_my_profile_surname_mandatory);
      surnameTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

      // In the wizard only Next can save, so the standalone Save button is removed from the
      // layout.
      saveButton.setVisibility(View.GONE);

      TextView phoneTextView = (TextView) view.findViewById(
          R.id.text_fragment_my_profile_phone_number_header);
      phoneTextView.setText(R.string.text_fragment_my_profile_phone_number_hint);

      phoneTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

      titleView.setContentDescription(
          getString(R.string.content_description_fragment_suggestion_and_claim_profile));

      backView.setContentDescription(
          getString(R.string.content_description_fragment_suggestion_and_claim_back_address));
      nextButton.setContentDescription(
          getString(R.string.content_description_fragment_suggestion_and_claim_next_summary));

      mDocumentTypeSpinner.setContentDescription(
          getString(R.string.content_description_text_fragment_my_profile_documentType_mandatory));
      mDocumentEditText.setContentDescription(
          getString(R.string.content_description_text_fragment_my_profile_document_mandatory));
      mNameEditText.setContentDescription(
          getString(R.string.content_description_text_fragment_my_profile_name_mandatory));
      mSurnameEditText.setContentDescription(
          getString(R.string.content_description_text_fragment_my_profile_surname_mandatory));
      mPhoneNumberEditText.setContentDescription(
          getString(R.string.content_description_text_fragment_my_profile_phone_number_not_mandatory));
    } else if (!Preference.isUserLogged()) {
      // A user who is not logged in gets no legal advice link. The save button is pushed down by
      // the huge spacing instead, changing its existing layout params in place.
      legalAdviceView.setVisibility(View.GONE);

      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) saveButton.getLayoutParams();

      params.setMargins(0, (int) getResources().getDimension(
          R.dimen.spacing_huge), 0, 0);
    }

    return view;
  }

  /**
   * Hides with GONE rather than INVISIBLE, so the document header and field take no space while no
   * type is chosen.
   */
  private void documentVisibility(Boolean visibility) {
    if (visibility) {
      mDocumentEditText.setVisibility(View.VISIBLE);
      mDocumentTextView.setVisibility(View.VISIBLE);
    } else {
      mDocumentEditText.setVisibility(View.GONE);
      mDocumentTextView.setVisibility(View.GONE);
    }
  }

  private void onClickShowLegalAdvice() {
    // The legal text depends on the mode, followed by a blank line and the app version string
    // formatted from the fixed values passed here.
    String message = getString(mShowInForAddSuggestionAndClaim ? R.string
        .text_legal_advice_info_syr : R.string.text_legal_advice_info_my_profile)
        + "\n\n" + String.format(getString(R.string.app_version),
        "01.01.038", Integer.valueOf(10103800));

    showInfoDialog(getString(R.string.title_legal_advice), message);
  }

  @Override
  public void onResume() {
    super.onResume();

    // The presenter is given this view on every resume and released in onPause, so its callbacks
    // only reach a fragment in the foreground.
    getPresenter().onChangeView(this);

    // In the wizard the load waits for setMenuVisibility, which fires when the pager page is
    // shown, so it does not happen for pages that are only created in advance.
    if (!mShowInForAddSuggestionAndClaim) {
      getPresenter().loadProfile();
      mInteractionView.showKeyboard(mNameEditText);
    }
  }

  @Override
  public void onPause() {
    // Dialogs are dismissed before the view is detached from the presenter, so neither dialog can
    // call onClickSave while no view is bound.
    closeDialogs();
    getPresenter().onChangeView(null);
    super.onPause();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement InteractionViewInterface, otherwise this cast throws
    // ClassCastException when the fragment is attached.
    mInteractionView = (InteractionViewInterface) context;
  }

  @Override
  public void setMenuVisibility(final boolean visible) {
    super.setMenuVisibility(visible);
    // Each time the wizard page becomes visible the profile is reloaded, which resets the baseline
    // and re-saves the wizard fields through setProfile.
    if (visible && mShowInForAddSuggestionAndClaim) {
      getPresenter().loadProfile();
    }
  }

  @Override
  public void onBackPressedCallback() {
    mInteractionView.navigateToHome();
  }

  public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
    this.mOnNavigationListener = onNavigationListener;
  }

  @Override
  public void setProfile(Profile profile) {
    mNameEditText.setText(profile.getName());
    mSurnameEditText.setText(profile.getSurname());

    mEmailEditText.setText(profile.getEmail());
    mPhoneNumberEditText.setText(profile.getPhoneNumber());

    // The baseline is read back from the fields after setText, not from the Profile, and trimmed
    // like the values in onClickCheckChanges. For example a stored name "Ana" and a typed "ana "
    // compare equal there, because both are trimmed and compared ignoring case.
    mTempName = mNameEditText.getText().toString().trim();
    mTempSurname = mSurnameEditText.getText().toString().trim();
    mTempMail = mEmailEditText.getText().toString().trim();
    mTempPhone = mPhoneNumberEditText.getText().toString().trim();

    // In wizard mode any values already saved for the wizard arrive through
    // onLoadSuggestionAndClaimInfo and overwrite those fields. The fields as shown are then written
    // into the wizard data, while the baseline above stays as the profile values.
    if (mShowInForAddSuggestionAndClaim) {
      // Wizard values reach the fields only through the onLoadSuggestionAndClaimInfo callback. The
      // mTemp baseline was taken before that call, so restored wizard values that differ from the
      // profile count as changes when Next is pressed.
      getPresenter().loadSuggestionAndClaimInfo();

      saveSuggestionData(mNameEditText.getText().toString(),
          mSurnameEditText.getText().toString(), mEmailEditText.getText().toString(),
          mPhoneNumberEditText.getText().toString(), profile.getId());
    }
  }

  @Override
  public void onLoadSuggestionAndClaimInfo(String name, String surname, String email,
      String phone) {

    // Empty or null wizard values are skipped, so the profile value already in that field stays
    // and the key keeps what saveSuggestionData wrote.
    if (!TextUtils.isEmpty(name)) {
      mNameEditText.setText(name);
      getPresenter().saveSuggestionAndClaim("suggestion_and_claim_name",
          name);
    }
    if (!TextUtils.isEmpty(surname)) {
      mSurnameEditText.setText(surname);

      getPresenter().saveSuggestionAndClaim("suggestion_and_claim_surname",
          surname);
    }
    if (!TextUtils.isEmpty(email)) {
      mEmailEditText.setText(email);

      getPresenter().saveSuggestionAndClaim("suggestion_and_claim_mail",
          email);
    }
    if (!TextUtils.isEmpty(phone)) {
      mPhoneNumberEditText.setText(phone);

      getPresenter().saveSuggestionAndClaim("suggestion_and_claim_phone",
          phone);
    }
  }

  @Override
  public void profileSaved(Profile profile, boolean skipMessage) {

    // The saved profile, including its id when present, is copied into the wizard data before
    // navigation, so the next step reads the saved values.
    saveSuggestionData(profile.getName(), profile.getSurname(), profile.getEmail(),
        profile.getPhoneNumber(), profile.getId());
    // The listener is only set by the wizard host, so this check keeps standalone saves from
    // navigating.
    if (mOnNavigationListener != null) {
      mOnNavigationListener.nextFragment();
    }

    // The confirmation alert appears only outside the wizard and only when the presenter does not
    // pass skipMessage.
    if (!skipMessage) {
      if (!mShowInForAddSuggestionAndClaim) {
        showAlertDialog(R.string.text_fragment_my_profile_profile_change_save, Constants.TYPE_ALERT_DIALOG_INFO);
      }
    }
  }

  @Override
  public void showMessageEmptyFields(Boolean name, Boolean surname, Boolean email,
      Boolean document) {

    // Every flagged field gets its error, but focus moves with each requestFocus, so the last
    // flagged field in the order email, surname, name, document keeps it. With name and email
    // empty, for example, focus ends on name.
    if (email) {
      mEmailEditText.setError(getString(R.string.error_fragment_my_profile_email_empty));
      mEmailEditText.requestFocus();
      mEmailEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_email_empty));
    }
    if (surname) {
      mSurnameEditText.setError(getString(R.string.error_fragment_my_profile_surname_empty));
      mSurnameEditText.requestFocus();
      mSurnameEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_surname_empty));
    }

    if (name) {
      mNameEditText.setError(getString(R.string.error_fragment_my_profile_name_empty));
      mNameEditText.requestFocus();
      mNameEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_name_empty));
    }
    if (document) {
      mDocumentEditText.setError(getString(R.string.error_fragment_my_profile_document_empty));
      mDocumentEditText.requestFocus();
      mDocumentEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_document_empty));
    }
  }

  @Override
  public void showMessageInvalidFields(Boolean email, Boolean document) {

    // Same pattern as the empty case: both errors are set, and the document field takes focus when
    // both are invalid.
    if (email) {
      mEmailEditText.setError(getResources().getString(
          R.string.error_fragment_my_profile_email_invalid));
      mEmailEditText.requestFocus();
      mEmailEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_email_invalid));
    }
    if (document) {
      mDocumentEditText.setError(getString(R.string.error_fragment_my_profile_document_invalid));
      mDocumentEditText.requestFocus();
      mDocumentEditText.announceForAccessibility(
          getString(R.string.error_fragment_my_profile_document_invalid));
    }
  }

  @Override
  public void showMessageEmailEmpty() {
    mEmailEditText.setError(getString(R.string.error_fragment_my_profile_email_empty));
    mEmailEditText.requestFocus();
    mEmailEditText.announceForAccessibility(
        getString(R.string.error_fragment_my_profile_email_empty));
  }

  @Override
  public void showMessagePhoneEmpty() {
    mPhoneNumberEditText.setError(getString(R.string.error_fragment_my_profile_phone_empty));
    mPhoneNumberEditText.requestFocus();
    mPhoneNumberEditText.announceForAccessibility(
        getString(R.string.error_fragment_my_profile_phone_empty));
  }

  @Override
  public void showMessageEmailAndPhoneEmpty() {
    // Both fields get an error, but only the email is announced and focused.
    mPhoneNumberEditText.setError(getString(R.string.error_fragment_my_profile_phone_empty));
    mEmailEditText.setError(getString(R.string.error_fragment_my_profile_email_empty));
    mEmailEditText.announceForAccessibility(
        getString(R.string.error_fragment_my_profile_email_empty));
    mEmailEditText.requestFocus();
  }

  @Override
  public void showMessageEmailInvalid() {
    mEmailEditText.setError(getResources().getString(
        R.string.error_fragment_my_profile_email_invalid));
    mEmailEditText.requestFocus();
    mEmailEditText.announceForAccessibility(
        getString(R.string.error_fragment_my_profile_email_invalid));
  }

  @Override
  public void showMessagePhoneInvalid() {
    // This error and its announcement use the accessibility phone string, not the phone-invalid
    // string used in showMessageEmailAndPhoneInvalid.
    mPhoneNumberEditText.setError(
        getString(R.string.error_accessibility_phone_number_not_valid));
    mPhoneNumberEditText.requestFocus();
    mPhoneNumberEditText.announceForAccessibility(
        getString(R.string.error_accessibility_phone_number_not_valid));
  }

  @Override
  public void showMessageEmailAndPhoneInvalid() {
    mPhoneNumberEditText.setError(getString(R.string.error_fragment_my_profile_phone_invalid));
    mEmailEditText.setError(getString(R.string.error_fragment_my_profile_email_invalid));
    mEmailEditText.requestFocus();
    mEmailEditText.announceForAccessibility(
        getString(R.string.error_fragment_my_profile_email_invalid));
  }

  /**
   * Builds a fresh Profile from the trimmed fields with type 1 and hands it to the presenter,
   * which does the validation and calls back profileSaved or one of the showMessage methods.
   * justMadeChanges is passed on only in wizard mode.
   */
  private void onClickSave(boolean justMadeChanges) {
    String name = mNameEditText.getText().toString().trim();
    String surname = mSurnameEditText.getText().toString().trim();
    String email = mEmailEditText.getText().toString().trim();
    String phone = mPhoneNumberEditText.getText().toString().trim();

    Profile profile = new Profile();

    profile.setName(name);
    profile.setSurname(surname);
    profile.setEmail(email);

    profile.setPhoneNumber(phone);

    profile.setType(1);

    // The wizard calls saveProfileEmailMandatory with the flag, while standalone mode calls
    // saveProfileEmailAndPhoneMandatory without it.
    if (mShowInForAddSuggestionAndClaim) {
      getPresenter().saveProfileEmailMandatory(profile, justMadeChanges);
    } else {
      getPresenter().saveProfileEmailAndPhoneMandatory(profile);
    }
  }

  private void showChangeProfileDialog() {
    // Any open dialog is closed first so only one dialog is tracked at a time.
    closeDialogs();

    // Both buttons save the fields as typed. Confirm passes false and Discard passes true as
    // justMadeChanges, so the choice only changes what the presenter receives.
    mProfileChangeDialog = new AlertDialog.Builder(getViewContext())
        .setTitle(R.string.text_fragment_my_profile_profile_change_title)
        .setMessage(R.string.text_fragment_my_profile_profile_change_message)
        .setPositiveButton(R.string.text_confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            onClickSave(false);
          }
        })
        .setNegativeButton(R.string.text_discard, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            onClickSave(true);
          }
        })
        .show();
  }

  /**
   * DialogHelper.dismiss receives these fields even when they are null. Clearing them afterwards
   * keeps closeDialogs repeatable from onPause and from showChangeProfileDialog.
   */
  private void closeDialogs() {
    DialogHelper.dismiss(mLegalAdviceDialog);
    DialogHelper.dismiss(mProfileChangeDialog);

    mLegalAdviceDialog = null;
    mProfileChangeDialog = null;
  }

  /**
   * The checks run in a fixed order and only the first failing stage shows anything: document
   * type, then empty fields, then invalid fields. For example, a missing surname together with a
   * bad email shows only the empty-field error until the surname is filled.
   */
  private void onClickCheckChanges() {

    String name = mNameEditText.getText().toString().trim();
    String surname = mSurnameEditText.getText().toString().trim();
    String email = mEmailEditText.getText().toString().trim();
    String phone = mPhoneNumberEditText.getText().toString().trim();

    // The spinner's selected text is used as the type key; it is compared with the option strings
    // below.
    String documentType = mDocumentTypeSpinner.getSelectedItem().toString();

    String document = mDocumentEditText.getText().toString().trim();

    // A null baseline (no profile set yet) makes equalsIgnoreCase return false, so each field
    // counts as changed and the confirm dialog is shown.
    Boolean sameName = name.equalsIgnoreCase(mTempName);
    Boolean sameSurname = surname.equalsIgnoreCase(mTempSurname);
    Boolean sameMail = email.equalsIgnoreCase(mTempMail);
    Boolean samePhone = phone.equalsIgnoreCase(mTempPhone);

    // Both validations run before the ordered checks, but their results are used only after the
    // type and empty checks pass.
    Boolean vEmail = ValidationHelper.isValidEmail(email);

    Boolean vDocument = validateDocument(document, documentType);

    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_0))) {
      showAlertDialog(R.string.error_fragment_my_profile_document_type_empty, Constants.TYPE_ALERT_DIALOG_WARNING);
    } else {
      // The phone is not checked here; only email, name, surname and document must be non-empty.
      if (TextUtils.isEmpty(email) || (TextUtils.isEmpty(name) || (TextUtils.isEmpty(
          surname) || TextUtils.isEmpty(document)))) {
        showMessageEmptyFields(TextUtils.isEmpty(name),
            TextUtils.isEmpty(surname),
            TextUtils.isEmpty(email),
            TextUtils.isEmpty(document));
      } else {
        if (!vEmail || !vDocument) {
          showMessageInvalidFields(!vEmail, !vDocument);
        } else {
          // The document data is saved in both branches before the dialog or navigation, so it is
          // stored even if the profile save later fails or the dialog is dismissed.
          if (!sameName || !sameSurname || !sameMail || !samePhone) {
            saveDocumentData(document, documentType);
            showChangeProfileDialog();
          } else {
            saveDocumentData(document, documentType);
            // Unchanged fields skip the presenter save, and the wizard values written earlier by
            // setProfile or onLoadSuggestionAndClaimInfo stay in place.
            mOnNavigationListener.nextFragment();
          }
        }
      }
    }
  }

  /**
   * Maps the selected option text to the codes "1" to "4". The placeholder writes no type code,
   * but the document itself is always stored; onClickCheckChanges never calls this with the
   * placeholder.
   */
  private void saveDocumentData(String document, String documentType) {
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_1))) {
      getPresenter().saveSuggestionAndClaim(
          "suggestion_and_claim_document_type",
          "1");
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_2))) {
      getPresenter().saveSuggestionAndClaim(
          "suggestion_and_claim_document_type",
          "2");
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_3))) {
      getPresenter().saveSuggestionAndClaim(
          "suggestion_and_claim_document_type",
          "3");
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_4))) {
      getPresenter().saveSuggestionAndClaim(
          "suggestion_and_claim_document_type",
          "4");
    }

    getPresenter().saveSuggestionAndClaim("suggestion_and_claim_document",
        document);
  }

  /**
   * Options 1 and 4 share the NIF/NIE check and option 2 uses the CIF check. Option 3, and any
   * text that matches no option, is accepted without a check.
   */
  private Boolean validateDocument(String document, String documentType) {

    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_1))) {
      return ValidationHelper.isValidNifOrNie(document);
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_2))) {
      return ValidationHelper.isValidCif(document);
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_3))) {
      return true;
    }
    if (documentType.equals(getString(R.string.text_fragment_my_profile_document_type_option_4))) {
      return ValidationHelper.isValidNifOrNie(document);
    } else {
      return true;
    }
  }

  /**
   * Writes all four fields under their wizard keys, even when empty. The profile id key is written
   * only when the id is non-null, so an earlier id stays when a profile without one is saved.
   */
  private void saveSuggestionData(String name, String surname, String email, String phone,
      Long profileId) {
    getPresenter().saveSuggestionAndClaim("suggestion_and_claim_name", name);
    getPresenter().saveSuggestionAndClaim("suggestion_and_claim_surname",
        surname);
    getPresenter().saveSuggestionAndClaim("suggestion_and_claim_mail", email);
    getPresenter().saveSuggestionAndClaim("suggestion_and_claim_phone", phone);

    if (profileId != null) {
      getPresenter().saveSuggestionAndClaim(
          "suggestion_and_claim_profile_id",
          Long.toString(profileId));
    }
  }
}
