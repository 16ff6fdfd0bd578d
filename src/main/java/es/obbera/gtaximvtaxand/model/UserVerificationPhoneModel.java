/*
 * Checks a phone verification code through VerifyPhoneNumberTask and keeps the session entry
 * "validatePhoneCode" for the logged user in step with the result. A null code never reaches the
 * task; the presenter is told through onEmptyPhoneNumber instead. On success the code is stored
 * before onVerifyPhoneNumber is called. On a failed response or a thrown error that entry is
 * removed before the error callback, so a code from an earlier check does not survive a failed
 * one.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.UserVerificationPhoneInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.VerifyPhoneNumberTask;
import es.obbera.gtaximvtaxand.task.request.VerifyPhoneNumberTaskRequest;
import es.obbera.gtaximvtaxand.task.response.VerifyPhoneNumberTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserVerificationPhoneModel extends AbstractModel<UserVerificationPhoneInterface.RequiredPresenterOperations>
        implements UserVerificationPhoneInterface.ProvidedModelOperations {
    private static final Logger LOG = LoggerFactory.getLogger(UserVerificationPhoneModel.class);

    @Override
    public void verifyPhoneNumber(final Long verificationCode) {

        // Only null counts as empty; any non-null value, 0 included, is sent to the task.
        if (verificationCode == null)
            getPresenter().onEmptyPhoneNumber();
        else {
            final VerifyPhoneNumberTask verifyPhoneNumberTask = new VerifyPhoneNumberTask();
            final VerifyPhoneNumberTaskRequest request = new VerifyPhoneNumberTaskRequest();
            request.setVerificationCode(verificationCode);
            TaskObservable.create(verifyPhoneNumberTask)
                    .subscribe(request, new Task.OnCompleteListener<VerifyPhoneNumberTaskResponse>() {
                        @Override
                        public void onComplete(VerifyPhoneNumberTaskResponse response) {
                            if (response.isSuccessful()) {
                                // The code is stored as its decimal text, e.g. 123456L becomes
                                // "123456", and it is written before the presenter is told, so
                                // code reacting to onVerifyPhoneNumber can already read it.
                                SessionManager.getInstance().putData(
                                        Preference.getUserLoggedId(),
                                        "validatePhoneCode",
                                        String.valueOf(verificationCode));
                                getPresenter().onVerifyPhoneNumber();
                            } else {
                                // Clearing the entry on an unsuccessful response keeps the session
                                // from holding a code that was not accepted.
                                SessionManager.getInstance().removeData(Preference.getUserLoggedId(),
                                        "validatePhoneCode");
                                getPresenter().onErrorVerifyPhoneNumber(response.getStatus(), response.getErrorCode());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LOG.error(e.getMessage(), e);
                            // Same cleanup as an unsuccessful response, with nulls sent to the
                            // presenter because there is no response to take status and error code
                            // from.
                            SessionManager.getInstance().removeData(Preference.getUserLoggedId(),
                                    "validatePhoneCode");
                            getPresenter().onErrorVerifyPhoneNumber(null, null);
                        }
                    });
        }

    }
}
