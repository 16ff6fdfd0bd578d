/*
 * Declares the presenter, model, view and presenter-callback roles for the cab feature without
 * adding any operations, so each role carries only what its framework base type declares.
 */
package es.obbera.gtaximvtaxand.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

public interface CabInterface {

    interface ProvidedPresenterOperations extends PresenterOperations<RequiredViewOperations> {

    }

    interface ProvidedModelOperations extends ModelOperations<RequiredPresenterOperations> {

    }

    interface RequiredViewOperations extends ViewOperations {

    }

    interface RequiredPresenterOperations {

    }
}
