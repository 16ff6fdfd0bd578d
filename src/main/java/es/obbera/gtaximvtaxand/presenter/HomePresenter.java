/*
 * Presenter for the principal menu that only connects the home model with the view through the
 * base class and defines no operations of its own.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.HomeModel;
import es.obbera.gtaximvtaxand.mvp.HomeInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Define Methods to perform operations (CRUD) for the principal menu.
 *
 */
public class HomePresenter extends AbstractPresenter<HomeInterface.RequiredPresenterOperations, HomeInterface.ProvidedModelOperations, HomeInterface.RequiredViewOperations, HomeModel>
        implements HomeInterface.RequiredPresenterOperations, HomeInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(HomePresenter.class);

    @Override
    public void onCreate(HomeInterface.RequiredViewOperations view) {
        // Hands the base class the home model class, this presenter and the view.
        super.onCreate(HomeModel.class, this, view);
    }
}
