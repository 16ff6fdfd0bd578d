/*
 * Runs the fare table screen under Robolectric against a stub server rule, opening it through
 * drawer item 15 of the launched main activity. Before each test, setUp resets the device, points
 * it at the rule's server and launches the activity, in that order. The success test waits for the
 * list to fill, expands the first fare and checks texts gathered from the view tree. The failure
 * test stops the server first and looks for the generic error dialog. textsOf runs pending
 * main-thread work and, for a list, lays it out on a tall fixed canvas before collect walks the
 * visible views.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fare table screen (15) from the launcher's drawer (CalculateFareTripFragment -> presenter ->
 * model -> GetFareTripTask -> stubs/server FareEndpoints).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class CalculateFareTripFragmentTest {

    // The rule owns the stub server: setUp wires the device to it, and the failure test stops it
    // so the screen's request fails.
    @Rule
    public final StubBackend backend = new StubBackend();

    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // The device is reset and wired to the rule's server before launch, so the activity starts
        // against the stub.
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        mMain = AppHost.launch();
    }

    @Test
    public void todayShowsTheFaresInForceWithZonesAndSupplements() {
        // showFareTable has already laid the list out, so position 0 has a bound view holder to
        // click.
        RecyclerView recycler = showFareTable();
        // Tapping the first fare opens its supplements.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Collecting again runs the click's pending work and lays the list out again, so the
        // expanded supplement rows are included.
        List<String> texts = textsOf(recycler);

        // Each assertion's message is the whole text list, so a failure shows everything the
        // screen displayed.
        assertTrue(texts.toString(), texts.containsAll(List.of("Tarifa 1", "Tarifa 2", "Tarifa 4", "Salida del recinto ferial")));
        // contains matches substrings, so an amount counts even when its TextView holds more text
        // around it.
        assertTrue(texts.toString(), contains(texts, "2.60") && contains(texts, "3.10"));
        // Zones: the highest amounts among the fares that admit concerted services.
        assertTrue(texts.toString(), contains(texts, "25.00") && contains(texts, "36.00"));
    }

    @Test
    public void serverFailingShowsTheErrorMessage() {
        // With the server stopped before the screen opens, the fare request fails and should end
        // in a dialog rather than a table.
        backend.server().stop();
        AppHost.clickDrawerItem(mMain, 15L);

        // The dialog comes after the failed background request, so the test waits until the latest
        // dialog is an AlertDialog that is showing.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Collecting from the decor view reads every visible TextView in the dialog, so the
        // message is found wherever the layout puts it.
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains(mMain.getString(R.string.error_generic)));
    }

    /** Opens the screen from the drawer and waits for its table. */
    private RecyclerView showFareTable() {
        AppHost.clickDrawerItem(mMain, 15L);
        RecyclerView recycler = mMain.findViewById(R.id.recycler_layout_calculate_fare_trip);
        // The adapter fills only after the background request, and the lambda reads the count
        // afresh on each check.
        StubBackend.waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        // Called only for its side effects: it runs pending main-thread work and lays the list
        // out, so rows exist for the caller.
        textsOf(recycler);
        return recycler;
    }

    /** Texts of every TextView under the view; a list is laid out tall enough to hold all rows. */
    private static List<String> textsOf(View view) {
        // Pending main-thread work such as adapter updates and click handlers runs first, so the
        // tree shows the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        if (view instanceof RecyclerView) {
            // An exact 1080 by 20000 size lets the list bind all its rows instead of only those
            // that fit a screen; other views are read as they are already laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A TextView, buttons included, is read and never descended into. An invisible or gone
        // ViewGroup prunes its whole subtree.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // Returns true at the first text that contains part, and false for an empty list.
    private static boolean contains(List<String> texts, String part) {
        for (String text : texts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
