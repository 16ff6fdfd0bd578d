package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface for {@link LostObjectModel}, {@link LostObjectPresenter} and {@link LostObjectFragment}.
 */
public interface LostObjectInterface {
    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

        void onErrorGetLostObjects(String message);

        void onGetDataToCreateLostObject(ArrayList<LostObjectType> types, ArrayList<Long> sizes);

        /**
         * The view gets a flat list; the paging flag seen by the presenter is not passed on.
         */
        void onGetLostObjects(List<LostObject> lostObjects);
    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link LostObjectPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

        /**
         * Loads the types and sizes needed by the creation form; the answer arrives through
         * onGetDataToCreateLostObject.
         */
        void getDataToCreateLostObject();

        void getLostObjects();
    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

        void onErrorGetDataToCreateLostObject(String key, String content);

        void onErrorGetLostObjects(String key, String content);

        /**
         * The lists are ArrayList rather than List, so implementations must keep that concrete
         * type all the way to the view.
         */
        void onGetDataToCreateLostObject(ArrayList<LostObjectType> types, ArrayList<Long> sizes);

        /**
         * isLoadingMore tells the presenter whether to append to the shown list or replace it.
         */
        void onGetLostObjects(List<LostObject> lostObjects, boolean isLoadingMore);
    }

    /**
     * Operations from {@link LostObjectPresenter} to
     * {@link LostObjectModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

        void getDataToCreateLostObject();

        void getLostObjects();
    }

}
