/*
 * Tests the travel-safety screens under Robolectric against the stub server. They reach each
 * screen from the guest home's menu or through drawer entries. Each test starts a new device,
 * launches MainActivity, navigates, waits for the screen's adapter to fill with server data, and
 * then checks row texts, counts, colours and dialog messages. The shared helpers hinge on layOut:
 * it idles the main looper and measures a RecyclerView 20000 px tall, so rows are bound as
 * children before rowTexts, texts and tap read them. open sets mMain, which later drawer clicks in
 * the same test reuse.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.custom.ClickableSvgImageWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Travel-safely information from the launcher (menu from the guest home, FAQ, rights and
 * obligations, identify taxi, Eurotaxi, ticket, rest regime from the drawer, authorized vehicles
 * from the driver's drawer), each screen through its presenter, model and task, against
 * stubs/server where the data comes from the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class TravelSafelyScreensTest {

    // Rule whose server() is handed to AppHost for device setup and driver login.
    @Rule
    public final StubBackend backend = new StubBackend();

    // Set by open() or by the direct launch in the menu test; the identify-taxi test keeps using
    // it after open() to click further drawer items.
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        // Set after device setup and before any launch, so every test's activity starts with this
        // preference true.
        Preference.setUserNotAllowsToAskForUpdateWebView(true);
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        mMain = AppHost.launch();
        // The five menu rows are tapped in this order, and the expected class names below follow
        // the same order.
        int[] rows = {R.id.relative_fragment_travel_safely_identify_taxi, R.id.relative_fragment_travel_safely_adapted_taxi,
                R.id.relative_fragment_travel_safely_request_your_ticket, R.id.relative_fragment_travel_safely_right_and_claim,
                R.id.relative_fragment_travel_safely_interval_regime};
        List<String> shown = new ArrayList<>();
        for (int row : rows) {
            // The menu from the home's button; back from each screen goes home.
            AppHost.loaded(mMain).requireView().findViewById(R.id.linear_home_travel_safely).performClick();
            AppHost.loaded(mMain).requireView().findViewById(row).performClick();
            // The simple class name is taken right after the tap, before going back, so each entry
            // records the screen that row opened.
            shown.add(AppHost.loaded(mMain).getClass().getSimpleName());
            mMain.onBackPressed();
        }
        assertEquals(Arrays.asList("IdentifyTaxiFragment", "EurotaxiFragment", "RequestTicketFragment",
                "UserRightsAndObligationsFragment", "IntervalRegimeFragment"), shown);
    }

    @Test
    public void faqSectionsExpandToTheirQuestionsAndAnswers() {
        View view = open(30L).requireView();
        RecyclerView list = view.findViewById(R.id.recycler_fragment_frequently_question);
        // The wait ends once seven section rows are bound; until the server answers, the count
        // would be lower.
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("Tarifas", "Pago", "Recibo", "Accesibilidad", "Niños", "Sugerencias", "Vehículos"),
                rowTexts(list, R.id.text_row_faq_section_text));

        tap(list, 0);
        // Opening section 0 inserts its four questions below it (7 + 4 = 11), so row 1 is now the
        // first of those questions.
        assertEquals(11, list.getAdapter().getItemCount());
        tap(list, 1);
        List<String> texts = texts(list);
        // The failure message prints every text found, which shows which question or answer is
        // missing.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("¿Cuánto cuesta empezar el viaje?",
                "Depende de la tarifa en vigor. Lo verás en el taxímetro al subir.", "¿Hay precio fijo al aeropuerto?")));
    }

    @Test
    public void rightsAndObligationsAreListedInTwoPages() {
        Fragment screen = open(12L, 32L);
        RecyclerView rights = screen.requireView().findViewById(R.id.recycler_fragment_user_rights);
        RecyclerView obligations = screen.requireView().findViewById(R.id.recycler_fragment_user_obligations);
        // Both pages load separately, so the wait needs both adapters non-empty before counting
        // either.
        StubBackend.waitFor(() -> rights.getAdapter().getItemCount() > 0 && obligations.getAdapter().getItemCount() > 0);

        // Sections always show their items: 3 sections with 8 rights, 2 with 4 obligations.
        assertEquals(11, rights.getAdapter().getItemCount());
        // Each section header is a row of its own: 3 + 8 = 11 rights rows and 2 + 4 = 6 obligation
        // rows.
        assertEquals(6, obligations.getAdapter().getItemCount());
        assertTrue(texts(rights).containsAll(Arrays.asList("Antes del viaje", "Pagar con tarjeta.")));
        assertTrue(texts(obligations).containsAll(Arrays.asList("Al pagar", "Llevar puesto el cinturón de seguridad.")));
    }

    @Test
    public void identifyTaxiEurotaxiAndTicketListTheirItemsBesideTheDrawing() {
        Fragment taxi = open(12L, 31L);
        // pageLists only returns once every page's list has at least one row.
        List<RecyclerView> taxiPages = pageLists(taxi, R.id.recycler_fragment_identify_taxi_items);
        // Each page: a header row (the drawing sits above the list), then one row per item.
        assertEquals(Arrays.asList(10, 4), counts(taxiPages));
        // The header row has no title view, so rowTexts skips it, and index 0 is the first item's
        // title.
        assertEquals("Módulo luminoso: verde si está libre", rowTexts(taxiPages.get(0), R.id.text_row_identify_taxi_title).get(0));

        // Tapping an item selects it and lights its spot in the drawing.
        ClickableSvgImageWebView drawing = (ClickableSvgImageWebView) ((ViewGroup) ((View) taxiPages.get(0).getParent())
                .findViewById(R.id.layout_fragment_identify_taxi_detail_image_container)).getChildAt(0);
        // Position 1 is the first item because position 0 is the header. The drawing's WebView
        // must then receive the JavaScript call for that item's element.
        tap(taxiPages.get(0), 1);
        assertEquals("javascript:svg_changeColorElemnt('SensibleNum1', '#555')",
                shadowOf((WebView) drawing.getChildAt(0)).getLastLoadedUrl());

        // Reuses the activity from open(); the Eurotaxi pager has three pages with 11, 5 and 5
        // rows.
        AppHost.clickDrawerItem(mMain, 36L);
        Fragment eurotaxi = AppHost.loaded(mMain);
        assertEquals(Arrays.asList(11, 5, 5), counts(pageLists(eurotaxi, R.id.recycler_fragment_identify_taxi_items)));

        AppHost.clickDrawerItem(mMain, 37L);
        RecyclerView ticket = AppHost.loaded(mMain).requireView().findViewById(R.id.recycler_fragment_request_ticket);
        // Three rows are awaited before reading, because the ticket text comes from the server.
        StubBackend.waitFor(() -> ticket.getAdapter().getItemCount() == 3);
        assertTrue(texts(ticket).containsAll(Arrays.asList("Pide el recibo", "El conductor debe darte un recibo si lo pides.")));
    }

    @Test
    public void restRegimeOfALicenceOnADateWithItsCalendar() {
        AppHost.logInDriver(backend.server());
        View view = open(12L, 13L).requireView();

        // Wednesday 5 March 2025; licence 1234 rests on Wednesdays (last digit 4).
        search(view, "1234", 2025, Calendar.MARCH, 5);
        // The search request is asynchronous, so the list is only read once it has rows.
        RecyclerView rests = view.findViewById(R.id.recycler_fragment_interval_regime);
        StubBackend.waitFor(() -> rests.getAdapter().getItemCount() > 0);

        assertEquals("Día de descanso: esta licencia no presta servicio.",
                ((TextView) view.findViewById(R.id.text_fragment_interval_regime_info_rest)).getText().toString());
        assertEquals(Arrays.asList("Descanso entre semana", "Fines de semana", "Vacaciones de verano", "Festivos"),
                rowTexts(rests, R.id.text_row_holiday_header_title));
        // contains is used because the day view may appear in more than one rest row.
        assertTrue(rowTexts(rests, R.id.text_row_holiday_day).contains("Miércoles"));
        // An even licence rests on the weekends of the even (PAR) weeks.
        assertEquals(Arrays.asList("par", "par"), rowTexts(rests, R.id.text_row_holiday_odd_or_even));
        // Only one row carries a start date, so the list holds exactly one element.
        assertEquals(Arrays.asList("01/08/2025"), rowTexts(rests, R.id.text_row_holiday_date_start));

        // The calendar of 2025 marks the licence's rest days: Wednesday 5 March, not Thursday 6.
        Toolbar toolbar = mMain.findViewById(R.id.toolbar);
        // The calendar action must be visible once a regime is shown; it is then triggered as if
        // tapped.
        assertTrue(toolbar.getMenu().findItem(R.id.action_see_calendar).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_see_calendar, 0);
        // Idling lets the fragment transaction commit, so findFragmentByTag can find the calendar.
        shadowOf(Looper.getMainLooper()).idle();
        FullYearCalendarFragment calendar = (FullYearCalendarFragment) mMain.getSupportFragmentManager()
                .findFragmentByTag("FullYearCalendarFragment");
        GridView months = calendar.requireView().findViewById(R.id.grid_fragment_full_year_calendar_list_months);
        // Calendar.MARCH is 2 (months count from zero), so the adapter builds a detached view of
        // the third month.
        View march = months.getAdapter().getView(Calendar.MARCH, null, months);
        GridView days = march.findViewById(R.id.grid_month_view_container);
        // A white day number marks a rest day and black an ordinary one, so 5 March (Wednesday) is
        // white and 6 March is black.
        assertEquals(Color.WHITE, dayCell(days, "5").getCurrentTextColor());
        assertEquals(Color.BLACK, dayCell(days, "6").getCurrentTextColor());
        // Laid out in the year's grid, a month shows all its cells, not just the weekday row.
        months.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        months.layout(0, 0, 1080, 20000);
        // A GridView only holds children for visible items, so March's child index is its position
        // minus the first visible one.
        GridView shown = months.getChildAt(Calendar.MARCH - months.getFirstVisiblePosition()).findViewById(R.id.grid_month_view_container);
        // Equal counts mean the month grid laid out one child for every day cell, not just the top
        // row.
        assertEquals(shown.getAdapter().getCount(), shown.getChildCount());
    }

    @Test
    public void unknownLicenceShowsTheServersMessage() {
        // Runs without login; the rest-regime search still reaches the server and returns its
        // error.
        View view = open(12L, 13L).requireView();
        ((EditText) view.findViewById(R.id.text_fragment_interval_regime_license)).setText("99999");
        view.findViewById(R.id.button_fragment_interval_regime_search).performClick();

        // The error arrives asynchronously as an alert, so the test waits for the latest dialog to
        // be an AlertDialog before reading its message.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No existe la licencia 99999", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Licencia no válida",
                ((TextView) view.findViewById(R.id.text_fragment_interval_regime_info_rest)).getText().toString());
    }

    @Test
    public void authorizedBrandsThenModelsFilteredByBrandEcoAndEurotaxi() {
        // Only the driver's drawer has this screen.
        AppHost.logInDriver(backend.server());
        View view = open(38L).requireView();
        // The spinner is read once it holds more than one entry, that is, more than the leading
        // "Todas las marcas".
        Spinner brands = view.findViewById(R.id.spinner_fragment_authorized_vehicle_brand);
        StubBackend.waitFor(() -> brands.getAdapter().getCount() > 1);
        List<String> brandNames = new ArrayList<>();
        for (int i = 0; i < brands.getAdapter().getCount(); i++) {
            brandNames.add(brands.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("Todas las marcas", "KIA", "MERCEDES-BENZ", "SKODA", "TESLA", "TOYOTA"), brandNames);

        // Every brand, ECO or CERO label only: one group a brand.
        RecyclerView list = view.findViewById(R.id.recycler_fragment_authorized_vehicles);
        // The ECO/CERO box is ticked here and clicked again below to untick it, so the second
        // search filters only by Eurotaxi and brand.
        view.<View>findViewById(R.id.check_fragment_authorized_vehicle_eco_zero).performClick();
        view.findViewById(R.id.button_fragment_authorized_vehicles_serach).performClick();
        StubBackend.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // subList(1, 6) drops "Todas las marcas", leaving the five brands, each of which must
        // appear as one group row.
        assertEquals(brandNames.subList(1, 6), rowTexts(list, R.id.text_row_authorized_vehicle_brand_group_text));

        // Toyota Eurotaxis, any label: the one model, shown open; tapping it shows its details.
        view.<View>findViewById(R.id.check_fragment_authorized_vehicle_eco_zero).performClick();
        view.<View>findViewById(R.id.check_fragment_authorized_vehicle_eurotaxi).performClick();
        // Index 5 in brandNames is "TOYOTA".
        brands.setSelection(5);
        view.findViewById(R.id.button_fragment_authorized_vehicles_serach).performClick();
        // The wait ends only when the model rows are exactly ["PROACE-VERSO"], so leftover rows
        // from the first search cannot satisfy it.
        StubBackend.waitFor(() -> rowTexts(list, R.id.text_view_row_authorized_vehicles_brand_option_model).equals(
                Arrays.asList("PROACE-VERSO")));
        // Tapping position 1 must add the fragment tagged AuthorizedVehicleDetailsFragment;
        // texts() then walks its whole view for the vehicle's fields.
        tap(list, 1);
        Fragment details = mMain.getSupportFragmentManager().findFragmentByTag("AuthorizedVehicleDetailsFragment");
        List<String> texts = texts(details.requireView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("TOYOTA", "PROACE-VERSO", "FURGONETA", "2.0 D", "GASOLEO", "7")));
    }

    /** Starts the app and taps the drawer entries in turn (an expandable one, then its sub-item); returns the screen shown. */
    private Fragment open(long... drawerItems) {
        // Always relaunches and overwrites mMain, so each call starts from a fresh activity.
        mMain = AppHost.launch();
        for (long item : drawerItems) {
            // Order matters, because each id must exist in the drawer as left by the previous
            // click.
            AppHost.clickDrawerItem(mMain, item);
        }
        return AppHost.loaded(mMain);
    }

    /** Picks the date (and 10:00) in the screen's pickers, types the licence and searches. */
    private static void search(View view, String license, int year, int month, int day) {
        EditText date = view.findViewById(R.id.text_fragment_interval_regime_date);
        // The ACTION_DOWN touch on the date field opens the date picker, which the next line takes
        // as the latest dialog.
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        datePicker.updateDate(year, month, day);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the time picker appear after the date is confirmed; without it the latest
        // dialog would still be the date picker and the cast would fail.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(10, 0);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the time confirmation so the field is filled before the licence is typed and the
        // search is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view.findViewById(R.id.text_fragment_interval_regime_license)).setText(license);
        view.findViewById(R.id.button_fragment_interval_regime_search).performClick();
    }

    private static TextView dayCell(GridView days, String day) {
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            // Each cell is built fresh from the adapter with no recycled view, and the first cell
            // whose text matches is returned.
            TextView cell = (TextView) days.getAdapter().getView(i, null, days);
            if (day.equals(cell.getText().toString())) {
                return cell;
            }
        }
        // Fails the test with the missing day, instead of returning null.
        throw new AssertionError("no day " + day);
    }

    /** The lists of the identification pages of a pager screen, once each has its rows. */
    private static List<RecyclerView> pageLists(Fragment screen, int listId) {
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            // Only IdentifyTaxiDetailFragment children count as pages, kept in the order the child
            // fragment manager returns them.
            if (page instanceof IdentifyTaxiDetailFragment) {
                lists.add(page.requireView().findViewById(listId));
            }
        }
        // The set of lists is fixed before the wait; it only waits for each to be non-empty.
        StubBackend.waitFor(() -> !counts(lists).contains(0));
        return lists;
    }

    private static List<Integer> counts(List<RecyclerView> lists) {
        List<Integer> counts = new ArrayList<>();
        for (RecyclerView list : lists) {
            counts.add(list.getAdapter().getItemCount());
        }
        return counts;
    }

    /** Taps the row at the position and lets the screen answer. */
    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so layOut runs
        // first, or the click would throw NullPointerException.
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling runs the work the click posted, such as expanding a section or committing a
        // fragment, before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views with that id in the rows of the list, in order. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        layOut(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a view of this id (headers, for example) are skipped, so the result can
            // be shorter than the row count.
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Texts of every TextView under the view (a list laid out tall enough for all its rows). */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // A RecyclerView is laid out before its children are walked, so off-screen rows are
            // included.
            layOut((RecyclerView) view);
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first: each child's texts are appended in child order before moving to the
                // next sibling.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void layOut(RecyclerView list) {
        // Idling first applies adapter updates posted to the main thread, so the measure sees the
        // current item count.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // The 20000 px height lets the list bind rows as children up to that height, rather than
        // only a screen's worth.
        list.layout(0, 0, 1080, 20000);
    }
}
