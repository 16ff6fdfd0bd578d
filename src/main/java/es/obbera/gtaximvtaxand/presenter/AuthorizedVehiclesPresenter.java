/*
 * Drives the authorized-vehicles screen through two request/response pairs: one for the list of
 * brands and one for a plate lookup. Each request shows progress and forwards to the model. Each
 * success callback hides progress and passes the result to the view only while a view is attached.
 * Each error callback hides progress and opens the shared error dialog.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.AuthorizedVehiclesModel;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandGroup;
import es.obbera.gtaximvtaxand.mvp.AuthorizedVehiclesInterface;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthorizedVehiclesPresenter extends AbstractPresenter<AuthorizedVehiclesInterface.RequiredPresenterOperations, AuthorizedVehiclesInterface.ProvidedModelOperations, AuthorizedVehiclesInterface.RequiredViewOperations, AuthorizedVehiclesModel> implements AuthorizedVehiclesInterface.RequiredPresenterOperations, AuthorizedVehiclesInterface.ProvidedPresenterOperations {

    private final static Logger LOG = LoggerFactory.getLogger(AuthorizedVehiclesPresenter.class);

    @Override
    public void onCreate(AuthorizedVehiclesInterface.RequiredViewOperations operations) {
        // Hands the framework the model class to use, this presenter as the target of the model's
        // callbacks, and the view.
        super.onCreate(AuthorizedVehiclesModel.class, this, operations);
    }

    public void getAuthorizedVehicleBrands() {

        showProgress();

        getModel().getAuthorizedVehicleBrands();
    }

    public void onGetAuthorizedVehicleBrands(List<String> brands) {
        hideProgress();
        if (getView() != null) {
            getView().onGetAuthorizedVehicleBrands(brands);
        }
    }

    @Override
    public void onErrorGetAuthorizedVehicleBrands(String status, String error) {
        hideProgress();
        // The status becomes the dialog text and the error becomes the code. An error equal to
        // "401" with an empty status shows the unauthorized text, and on OK a context that is an
        // InteractionViewInterface is sent to login.
        showErrorAlertDialog(status, error);
    }

    public void getAuthorizedVehicle(String plate, Boolean customVisible, Boolean permitVisible) {

        showProgress();

        // Both Boolean flags reach the model unchanged, nulls included.
        getModel().getAuthorizedVehicle(plate, customVisible, permitVisible);
    }

    public void onGetAuthorizedVehicle(List<AuthorizedVehicleBrandGroup> brands) {
        hideProgress();
        if (getView() != null) {
            getView().onGetAuthorizedVehicle(brands);
        }
    }

    @Override
    public void onErrorGetAuthorizedVehicle(String status, String error) {
        hideProgress();
        showErrorAlertDialog(status, error);
    }
}
