package es.obbera.gtaximvtaxand.view;

/**
 * Implemented by fragments that handle the back press themselves. The parent forwards each press
 * here instead of acting on it directly.
 */
public interface TabNavigable {

    /**
     * Se debe notificar los distintos presses del botón inferior al fragment
     * a través de esta función ya que el back_press es interceptado por el fragment que
     * notifica al padre para que active la función a través de la interface.
     */
    public void onBackPressed();
}
