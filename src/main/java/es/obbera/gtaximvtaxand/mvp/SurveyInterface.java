/*
 * Declares the contract for fetching the currently available survey. The presenter and the model
 * both expose getAvailableSurvey. The model answers with onGetAvailableSurvey or with
 * onErrorGetAvailableSurvey, which carries a message and an error string. The view's only
 * operation, setSurvey, receives a Survey; no view error method is declared here.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.Survey;

/**
 * It contains the methods that should be implemented in Survey screen. It is used for MVP model
 */
public interface SurveyInterface {

    interface RequiredViewOperations extends ViewOperations {

        void setSurvey(Survey survey);

    }

    interface ProvidedPresenterOperations extends PresenterOperations<SurveyInterface.RequiredViewOperations> {

        void getAvailableSurvey();

    }

    interface RequiredPresenterOperations {

        void onGetAvailableSurvey(Survey survey);

        void onErrorGetAvailableSurvey(String message, String error);

    }

    interface ProvidedModelOperations extends ModelOperations<SurveyInterface.RequiredPresenterOperations> {

        void getAvailableSurvey();

    }
}
