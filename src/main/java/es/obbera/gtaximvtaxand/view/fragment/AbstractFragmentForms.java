package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Generanción de formularios con múltiples pasos
 * </p>
 */

public abstract class AbstractFragmentForms<T, S, PresenterType extends PresenterOperations<T>>
        extends AbstractFragment<T, S, PresenterType> {

    private static final Logger LOG = LoggerFactory.getLogger(AbstractFragmentForms.class);

    /***** PARÁMETROS *****/
    /**
     * Clave para acceder al paso actual en el que se encuentra el viewPager.
     */
    private static String ARG_FRAGMENT_CURRENT_POSITION = "currentPosition";

    /**
     * Clave para acceder al número total de pasos del viewPager.
     */
    private static String ARG_FRAGMENT_TOTAL_POSITION = "totalPosition";

    /***** ATRIBUTOS *****/
    /**
     * Valor que indica si la vista se ha inicialido.
     */
    private boolean mViewInitialized = false;

    /**
     * Botón para ir al siguiente paso del wizard.
     */
    private Button mNextButton;

    /***** CONSTRUCCIÓN DE LA CLASE *****/
    /**
     * Genera un bundle con los parametros necesarios para el uso del fragments.
     *
     * @param currentPosition Posición actual del formulario.
     * @param totalPositions  Posiciones totales del formulario.
     * @return Bundle.
     */
    static Bundle newInstanceArguments(int currentPosition, int totalPositions) {
        // Positions are 1-based; step 2 of 5 is stored as currentPosition=2 and totalPosition=5. A
        // 0 in either is rejected by initializeView.
        Bundle args = new Bundle();
        args.putInt(AbstractFragmentForms.ARG_FRAGMENT_CURRENT_POSITION, currentPosition);
        args.putInt(AbstractFragmentForms.ARG_FRAGMENT_TOTAL_POSITION, totalPositions);
        return args;
    }

    /**
     * Genera la vista de los formularios que utilicen ViewPager.
     *
     * @param view                     Vista general del fragment.
     * @param title                    Título del formulario.
     * @param titleContentDescription  Descripción del título para Talkback.
     * @param cancelContentDescription Descripción del botón cancelar para Talkback.
     * @param nextContentDescription   Descripción del botón siguiente para Talkback.
     */
    protected void initializeView(View view, String title, String titleContentDescription,
                                  String cancelContentDescription, String nextContentDescription) {
        mViewInitialized = true;
        // Se titula el paso.
        TextView stepTitleTextView = view.findViewById(R.id.text_layout_pager_title);
        stepTitleTextView.setText(title);
        stepTitleTextView.setContentDescription(titleContentDescription);
        // Se recoge la posición actual en el wizard y el número total de pasos.
        Bundle arguments = getArguments();
        // getInt returns 0 when a key is missing, so missing arguments are caught by the zero
        // check below. A null Bundle from getArguments() throws before that check.
        int currentPosition = arguments.getInt(AbstractFragmentForms.ARG_FRAGMENT_CURRENT_POSITION);
        int totalPositions = arguments.getInt(AbstractFragmentForms.ARG_FRAGMENT_TOTAL_POSITION);

        // Only zero is rejected; a current position greater than the total is not checked and
        // falls into the default cases of the indicator methods.
        if (currentPosition == 0 || totalPositions == 0) {
            throw new RuntimeException("Se ha de pasar el número total de pasos y el paso actual");
        }

        // Se informa del paso de posición en la vista.
        TextView stepNumberTextView = view.findViewById(R.id.text_layout_pager_step_indicator);
        // The step text is filled from the string resource with the two positions as strings, for
        // example "2" and "5".
        String stepPosition = String.format(
                getString(R.string.text_fragment_suggestion_and_claim_step),
                String.valueOf(currentPosition), String.valueOf(totalPositions)
        );
        stepNumberTextView.setText(stepPosition);
        // Se inicializan los indicadores de posición.
        LinearLayout mViewPagerIndicator = view.findViewById(R.id.layout_pager_indicator);
        setViewPagerIndicator(mViewPagerIndicator, currentPosition, totalPositions);

        // Se informa del contenido a mostrar cuando se pulse el botón atrás.
        Button backButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        backButton.setContentDescription(cancelContentDescription);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPreviousStep();
            }
        });

        // Back is still wired to onClickPreviousStep on step 1; only the label changes to cancel,
        // so the subclass must handle cancelling on that step.
        if (currentPosition == 1) {
            // Primer paso del wizard, mostrar "Cancelar".
            backButton.setText(R.string.text_fragment_suggestion_and_claim_cancel);
        }

        // Se informa del contenido a mostrar cuando se pulse el botón siguiente.
        mNextButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        mNextButton.setContentDescription(nextContentDescription);
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNextStep();
            }
        });

        // On the last step the next label becomes send, and onClickNextStep must handle the
        // submit.
        if (currentPosition == totalPositions) {
            // Último paso del wizard, mostrar "Enviar".
            mNextButton.setText(R.string.text_fragment_suggestion_and_claim_send);
        }
    }

    /**
     * Asignar la imagen correspondiente al ViewPager Indicator a partir del número total de pasos,
     * y la posición del paso actual.
     *
     * @param viewPagerIndicator   Indicador de posición en formato imagen.
     * @param currentPosition      Paso actual de navegación.
     * @param positionOfStepToMark Número total de pasos.
     */
    private void setViewPagerIndicator(LinearLayout viewPagerIndicator,
                                       int currentPosition, int positionOfStepToMark) {
        // 4, 5 and 7 steps use fixed drawables; any other total builds one icon per step.
        switch (positionOfStepToMark) {
            case 4:
                setFourStepsViewPagerIndicator(viewPagerIndicator, currentPosition);
                break;
            case 5:
                setFiveStepsViewPagerIndicator(viewPagerIndicator, currentPosition);
                break;
            case 7:
                setSevenStepsViewPagerIndicator(viewPagerIndicator, currentPosition);
                break;
            default:
                setDynamicViewPagerIndicator(viewPagerIndicator, currentPosition, positionOfStepToMark);
                break;
        }
    }

    /**
     * Asignar imagen de indicador de paso dinámicamente, con cualquier número de pasos, opera creando
     * dinámicamente el número de pasos necesarios por el formulario, y aplica la imagen correspondiente
     * al nivel con respecto de la posición del paso actual.
     * Número de pasos--> Número de imágenes no nulo y entero.
     *
     * @param viewPagerIndicator   Indicador de posición en formato imagen.
     * @param currentPosition      Paso actual de navegación.
     * @param positionOfStepToMark Número total de pasos.
     */
    private void setDynamicViewPagerIndicator(LinearLayout viewPagerIndicator,
                                              int currentPosition, int positionOfStepToMark) {
        Context context = viewPagerIndicator.getContext();
        // Clearing the layout first lets the indicator be rebuilt without icons piling up.
        viewPagerIndicator.removeAllViews();
        ImageView imageView;
        Drawable imageSelected;
        // Steps run from 1 to the total inclusive; with current 3 of 6 the icons are previous,
        // previous, current, next, next, next.
        for (int i = 1; i <= positionOfStepToMark; i++) {
            imageView = new ImageView(context);

            if (i < currentPosition) {
                imageSelected = ContextCompat.getDrawable(context, R.drawable.ic_step_previous);
                imageView.setImageDrawable(imageSelected);
            }
            else if (i > currentPosition) {
                imageSelected = ContextCompat.getDrawable(context, R.drawable.ic_step_next);
                imageView.setImageDrawable(imageSelected);
            }
            else {
                // Aplica la imagen de posición actual.
                imageSelected = ContextCompat.getDrawable(context, R.drawable.ic_step_current);
                imageView.setImageDrawable(imageSelected);
            }
            viewPagerIndicator.addView(imageView);
        }
    }

    /**
     * Asignar la imagen correspondiente al ViewPager Indicator a partir del número total de pasos,
     * y la posición del paso actual, para las pagers de cuatro pasos.
     *
     * @param viewPagerIndicator Indicador de posición en formato imagen.
     * @param currentPosition    Paso actual de navegación.
     */
    private void setFourStepsViewPagerIndicator(LinearLayout viewPagerIndicator,
                                                int currentPosition) {
        Context context = viewPagerIndicator.getContext();
        viewPagerIndicator.removeAllViews();
        ImageView imageView = new ImageView(context);
        // Positions outside 1 to 4 show the last-step image.
        switch (currentPosition) {
            case 1:
                imageView.setImageResource(R.drawable.ic_wizard_step_one_from_four);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_wizard_step_two_from_four);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_wizard_step_three_from_four);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_wizard_step_four_from_four);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_wizard_step_four_from_four);
                break;
        }
        viewPagerIndicator.addView(imageView);
    }

    /**
     * Asignar la imagen correspondiente al ViewPager Indicator a partir del número total de pasos,
     * y la posición del paso actual, para las pagers de cinco pasos.
     *
     * @param viewPagerIndicator Indicador de posición en formato imagen.
     * @param currentPosition    Paso actual de navegación.
     */
    private void setFiveStepsViewPagerIndicator(LinearLayout viewPagerIndicator,
                                                int currentPosition) {
        Context context = viewPagerIndicator.getContext();
        viewPagerIndicator.removeAllViews();
        ImageView imageView = new ImageView(context);
        // Positions outside 1 to 5 show the last-step image.
        switch (currentPosition) {
            case 1:
                imageView.setImageResource(R.drawable.ic_wizard_step_one_from_five);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_wizard_step_two_from_five);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_wizard_three_from_five);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_wizard_step_four_from_five);
                break;
            case 5:
                imageView.setImageResource(R.drawable.ic_wizard_five_from_five);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_wizard_five_from_five);
                break;
        }
        viewPagerIndicator.addView(imageView);
    }

    /**
     * Asignar la imagen correspondiente al ViewPager Indicator a partir del número total de pasos,
     * y la posición del paso actual, para las pagers de siete pasos.
     *
     * @param viewPagerIndicator Indicador de posición en formato imagen.
     * @param currentPosition    Paso actual de navegación.
     */
    private void setSevenStepsViewPagerIndicator(LinearLayout viewPagerIndicator, int currentPosition) {
        Context context = viewPagerIndicator.getContext();
        viewPagerIndicator.removeAllViews();
        ImageView imageView = new ImageView(context);
        // Positions 7 and above, and also 0 or negative ones, fall through to the last-step image.
        switch (currentPosition) {
            case 1:
                imageView.setImageResource(R.drawable.ic_wizard_step_one_from_seven);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_wizard_step_two_from_seven);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_wizard_step_three_from_seven);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_wizard_step_four_from_seven);
                break;
            case 5:
                imageView.setImageResource(R.drawable.ic_wizard_step_five_from_seven);
                break;
            case 6:
                imageView.setImageResource(R.drawable.ic_wizard_step_six_from_seven);
                break;
            default:
                imageView.setImageResource(R.drawable.ic_wizard_step_seven_from_seven);
                break;
        }
        viewPagerIndicator.addView(imageView);
    }

    /***** GESTIÓN DEL FRAGMENT *****/
    @Override
    public void onResume() {
        super.onResume();
        if (!mViewInitialized) {
            // Makes initializeView mandatory: a subclass that forgets to call it while building
            // its view fails as soon as it resumes.
            throw new RuntimeException(
                    String.format(Locale.getDefault(),
                            "%s ha de llamar al método initializeView() en la creación de la vista",
                            this.getClass().getSimpleName()
                    )
            );
        }
    }

    /***** INTERFAZ DE ACCIÓN *****/
    /**
     * Se llama cada vez que se pulsa el botón para avanzar al siguiente paso.
     */
    abstract void onClickNextStep();

    /**
     * Se llama cada vez que se pulsa el botón para retornar al paso anterior.
     */
    abstract void onClickPreviousStep();

    /***** GETTERS & SETTERS *****/
    /**
     * Permite activar o desactivar el botón para el envío del formulario.
     *
     * @param enable El botón es activado (true) o desactivado (false).
     */
    protected void setSendButtonEnable(boolean enable) {
        // mNextButton is assigned only in initializeView; calling this earlier throws
        // NullPointerException.
        mNextButton.setEnabled(enable);
    }
}
