/*
 * Submits a completed satisfaction survey. sendSurvey shows progress and passes the survey to the
 * model. On success the presenter shows a confirmation dialog and tells the view to finish the
 * survey. On failure it shows an error dialog with both the error and the response.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.SurveySatisfactionModel;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.SurveySatisfactionInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the survey satisfaction fragment in MVP pattern.
 */
public class SurveySatisfactionPresenter extends AbstractPresenter<SurveySatisfactionInterface.RequiredPresenterOperations,
        SurveySatisfactionInterface.ProvidedModelOperations,
        SurveySatisfactionInterface.RequiredViewOperations,
        SurveySatisfactionModel> implements SurveySatisfactionInterface.RequiredPresenterOperations,SurveySatisfactionInterface.ProvidedPresenterOperations{

    private static final Logger LOG = LoggerFactory.getLogger(SurveySatisfactionPresenter.class);

    @Override
    public void onCreate(SurveySatisfactionInterface.RequiredViewOperations view) {
        super.onCreate(SurveySatisfactionModel.class,this,view);
    }

    @Override
    public void sendSurvey(Survey survey) {
        showProgress();
        getModel().sendSurvey(survey);
    }

    @Override
    public void onSendSurvey() {
        hideProgress();
        if(getView() != null){
            // The confirmation dialog and finishSurvey sit inside the view check, so with no view
            // attached neither happens, though progress is still hidden.
            showInfoAlertDialog(R.string.text_fragment_survey_send_correctly);
            getView().finishSurvey();
        }
    }

    @Override
    public void onErrorSendSurvey(String error, String response) {
        hideProgress();
        showErrorAlertDialog(error,response);
    }
}
