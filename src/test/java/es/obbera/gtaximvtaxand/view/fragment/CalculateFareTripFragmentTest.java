package es.obbera.gtaximvtaxand.view.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.helper.DateHelper;
import es.obbera.gtaximvtaxand.persistence.Preference;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The fare table screen (CalculateFareTripFragment -> presenter -> model -> GetFareTripTask ->
 * stubs/server FareEndpoints), shown in the bare host activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CalculateFareTripFragmentTest.DeviceClock.class,
        instrumentedPackages = "es.obbera.gtaximvtaxand.framework.helper")
public class CalculateFareTripFragmentTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    @Before
    public void setUp() {
        Preference.setPublicToken(backend.server().issuePublicToken("device-fares"));
    }

    @After
    public void tearDown() {
        DeviceClock.sNow = null;
    }

    @Test
    public void todayShowsTheFaresInForceWithZonesAndSupplements() {
        RecyclerView recycler = showFareTable();
        // Tapping the first fare opens its supplements.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<String> texts = textsOf(recycler);

        assertTrue(texts.toString(), texts.containsAll(List.of("Tarifa 1", "Tarifa 2", "Tarifa 4", "Salida del recinto ferial")));
        assertTrue(texts.toString(), contains(texts, "2.60") && contains(texts, "3.10"));
        // Zones: the highest amounts among the fares that admit concerted services.
        assertTrue(texts.toString(), contains(texts, "25.00") && contains(texts, "36.00"));
    }

    @Test
    public void aDateInAnotherPeriodShowsThatPeriodsFares() throws Exception {
        DeviceClock.sNow = new SimpleDateFormat("yyyy-MM-dd HH:mmZ").parse("2025-06-16 10:00+0200");
        List<String> texts = textsOf(showFareTable());

        assertTrue(texts.toString(), contains(texts, "2.55") && contains(texts, "33.00"));
        assertTrue(texts.toString(), contains(texts, "24.00") && contains(texts, "34.00"));
        assertFalse(texts.toString(), contains(texts, "2.60"));
    }

    @Test
    public void serverFailingShowsTheErrorMessage() {
        backend.server().stop();
        InfoHostActivity host = InfoHostActivity.start();
        host.show(CalculateFareTripFragment.newInstance());

        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(textsOf(dialog.getWindow().getDecorView()).contains(host.getString(R.string.error_generic)));
    }

    /** Shows the screen and waits for its table. */
    private RecyclerView showFareTable() {
        InfoHostActivity host = InfoHostActivity.start();
        host.show(CalculateFareTripFragment.newInstance());
        RecyclerView recycler = host.findViewById(R.id.recycler_layout_calculate_fare_trip);
        StubBackend.waitFor(() -> recycler.getAdapter().getItemCount() > 0);
        textsOf(recycler);
        return recycler;
    }

    /** Texts of every TextView under the view; a list is laid out tall enough to hold all rows. */
    private static List<String> textsOf(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 20000);
        }
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean contains(List<String> texts, String part) {
        for (String text : texts) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The phone's clock: GetFareTripTask sends DateHelper.format(new Date(), ...), so when sNow is
     * set the screen asks for the fares of that date instead of today's.
     */
    @Implements(DateHelper.class)
    public static class DeviceClock {
        static Date sNow;

        @Implementation
        protected static String format(Date date, String pattern) {
            return reflector(DateHelperReflector.class).format(sNow != null ? sNow : date, pattern);
        }
    }

    @ForType(DateHelper.class)
    public interface DateHelperReflector {
        @Static
        @Direct
        String format(Date date, String pattern);
    }
}
