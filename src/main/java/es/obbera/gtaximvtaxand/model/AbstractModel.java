/*
 * Local base type for the app's models; adds nothing to the framework model.
 */
package es.obbera.gtaximvtaxand.model;

public abstract class AbstractModel<T> extends es.obbera.gtaximvtaxand.framework.mvp.AbstractModel<T> {
}
