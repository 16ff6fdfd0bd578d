package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link MyDataLicenseDetailsModel}, {@link MyDataLicenseDetailsPresenter} and {@link MyDataLicenseDetailsActivity}.
 */
public interface MyDataLicenseDetailsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

    }

    /**
     * Operations offered from
     * {@link RequiredViewOperations} to
     * {@link MyDataLicenseDetailsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

    }

    /**
     * Operations from {@link MyDataLicenseDetailsPresenter} to
     * {@link MyDataLicenseDetailsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }

}
