package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link SettingModel}, {@link SettingPresenter} and {@link SettingFragment}.
 */
public interface SettingInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {


    }

    /**
     * Operations offered from
     * {@link es.obbera.gtaximvtaxand.framework.view.fragments.BaseFragment} to
     * {@link SettingPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {


    }

    /**
     * Operations from {@link SettingPresenter} to
     * {@link SettingModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {


    }

}
