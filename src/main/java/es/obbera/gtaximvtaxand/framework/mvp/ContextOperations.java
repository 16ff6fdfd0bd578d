package es.obbera.gtaximvtaxand.framework.mvp;

import android.content.Context;

/**
 * Metodos operaciones sobre contexto.
 *
 */
public interface ContextOperations {

    /**
     * Devuelve el contexto de la vista padre.
     *
     * @return Contexto de la vista.
     */
    Context getApplicationContext();

}
