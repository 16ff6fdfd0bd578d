/*
 * Declares the four MVP roles for the information service feature with no operations beyond those
 * of the framework base types.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

public interface InformationServiceInterface {

    /**
     * Members of an interface are implicitly public, so the explicit modifier on these nested
     * interfaces has no effect.
     */
    public interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    public interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }

    public interface RequiredViewOperations extends ViewOperations {

    }

    public interface RequiredPresenterOperations {

    }
}
