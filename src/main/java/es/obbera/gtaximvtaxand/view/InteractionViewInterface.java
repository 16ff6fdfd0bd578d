package es.obbera.gtaximvtaxand.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import es.obbera.gtaximvtaxand.model.bean.Route;

import java.util.List;

/**
 * Interface que define el conjunto de métodos de la vista necesarios para la comunicación entre
 * el presentador y la vista a través de la interface
 */
public interface InteractionViewInterface {

    /**
     * Permite saber si se ha cerrado el Navigation Drawer
     */
    interface Callbacks {

        /**
         * Evento disparado al presionar el botón inferior de retroceso de Android que evita que se cierre la aplicación debido a una navegación hacia atrás,
         * y así navega al fragment principal del NavigationDrawerFragment
         */
        void onBackPressedCallback();

        /**
         * Evento disparado al pedir o no permiso al usuario
         *
         * @param mRequestedPermission Permiso solicitado al usuario
         * @param code                 Codigo val en la aplicación para identificar al permiso
         */
        void onRequestPermissionsResult(int code, String[] mRequestedPermission, int[] permissionResult);
    }

    /**
     * Permite notificar al NavigationDrawerFragment de los cambios en el usuario.
     */
    void setUserLoggedNavigationDrawer();

    /**
     * Permite restaurar la posición y estado del Navigation Drawer
     */
    void restoreNavigationDrawer();

    /**
     * Cambia la imagen de la cabecera del NavigationDrawerFragment con la imagen especificada.
     *
     * @param profileImage Imagen asociada a utilizar en el cambio.
     */
    void setUserImageInHeaderDrawer(Bitmap profileImage);

    /**
     * Cambia el nombre de usuario del NavigationDrawerFragment con el nombre especificado.
     *
     * @param name Nombre de usuario.
     */
    void setUsernameInHeaderDrawer(String name);

    /**
     * Cambia el subtítulo del NavigationDrawerFragment con el subtítulo especificado.
     *
     * @param subtitle Contenido del subtíutlo.
     */
    void setSubtitleToolbar(String subtitle);

    /**
     * Cambia el botón del Toolbar al botón de navegación hacia atrás.
     */
    void changeNavigationToolbarBack();

    /**
     * Cambia el Fragment destino del Toolbar con el Fragment destino especificado.
     */
    void changeNavigationToolbarTo(int fragmentId);

    /**
     * Establece un nuevo contenido para describir el botón de navegación hacia atrás.
     *
     * @param resId Id del recurso.
     */
    void setNavigationBackContentDescription(int resId);

    /**
     * Permite redirigir a la vista de inicio de sesión.
     *
     * @param finish <ul>
     * <li>True un finish se encargará de cerrar la aplicación.</li>
     * <li>False no se cerrará la aplicación, quedándose a la espera del login.</li>
     * </ul>
     */
    void navigateToLogin(boolean finish);

    /**
     * Navega al fragment especificado.
     *
     * @param resId    int fragment id.
     * @param args     Bundle.
     */
    void navigateTo(int resId, Bundle args);

    /**
     * Navega al fragment especificado.
     *
     * @param resId int fragment id.
     */
    void navigateTo(int resId);

    /**
     * Navega hacia atrás en la pila de navegación.
     */
    void navigateBack();

    /**
     * Navega hacia el home.
     */
    void navigateToHome();

    /**
     * Cierra la aplicación completamente.
     */
    void finishApplication();

    /**
     * Muestra el Toolbar divider.
     */
    void setToolbarDividerVisibility(boolean shown);

    /**
     * Muestra el teclado por pantalla como opción de input de datos de texto.
     */
    void showKeyboard(View view);

    /**
     * Oculta en el caso de que estuviera visible el teclado en la pantalla.
     */
    void hideKeyBoardIfShown();

    /**
     * Oculta en el caso de que estuviera visible el teclado en la pantalla.
     */
    void hideKeyBoardIfShown(View currentFocus);

    /**
     * Establece softInputMode=adjustPan (útil para teclados en pantalla conjunto con scrolls).
     */
    void setAdjustPanSoftInputKeyboard();

    /**
     * Establece softInputMode=adjustResize (útil para teclados siempre flotantes).
     */
    void setAdjustResizeSoftInputKeyboard();

    /**
     * Listener para dar información de que todo ha ido bien o no en el guardado de la nueva plaza
     */
    interface OnTown {
        /**
         * Funcion que ejecutará todo lo necesario para
         * después de tener la información de ciudades,
         * guardarlas en base de datos.
         */
        void onSelectionTown();
    }

    /**
     * Aquella Activity o fragment que tenga una llamada asíncrona a Google Maps
     * implementará esta interfaz para recibir el ruteo o error, ya que los listener
     * de la Api son asíncronas también.
     */
    interface RouteInterface {
        /**
         * Funcion que devuelve un objeto Route y que contiene la información acerca de la ruta
         *
         * @param routes Objeto que contiene información acerca de la ruta
         */
        void onRoute(List<Route> routes);
    }

    /**
     * Listener for moving through the fragments nested in FragmentMap: one step forward, one step
     * back, or straight back to the first one, which closes every nested fragment.
     */
    interface OnNavigationListener {
        /**
         * Va al siguiente fragment anidado a FragmentMap
         */
        void nextFragment();

        /**
         * Va al anterior fragment anadido a FragmentMap
         */
        void previousFragment();

        /**
         * Cierra todos los fragmentos anidados
         */
        void navigateToFirstFragment();
    }

}
