package es.obbera.gtaximvtaxand.framework.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clase de utilidad para mostrar y ocultar el teclado en pantalla.
 */
public final class KeyboardVisibilityHelper
{
    /**
     * Constructor por defecto.
     */
    private KeyboardVisibilityHelper()
    {
    }

    /**
     * Oculta el teclado si está visible.
     *
     * @param view La vista con el foco; si es nula no se hace nada.
     */
    public static void hideKeyboardSoftIfVisible(View view)
    {
        // The token comes from the view's window, so the view should be attached.
        if(view != null)
        {
            final InputMethodManager imm = (InputMethodManager)view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hides the keyboard unconditionally.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Da el foco a la vista y muestra el teclado.
     *
     * @param view La vista que recibe la entrada.
     */
    public static void showKeyboard(View view)
    {
        if(view != null)
        {
            // Focus comes first because the keyboard is shown for the focused view.
            view.requestFocus();
            final InputMethodManager imm = (InputMethodManager)view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system
            // may decline it.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
