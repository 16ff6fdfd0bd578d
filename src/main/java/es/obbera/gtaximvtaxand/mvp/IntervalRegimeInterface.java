/*
 * Declares the contract for looking up the interval regime for a given date and authorization
 * number. The result carries, in the same order for the model callback and the view, the date, an
 * interval-regime flag, a list of HolidayHeader entries, a list of special dates, the interval
 * bounds as strings, and a holiday-regime flag. The model can also report an error or
 * onEmptyField, while the view separately declares showMessageEmptyLicense and setInvalidLicense,
 * and setInvalidLicense has no same-named presenter callback.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.HolidayHeader;

import java.util.Date;
import java.util.List;

public interface IntervalRegimeInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {
        void searchIntervalRegime(Date date, String authorizationNumber);
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {
        void searchIntervalRegime(Date date, String authorizationNumber);
    }

    interface RequiredViewOperations extends ViewOperations {
        void setIntervalRegimeInfo(Date date, boolean intervalRegime, List<HolidayHeader> intervalSpain, List<Date> intervalSpecials,
                                   String intervalFrom, String intervalTo, boolean isHolidayRegime);

        void setInvalidLicense();

        void showMessageEmptyLicense();
    }

    interface RequiredPresenterOperations {
        void onSearchIntervalRegime(Date date, boolean intervalRegime, List<HolidayHeader> intervalSpain, List<Date> intervalSpecials, String intervalFrom,
                                    String intervalTo, boolean isHolidayRegime);

        void onErrorSearchIntervalRegime(String errorCode, String errorMessage);

        void onEmptyField();
    }
}
