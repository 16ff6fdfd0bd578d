/*
 * Declares an app-level activity base that passes its three type parameters unchanged to the
 * framework activity.
 */
package es.obbera.gtaximvtaxand.view.activity;

import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;

public abstract class AbstractActivity<T, S, PresenterType extends PresenterOperations<T>>
        extends es.obbera.gtaximvtaxand.framework.mvp.AbstractActivity<T, S, PresenterType> {

}
