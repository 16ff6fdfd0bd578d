/*
 * Robolectric tests of the lost objects flow that launch MainActivity against StubBackend. Each
 * test checks both the server's record, through LostObjectEndpoints, and the rows stored locally,
 * through LostObjectDao. Each UI step is a click followed by waits: waitLoaded polls until no
 * ProgressDialog is showing, and layout measures and lays out the wizard so its pager builds its
 * pages. next combines a tap on the bottom menu's next button with both. mMain is set only by
 * openList, which openWizard also calls, so one of them must run before openDetails or any
 * assertion that uses the activity. Some reports and answers are made outside the UI by running
 * SendLostObjectTask and LostObjectsFoundTask directly. The wizard draft lives in SessionManager
 * under the user id read by reflection from LostObjectAddModel.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.model.LostObjectAddModel;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.persistence.dao.LostObjectDao;
import es.obbera.gtaximvtaxand.persistence.entity.LostObjectEntity;
import es.obbera.gtaximvtaxand.task.LostObjectsFoundTask;
import es.obbera.gtaximvtaxand.task.SendLostObjectTask;
import es.obbera.gtaximvtaxand.task.request.LostObjectsFoundTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SendLostObjectTaskRequest;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.LostObjectEndpoints;

/**
 * Lost objects from the launcher (the drawer's entry): the list, the new-report wizard and the
 * details dialog, through presenter, model and task, against stubs/server, with the reports kept
 * in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class LostObjectScreensTest {

    // Used both to issue the driver's private token and as the DNI in the found request.
    private static final String DRIVER = "12345678Z";
    /** Seed report of a traveller on the driver's taxi (licence 7321). */
    private static final long SEED_REPORT = 5001L;

    @Rule
    public final StubBackend backend = new StubBackend();

    // The server's lost object endpoints, read for report ids, statuses and counts.
    private LostObjectEndpoints mServer;
    // Set by openList and null until then.
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // The session outlives a Robolectric test: no wizard draft.
        AppHost.newDevice();
        // The draft is removed under the key "lostObjectAdd" and the id draftOwner reads, the same
        // pair the unknown-taxi test stores a draft under.
        SessionManager.getInstance().removeData(draftOwner(), "lostObjectAdd");
        AppHost.startedDevice(backend.server());
        // Resolved after startedDevice, from the server the rule created for this test.
        mServer = backend.server().endpoints(LostObjectEndpoints.class);
    }

    @Test
    public void travellerReportsALostObjectThroughTheWizard() {
        LostObjectAddFragment wizard = openWizard();

        // Each page is looked up only after the previous next call has laid the wizard out,
        // because the pager creates pages on layout.
        View step = page(wizard, LostObjectAddTaxiDataFragment.class);
        text(step, R.id.text_fragment_lost_object_add_taxi_data_license, "7321");
        next(wizard, step);

        // Type position 1 is chosen; the send page later shows it as "Bolso o mochila".
        step = page(wizard, LostObjectAddTypeAndSubtypeFragment.class);
        ((Spinner) step.findViewById(R.id.spinner_fragment_lost_object_type_and_subtype_type)).setSelection(1);
        next(wizard, step);

        step = page(wizard, LostObjectAddDescriptionFragment.class);
        text(step, R.id.text_fragment_lost_object_description, "Mochila negra con un portátil");
        next(wizard, step);

        step = page(wizard, LostObjectAddProfileFragment.class);
        text(step, R.id.text_fragment_lost_object_add_profile_name, "Pablo");
        text(step, R.id.text_fragment_lost_object_add_profile_surname, "Muestra");
        text(step, R.id.text_fragment_lost_object_add_profile_phone_number, "612345678");
        text(step, R.id.text_fragment_lost_object_add_profile_email, "pablo.muestra@example.com");
        // The next tap is done by hand here because a confirmation dialog opens before any
        // loading. The wait and layout that next would do follow after the dialog is answered.
        step.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
        // The contact data differ from the stored profile: keep them in the profile too.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitLoaded();
        layout(wizard);

        step = page(wizard, LostObjectAddSendFragment.class);
        assertEquals("Bolso o mochila", ((TextView) step.findViewById(R.id.text_layout_lost_object_details_description_sort)).getText().toString());
        ((CheckBox) step.findViewById(R.id.check_layout_lost_object_send_consent)).setChecked(true);
        next(wizard, step);

        // Index 1: the server already holds one report before any send, as the refused send's
        // count of 1 shows, so the wizard's report is the second.
        long id = mServer.reportIds().get(1);
        step = page(wizard, LostObjectAddReportFragment.class);
        // The report screen shows the server's id through the report string resource, formatted as
        // in the app.
        assertEquals(mMain.getString(R.string.text_fragment_lost_object_report, String.valueOf(id)),
                ((TextView) step.findViewById(R.id.text_lost_object_report_number)).getText().toString());
        assertEquals(LostObjectEndpoints.STATUS_OPEN, mServer.status(id));
        // Only one row is stored, so the first row, newest first, is this report.
        LostObjectEntity stored = storedReports().get(0);
        assertEquals(String.valueOf(id), stored.getNumberReference());
        assertEquals(Long.valueOf(7321), stored.getLicenseTaxi());
        assertEquals("Pablo", stored.getTravelerName());
        // The stored actor records that a traveller, not a driver, filed the report.
        assertEquals("Viajero", stored.getActorWhoAddIncidence());
    }

    @Test
    public void travellerListRefreshesTheStatusAndTheTravellerMarksItRecovered() {
        // The report is sent by running the task directly, so the list later starts with it
        // already on the server and stored locally.
        long id = sendReport(7321L).getId();
        // The driver answers on his own device: found.
        Preference.setPrivateToken(backend.server().issuePrivateToken(DRIVER));
        LostObjectsFoundTaskRequest found = new LostObjectsFoundTaskRequest();
        found.setIdLostObject(String.valueOf(id));
        found.setDniTaxiDriver(DRIVER);
        found.setIsFound(true);
        assertTrue(new LostObjectsFoundTask().execute(found).isSuccessful());
        Preference.setPrivateToken(null);

        LostObjectFragment list = openList();
        // Opening the list refreshes the row from the server, and the stored row gets the new
        // status too.
        assertEquals(LostObjectEndpoints.STATUS_FOUND, rowStatus(list));
        assertEquals(LostObjectEndpoints.STATUS_FOUND, storedReports().get(0).getStatus());

        View details = openDetails(list);
        // Mine, not yet recovered: the driver's phone stays on offer.
        details.findViewById(R.id.text_fragment_lost_object_details_object_is_yours_yes).performClick();
        details.findViewById(R.id.text_fragment_lost_object_details_object_recovered_no).performClick();
        confirm();
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_lost_object_details_phone_call).getVisibility());

        // Answering yes to both questions closes the report, unlike the answer above.
        details.findViewById(R.id.text_fragment_lost_object_details_object_is_yours_yes).performClick();
        details.findViewById(R.id.text_fragment_lost_object_details_object_recovered_yes).performClick();
        confirm();

        assertEquals(LostObjectEndpoints.STATUS_CLOSED, mServer.status(id));
        assertEquals(LostObjectEndpoints.STATUS_CLOSED,
                ((TextView) details.findViewById(R.id.text_fragment_lost_object_details_status)).getText().toString());
        // Once closed, the "is it yours" question is hidden in the details.
        assertEquals(View.GONE, details.findViewById(R.id.layout_fragment_lost_object_details_object_is_yours).getVisibility());
        // The list behind the details shows the new status without being reopened.
        assertEquals(LostObjectEndpoints.STATUS_CLOSED, rowStatus(list));
    }

    @Test
    public void driverMarksATravellersObjectFound() {
        // Logged in as the driver, the list shows the seed report filed on his taxi.
        AppHost.logInDriver(backend.server());

        LostObjectFragment list = openList();
        assertEquals(LostObjectEndpoints.STATUS_OPEN, rowStatus(list));
        // The seed report is stored locally once the list has loaded.
        assertEquals(String.valueOf(SEED_REPORT), storedReports().get(0).getNumberReference());

        View details = openDetails(list);
        details.findViewById(R.id.text_fragment_lost_object_details_object_found_yes).performClick();
        confirm();

        assertEquals(LostObjectEndpoints.STATUS_FOUND, mServer.status(SEED_REPORT));
        // After the answer, the found question is hidden and the server and list both show found.
        assertEquals(View.GONE, details.findViewById(R.id.layout_fragment_lost_object_details_object_found).getVisibility());
        assertEquals(LostObjectEndpoints.STATUS_FOUND, rowStatus(list));
    }

    @Test
    public void expiredSessionOnTheDriversListAsksToLogInAgain() {
        AppHost.logInDriver(backend.server());
        // The stored token is revoked on the server only, so the app still sends it and the list
        // request is refused.
        backend.server().revokePrivateToken(Preference.getPrivateToken());

        openList();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mMain.getString(R.string.unauthorized_error_generic),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void reportOnAnUnknownTaxiIsRefusedAndCanBeSentAgain() throws Exception {
        // A draft for licence 9999, with type 5 "Llaves" and the traveller's data, is stored
        // before the wizard opens.
        LostObject draft = new LostObject();
        draft.setDateLost(new Date());
        draft.setLicenseTaxi(9999L);
        draft.setTypeId(5L);
        draft.setType("Llaves");
        draft.setTravelerData(traveller());
        SessionManager.getInstance().putData(draftOwner(), "lostObjectAdd", draft);

        // The wizard takes the draft up: each step as it was left.
        LostObjectAddFragment wizard = openWizard();
        // Each step is passed with its next button without any edit, so every value comes from the
        // draft.
        for (Class<? extends Fragment> step : List.of(LostObjectAddTaxiDataFragment.class, LostObjectAddTypeAndSubtypeFragment.class,
                LostObjectAddDescriptionFragment.class, LostObjectAddProfileFragment.class)) {
            next(wizard, page(wizard, step));
        }
        View send = page(wizard, LostObjectAddSendFragment.class);
        ((CheckBox) send.findViewById(R.id.check_layout_lost_object_send_consent)).setChecked(true);
        // Tapped directly, since the error dialog appears on the send page and no layout is needed
        // after it.
        send.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
        waitLoaded();

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No existe ningún taxi con la licencia 9999",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        // The next button is enabled again after the refusal, so the report can be sent once more.
        assertTrue(send.findViewById(R.id.layout_bottom_menu_navigation_next).isEnabled());
        // The server still holds only its one earlier report, and nothing was stored locally.
        assertEquals(1, mServer.reportIds().size());
        assertTrue(storedReports().isEmpty());
    }

    // ------------------------------------------------------------------ steps

    /** Starts the app and opens the lost objects from the drawer, once the list is loaded. */
    private LostObjectFragment openList() {
        // Drawer item 4 opens the lost objects, and loaded is read as the list.
        mMain = AppHost.launch();
        AppHost.clickDrawerItem(mMain, 4L);
        return (LostObjectFragment) AppHost.loaded(mMain);
    }

    /** The list's add button: the app opens the new-report wizard. */
    private LostObjectAddFragment openWizard() {
        LostObjectFragment list = openList();
        list.requireView().findViewById(R.id.button_fragment_lost_object_add).performClick();
        // Polls until the loaded fragment is no longer the list, that is, until the wizard has
        // replaced it.
        StubBackend.waitFor(() -> AppHost.loaded(mMain) != list);
        Fragment wizard = AppHost.loaded(mMain);
        assertEquals(LostObjectAddFragment.class, wizard.getClass());
        // Layout is needed so the pager creates the first page, then the wait lets the presenter
        // finish loading.
        layout(wizard);
        waitLoaded();
        return (LostObjectAddFragment) wizard;
    }

    /** A traveller's report sent with the wizard's task (stored locally and on the server). */
    private LostObject sendReport(Long licence) {
        // Type 3 is set with no type name or description; only the licence changes between calls.
        LostObject lostObject = new LostObject();
        lostObject.setDateLost(new Date());
        lostObject.setLicenseTaxi(licence);
        lostObject.setTypeId(3L);
        lostObject.setTravelerData(traveller());
        SendLostObjectTaskRequest request = new SendLostObjectTaskRequest();
        request.setLostObject(lostObject);
        assertTrue(new SendLostObjectTask().execute(request).isSuccessful());
        return lostObject;
    }

    private static LostObjectTravelerData traveller() {
        LostObjectTravelerData traveller = new LostObjectTravelerData();
        traveller.setName("Pablo");
        traveller.setPhone("612345678");
        return traveller;
    }

    /** Waits until the presenter has hidden its loading dialog. */
    private static void waitLoaded() {
        StubBackend.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /** Lays the screen out (the pager creates its pages on layout). */
    private static void layout(Fragment screen) {
        // A fixed 480 by 800 size is measured and laid out, then the main looper is drained so the
        // pages the layout posted are attached.
        View view = screen.requireView();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of the wizard's page of that class. */
    private static View page(LostObjectAddFragment wizard, Class<? extends Fragment> type) {
        // Only pages the pager has already created are found, so callers lay the wizard out first.
        // Otherwise an AssertionError names the missing page.
        for (Fragment page : wizard.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.requireView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    // One wizard step: tap next, wait for any loading to end, then lay out so the next page
    // exists.
    private static void next(LostObjectAddFragment wizard, View step) {
        step.findViewById(R.id.layout_bottom_menu_navigation_next).performClick();
        waitLoaded();
        layout(wizard);
    }

    private static void text(View step, int id, String value) {
        ((EditText) step.findViewById(id)).setText(value);
    }

    /** Status shown on the first row of the list. */
    private static String rowStatus(LostObjectFragment list) {
        return ((TextView) row(list).findViewById(R.id.text_row_lost_object_status)).getText().toString();
    }

    // Without measure and layout, the RecyclerView has no view holders and
    // findViewHolderForAdapterPosition returns null. Position 0 is the first row.
    private static View row(LostObjectFragment list) {
        RecyclerView recycler = list.requireView().findViewById(R.id.recycler_fragment_lost_object);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        return recycler.findViewHolderForAdapterPosition(0).itemView;
    }

    private View openDetails(LostObjectFragment list) {
        // The row tap opens the details as a fragment tagged "LostObjectDetailsFragment" in the
        // activity's fragment manager, once the looper has run.
        row(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return mMain.getSupportFragmentManager().findFragmentByTag("LostObjectDetailsFragment").requireView();
    }

    /** Accepts the confirmation dialog and waits for the server's answer. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is drained first so the click's posted work starts before the load wait
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        waitLoaded();
    }

    /** Rows of table lostObject, newest first. */
    private static List<LostObjectEntity> storedReports() {
        // Opens the database through DatabaseManager on each call, so every read sees the rows as
        // they stand.
        return new LostObjectDao<>(DatabaseManager.getInstance().openDatabase()).findAllOrderByDateDesc();
    }

    /** The user id the wizard keeps its draft under (read once by LostObjectAddModel). */
    private static Long draftOwner() throws Exception {
        // Reads the private static sUserId through reflection, with a null receiver because the
        // field is static. A renamed field throws NoSuchFieldException and fails setUp.
        Field f = LostObjectAddModel.class.getDeclaredField("sUserId");
        f.setAccessible(true);
        return (Long) f.get(null);
    }
}
