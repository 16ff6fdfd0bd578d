package es.obbera.gtaximvtaxand.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.mvp.presenter.PresenterOperations;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;

import java.util.List;

/**
 * AbstractSurveyFragment: Es el abstracto sobre creación cacuestionarios, que se compone de:
 * -Navegación de preguntas a través de dos botones avanzar y retroceder, ambos con sus
 * respectivos métodos abstractos.
 * -Barra de información superior con el número total de preguntas y el de la pregunta actual.
 */

public abstract class AbstractSurveyFragment<T, S, PresenterType extends PresenterOperations<T>>
        extends AbstractFragment<T, S, PresenterType> {

    /**
     * Indicador de la pregunta a contestar actualmente.
     */
    private TextView mCurrentQuestionIndicatorText;

    /**
     * Índice del indicador de la pregunta actual a contestar.
     */
    protected int CURRENT_QUESTION_INDICATOR_INDEX;

    /**
     * Índices de la pregunta actual a contestar.
     */
    protected int CURRENT_QUESTION_INDEX;

    /**
     * Encuesta actual.
     */
    private Survey mSurvey;

    /**
     * Texto de la pregunta actual.
     */
    private TextView mCurrentSurveyQuestion;

    /**
     * Número total de preguntas que deberá responder el usuario.
     */
    private int TOTAL_QUESTIONS;

    /**
     * Primera pregunta de la encuesta
     */
    private final static int FIRST_QUESTION = 1;

    /**
     * Botón para retroceder de pregunta.
     */
    private Button mReturnQuestionButton;

    /**
     * Botón para avanzar de pregunta.
     */
    private Button mNextQuestionButton;

    /**
     * Crea la base inicial de la encuesta, donde se caragará el plot base de la primera pregunta
     * pues la base de la pregunta incluye:
     * -Número total de preguntas.
     * -Numero indicador de la pregunta actual.
     * -Texto de la pregunta actual.
     * -Se rellena la lista de captura con una pregunta por cada una de la encuesta, con su
     * identificador, preparada para llenarse con las respuestas.
     *
     * @param view esta es la vista general del fragment, por esta vía se toman todas las views.
     * @param survey encuesta a mostrar.
     * @param surveyQuestionsCapture lista a la que se añaden las preguntas que recogerán las respuestas.
     */
    protected void createSurveyView(View view, Survey survey, List<SurveyQuestion> surveyQuestionsCapture) {
        // The survey must contain at least one question: the first one is read directly for the
        // indicator below.
        mSurvey = survey;
        TOTAL_QUESTIONS = mSurvey.getTotalOfQuestions();
        TextView txtTotalOfQuestions = view.findViewById(R.id.text_survey_total_question_number);
        txtTotalOfQuestions.setText(String.valueOf(TOTAL_QUESTIONS));
        List<SurveyQuestion> surveyQuestions = mSurvey.getSurveyQuestions();
        // The indicator starts at the first question's own index, while CURRENT_QUESTION_INDEX
        // starts at 0. The two move together, so the button labels depend on that index starting
        // at FIRST_QUESTION.
        CURRENT_QUESTION_INDICATOR_INDEX = surveyQuestions.get(0).getQuestionIndex();
        CURRENT_QUESTION_INDEX = 0;
        mCurrentQuestionIndicatorText = view.findViewById(R.id.text_survey_current_question_indicator);
        mCurrentSurveyQuestion = view.findViewById(R.id.text_survey_current_question);
        /* El botón de descartar encuesta será "cancelar" cuando se quede en la misma pregunta inicial
        y "atrás" cuando el usuario avance de pregunta. */
        mReturnQuestionButton = view.findViewById(R.id.layout_bottom_menu_navigation_back);
        mReturnQuestionButton.setOnClickListener(v -> {
            // Back goes to onBack after the first question and to discardSurvey on it; the label
            // set below follows the same rule.
            if (CURRENT_QUESTION_INDICATOR_INDEX > FIRST_QUESTION) {
                onBack();
            } else {
                discardSurvey();
            }
        });

        mNextQuestionButton = view.findViewById(R.id.layout_bottom_menu_navigation_next);
        mNextQuestionButton.setOnClickListener(v -> {
            // Next becomes sendSurvey once the indicator reaches TOTAL_QUESTIONS, which comes from
            // getTotalOfQuestions, not from the list size.
            if (CURRENT_QUESTION_INDICATOR_INDEX < TOTAL_QUESTIONS) {
                onNext();
            } else {
                sendSurvey();
            }
        });
        //se asegura de que la lista de preguntas no es nula
        if (mSurvey.getSurveyQuestions() != null) {
            for (int i = 0; i <= mSurvey.getSurveyQuestions().size() - 1; i++) {
                // Adds one capture entry per question, carrying only the question id; answers are
                // filled in later by subclasses. Entries are appended, so reusing the same list
                // adds duplicates.
                SurveyQuestion surveyQuestionCapture = new SurveyQuestion();
                surveyQuestionCapture.setQuestionId(mSurvey.getSurveyQuestions().get(i).getQuestionId());
                surveyQuestionsCapture.add(surveyQuestionCapture);
            }
        }
        setCurrentQuestionIndicatorAndNavigationButtonsText();
    }

    /**
     * Método a utilizar por las clases hijas cuando lo necesiten para avanzar a la siguiente pregunta.
     */
    protected void nextQuestion() {
        // No bounds check here: subclasses call this only when not on the last question, or the
        // get below throws IndexOutOfBoundsException.
        CURRENT_QUESTION_INDEX++;
        CURRENT_QUESTION_INDICATOR_INDEX++;
        setCurrentQuestionIndicatorAndNavigationButtonsText();
    }

    /**
     * Método para retroceder a la pregunta anterior.
     */
    protected void returnQuestion() {
        // No bounds check: calling this on the first question makes the index -1 and the get
        // throws.
        CURRENT_QUESTION_INDEX--;
        CURRENT_QUESTION_INDICATOR_INDEX--;
        setCurrentQuestionIndicatorAndNavigationButtonsText();
    }

    /**
     * Setea el indicador de pregunta actual, la pregunta actual y los textos de los botones de navegación.
     */
    private void setCurrentQuestionIndicatorAndNavigationButtonsText() {
        mCurrentQuestionIndicatorText.setText(String.valueOf(CURRENT_QUESTION_INDICATOR_INDEX));
        // Uses the 0-based list position; the number on screen is the separate indicator index.
        SurveyQuestion currentQuestion = mSurvey.getSurveyQuestions().get(CURRENT_QUESTION_INDEX);
        mCurrentSurveyQuestion.setText(currentQuestion.getQuestion());
        String returnText = getString(CURRENT_QUESTION_INDICATOR_INDEX == FIRST_QUESTION ? R.string.text_fragment_survey_cancel : R.string.text_fragment_survey_back);
        mReturnQuestionButton.setText(returnText);
        String nextText = getString(CURRENT_QUESTION_INDICATOR_INDEX == TOTAL_QUESTIONS ? R.string.text_fragment_survey_send : R.string.text_fragment_survey_next);
        mNextQuestionButton.setText(nextText);
    }

    /**
     * Se llama al pulsar el botón back estando en la primera pregunta; lo implementan las clases hijas.
     */
    abstract void discardSurvey();

    /**
     * Se llama al pulsar el botón back cuando el usuario ha pasado de la primera pregunta;
     * lo implementan las clases hijas.
     */
    abstract void onBack();

    /**
     * Se llama al pulsar el botón next antes de la última pregunta; lo implementan las clases hijas.
     */
    abstract void onNext();

    /**
     * Se llama al pulsar el botón next en la última pregunta para enviar la encuesta;
     * lo implementan las clases hijas.
     */
    abstract void sendSurvey();

    /**
     * Método para conseguir el cuestionario general.
     *
     * @return cuestionario general.
     */
    protected Survey getSurvey() {
        return mSurvey;
    }
}
