/*
 * Declares the four MVP roles for the home feature with no operations of its own, so presenter,
 * model and view expose only the members of the framework base types they extend.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

public interface HomeInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }

    interface RequiredViewOperations extends ViewOperations {

    }

    interface RequiredPresenterOperations {

    }
}
