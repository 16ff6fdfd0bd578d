/*
 * Declares the contracts for the profile screen: loading the profile, loading suggestion and claim
 * info, submitting a suggestion or claim, and saving the profile under one of two validation
 * rules. The model reports validation outcomes through separate no-argument presenter callbacks,
 * one per empty or invalid case, and these line up with the view's showMessage methods. Successful
 * loads and saves carry a Profile back. A save also carries an isLoggedIn flag, which the view's
 * profileSaved accepts.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.Profile;

/**
 * Interface for {@link MyProfileModel}, {@link MyProfilePresenter} and {@link MyProfileFragment}.
 */
public interface MyProfileInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void setProfile(Profile profile);

        void onLoadSuggestionAndClaimInfo(String suggestionCreationMessage, String claimCreationMessage, String priorityStatus, String suggestionAndClaimStatus);

        void profileSaved(Profile profile, boolean isLoggedIn);

        /**
         * The Boolean flags mark which fields are empty, so one call can report several at once,
         * for example name and email true with surname and phone false.
         */
        void showMessageEmptyFields(Boolean name, Boolean surname, Boolean email, Boolean phone);

        void showMessageInvalidFields(Boolean email, Boolean phone);

        void showMessageEmailAndPhoneInvalid();

        void showMessageEmailEmpty();

        void showMessagePhoneEmpty();

        void showMessageEmailInvalid();

        void showMessagePhoneInvalid();

        void showMessageEmailAndPhoneEmpty();
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MyProfilePresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadProfile();

        void loadSuggestionAndClaimInfo();

        void saveSuggestionAndClaim(String subject, String description);

        /**
         * One save variant takes isLoggedIn and requires the email. The other requires both email
         * and phone and takes no login flag.
         */
        void saveProfileEmailMandatory(Profile profile, boolean isLoggedIn);

        void saveProfileEmailAndPhoneMandatory(Profile profile);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onLoadProfile(Profile profile);

        void onLoadSuggestionAndClaimInfo(String suggestionCreationMessage, String claimCreationMessage, String priorityStatus, String suggestionAndClaimStatus);

        void onErrorLoadProfile(String key, String content);

        /**
         * There are six validation callbacks without arguments. The model signals which rule
         * failed, and the presenter chooses the matching view message.
         */
        void onInvalidEmailAndPhone();

        void onInvalidEmail();

        void onInvalidPhone();

        void onEmptyPhoneAndMail();

        void onEmptyEmail();

        void onEmptyPhone();

        void onSaveProfile(Profile profile, boolean isLoggedIn);

        void onErrorSaveProfile(String key, String content);
    }

    /**
     * Operations from {@link MyProfilePresenter} to
     * {@link MyProfileModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadProfile();

        void loadSuggestionAndClaimInfo();

        void saveSuggestionAndClaim(String subject, String description);

        void saveProfileEmailMandatory(Profile profile, boolean isLoggedIn);

        void saveProfileEmailAndPhoneMandatory(Profile profile);
    }

}
