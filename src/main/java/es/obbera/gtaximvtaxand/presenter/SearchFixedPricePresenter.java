package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SearchFixedPriceModel;
import es.obbera.gtaximvtaxand.model.bean.CabbieTaxiInfo;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.mvp.SearchFixedPriceInterface;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para buscar y mostrar viajes a precios fijos
 *
 * @see AbstractPresenter
 * @see SearchFixedPriceInterface.RequiredPresenterOperations
 * @see SearchFixedPriceInterface.ProvidedPresenterOperations
 */
public class SearchFixedPricePresenter extends
        AbstractPresenter<SearchFixedPriceInterface.RequiredPresenterOperations,
        SearchFixedPriceInterface.ProvidedModelOperations,
        SearchFixedPriceInterface.RequiredViewOperations,
        SearchFixedPriceModel>
        implements SearchFixedPriceInterface.RequiredPresenterOperations,
        SearchFixedPriceInterface.ProvidedPresenterOperations {

    /**
     * The logger is declared but unused.
     */
    private static final Logger LOG = LoggerFactory.getLogger(SearchFixedPricePresenter.class);

    @Override
    public void onCreate(SearchFixedPriceInterface.RequiredViewOperations mView) {
        super.onCreate(SearchFixedPriceModel.class, this, mView);
    }

    @Override
    public void onDateSearchClicked(Calendar from, Calendar to, boolean fromEmpty, boolean toEmpty,
                                    String origin, String destination) {
        /* Si una fecha esta marcada como vacia, descartar su Calendar */
        if (fromEmpty) from = null;
        // After these two lines a null Calendar means "no bound", whether it came in as null or
        // was marked empty.
        if (toEmpty) to = null;

        // Si la fecha de fin es anterior a la de inicio o no hay ninguna fecha, informar del error
        if ((from != null && to != null && endIsBeforeStart(from, to)) || from == null && to == null)
            getView().showDatesInvalidError();
        else {
            // Progress is shown only once validation passes, so the error branch has nothing to
            // hide.
            showProgress();
            getView().clearDateErrors();
            // Null bounds stay null, so the model sees an open range rather than a default date.
            Date start = from == null ? null : from.getTime();
            Date end = to == null ? null : to.getTime();
            /* Si los strings con texto usados como filtro son vacios convertirlos a null */
            origin = origin != null && origin.isEmpty() ? null : origin;
            // An empty filter is turned into null so the model treats "" and null alike as no
            // filter.
            destination = destination != null && destination.isEmpty() ? null : destination;
            getModel().searchByDateRanges(start, end, origin, destination);
        }
    }

    /**
     * Devuelve true si la fecha en el Calendar 'to' es anterior a la almacenada
     * en el Calendar 'from' y false en caso contrario.
     *
     * @param from El Calendar cuya fecha debe ser inferior
     * @param to   El calendar cuya fecha debe ser superior
     * @return  True si la fecha en el Calendar 'to' es anterior a la almacenada
     * en el Calendar 'from' y false en caso contrario.
     */
    private boolean endIsBeforeStart(Calendar from, Calendar to) {
        // Compares instants; for example, from 10:00 and to 09:59 the same day returns true. Equal
        // times return false.
        return to.getTime().compareTo(from.getTime()) < 0;
    }

    @Override
    public void onNIVSearchClicked(String nivCode) {
        // Only codes of exactly 13 characters are searched; null or any other length shows the NIV
        // error and no progress.
        if (nivCode != null && nivCode.length() == 13) {
            showProgress();
            getView().clearNIVErrors();
            getModel().searchByNIV(nivCode);
        } else
            getView().showNIVError();
    }

    @Override
    public void onError(String dialogTitle, String dialogMessage) {
        // Used for general search errors; behaves the same as onFixedPriceError.
        hideProgress();
        showErrorAlertDialog(dialogTitle, dialogMessage);
    }

    @Override
    public void onFixedPriceListLoaded(List<FixedPriceTrip> trips) {
        hideProgress();
        // Unlike most presenters here, the view is used without a null check in these callbacks.
        getView().onFixedPriceListLoaded(trips);
    }

    @Override
    public void onFixedPriceLoaded(FixedPriceTrip trip, CabbieTaxiInfo taxiInfo) {
        hideProgress();
        getView().onFixedPriceLoaded(trip, taxiInfo);
    }

    @Override
    public void onFixedPriceError(String dialogTitle, String dialogMessage) {
        hideProgress();
        showErrorAlertDialog(dialogTitle, dialogMessage);
    }

    @Override
    public void onNIVNotFound() {
        hideProgress();
        // Progress is hidden first, then the view shows the not-found state instead of an error
        // dialog.
        getView().onNIVNotFound();
    }
}
