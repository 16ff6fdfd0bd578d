/*
 * Finishes user registration once the password has been chosen. It checks both password fields and
 * then takes the registration request that UserCreateAccountAndForgotPasswordFragmentModel stored
 * in session under "validateUserRequest". It adds the password and the phone verification code to
 * that request and sends it to the register task. A successful response updates the stored user
 * preferences and clears both session entries. This call therefore depends on the earlier
 * validation step having succeeded for the same logged user id.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserConfirmPasswordInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.UserRegisterTask;
import es.obbera.gtaximvtaxand.task.request.UserRegisterTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UserRegisterTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo para el caso de uso registrar un usuario.
 */
public class UserConfirmPasswordModel extends AbstractModel<UserConfirmPasswordInterface.RequiredPresenterOperations>
        implements UserConfirmPasswordInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(UserConfirmPasswordModel.class);

    @Override
    public void confirmPassword(String password, String confirmPassword) {
        // Only when both fields are non-empty does validatePassword run. The other branches report
        // which field is empty.
        if (!TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            if (ValidationHelper.validatePassword(password, confirmPassword)) {

                // Completar con la información faltante
                final UserRegisterTaskRequest userRegisterTaskRequest = SessionManager.getInstance().getDataObject(Preference.getUserLoggedId(),
                        "validateUserRequest",
                        UserRegisterTaskRequest.class);

                // Añadimos los datos para el registro
                userRegisterTaskRequest.setPassword(confirmPassword);
                // The code comes from the "validatePhoneCode" session entry, which must already be
                // set for the same logged user id.
                userRegisterTaskRequest.setVerificationCode(SessionManager.getInstance().getDataLong(Preference.getUserLoggedId(),
                        "validatePhoneCode"));
                // Marks the request as an account creation, unlike the forgot-password mode set in
                // the earlier step.
                userRegisterTaskRequest.setCreationMode(true);

                TaskObservable.create(new UserRegisterTask()).subscribe(userRegisterTaskRequest,
                        new Task.OnCompleteListener<UserRegisterTaskResponse>() {
                            @Override
                            public void onComplete(UserRegisterTaskResponse response) {
                                if (response.isSuccessful()) {
                                    // The id sent with the request becomes the stored user DNI,
                                    // and the private token is cleared. No login token is saved
                                    // here.
                                    Preference.setUserLoggedDni(userRegisterTaskRequest.getId());
                                    Preference.setUserTaxiDriver(userRegisterTaskRequest.getIsTaxiDriver());
                                    Preference.setPrivateToken(null);
                                    // Both session entries are removed only on success, so a
                                    // failed attempt keeps them and the user can retry without
                                    // repeating the earlier steps.
                                    SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "validateUserRequest");
                                    SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "validatePhoneCode");
                                    getPresenter().onConfirmPassword();
                                } else {
                                    getPresenter().onErrorConfirmPassword(response.getStatus(), response.getErrorCode());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LOG.error(e.getMessage(), e);
                                getPresenter().onErrorConfirmPassword(null, null);
                            }

                        });
            } else {
                // Reached when both fields are filled but validatePassword rejects them.
                getPresenter().onDifferentPassword();
            }
        } else if (TextUtils.isEmpty(password) && TextUtils.isEmpty(confirmPassword)) {
            // When both fields are empty, both callbacks fire, with the confirm-field callback
            // first.
            getPresenter().onEmptyConfirmPassword();
            getPresenter().onEmptyPassword();
        } else if (TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)) {
            getPresenter().onEmptyPassword();
        } else {
            // Only an empty confirm field with a filled password reaches this branch. For example,
            // password "abc" with confirm "" gives only onEmptyConfirmPassword.
            getPresenter().onEmptyConfirmPassword();
        }
    }
}
