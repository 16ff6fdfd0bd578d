/*
 * Presenter for the fixed price calculation screen that only binds the calculation model and the
 * view through the base class; it adds no requests or callbacks of its own.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.CalculateFixedPriceModel;
import es.obbera.gtaximvtaxand.mvp.FixedPriceInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Define Methods to perform operations (CRUD) for the fixed price of the "main" actor.
 *
 */
public class FixedPricePresenter extends AbstractPresenter<FixedPriceInterface.RequiredPresenterOperations, FixedPriceInterface.ProvidedModelOperations, FixedPriceInterface.RequiredViewOperations, CalculateFixedPriceModel>
        implements FixedPriceInterface.RequiredPresenterOperations, FixedPriceInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FixedPricePresenter.class);

    @Override
    public void onCreate(FixedPriceInterface.RequiredViewOperations view) {
        // Hands the base class the calculation model class, this presenter and the view.
        super.onCreate(CalculateFixedPriceModel.class, this, view);
    }
}
