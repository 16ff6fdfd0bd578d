package es.obbera.gtaximvtaxand.framework.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import es.obbera.gtaximvtaxand.framework.R;
import es.obbera.gtaximvtaxand.framework.exception.FrameworkException;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.framework.mvp.view.ViewOperations;

/**
 *
 * Clase base para la definición de Fragment con patrón MVP asociado
 * @param <T> Contexto de la vista
 * @param <S> Presentador real
 * @param <PresenterType> Presentador con tipo base
 */
public abstract class AbstractFragment<T, S, PresenterType extends PresenterOperations<T>> extends Fragment implements ViewOperations {

    /**
     * Built during construction, when the fragment manager may not be attached yet; only the name
     * suffix "_retainer" is fixed here, and onCreate passes its own getFragmentManager() to
     * isFirstTime.
     */
    private final StateMaintainer mStateMaintainer = new StateMaintainer(
            getFragmentManager(), this.getClass().getSimpleName() + "_retainer");

    /**
     * Presentador asociado a la vista
     */
    private PresenterType mPresenter;

    /**
     * Cuadro de diálogo con información para el usuario
     */
    private AlertDialog mAlertDialog;

    /**
     * Cuadro de diálogo con indicador de carga
     */
    private ProgressDialog mProgressDialog;

    //region Callbacks

    /**
     * Evento onCreate para un Fragment estándar con patrón MVP
     * @param presenterClass Clase del presentador del Fragment
     * @param view Referencia a la vista
     * @throws FrameworkException
     */
    @SuppressWarnings("unchecked")
    public void onCreate(Class<PresenterType> presenterClass, T view) {
        // Any exception thrown in either branch is rethrown as FrameworkException, including one
        // from the presenter's own onCreate.
        try {
            // The first creation builds a new presenter, while later creations (after a
            // configuration change) reuse the presenter kept under the presenter class's simple
            // name.
            if (mStateMaintainer.isFirstTime(getFragmentManager())) {
                initialize(presenterClass, view);
            } else {
                reinitialize(presenterClass, view);
            }
        } catch (Exception e) {
            // Reflection failures from newInstance (no public no-arg constructor, abstract class)
            // are rethrown wrapped as the unchecked FrameworkException.
            throw new FrameworkException(e);
        }
    }

    /**
     * Devuelve el presentador asociado a la vista que implementa el modelo
     * @return Presentador
     */
    @SuppressWarnings("unchecked")
    public S getPresenter() {
        // Unchecked cast: S must be a type that the PresenterType instance actually implements, or
        // the caller gets a ClassCastException at its use site.
        return (S) mPresenter;
    }

    /**
     * Obtiene el contexto para la vista
     * @return Contexto de la vista
     */
    @Override
    public Context getViewContext() {
        // This is null before the fragment is attached and after it is detached, so the toasts and
        // the progress dialog built from it need an attached fragment.
        return getActivity();
    }

    /**
     * Muestra un breve mensaje informativo
     * @param message Mensaje a mostrar
     */
    @Override
    public void showToast(@NonNull String message) {
        Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Muestra un breve mensaje informativo
     * @param messageId Referencia al mensaje a mostrar
     */
    @Override
    public void showToast(int messageId) {
        Toast.makeText(getViewContext(), messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Muestra un breve mensaje informativo
     * @param message Mensaje a mostrar
     * @param duration Duración de referencia en {@link Toast}
     */
    @Override
    public void showToast(@NonNull String message, int duration) {
        Toast.makeText(getViewContext(), message, duration).show();
    }

    /**
     * Muestra un breve mensaje informativo en el contexto de la vista
     * @param message Mensaje a mostrar
     */
    @Override
    public void showSnackbar(@NonNull String message, @NonNull View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Muestra un breve mensaje informativo en el contexto de la vista
     * @param message Mensaje a mostrar
     * @param duration Duración de referencia en {@link Snackbar}
     */
    @Override
    public void showSnackbar(@NonNull String message, @NonNull View view, int duration) {
        Snackbar.make(view, message, duration).show();
    }

    /**
     * Muestra un breve mensaje informativo
     * @param snackbar Objeto instanciado de gestión de notificación y mensaje
     */
    @Override
    public void showSnackbar(@NonNull Snackbar snackbar) {
        snackbar.show();
    }

    //endregion

    //region Dialog messages

    /**
     * Oculta si está visible el cuadro de diálogo con el mensaje de alerta a mostrar al usuario
     */
    @Override
    public void hideAlertDialog() {
        DialogHelper.dismiss(mAlertDialog);
        // Cleared so that a later hide or create does not dismiss a stale dialog twice.
        mAlertDialog = null;
    }

    /**
     * Construye un cuadro de diálogo con el mensaje de alerta a mostrar al usuario
     * @param message Mensaje de alerta
     * @return Objeto para la creación de cuadro de diálogo
     */
    @Override
    public AlertDialog createAlertDialog(String message) {
        // A dialogType of 1 is the default used by every overload that takes no type.
        return createAlertDialog(message, 1);
    }

    /**
     * Builds the alert without showing it. The dialog is kept in mAlertDialog so hideAlertDialog
     * can dismiss it later. dialogType goes to DialogHelper unchanged.
     */
    @Override
    public AlertDialog createAlertDialog(String message, int dialogType) {
        // Any open alert is dismissed first, so at most one alert is referenced by mAlertDialog at
        // a time.
        hideAlertDialog();
        // The OK button goes through hideAlertDialog, so closing the alert also clears
        // mAlertDialog.
        mAlertDialog = DialogHelper.getAlertDialogBuilder(getContext(), message, dialogType)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> hideAlertDialog())
                .create();
        // Looked up before show(), so the message view may not exist yet and textView can be null;
        // the announcement is then skipped.
        AppCompatTextView textView = mAlertDialog.findViewById(android.R.id.message);
        // A null message still produces a dialog; only the accessibility announcement is skipped.
        if ((textView != null) && (message != null)) {
            textView.announceForAccessibility(message);
            textView.requestFocus();
        }
        return mAlertDialog;
    }

    /**
     * Muestra un cuadro de diálogo con un mensaje de alerta a mostrar al usuario
     * @param message Mensaje de alerta
     */
    @Override
    public void showAlertDialog(String message) {
        showAlertDialog(message, 1);
    }

    /**
     * Shows a new alert, which replaces any alert shown before it.
     */
    @Override
    public void showAlertDialog(String message, int dialogType) {
        // createAlertDialog already hides the previous alert, so this call is redundant but
        // harmless.
        hideAlertDialog();
        createAlertDialog(message, dialogType).show();
    }

    /**
     * The resource overloads turn the id into text first and then behave like the String
     * overloads; this one uses type 1.
     */
    @Override
    public void showAlertDialog(int messageId) {
        // An unknown messageId makes getResources() throw Resources.NotFoundException.
        String text = getResources().getString(messageId);
        showAlertDialog(text, 1);
    }

    @Override
    public void showAlertDialog(int messageId, int dialogType) {
        String text = getResources().getString(messageId);
        showAlertDialog(text, dialogType);
    }

    /**
     * Muestra el cuadro de diálogo indicando que se está realizando una carga
     */
    @Override
    public void showProgress() {
        // The default text comes from the framework module's R, not the app's.
        showProgress(getResources().getString(R.string.text_progress_dialog_loading));
    }

    /**
     * Muestra el cuadro de diálogo indicando que se está realizando una carga
     * @param message Mensaje a mostrar al usuario
     */
    @Override
    public void showProgress(String message) {
        // The earlier spinner is dismissed before a new one replaces the reference, so none is
        // left showing without a handle.
        hideProgress();
        // Built on getViewContext(), so the fragment must be attached when progress is shown.
        mProgressDialog = new ProgressDialog(getViewContext());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    /**
     * Oculta el cuadro de diálogo indicando que se está realizando una carga
     */
    @Override
    public void hideProgress() {
        DialogHelper.dismiss(mProgressDialog);
        mProgressDialog = null;
    }

    /**
     * Obtiene el contexto de la aplicación
     * @return Contexto de la aplicación
     */
    @Override
    public Context getApplicationContext() {
        // Throws NullPointerException when the fragment is not attached, because getViewContext()
        // then returns null.
        return getViewContext().getApplicationContext();
    }

    //endregion

    //region Private methods

    private void initialize(Class<PresenterType> presenterClass, T view) throws java.lang.InstantiationException, IllegalAccessException {
        // Needs a public no-arg constructor on the presenter class.
        mPresenter = presenterClass.newInstance();
        // If the presenter's onCreate throws, put is never reached. The retained fragment then has
        // no entry, and the next creation builds a fresh presenter through reinitialize.
        mPresenter.onCreate(view);
        // The key is the presenter's simple name, so two presenters with the same simple name in
        // different packages would share one slot.
        mStateMaintainer.put(presenterClass.getSimpleName(), mPresenter);
    }

    /**
     * Runs when the retained fragment already exists, for example after a configuration change.
     */
    @SuppressWarnings("unchecked")
    private void reinitialize(Class<PresenterType> presenterClass, T view) throws java.lang.InstantiationException, IllegalAccessException {
        // Recupera el presentador conservado; si no existe, se crea de nuevo
        mPresenter = (PresenterType) mStateMaintainer.get(presenterClass.getSimpleName());
        // The retained entry can be missing even when it is not the first time, so a fresh
        // presenter is created instead of failing.
        if (mPresenter == null) {
            // The first-time path also stores the new presenter, so the next recreation finds it.
            initialize(presenterClass,view);
        } else {
            // The kept presenter is given the new view instance instead of being rebuilt, which
            // keeps its state across recreation.
            mPresenter.onChangeView(view);
        }
    }

    //endregion
}
