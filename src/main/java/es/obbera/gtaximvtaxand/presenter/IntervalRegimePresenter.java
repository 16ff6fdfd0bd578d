/*
 * Presenter for the interval regime lookup. searchIntervalRegime sends a date and a license plate
 * to the model with progress shown. The model answers with one of three callbacks: regime data for
 * the view, an error that shows a dialog and marks the license invalid, or an empty-field notice.
 * Each of the three hides progress first.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.IntervalRegimeModel;
import es.obbera.gtaximvtaxand.model.bean.HolidayHeader;
import es.obbera.gtaximvtaxand.mvp.IntervalRegimeInterface;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manage the {@link IntervalRegimeModel} and call to {@link IntervalRegimeInterface.RequiredViewOperations} methods.
 *
 */
public class IntervalRegimePresenter extends AbstractPresenter<IntervalRegimeInterface.RequiredPresenterOperations, IntervalRegimeInterface.ProvidedModelOperations, IntervalRegimeInterface.RequiredViewOperations, IntervalRegimeModel>
        implements IntervalRegimeInterface.RequiredPresenterOperations, IntervalRegimeInterface.ProvidedPresenterOperations {

    /**
     * Log.
     */
    private static final Logger LOG = LoggerFactory.getLogger(IntervalRegimePresenter.class);

    @Override
    public void onCreate(IntervalRegimeInterface.RequiredViewOperations view) {
        // Hands the base class the interval regime model class, this presenter and the view.
        super.onCreate(IntervalRegimeModel.class, this, view);
    }

    @Override
    public void searchIntervalRegime(Date date, String licensePlate) {
        // Show progress
        showProgress();

        // No check for an empty plate is made here; that case is reported back through
        // onEmptyField.
        getModel().searchIntervalRegime(date, licensePlate);
    }

    @Override
    public void onSearchIntervalRegime(Date date, boolean isNotWorkingDay, List<HolidayHeader> holidayHeaderList, List<Date> fixedHolidays,
                                       String dateInterval, String timeInterval, boolean isValidDate) {
        // Hide progress
        hideProgress();
        // Get view and notify
        if (getView() != null) {
            // All seven values are passed on in the same order, including the date and the
            // isValidDate flag that the model returns.
            getView().setIntervalRegimeInfo(date, isNotWorkingDay, holidayHeaderList, fixedHolidays, dateInterval, timeInterval, isValidDate);
        }
    }

    @Override
    public void onErrorSearchIntervalRegime(String title, String message) {
        // Hide progress
        hideProgress();

        // Show generic error
        showErrorAlertDialog(title, message);

        // After the dialog, the view is also told to mark the license as invalid, so every search
        // error, whatever its cause, flags the license in the view.
        if (getView() != null) {
            // Set invalid license
            getView().setInvalidLicense();
        }
    }

    @Override
    public void onEmptyField() {
        // Hide progress
        hideProgress();

        // Show error because the entry field is empty
        if (getView() != null) {
            // No dialog is shown for an empty field; the view shows its own empty-license message
            // instead.
            getView().showMessageEmptyLicense();
        }
    }
}
