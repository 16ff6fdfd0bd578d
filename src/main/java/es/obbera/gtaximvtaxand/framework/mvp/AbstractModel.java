package es.obbera.gtaximvtaxand.framework.mvp;

import es.obbera.gtaximvtaxand.framework.mvp.model.ModelOperations;

/**
 * Clase base con implementación común de modelo
 * @param <T> Tipo del presentador asociado
 */
public abstract class AbstractModel<T> implements ModelOperations<T> {
    /**
     * Presentador asociado al modelo
     */
    private T mPresenter;

    /**
     * Evento de creación de presentador
     * @param presenter Referencia al objeto llamante
     */
    @Override
    public void onCreate(T presenter) {
        // Replaces any previously attached presenter; getPresenter returns null until this has
        // been called.
        mPresenter = presenter;
    }

    /**
     * Obtiene el objeto presentador asociado al modelo
     * @return Presentador
     */
    public T getPresenter() {
        return mPresenter;
    }
}
