package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.Survey;

import java.util.List;

/**
 * Interface for {@link MainModel}, {@link MainPresenter} and {@link MainActivity}.
 */
public interface MainInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void navigateToHome();

        void showInitialSurveyDialog(Survey survey);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link MainPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        void discardInitialSurvey();

        void showInitialSurvey();

        /**
         * Returned synchronously from the presenter, which holds the last result kept by
         * keepSearchFixedPriceResult.
         */
        List<FixedPriceTrip> getFixedPriceTripList();

        /**
         * Stores a search result on the presenter so it can be read back later through
         * getFixedPriceTripList.
         */
        void keepSearchFixedPriceResult(List<FixedPriceTrip> fixedPriceTripList);

        void logout();
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onShowInitialSurvey(Survey survey);

        /**
         * Failure to fetch the survey is reported to the presenter only; the view has no matching
         * error method.
         */
        void onErrorShowInitialSurvey(String key, String content);
    }

    /**
     * Operations from {@link MainPresenter} to
     * {@link MainModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        /**
         * The only way the presenter changes the stored login state; it has no callback.
         */
        void setUserLogged(boolean userLogged);

        void discardInitialSurvey();

        void showInitialSurvey();
    }

}
