/*
 * Declares the contract for loading the frequently asked questions as a list of FaqSection beans.
 * The load call takes no arguments on presenter or model, and the model answers with the sections
 * or with an error code and message, while the view receives only the sections.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FaqSection;

import java.util.List;

public interface FrequentlyQuestionInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void loadFrequentlyQuestions();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void loadFrequentlyQuestions();
    }

    interface RequiredViewOperations extends ViewOperations {

        void onLoadFrequentlyQuestions(List<FaqSection> faqSectionBeans);
    }

    interface RequiredPresenterOperations {

        void onLoadFrequentlyQuestions(List<FaqSection> faqSectionBeans);

        void onErrorLoadFrequentlyQuestions(String errorCode, String errorMessage);
    }
}
