package es.obbera.gtaximvtaxand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.Drawer;

import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.activity.SplashScreenActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * Test support: the app on its host as a user has it, from the launcher activity. Tests that use
 * it run with {@code @Config(shadows = {ShadowGoogleApiAvailability.class,
 * ShadowFirebaseInstanceId.class, ShadowLocationServices.class})} and the {@link StubBackend} rule.
 */
public final class AppHost {

    /**
     * The DNI that logInDriver stores as the logged user and that the stub server issues a private
     * token for.
     */
    public static final String DRIVER = "12345678Z";

    private AppHost() {
    }

    /**
     * The preferences and database singletons outlive a Robolectric test: start on a device never
     * started, with no user, that has discarded the initial survey.
     */
    public static void newDevice() throws ReflectiveOperationException {
        // Clearing the database singletons makes the next use open this test's empty database, not
        // the one from an earlier test.
        StubBackend.resetDatabase();
        Preference.setDeviceUuid(null);
        Preference.setPublicToken(null);
        Preference.setPrivateToken(null);
        Preference.setLastRegisteredPushToken(null);
        Preference.setUserLogged(false);
        Preference.setUserLoggedDni(null);
        PreferenceManager.getInstance().setLong("user_is_taxi_driver", 0);
        Preference.setAccessNumber(0);
        Preference.setDiscardInitialSurvey(true);
        Preference.setDontShowSearchNIVAdvice(true);
        // The list is static: without clearing, deliver would reach callbacks registered by an
        // earlier test's activities.
        ShadowLocationServices.CALLBACKS.clear();
        // Each test's device has its own folders: FileProvider reads its roots again.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a static map of FileProvider roots; cleared so roots are built again from this
        // test's folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A device that registered on an earlier start (and its push token). */
    public static void startedDevice(StubServer server) {
        Preference.setDeviceUuid("device-test");
        Preference.setPublicToken(server.issuePublicToken("device-test"));
        Preference.setLastRegisteredPushToken(ShadowFirebaseInstanceId.TOKEN);
    }

    /** The taxi driver of the seed data, logged in on an earlier start. */
    public static void logInDriver(StubServer server) {
        Preference.setUserLogged(true);
        Preference.setUserLoggedDni(DRIVER);
        Preference.setUserTaxiDriver(true);
        Preference.setPrivateToken(server.issuePrivateToken(DRIVER));
    }

    /** Starts the launcher activity and the activity it opens, as the system does. */
    public static ActivityController<MainActivity> start() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash finishes only after its delay, which waitFor runs by advancing the looper
        // clock.
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Fails with a clear message if the splash opened another activity; a null intent here
        // ends the test with a NullPointerException.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Starts MainActivity with the splash's intent, so any extras the splash put reach it as
        // on a device.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    public static MainActivity launch() {
        return start().get();
    }

    /** Opens a screen as the app does (drawer entries and screens' buttons call navigateTo) and waits for its load. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F open(MainActivity main, int screenId) {
        main.navigateTo(screenId);
        // Unchecked: if the screen in the container is not an F, the ClassCastException is raised
        // at the caller's assignment.
        return (F) loaded(main);
    }

    /** The screen in the main container, once its loading dialog is gone. */
    public static Fragment loaded(MainActivity main) {
        idle();
        // Only the latest dialog is checked; a ProgressDialog shown earlier and still open does
        // not hold this up.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
        return main.getSupportFragmentManager().findFragmentById(R.id.container_id);
    }

    public static Drawer drawer(MainActivity main) {
        return (Drawer) field(main, MainActivity.class, "mDrawer");
    }

    /** Taps the drawer row of that item, once the drawer's list is laid out. */
    public static void clickDrawerItem(MainActivity main, long identifier) {
        Drawer drawer = drawer(main);
        RecyclerView list = drawer.getRecyclerView();
        // RecyclerView binds only rows that fit its laid-out height; at 480x4000 every drawer row
        // should fit. A row that doesn't makes the view holder null and the click a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(drawer.getPosition(identifier)).itemView.performClick();
        idle();
    }

    /** The row at that position of a list, once the list is laid out tall enough to hold it. */
    public static View row(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        idle();
        // 20000 px high, so long lists bind their rows; a position beyond what fits still gives a
        // null view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The adapter of a list of the screen. */
    public static Adapter adapter(Fragment screen, int listId) {
        return (Adapter) ((RecyclerView) screen.requireView().findViewById(listId)).getAdapter();
    }

    /** A fix of the device's GPS. */
    public static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Unchecked, so callers need no throws clause and the test fails on a bad name.
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock too (the splash leaves after a delay), until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock; with about 10 ms of looper time per round, at most about 10
        // s of delayed posts can run before it ends.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the background work");
            }
            // idleFor moves the looper clock, so delayed posts run; a plain idle runs only what is
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep gives background threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
