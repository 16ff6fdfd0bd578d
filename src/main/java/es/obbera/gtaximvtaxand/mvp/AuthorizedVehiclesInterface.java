/*
 * Declares the four-role contract for the authorized-vehicles screen, with ProvidedModelOperations
 * mirroring the presenter's two request methods. Brand names come back as plain strings, and
 * vehicle results come back as AuthorizedVehicleBrandGroup lists. The model reports both results
 * and failures through RequiredPresenterOperations, but the view interface declares only the two
 * success callbacks and has no error callback.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandGroup;

import java.util.List;

public interface AuthorizedVehiclesInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {
        /**
         * The Boolean parameters are boxed, so callers may pass null, and the signature matches
         * the model method of the same name exactly.
         */
        void getAuthorizedVehicle(String brand, Boolean isSelected, Boolean firstEntry);

        void getAuthorizedVehicleBrands();
    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {
        void getAuthorizedVehicle(String brand, Boolean isSelected, Boolean firstEntry);

        void getAuthorizedVehicleBrands();
    }

    interface RequiredViewOperations extends ViewOperations {
        void onGetAuthorizedVehicleBrands(List<String> brands);

        void onGetAuthorizedVehicle(List<AuthorizedVehicleBrandGroup> groups);
    }

    interface RequiredPresenterOperations {
        void onErrorGetAuthorizedVehicleBrands(String errorCode, String errorMessage);

        void onGetAuthorizedVehicleBrands(List<String> brands);

        void onErrorGetAuthorizedVehicle(String errorCode, String errorMessage);

        void onGetAuthorizedVehicle(List<AuthorizedVehicleBrandGroup> brands);
    }
}
