package es.obbera.gtaximvtaxand.framework.mvp;

import android.content.Context;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.FrameworkException;
import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 * Clase base con implementación común de presentador
 * @param <T> Presentador visto por el modelo (tipo del callback)
 * @param <S> Modelo real
 * @param <U> Vista
 * @param <ModelType> Modelo con tipo base
 */
public abstract class AbstractPresenter<T, S, U extends ViewOperations, ModelType extends ModelOperations<T>>
        implements PresenterOperations<U> {

    /**
     * Vista asociada; null mientras la vista está en pausa.
     */
    private U mView;

    /**
     * Modelo asociado al presentador
     */
    private ModelType mModel;

    /**
     * Crea el modelo y lo asocia a este presentador y a la vista.
     * @param modelClass Clase del modelo (con constructor público sin argumentos)
     * @param presenter Presentador visto por el modelo
     * @param view Referencia a la vista
     * @throws FrameworkException
     */
    public void onCreate(Class<ModelType> modelClass, T presenter, U view) {
        // The view is stored before the model is built, so it stays set even if model creation
        // fails.
        mView = view;
        try {
            mModel = modelClass.newInstance();
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
        // The model receives the callback-typed presenter passed in, not this, so callers pass the
        // presenter as the model's T.
        mModel.onCreate(presenter);
    }

    /**
     * Cambia la vista asociada (null al pausar la vista).
     * @param view Vista
     */
    @Override
    public void onChangeView(U view) {
        mView = view;
    }

    /**
     * Devuelve la vista asociada
     * @return Vista, o null
     */
    public U getView() {
        return mView;
    }

    /**
     * Devuelve el modelo asociado al presentador
     * @return Modelo
     */
    @SuppressWarnings("unchecked")
    public S getModel() {
        // This cast is unchecked. S must be a type the model instance implements, or the caller
        // gets a ClassCastException at its use site.
        return (S) mModel;
    }

    /**
     * Obtiene el contexto de la aplicación
     * @return Contexto de la aplicación
     */
    @Override
    public Context getApplicationContext() {
        // Without a view (paused) the application itself is the context.
        return (mView != null) ? mView.getApplicationContext() : Application.getInstance();
    }

    /**
     * These helpers do nothing while the view is null (paused), so calls that arrive after a pause
     * are dropped.
     */
    protected void showProgress() {
        if (mView != null) {
            mView.showProgress();
        }
    }

    protected void hideProgress() {
        if (mView != null) {
            mView.hideProgress();
        }
    }

    protected void showToast(int messageId) {
        if (mView != null) {
            mView.showToast(messageId);
        }
    }

    protected void showToast(String message) {
        if (mView != null) {
            mView.showToast(message);
        }
    }

    /**
     * Muestra un cuadro de diálogo de información (tipo 1)
     * @param messageId Referencia al mensaje
     */
    protected void showInfoAlertDialog(int messageId) {
        if (mView != null) {
            mView.showAlertDialog(messageId, 1);
        }
    }

    /**
     * Muestra un cuadro de diálogo de error (tipo 3)
     * @param message Mensaje de error
     */
    protected void showErrorAlertDialog(String message) {
        if (mView != null) {
            mView.showAlertDialog(message, 3);
        }
    }

    /**
     * Muestra un cuadro de diálogo de error (tipo 3)
     * @param messageId Referencia al mensaje de error
     */
    protected void showErrorAlertDialog(int messageId) {
        if (mView != null) {
            mView.showAlertDialog(messageId, 3);
        }
    }
}
