package es.obbera.gtaximvtaxand.view;

import androidx.fragment.app.Fragment;

/**
 * Interfaz que expone los métodos que debe disponer una clase para soportar la navegación de la pila de fragments.
 */
public interface FragmentStackOwner {

    /**
     * Navega al fragment especificado.<br>
     * <p>
     *     <strong>|-->----------------------------------------------------------
     *    /                                                                    |
     * 1 2 3 4</strong>   ==> El fragment 5 es añadido a la pila de fragments
     * <p>
     * -> Aunque la navegación sea hacia adelante también se podrá volver hacia atrás regresando
     * el fragment 4.
     *
     * @param fragment Fragment al cual se quiere navegar.
     * @param animated Booleano que indica si se desea o no aplicar animación a la transición.
     */
    void navigateTo(Fragment fragment, boolean animated);
}
