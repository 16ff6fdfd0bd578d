package es.obbera.gtaximvtaxand.view.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;

/**
 *
 * <p>Abstract view fragment.</p>
 */

public abstract class AbstractFragment<T, S, PresenterType extends PresenterOperations<T>>
        extends es.obbera.gtaximvtaxand.framework.mvp.AbstractFragment<T, S, PresenterType>
        implements InteractionViewInterface.Callbacks {

    /**
     * Null until initializeActionModeHelper runs; destroyActionModeIfCan checks for that.
     */
    private ActionModeHelper mActionModeHelper;

    /**
     * Holds the last info dialog so that a new call dismisses it first and two never show at once.
     */
    private AlertDialog mInfoDialog;

    private TimePickerDialog mTimePicker;

    private DatePickerDialog mDatePicker;

    /**
     * Date format without seconds.
     */
    private static final String PATTERN_DATE_SHORT = "dd/MM/yyyy HH:mm";

    /**
     * Date format with month in large text.
     */
    private static final String PATTERN_DATE_LONG = "dd 'de' MMMM 'de' yyyy" +
            " 'a las' HH:mm";

    /**
     * Method that initialize the action mode helper
     */
    protected void initializeActionModeHelper(int defaultMode, FlexibleAdapter adapter,
                                              ActionMode.Callback callback) {
        // The title uses a plural resource with the count passed both as the quantity and as its
        // text argument.
        mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_context, callback) {
            @Override
            public void updateContextTitle(int count) {
                // No title update happens while no action mode is open.
                if (mActionMode != null) {
                    mActionMode.setTitle(getResources().getQuantityString(R.plurals.action_mode_selected, count, String.valueOf(count)));
                }
            }
        }.withDefaultMode(defaultMode);
    }

    /**
     * Method that return the action mode helper
     *
     * @return ActionModeHelper Action mode helper
     */
    protected ActionModeHelper getActionModeHelper() {
        return mActionModeHelper;
    }

    /**
     * Method that destroy the action mode helper if exist
     */
    protected void destroyActionModeIfCan() {
        if (mActionModeHelper != null) {
            mActionModeHelper.destroyActionModeIfCan();
        }
    }

    /**
     * Mostrar un dialogo genérico con información.
     *
     * @param title       Título del dialogo
     * @param information Información a mostrar en el dialogo
     */
    protected void showInfoDialog(String title, String information) {
        if (mInfoDialog != null) {
            mInfoDialog.dismiss();
        }
        mInfoDialog = new AlertDialog.Builder(getViewContext()).create();
        // getActivity() is null once detached, so callers must call this while the fragment is
        // attached.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.layout_info_dialog, null);
        ((TextView) dialogView.findViewById(R.id.text_layout_info_dialog_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.text_layout_info_dialog_information))
                .setText(information);
        ((ImageView) dialogView.findViewById(R.id.button_layout_info_dialog_close))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the dialog that owns this close button; the field is only
                        // replaced after that dialog was dismissed.
                        mInfoDialog.dismiss();
                    }
                });
        mInfoDialog.setView(dialogView);
        mInfoDialog.setCancelable(true);
        mInfoDialog.show();
    }

    /**
     * Método para mostrar un diálogo genérico con título, mensaje y botones positivo y negativo.
     *
     * @param title               Cadena que se utilizará como título
     * @param message             Cadena informativa del diálogo
     * @param positiveTextBtnId    Identificador del String para el texto a mostrar en el botón positivo de respuesta
     * @param negativeTextBtnId    Identificador del String para el texto a mostrar en el botón negativo de respuesta
     */
    protected void showDialog(String title,
                              String message,
                              int positiveTextBtnId,
                              int negativeTextBtnId,
                              DialogInterface.OnClickListener onPositiveButtonListener) {
        // requireActivity() throws instead of returning null when the fragment is detached.
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View basicDialog = inflater.inflate(R.layout.layout_basic_dialog, null);
        TextView tvTitle = basicDialog.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        TextView tvMessage = basicDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(message);

        AlertDialog dialog = new AlertDialog.Builder(getViewContext())
                .setView(basicDialog)
                .setPositiveButton(positiveTextBtnId, onPositiveButtonListener)
                .setNegativeButton(negativeTextBtnId, (dialogInterface, i) -> dialogInterface.dismiss())
                .setCancelable(true)
                .create();
        dialog.show();
    }

    /**
     * Método para mostrar un diálogo indicando que es necesario iniciar sesión para acceder.
     */
    public void showNotLoggedMessage() {
        // Not cancelable: leaving this dialog is possible only through OK.
        AlertDialog dialog = DialogHelper.getAlertDialogBuilder(
                getViewContext(), getString(R.string.loggin_needed_to_access), Constants.TYPE_ALERT_DIALOG_INFO
        )
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Navigation happens only if the host context implements
                        // InteractionViewInterface; otherwise OK just closes the dialog.
                        final Context context = getContext();
                        if (context instanceof InteractionViewInterface) {
                            ((InteractionViewInterface) context).navigateTo(Constants.FRAGMENT_LOGIN_ID);
                        }
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void onBackPressedCallback() {
        // IMPLEMENTED IN CHILD FRAGMENTS
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
