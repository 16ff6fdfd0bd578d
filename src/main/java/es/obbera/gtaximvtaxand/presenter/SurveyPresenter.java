/*
 * Fetches the survey currently available for the survey fragment. getAvailableSurvey shows
 * progress and asks the model. The model replies through onGetAvailableSurvey or
 * onErrorGetAvailableSurvey, both of which hide progress and hand a survey, or null, to the view.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SurveyModel;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.SurveyInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the survey fragment in MVP pattern.
 */
public class SurveyPresenter extends AbstractPresenter<SurveyInterface.RequiredPresenterOperations, SurveyInterface.ProvidedModelOperations,SurveyInterface.RequiredViewOperations,SurveyModel>
implements SurveyInterface.RequiredPresenterOperations,SurveyInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SurveyPresenter.class);

    @Override
    public void onCreate(SurveyInterface.RequiredViewOperations view) {
        super.onCreate(SurveyModel.class,this,view);
    }

    @Override
    public void getAvailableSurvey() {
        showProgress();
        getModel().getAvailableSurvey();
    }

    @Override
    public void onGetAvailableSurvey(Survey response) {
        hideProgress();
        if(getView() != null){
            getView().setSurvey(response);
        }
    }

    @Override
    public void onErrorGetAvailableSurvey(String error, String response) {
        hideProgress();
        if(getView() != null){
            // On error no dialog is shown and the error text is dropped; null reaches setSurvey
            // instead, the same path a successful fetch uses.
            getView().setSurvey(null);
        }
    }
}
