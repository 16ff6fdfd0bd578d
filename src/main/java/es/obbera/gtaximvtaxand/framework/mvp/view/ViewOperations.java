package es.obbera.gtaximvtaxand.framework.mvp.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import es.obbera.gtaximvtaxand.framework.mvp.ContextOperations;

/**
 * Operaciones comunes que ha de cumplir la vista (actividad o fragmento).
 */
public interface ViewOperations extends ContextOperations {

    /**
     * Devuelve el contexto de la vista.
     *
     * @return Contexto de la vista.
     */
    Context getViewContext();

    void showToast(String message);

    void showToast(int messageId);

    void showToast(String message, int duration);

    void showSnackbar(String message, View view);

    void showSnackbar(String message, View view, int duration);

    void showSnackbar(Snackbar snackbar);

    void hideAlertDialog();

    /**
     * Construye un cuadro de diálogo de información (tipo 1).
     */
    AlertDialog createAlertDialog(String message);

    /**
     * Construye un cuadro de diálogo del tipo dado: 1 información, 2 aviso, 3 error.
     */
    AlertDialog createAlertDialog(String message, int dialogType);

    void showAlertDialog(String message);

    /**
     * dialogType uses the same codes as createAlertDialog: 1 information, 2 warning, 3 error.
     */
    void showAlertDialog(String message, int dialogType);

    /**
     * messageId is a string resource id, which is resolved to text before the dialog is built.
     */
    void showAlertDialog(int messageId);

    void showAlertDialog(int messageId, int dialogType);

    void showProgress();

    /**
     * Shows a spinner with this message, replacing any spinner already shown.
     */
    void showProgress(String message);

    void hideProgress();
}
