/*
 * Handles app-wide user state from the main screen: switching the logged-in flag, clearing cached
 * data for the user, and deciding whether to fetch the initial survey. Changing the login state
 * first removes four session entries for the current user id, then stores the new flag. Logging
 * out also clears the cached image, metadata date, surname, name and private token. The initial
 * survey is requested only until the user discards it, a choice kept in preferences.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.MainInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.ShowInitialSurveyTask;
import es.obbera.gtaximvtaxand.task.request.ShowInitialSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.ShowInitialSurveyTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainModel extends AbstractModel<MainInterface.RequiredPresenterOperations> implements MainInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MainModel.class);

    @Override
    public void setUserLogged(boolean userLogged) {
        // The id is read before the flag is updated, so removal uses whatever id is stored when
        // the method is entered.
        Long idUser = Preference.getUserLoggedId();
        // Remove session data for safe
        SessionManager.getInstance().removeData(idUser, Constants.MY_DATA_FILIATION_SESSION_KEY);
        SessionManager.getInstance().removeData(idUser, Constants.MY_DATA_LICENSES_SESSION_KEY);
        SessionManager.getInstance().removeData(idUser, Constants.MY_DATA_PMC_SESSION_KEY);
        SessionManager.getInstance().removeData(idUser, Constants.MY_DATA_CARDS_SESSION_KEY);

        // Set user logged also in preference
        Preference.setUserLogged(userLogged);
        // Logging in leaves these stored fields untouched; only a logout nulls them.
        if (!userLogged) {
            Preference.setUserLoggedImageEncoded64(null);
            Preference.setLastDateUserMetadataLoaded(null);
            Preference.setUserLoggedSurname(null);
            Preference.setUserLoggedNombre(null);
            Preference.setPrivateToken(null);
            Preference.setLastDateUserMetadataLoaded(null);
        }
    }

    @Override
    public void showInitialSurvey() {
        // Once discardInitialSurvey has run, this returns without starting a task or calling the
        // presenter.
        if ( !Preference.getDiscardInitialSurvey()) {
            ShowInitialSurveyTask task = new ShowInitialSurveyTask();
            ShowInitialSurveyTaskRequest requestParameter = new ShowInitialSurveyTaskRequest();
            TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<ShowInitialSurveyTaskResponse>() {
                @Override
                public void onComplete(ShowInitialSurveyTaskResponse response) {
                    if(response.isSuccessful()){
                        getPresenter().onShowInitialSurvey(response.getSurvey());
                    }
                    else{
                        getPresenter().onErrorShowInitialSurvey(response.getStatus(),response.getErrorCode());
                    }
                }

                @Override
                public void onError(Throwable error) {
                    LOG.error(error.getMessage(), error);
                    getPresenter().onErrorShowInitialSurvey(null,null);
                }
            });
        }
    }

    @Override
    public void discardInitialSurvey() {
        // The flag persists in preferences, so the survey stays suppressed on later calls to
        // showInitialSurvey until the preference is reset.
        Preference.setDiscardInitialSurvey(true);
    }
}
