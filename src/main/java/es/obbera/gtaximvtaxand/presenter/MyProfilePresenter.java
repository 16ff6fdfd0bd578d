/*
 * Loads and saves the user's profile and the suggestion and claim texts through MyProfileModel,
 * turning each model answer into a view call. Profile load and both save variants show progress
 * before calling the model. Every answer to them hides that progress first, whether it is a
 * success, an error, or an empty or invalid email or phone result. The suggestion and claim load
 * and save run without progress. Load and save errors become an error dialog, while validation
 * results go to dedicated view messages.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyProfileModel;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.mvp.MyProfileInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y editar el perfil del usuario.
 * 
 * @see AbstractPresenter
 * @see MyProfileInterface.RequiredPresenterOperations
 * @see MyProfileInterface.ProvidedPresenterOperations
 */
public class MyProfilePresenter extends
                                AbstractPresenter<MyProfileInterface.RequiredPresenterOperations,
                                                MyProfileInterface.ProvidedModelOperations,
                                                MyProfileInterface.RequiredViewOperations,
                                                MyProfileModel>
                                implements MyProfileInterface.RequiredPresenterOperations,
                                           MyProfileInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyProfilePresenter.class);

    @Override
    public void onCreate(MyProfileInterface.RequiredViewOperations mView) {
        super.onCreate(MyProfileModel.class, this, mView);
    }

    @Override
    public void loadProfile() {
        showProgress();
        getModel().loadProfile();
    }

    @Override
    public void saveProfileEmailMandatory(Profile profile, boolean send) {
        // The send flag is passed to the model, and onSaveProfile hands its send argument to the
        // view unchanged.
        showProgress();
        getModel().saveProfileEmailMandatory(profile, send);
    }

    @Override
    public void saveProfileEmailAndPhoneMandatory(Profile profile) {
        // Unlike saveProfileEmailMandatory, this variant takes no send flag.
        showProgress();
        getModel().saveProfileEmailAndPhoneMandatory(profile);
    }

    @Override
    public void loadSuggestionAndClaimInfo() {
        // No progress is shown here, and onLoadSuggestionAndClaimInfo does not hide any.
        getModel().loadSuggestionAndClaimInfo();
    }

    @Override
    public void onLoadSuggestionAndClaimInfo(String suggestionTitle, String suggestionText, String claimTitle, String claimText) {
        // All four strings reach the view in the order received; nothing is sent when getView() is
        // null.
        if (getView() != null)
            getView().onLoadSuggestionAndClaimInfo(
                    suggestionTitle,
                    suggestionText,
                    claimTitle,
                    claimText
            );
    }

    @Override
    public void onLoadProfile(Profile profile) {
        // Progress is hidden before the view check, so it is hidden even when getView() is null.
        hideProgress();
        if (getView() != null)
            getView().setProfile(profile);
    }

    @Override
    public void onErrorLoadProfile(String title, String message) {
        hideProgress();
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onSaveProfile(Profile profile, boolean send) {
        // Example: if the model reports send true, the view receives profileSaved(profile, true).
        hideProgress();
        if (getView() != null)
            getView().profileSaved(profile, send);
    }

    @Override
    public void onErrorSaveProfile(String title, String message) {
        hideProgress();
        showErrorAlertDialog(title, message);
    }

    @Override
    public void onEmptyEmail() {
        // Each validation callback from here down hides the progress shown by the save call, then
        // asks the view for one specific message.
        hideProgress();
        if (getView() != null)
            getView().showMessageEmailEmpty();
    }

    @Override
    public void onEmptyPhone() {
        hideProgress();
        if (getView() != null)
            getView().showMessagePhoneEmpty();
    }

    @Override
    public void onEmptyPhoneAndMail() {
        hideProgress();
        if (getView() != null)
            getView().showMessageEmailAndPhoneEmpty();
    }

    /**
     * Invalid-format results follow the same pattern as the empty-field results above, with
     * separate calls for email, phone and both together.
     */
    @Override
    public void onInvalidEmail() {
        hideProgress();
        if (getView() != null)
            getView().showMessageEmailInvalid();
    }

    @Override
    public void onInvalidPhone() {
        hideProgress();
        if (getView() != null)
            getView().showMessagePhoneInvalid();
    }

    @Override
    public void onInvalidEmailAndPhone() {
        hideProgress();
        if (getView() != null)
            getView().showMessageEmailAndPhoneInvalid();
    }

    @Override
    public void saveSuggestionAndClaim(String suggestionText, String claimText) {
        // Both texts go to the model without progress or any check here, and this file defines no
        // callback for the result.
        getModel().saveSuggestionAndClaim(suggestionText, claimText);
    }
}
