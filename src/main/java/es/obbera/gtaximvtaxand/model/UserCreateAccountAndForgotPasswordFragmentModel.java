/*
 * Validates the registration or forgot-password form, sends it to the register task, and on
 * success stores the request in session under "validateUserRequest" for the following password
 * step. The same task and request type serve both flows; isUpdate chooses forgot-password mode.
 * Field errors go to the presenter one callback per problem, and no task runs unless every check
 * passes. On any failure the stored request is removed, so no stale data is left for the next
 * step.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserCreateAccountAndForgotPasswordFragmentInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.UserRegisterTask;
import es.obbera.gtaximvtaxand.task.request.UserRegisterTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UserRegisterTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo para el caso de uso crear una cuenta o recuperar la contraseña de un usuario.
 */
public class UserCreateAccountAndForgotPasswordFragmentModel
        extends AbstractModel<UserCreateAccountAndForgotPasswordFragmentInterface.RequiredPresenterOperations>
        implements UserCreateAccountAndForgotPasswordFragmentInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(UserCreateAccountAndForgotPasswordFragmentModel.class);

    public UserCreateAccountAndForgotPasswordFragmentModel() {
    }

    @Override
    public void validateUserRegister(boolean isTaxiDriver, String licenseNumber, String id, Date birthDate, String email, String phoneNumber, boolean isUpdate) {
        // The license is parsed before validation. "1234" becomes 1234, while "" or any
        // non-numeric text such as "AB12" becomes -1. Only an empty value is rejected by
        // validateFields, so "AB12" is sent as -1.
        int licenseInt;
        try {
            licenseInt = Integer.parseInt(licenseNumber);
        } catch (NumberFormatException e) {
            licenseInt = -1;
            LOG.error("error al parsear el entero");
        }
        // Nothing is sent unless every field check passes. The checks themselves already told the
        // presenter what was wrong.
        if (validateFields(licenseNumber, id, birthDate, phoneNumber, email)) {
            UserRegisterTask userRegisterTask = new UserRegisterTask();
            final UserRegisterTaskRequest userRegisterTaskRequest = new UserRegisterTaskRequest();
            userRegisterTaskRequest.setIsTaxiDriver(isTaxiDriver);
            userRegisterTaskRequest.setLicenseNumber(licenseInt);
            userRegisterTaskRequest.setId(id);
            userRegisterTaskRequest.setBirthDate(birthDate);
            userRegisterTaskRequest.setPhoneNumber(phoneNumber);
            userRegisterTaskRequest.setEmail(email);
            // isUpdate selects forgot-password mode, and the same request and task are used for
            // both flows.
            userRegisterTaskRequest.setModeForgotPwd(isUpdate);

            TaskObservable.create(userRegisterTask).subscribe(userRegisterTaskRequest,
                    new Task.OnCompleteListener<UserRegisterTaskResponse>() {
                        @Override
                        public void onComplete(UserRegisterTaskResponse response) {
                            if (response.isSuccessful()) {
                                // UserConfirmPasswordModel reads this stored request, so it is the
                                // link between the two steps.
                                SessionManager.getInstance().putData(Preference.getUserLoggedId(), "validateUserRequest", userRegisterTaskRequest);
                                getPresenter().onCreateAccount();
                            } else {
                                // Removing the entry on an unsuccessful response or an exception
                                // stops the password step from reusing a request that the server
                                // did not accept.
                                SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "validateUserRequest");
                                getPresenter().onErrorCreateAccount(response.getStatus(), response.getErrorCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOG.error(e.getMessage(), e);
                            SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "validateUserRequest");
                            getPresenter().onErrorCreateAccount(null, null);
                        }

                    });
        }
    }

    /**
     * Every check runs with no early return, so the presenter hears about all problems at once.
     * For example, an empty phone and a null birth date fire onEmptyPhoneNumber and
     * onEmptyBirthDate, and the method returns false.
     */
    private boolean validateFields(String licenseNumber, String id, Date birthDate, String phoneNumber, String email) {
        boolean valid = true;
        if (TextUtils.isEmpty(phoneNumber)) {
            getPresenter().onEmptyPhoneNumber();
            valid = false;
        } else if (!ValidationHelper.isValidMobilePhoneNumber(phoneNumber)) {
            getPresenter().onInvalidPhoneNumber();
            valid = false;
        }

        if (birthDate == null) {
            getPresenter().onEmptyBirthDate();
            valid = false;
        }
        if (TextUtils.isEmpty(id)) {
            getPresenter().onEmptyId();
            valid = false;
        } else if (!ValidationHelper.isValidNifOrNie(id)) {
            getPresenter().onInvalidId();
            valid = false;
        }
        if (TextUtils.isEmpty(licenseNumber)) {
            getPresenter().onEmptyLicense();
            valid = false;
        }
        // Email is optional: an empty value passes, and only a non-empty value must be valid.
        if (!TextUtils.isEmpty(email) && !ValidationHelper.isValidEmail(email)) {
            getPresenter().onInvalidEmail();
            valid = false;
        }

        return valid;
    }

}
