/*
 * Submits a fixed-price request for a trip with a selected license and routes the outcome to the
 * presenter held by the base model. A successful response yields travel and taxi info. Otherwise,
 * the response's flags decide between a no-licenses notice, a need-to-choose-license notice, and a
 * generic error with status and code.
 */
package es.obbera.gtaximvtaxand.model;

import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FixedPriceTrip;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.mvp.CalculateFixedPriceTripInterface;
import es.obbera.gtaximvtaxand.task.RequestFixedPriceTask;
import es.obbera.gtaximvtaxand.task.request.RequestFixedPriceTaskRequest;
import es.obbera.gtaximvtaxand.task.response.RequestFixedPriceTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalculateFixedPriceTripModel extends AbstractModel<CalculateFixedPriceTripInterface.RequiredPresenterOperations> implements CalculateFixedPriceTripInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(CalculateFixedPriceTripModel.class);

    public CalculateFixedPriceTripModel() {
    }

    @Override
    public void requestFixedPrice(FixedPriceTrip trip, LicenseDTO selectedLicense) {
        RequestFixedPriceTask task = new RequestFixedPriceTask();
        RequestFixedPriceTaskRequest request = new RequestFixedPriceTaskRequest();
        request.setFixedPriceTripDetails(trip);
        request.setSelectedLicense(selectedLicense);

        TaskObservable.create(task).subscribe(request, new Task.OnCompleteListener<RequestFixedPriceTaskResponse>() {
            @Override
            public void onComplete(RequestFixedPriceTaskResponse response) {

                if (response.isSuccessful()) {
                    getPresenter().onFixedPriceRequested(response.getTravelInfo(), response.getTaxiInfo());
                } else if(response.isNoLicenses()) {

                    getPresenter().onNoLicenses();
                }else if(response.isNeedChooseLicense()) {

                    getPresenter().onNeedChooseLicense();
                }else {
                    getPresenter().onFixedPriceError(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown exception reaches the presenter as the generic error, with null status
                // and code.
                getPresenter().onFixedPriceError(null, null);
            }
        });
    }
}
