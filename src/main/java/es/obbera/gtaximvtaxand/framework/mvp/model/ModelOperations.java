package es.obbera.gtaximvtaxand.framework.mvp.model;

/**
 * Operaciones que ha de cumplir el modelo.
 *
 * @param <T>
 */
public interface ModelOperations<T> {

    /**
     * Inicilaza los datos del modelo.
     *
     * @param ViewOperations
     */
    void onCreate(T ViewOperations);
}
