package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.GetAvailableSurveyTask;
import es.obbera.gtaximvtaxand.task.SendSurveyTask;
import es.obbera.gtaximvtaxand.task.ShowInitialSurveyTask;
import es.obbera.gtaximvtaxand.task.request.GetAvailableSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SendSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.request.ShowInitialSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendSurveyTaskResponse;
import es.obbera.gtaximvtaxand.task.response.ShowInitialSurveyTaskResponse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SurveyEndpoints;

/**
 * Satisfaction surveys: the survey of the user's profile is loaded and opened on the screen of its
 * type, a single-choice survey is answered and sent, the initial survey offered at start-up, and
 * answers the server refuses. Against stubs/server (seed stubs/server/data/surveys.json).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyScreensTest {

    private static final String DEVICE = "device-survey-test";

    @Rule
    public final StubBackend backend = new StubBackend();

    private SurveyEndpoints mSurveys;
    private SurveyHost mHost;

    /** The bare host, keeping the arguments of the last screen asked for. */
    public static class SurveyHost extends InfoHostActivity {
        Bundle mArgs;

        @Override
        public void navigateTo(int resId, Bundle args) {
            super.navigateTo(resId, args);
            mArgs = args;
        }
    }

    @Before
    public void setUp() {
        // Preferences outlive a Robolectric test: a passenger device with its public token.
        PreferenceManager.getInstance().setLong("user_is_taxi_driver", 0);
        Preference.setPrivateToken(null);
        Preference.setDeviceUuid(DEVICE);
        Preference.setPublicToken(backend.server().issuePublicToken(DEVICE));
        mSurveys = backend.server().endpoints(SurveyEndpoints.class);
        mHost = Robolectric.buildActivity(SurveyHost.class).setup().get();
    }

    @After
    public void tearDown() {
        PreferenceManager.getInstance().setLong("user_is_taxi_driver", 0);
        Preference.setAccessNumber(0);
        Preference.setPublicToken(null);
        Preference.setDeviceUuid(null);
    }

    @Test
    public void driversSurveyIsLoadedAndOpensOnTheMultipleChoiceScreen() {
        Preference.setUserTaxiDriver(true);
        Survey survey = loadAndStartSurvey("La encuesta tiene 2 preguntas");

        assertEquals(Arrays.asList(34), mHost.mNavigations);
        assertEquals(Long.valueOf(201), survey.getId());
        View view = mHost.show(withArgs(new SurveyMultiChoiceFragment())).requireView();
        assertEquals("¿Qué servicios de la aplicación usa?", text(view, R.id.text_survey_current_question));
        assertEquals("1", text(view, R.id.text_survey_current_question_indicator));
        assertEquals("2", text(view, R.id.text_survey_total_question_number));
        ViewGroup answers = view.findViewById(R.id.linear_fragment_survey_answers);
        assertEquals(5, answers.getChildCount());
        assertEquals("Mis datos", ((CheckBox) answers.getChildAt(4)).getText().toString());
    }

    @Test
    public void passengerAnswersTheSingleChoiceSurveyAndTheServerKeepsTheAnswers() {
        loadAndStartSurvey("La encuesta tiene 3 preguntas");
        assertEquals(Arrays.asList(33), mHost.mNavigations);
        View view = mHost.show(withArgs(new SurveySingleChoiceFragment())).requireView();

        // Questions come in the order of their index; one answer each, then "Enviar".
        assertEquals("¿Cuánto esperó al taxi?", text(view, R.id.text_survey_current_question));
        answer(view, 0, "Siguiente");
        assertEquals("¿Cómo valora el trato del conductor?", text(view, R.id.text_survey_current_question));
        answer(view, 1, "Siguiente");
        answer(view, 1, "Enviar");
        StubBackend.waitFor(() -> mHost.mNavigations.contains(8));

        assertEquals("Encuesta enviada. Gracias por su opinión.", dialogMessage());
        List<SurveyEndpoints.Submission> stored = mSurveys.answersTo(101);
        assertEquals(1, stored.size());
        assertEquals(DEVICE, stored.get(0).deviceUuid);
        assertEquals(Map.of(1011L, List.of(1), 1012L, List.of(2), 1013L, List.of(2)), stored.get(0).answers);
    }

    @Test
    public void initialSurveyIsOfferedFromTheSurveysSessionToTheDevice() {
        Preference.setUserTaxiDriver(false);
        Preference.setAccessNumber(1);
        ShowInitialSurveyTaskResponse early = new ShowInitialSurveyTask().execute(new ShowInitialSurveyTaskRequest());
        assertFalse(early.isSuccessful());
        assertNull(early.getSurvey());

        Preference.setAccessNumber(2);
        ShowInitialSurveyTaskResponse res = new ShowInitialSurveyTask().execute(new ShowInitialSurveyTaskRequest());
        assertTrue(res.isSuccessful());
        Survey survey = res.getSurvey();
        assertEquals(Long.valueOf(301), survey.getId());
        assertEquals("rango", survey.getType());
        assertEquals(2, survey.getTotalOfQuestions());
        assertEquals("Valore la información sobre su licencia", survey.getSurveyQuestions().get(0).getQuestion());
        assertTrue(survey.getSurveyQuestions().get(0).getAnswers().isEmpty());
    }

    @Test
    public void twoAnswersToASingleChoiceQuestionAreRefusedAndNothingIsKept() {
        Survey survey = new GetAvailableSurveyTask().execute(new GetAvailableSurveyTaskRequest()).getSurvey();
        for (SurveyQuestion question : survey.getSurveyQuestions()) {
            question.setFirstAnswer(true);
        }
        survey.getSurveyQuestions().get(0).setSecondAnswer(true);
        SendSurveyTaskRequest request = new SendSurveyTaskRequest();
        request.setSurvey(survey);

        SendSurveyTaskResponse res = new SendSurveyTask().execute(request);

        assertFalse(res.isSuccessful());
        assertEquals("400", res.getErrorCode());
        assertEquals("La pregunta 1 admite una sola respuesta", res.getStatus());
        assertTrue(mSurveys.answersTo(101).isEmpty());
    }

    /** Shows the survey screen, waits for the survey and taps "Empezar"; returns the survey passed on. */
    private Survey loadAndStartSurvey(String header) {
        View view = mHost.show(SurveyFragment.newInstance()).requireView();
        StubBackend.waitFor(() -> header.equals(text(view, R.id.text_fragment_survey_header)));
        view.findViewById(R.id.button_fragment_survey_start).performClick();
        return (Survey) mHost.mArgs.getSerializable("current_survey");
    }

    private <F extends androidx.fragment.app.Fragment> F withArgs(F fragment) {
        fragment.setArguments(mHost.mArgs);
        return fragment;
    }

    /** Ticks the answer at position, then taps the next button (whose label is checked). */
    private static void answer(View view, int position, String next) {
        ((ViewGroup) view.findViewById(R.id.linear_fragment_survey_answers)).getChildAt(position).performClick();
        assertEquals(next, text(view, R.id.layout_bottom_menu_navigation_next));
        view.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
