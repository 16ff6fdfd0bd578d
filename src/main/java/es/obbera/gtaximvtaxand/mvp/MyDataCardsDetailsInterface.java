package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Interface for {@link MyDataCardsDetailsModel}, {@link MyDataCardsDetailsPresenter} and {@link MyDataCardsDetailsActivity}.
 */
public interface MyDataCardsDetailsInterface {

    /**
     * Required View methods available to Presenter.
     */
    interface RequiredViewOperations extends ViewOperations {

    }

    /**
     * Operations offered from
     * {@link RequiredViewOperations} to
     * {@link MyDataCardsDetailsPresenter}.
     */
    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    /**
     * Required Presenter methods available to Model.
     */
    interface RequiredPresenterOperations {

    }

    /**
     * Operations from {@link MyDataCardsDetailsPresenter} to
     * {@link MyDataCardsDetailsModel}.
     */
    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }

}
