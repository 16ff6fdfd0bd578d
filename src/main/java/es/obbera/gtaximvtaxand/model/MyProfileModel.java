/*
 * Loads and saves the user's profile through background tasks and reports each outcome to the
 * presenter. It also keeps a suggestion-and-claim draft in per-user session storage, keyed by the
 * logged user id. There are two save paths. One needs both email and phone and reports a single
 * outcome per call. The other needs only the email, checks the phone only when one is given, and
 * can skip the server when changes are discarded. Each task answers through a listener: onComplete
 * for a finished response, onError for a thrown exception.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.mvp.MyProfileInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadProfileTask;
import es.obbera.gtaximvtaxand.task.SaveProfileTask;
import es.obbera.gtaximvtaxand.task.request.LoadProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SaveProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadProfileTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SaveProfileTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyProfileModel extends AbstractModel<MyProfileInterface.RequiredPresenterOperations>
        implements MyProfileInterface.ProvidedModelOperations {

    /**
     * Only error paths and the debug lines of the save methods use this logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyProfileModel.class);

    @Override
    public void loadProfile() {
        LoadProfileTask task = new LoadProfileTask();
        LoadProfileTaskRequest request = new LoadProfileTaskRequest();
        // A new task and request are built on every call, and the result arrives later through the
        // listener rather than as a return value.
        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<LoadProfileTaskResponse>() {
            @Override
            public void onComplete(LoadProfileTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onLoadProfile(response.getProfile());
                } else {
                    // A finished but unsuccessful response passes its status and error code on, so
                    // the presenter can tell server failures apart.
                    getPresenter().onErrorLoadProfile(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                // An exception carries no status or code, so both arguments are null and the
                // presenter must accept nulls.
                getPresenter().onErrorLoadProfile(null, null);
            }
        });
    }

    @Override
    public void loadSuggestionAndClaimInfo() {
        // All four values are read under the current logged user id; the key names are the ones
        // that saveSuggestionAndClaim can store and that the draft-clearing model removes.
        String name = SessionManager.getInstance().getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_name");
        String surname = SessionManager.getInstance().getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_surname");
        String mail = SessionManager.getInstance().getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_mail");
        String phone = SessionManager.getInstance().getDataString(Preference.getUserLoggedId(), "suggestion_and_claim_phone");

        getPresenter().onLoadSuggestionAndClaimInfo(name, surname, mail, phone);
    }

    @Override
    public void saveProfileEmailAndPhoneMandatory(Profile profile) {
        LOG.debug("profile: {}", profile);
        String email = profile.getEmail();
        String phoneNumber = profile.getPhoneNumber();
        // TextUtils.isEmpty treats null and "" alike, so a missing value never reaches the
        // validators and always ends in one of the empty-field callbacks below.
        if (!TextUtils.isEmpty(email) && !TextUtils.isEmpty(phoneNumber)) {
            // Both validators run before branching so the four outcomes can be told apart. For
            // example, a valid email with a rejected phone skips the save branch and the two
            // invalid-email branches, then lands on onInvalidPhone.
            boolean validPhoneNumber = ValidationHelper.isValidMobilePhoneNumber(phoneNumber);
            boolean validEmail = ValidationHelper.isValidEmail(email);
            if (validEmail && validPhoneNumber) {
                SaveProfileTask task = new SaveProfileTask();
                SaveProfileTaskRequest request = new SaveProfileTaskRequest();
                request.setProfile(profile);
                // When no user is logged the id falls back to an empty string rather than null.
                request.setUserId(Preference.isUserLogged() ? Preference.getUserLoggedDni() : "");
                request.setUserTaxiDriver(Preference.isUserTaxiDriver());
                TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<SaveProfileTaskResponse>() {
                    @Override
                    public void onComplete(SaveProfileTaskResponse response) {
                        if (response.isSuccessful()) {
                            // The discard flag is always false here, because this path never
                            // discards changes.
                            getPresenter().onSaveProfile(response.getProfile(), false);
                        } else {
                            getPresenter().onErrorSaveProfile(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LOG.error(throwable.getMessage(), throwable);
                        getPresenter().onErrorLoadProfile(null, null);
                    }
                });
            } else if (!validEmail && !validPhoneNumber) {
                getPresenter().onInvalidEmailAndPhone();
            } else if (!validEmail && validPhoneNumber) {
                getPresenter().onInvalidEmail();
            } else {
                getPresenter().onInvalidPhone();
            }
        } else if (!TextUtils.isEmpty(email) && TextUtils.isEmpty(phoneNumber)) {
            getPresenter().onEmptyPhone();
        } else if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(phoneNumber)) {
            getPresenter().onEmptyEmail();
        } else {
            getPresenter().onEmptyPhoneAndMail();
        }
    }

    @Override
    public void saveProfileEmailMandatory(final Profile profile, final boolean discardChanges) {
        LOG.debug("profile: {}", profile);
        // Unlike the other save path, the checks accumulate, so several callbacks can fire in one
        // call. An empty email with a phone the validator rejects gives onEmptyEmail, then
        // onInvalidPhone, and nothing is saved.
        boolean valid = true;
        String email = profile.getEmail();
        if (TextUtils.isEmpty(email)) {
            getPresenter().onEmptyEmail();
            valid = false;
        } else {
            if (!ValidationHelper.isValidEmail(email)) {
                getPresenter().onInvalidEmail();
                valid = false;
            }
        }

        String phoneNumber = profile.getPhoneNumber();
        // The phone is optional here: a null or empty phone skips validation and counts as valid.
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!ValidationHelper.isValidMobilePhoneNumber(phoneNumber)) {
                getPresenter().onInvalidPhone();
                valid = false;
            }
        }

        if (valid) {
            // With discardChanges true no task runs, and the presenter gets back the same profile
            // it passed in.
            if (!discardChanges) {
                SaveProfileTask task = new SaveProfileTask();
                SaveProfileTaskRequest request = new SaveProfileTaskRequest();
                // This request sets only the profile; the user id and taxi-driver flag set by the
                // other save path are left unset.
                request.setProfile(profile);
                TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<SaveProfileTaskResponse>() {
                    @Override
                    public void onComplete(SaveProfileTaskResponse response) {
                        if (response.isSuccessful()) {
                            // Here discardChanges is always false. It is declared final so the
                            // anonymous listener can capture it.
                            getPresenter().onSaveProfile(response.getProfile(), discardChanges);
                        } else {
                            getPresenter().onErrorSaveProfile(response.getStatus(), response.getErrorCode());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LOG.error(throwable.getMessage(), throwable);
                        getPresenter().onErrorLoadProfile(null, null);
                    }
                });
            } else {
                getPresenter().onSaveProfile(profile, discardChanges);
            }

        }
    }

    @Override
    public void saveSuggestionAndClaim(String field, String value) {
        // Stores one draft field for the logged user; the value is kept in the session, not sent
        // to a server.
        SessionManager.getInstance().putData(Preference.getUserLoggedId(), field, value);
    }

}
