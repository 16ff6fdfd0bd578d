package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.helper.ValidationHelper;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserLoginInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.UserLoginTask;
import es.obbera.gtaximvtaxand.task.request.UserLoginTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UserLoginTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Modelo para el caso de uso iniciar sesión.
 */
public class UserLoginModel extends AbstractModel<UserLoginInterface.RequiredPresenterOperations>
        implements UserLoginInterface.ProvidedModelOperations {

    private final static Logger LOG = LoggerFactory.getLogger(UserLoginModel.class);

    @Override
    public void login(String userId, String password) {
        // The password is never written to the log; only a placeholder is shown.
        LOG.debug("username: {}, password: {}", userId, "[PROTEGIDO]");
        // The request goes out only when both fields pass local checks.
        if (validateInput(userId, password)) {

            UserLoginTask userLoginTask = new UserLoginTask();
            UserLoginTaskRequest userLoginTaskRequest = new UserLoginTaskRequest();
            userLoginTaskRequest.setUserId(userId);
            userLoginTaskRequest.setPassword(password);

            TaskObservable.create(userLoginTask).subscribe(userLoginTaskRequest,
                    new Task.OnCompleteListener<UserLoginTaskResponse>() {
                        @Override
                        public void onComplete(UserLoginTaskResponse response) {
                            if (response.isSuccessful()) {
                                // Session data is stored before the presenter is notified, so the
                                // next screen already sees the logged-in user.
                                setUserLogged(true, response.getUserId(), response.getPrivateToken(), response.isUserTaxiDriver());
                                getPresenter().onLogin();
                            } else {
                                getPresenter().onErrorLogin(response.getStatus(), response.getErrorCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOG.error(e.getMessage(), e);
                            getPresenter().onErrorLogin(null, null);
                        }

                    });
        }
    }

    /**
     * Método para comprobar los campos de usuario y contraseña.
     *
     * @param userId    usuario de entrada ha comprobar.
     * @param password  contraseña de entrada ha comprobar.
     * @return boolean  si es un formato válido.
     */
    private boolean validateInput(String userId, String password) {
        // Both fields are always checked so both errors can be shown together.
        boolean valid = true;
        if (TextUtils.isEmpty(password)) {
            getPresenter().onPasswordEmpty();
            valid = false;
        }
        if (TextUtils.isEmpty(userId)) {
            // True means the id is empty, false means it is filled but not a valid NIF or NIE.
            getPresenter().onUserIdIncorrect(true);
            valid = false;
        } else if (!ValidationHelper.isValidNifOrNie(userId)) {
            getPresenter().onUserIdIncorrect(false);
            valid = false;
        }
        return valid;

    }

    /**
     * Asignamos en la Preferencia los datos del usario logueado.
     *
     * @param userLogged     {@code true} si es usuario está logueado.
     * @param userId         id del usuario que está logueado.
     *
     * @param privateToken   Conexión de token al login.
     * @param isTaxiDriver True/false si el usuario que se logueó es/no conductor taxi
     */
    private void setUserLogged(boolean userLogged, String userId, String privateToken, boolean isTaxiDriver){
        Preference.setUserLogged(userLogged);
        Preference.setUserLoggedDni(userId);
        Preference.setUserTaxiDriver(isTaxiDriver);
        Preference.setPrivateToken(privateToken);
    }

    @Override
    public String getLastUserIdLogged() {
        // Returns the id of the last successful login or registration, which can prefill the login
        // form.
        return Preference.getUserLoggedDni();
    }


}
