package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.LostObject;

/**
 * Interface for {@link LostObjectDetailsModel}, {@link LostObjectDetailsPresenter} and {@link LostObjectDetailsFragment}.
 */
public interface LostObjectDetailsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        /**
         * Called once the finder's report of the object has been accepted; the updated object
         * comes from the model through the presenter.
         */
        void onFoundLostObject(LostObject lostObject);

        /**
         * Called once the traveller's recovery of the object has been accepted.
         */
        void onRecoverLostObject(LostObject lostObject);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link LostObjectDetailsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * The flags are boxed Booleans, so null can reach the model; callers should pass a
         * definite value.
         */
        void foundLostObjectByTaxiDriver(String lostObjectId, Boolean isCabbie);

        /**
         * Both flags travel as boxed Booleans to the model method of the same shape unchanged.
         */
        void recoverLostObjectByTraveler(String lostObjectId, Boolean recoveredOnGtaximT, Boolean managementAgreement);
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {
        void onFoundLostObject(LostObject lostObject);

        /**
         * Error callbacks carry a key and a content string, unlike the view, which has no error
         * method here.
         */
        void onErrorFoundLostObject(String key, String content);

        void onRecoverLostObject(LostObject lostObject);

        void onErrorRecoverLostObject(String key, String content);
    }

    /**
     * Operations from {@link LostObjectDetailsPresenter} to
     * {@link LostObjectDetailsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void foundLostObjectByTaxiDriver(String lostObjectId, Boolean isCabbie);

        void recoverLostObjectByTraveler(String lostObjectId, Boolean recoveredOnGtaximT, Boolean managementAgreement);
    }

}
