/*
 * Declares the contract for submitting a filled-in Survey. sendSurvey is declared on both the
 * presenter and the model. The model answers with onSendSurvey or with onErrorSendSurvey, which
 * carries a message and an error string. The view's only operation here is finishSurvey, which
 * takes no data.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.Survey;

/**
 * It contains the methods that should be implemented in SurveySatisfaction screen. It is used for MVP model
 */
public interface SurveySatisfactionInterface {

    interface RequiredViewOperations extends ViewOperations {

        /**
         * Takes no arguments, so nothing about the sent survey or its result reaches the view
         * through it.
         */
        void finishSurvey();
    }

    interface ProvidedPresenterOperations extends PresenterOperations<SurveySatisfactionInterface.RequiredViewOperations> {

        void sendSurvey(Survey survey);

    }

    interface RequiredPresenterOperations {

        void onSendSurvey();

        void onErrorSendSurvey(String message, String error);

    }

    interface ProvidedModelOperations extends ModelOperations<SurveySatisfactionInterface.RequiredPresenterOperations> {

        void sendSurvey(Survey survey);

    }
}
