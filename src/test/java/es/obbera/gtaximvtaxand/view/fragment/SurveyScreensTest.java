/*
 * Drives the survey screens under Robolectric against the stub server. Each test starts a new
 * device, optionally logs a driver in, opens the drawer's surveys entry, and waits until the
 * header announces the expected question count. It then taps "Empezar" and inspects the fragment
 * the app opened. The driver's survey opens a multiple-choice screen, and only its first question
 * is checked. The passenger's survey opens a single-choice screen that is answered through to
 * "Enviar", after which the answers the server stored are read back. mMain is only set inside
 * loadAndStartSurvey, so that helper must run before anything that reads it.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SurveyEndpoints;

/**
 * Satisfaction surveys from the launcher's drawer (8): the survey of the user's profile is loaded
 * and opened on the screen of its type, a single-choice survey is answered and sent. Against
 * stubs/server (seed stubs/server/data/surveys.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class SurveyScreensTest {

    // Rule whose server() feeds AppHost's setup and login and supplies the survey endpoints read
    // after submission.
    @Rule
    public final StubBackend backend = new StubBackend();

    private SurveyEndpoints mSurveys;
    // Assigned by loadAndStartSurvey; the wait for the return screen reads it, so it is null until
    // a survey has been opened.
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // The endpoints handle comes from the same server the device is started against, so
        // submissions made by the app land where mSurveys can read them.
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        mSurveys = backend.server().endpoints(SurveyEndpoints.class);
    }

    @Test
    public void driversSurveyIsLoadedAndOpensOnTheMultipleChoiceScreen() {
        // The login comes before the launch, so the drawer loads the driver's survey (two
        // questions, id 201); without it the passenger's three-question survey would load.
        AppHost.logInDriver(backend.server());
        Fragment screen = loadAndStartSurvey("La encuesta tiene 2 preguntas");

        assertEquals(SurveyMultiChoiceFragment.class, screen.getClass());
        // The opened screen gets its Survey as the serializable argument "current_survey";
        // comparing ids confirms the survey loaded from the server was the one handed over.
        assertEquals(Long.valueOf(201), ((Survey) screen.requireArguments().getSerializable("current_survey")).getId());
        View view = screen.requireView();
        assertEquals("¿Qué servicios de la aplicación usa?", text(view, R.id.text_survey_current_question));
        // The indicator and the total read "1" of "2", so the screen starts at the first of the
        // two questions.
        assertEquals("1", text(view, R.id.text_survey_current_question_indicator));
        assertEquals("2", text(view, R.id.text_survey_total_question_number));
        ViewGroup answers = view.findViewById(R.id.linear_fragment_survey_answers);
        // Each answer is a CheckBox row; five rows means index 4 is the last option.
        assertEquals(5, answers.getChildCount());
        assertEquals("Mis datos", ((CheckBox) answers.getChildAt(4)).getText().toString());
    }

    @Test
    public void passengerAnswersTheSingleChoiceSurveyAndTheServerKeepsTheAnswers() {
        Fragment screen = loadAndStartSurvey("La encuesta tiene 3 preguntas");
        assertEquals(SurveySingleChoiceFragment.class, screen.getClass());
        View view = screen.requireView();

        // Questions come in the order of their index; one answer each, then "Enviar".
        assertEquals("¿Cuánto esperó al taxi?", text(view, R.id.text_survey_current_question));
        // The positions tapped are 0, 1 and 1; the final assert expects lists [1], [2] and [2] for
        // questions 1011, 1012 and 1013.
        answer(view, 0, "Siguiente");
        assertEquals("¿Cómo valora el trato del conductor?", text(view, R.id.text_survey_current_question));
        answer(view, 1, "Siguiente");
        // The third question's button reads "Enviar" instead of "Siguiente", and answer() asserts
        // that label before tapping.
        answer(view, 1, "Enviar");
        // Sent, the app goes back to the surveys screen.
        StubBackend.waitFor(() -> AppHost.loaded(mMain) instanceof SurveyFragment);

        assertEquals("Encuesta enviada. Gracias por su opinión.", dialogMessage());
        // Survey 101 is the passenger's survey; exactly one submission must exist, tagged with the
        // device's UUID.
        List<SurveyEndpoints.Submission> stored = mSurveys.answersTo(101);
        assertEquals(1, stored.size());
        assertEquals("device-test", stored.get(0).deviceUuid);
        assertEquals(Map.of(1011L, List.of(1), 1012L, List.of(2), 1013L, List.of(2)), stored.get(0).answers);
    }

    /** Opens the surveys from the drawer, waits for the survey and taps "Empezar"; returns the screen opened. */
    private Fragment loadAndStartSurvey(String header) {
        // Stored in the field so that the later wait in the passenger test can ask which screen is
        // loaded.
        mMain = AppHost.launch();
        AppHost.clickDrawerItem(mMain, 8L);
        // The view is captured once and polled, because the header only shows the expected count
        // after the survey arrives from the server.
        View view = AppHost.loaded(mMain).requireView();
        StubBackend.waitFor(() -> header.equals(text(view, R.id.text_fragment_survey_header)));
        view.findViewById(R.id.button_fragment_survey_start).performClick();
        return AppHost.loaded(mMain);
    }

    /** Ticks the answer at position, then taps the next button (whose label is checked). */
    private static void answer(View view, int position, String next) {
        ((ViewGroup) view.findViewById(R.id.linear_fragment_survey_answers)).getChildAt(position).performClick();
        // The label is asserted before the click, so a wrong number of steps fails here instead of
        // in the server's stored answers.
        assertEquals(next, text(view, R.id.layout_bottom_menu_navigation_next));
        view.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
    }

    private static String text(View view, int id) {
        // Throws ClassCastException if the id names a non-TextView, and NullPointerException if
        // the id is absent from the view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message of the last alert shown (the surveys screen loads again behind it). */
    private static String dialogMessage() {
        // Walks every dialog shown and keeps the last AlertDialog, so later non-alert dialogs do
        // not hide the confirmation.
        Dialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) {
                dialog = shown;
            }
        }
        // If no AlertDialog was found, dialog stays null and the instanceof check fails here
        // rather than throwing on the next line.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
