package es.obbera.gtaximvtaxand.framework.mvp.presenter;

import es.obbera.gtaximvtaxand.framework.mvp.ContextOperations;

/**
 * Operaciones que ha de cumplir el presentador.
 *
 * @param <T>
 */
public interface PresenterOperations<T> extends ContextOperations{

    /**
     * Inicializa los datos del presentador.
     *
     * @param ViewOperations
     */
    void onCreate(T ViewOperations);

    /**
     * Actualiza la vista interna del presentador.
     *
     * @param ViewOperations
     */
    void onChangeView(T ViewOperations);

}
