/*
 * Robolectric tests of the news and driver notices screens that launch MainActivity against
 * StubBackend. setUp clears both last-load dates, so the first fetch on each screen asks for
 * everything. Each test compares three things: the adapter's current items, what NewsEndpoints
 * recorded of the requests, and the rows read back through the DAOs. Marking read, swiping and
 * undo store their changes asynchronously, so the tests poll the database with StubBackend.waitFor
 * instead of checking it at once.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import static es.obbera.gtaximvtaxand.AppHost.adapter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.AppHost;
import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.ShadowGoogleApiAvailability;
import es.obbera.gtaximvtaxand.ShadowLocationServices;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.model.bean.News;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.persistence.dao.MyAdviceDao;
import es.obbera.gtaximvtaxand.persistence.dao.NewsDao;
import es.obbera.gtaximvtaxand.persistence.entity.MyAdviceEntity;
import es.obbera.gtaximvtaxand.persistence.entity.NewsEntity;
import es.obbera.gtaximvtaxand.view.activity.MainActivity;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.NewsEndpoints;

/**
 * News (drawer, 7) and the driver's notices (drawer header, 29) from the launcher, through their
 * presenters, models and tasks, against stubs/server, with what they fetched kept in SQLite.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowFirebaseInstanceId.class, ShadowLocationServices.class})
public class NoticesAndNewsScreensTest {

    // News texts: the first two come with the first load, and ATOCHA is published during a test.
    private static final String AIRPORT = "Las paradas del aeropuerto cambian de sitio durante las obras de la terminal 4.";
    private static final String TRAFFIC = "Cortes de tráfico en el centro el domingo por la carrera popular.";
    private static final String ATOCHA = "Nueva parada en la estación de Atocha.";

    @Rule
    public final StubBackend backend = new StubBackend();

    private NewsEndpoints mServer;
    private MainActivity mMain;

    @Before
    public void setUp() throws Exception {
        // Nothing loaded yet on this device.
        AppHost.newDevice();
        AppHost.startedDevice(backend.server());
        // Clearing the dates makes the first load of each screen unbounded rather than "since" a
        // past date.
        Preference.setLastDateNewsLoaded(null);
        Preference.setLastDateMyAdvicesLoaded(null);
        mServer = backend.server().endpoints(NewsEndpoints.class);
    }

    @Test
    public void newsAreFetchedSinceTheLastLoadStoredAndStayReadOrRemoved() throws Exception {
        mMain = AppHost.launch();
        NewsFragment screen = news();
        // The expired news item of the seed is not listed.
        assertEquals(Arrays.asList(AIRPORT, TRAFFIC), newsShown(screen));
        // Kept to check the "since" value the second load sends.
        Date firstLoad = Preference.getLastDateNewsLoaded();

        // Tapping row 0 marks it read, and swiping position 1 removes TRAFFIC. The wait ends when
        // one stored row is left and it is read.
        AppHost.row(screen.requireView(), R.id.recycler_fragment_news, 0).performClick();
        adapter(screen, R.id.recycler_fragment_news).onItemSwiped(1, ItemTouchHelper.LEFT);
        StubBackend.waitFor(() -> storedNews().size() == 1 && storedNews().get(0).getRead());

        // Published after the first load, so only it comes with the next one.
        Thread.sleep(1010 - System.currentTimeMillis() % 1000);
        mServer.publishNews(ATOCHA, 30);
        screen = news();

        // The newest item comes first, and the removed one stays out even though the server still
        // has it.
        assertEquals(Arrays.asList(ATOCHA, AIRPORT), newsShown(screen));
        List<News> shown = adapter(screen, R.id.recycler_fragment_news).getCurrentItems();
        assertFalse(shown.get(0).getRead());
        assertTrue(shown.get(1).getRead());
        // The second request's since value is the first load's date in the yyyy-MM-dd'T'HH:mm:ssZ
        // pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).format(firstLoad),
                mServer.newsSince().get(1));
        assertEquals(2, storedNews().size());

        // Undo after a swipe stores the item as not removed again.
        adapter(screen, R.id.recycler_fragment_news).onItemSwiped(0, ItemTouchHelper.LEFT);
        StubBackend.waitFor(() -> storedNews().size() == 1);
        undo();
        StubBackend.waitFor(() -> storedNews().size() == 2);
    }

    @Test
    public void newsAreStoredAfterAnUpdateFromTheFirstDatabaseVersion() throws Exception {
        // The database of the app's first version held only the profile table.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication().getDatabasePath("database.db"), null);
        old.execSQL("create table profile (_id integer not null primary key autoincrement, name text null, surname text null, email text not null, phone_number text not null, type integer not null );");
        old.setVersion(1);
        old.close();

        mMain = AppHost.launch();
        assertEquals(Arrays.asList(AIRPORT, TRAFFIC), newsShown(news()));
        assertEquals(2, storedNews().size());
    }

    @Test
    public void loggedDriverSeesHisAndGeneralNoticesAndTheyStayReadOrRemoved() {
        AppHost.logInDriver(backend.server());
        mMain = AppHost.launch();

        MyAdvicesFragment screen = advices();
        // Another driver's notice is not listed; the general one is.
        List<MyAdvice> shown = adapter(screen, R.id.recycler_fragment_my_advices).getCurrentItems();
        // The driver's own notice (not general) comes first, then the general one.
        assertEquals(Arrays.asList("Revisión del vehículo", "Nuevas tarifas"), titles(shown));
        assertEquals(Arrays.asList(false, true), Arrays.asList(shown.get(0).getGeneralAdvice(), shown.get(1).getGeneralAdvice()));

        // Row 0 is marked read and position 1 is swiped away; the wait checks both in the stored
        // rows.
        AppHost.row(screen.requireView(), R.id.recycler_fragment_my_advices, 0).performClick();
        adapter(screen, R.id.recycler_fragment_my_advices).onItemSwiped(1, ItemTouchHelper.LEFT);
        StubBackend.waitFor(() -> storedAdvices().size() == 1 && storedAdvices().get(0).getRead());

        // Reopening the screen reads the read and removed state back: only the read notice is
        // listed.
        screen = advices();
        shown = adapter(screen, R.id.recycler_fragment_my_advices).getCurrentItems();
        assertEquals(Arrays.asList("Revisión del vehículo"), titles(shown));
        assertTrue(shown.get(0).getRead());

        // Undo after a swipe stores the notice as not removed again.
        adapter(screen, R.id.recycler_fragment_my_advices).onItemSwiped(0, ItemTouchHelper.LEFT);
        StubBackend.waitFor(() -> storedAdvices().isEmpty());
        undo();
        StubBackend.waitFor(() -> storedAdvices().size() == 1);
    }

    @Test
    public void withoutLogInTheNoticesScreenAsksToLogIn() {
        mMain = AppHost.launch();
        // A guest has no notices entry: the app opens the screen from a notice's push notification.
        AppHost.open(mMain, 29);

        // The latest dialog is the login prompt, and accepting it loads the login screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mMain.getString(R.string.loggin_needed_to_access),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("UserLoginFragment", AppHost.loaded(mMain).getClass().getSimpleName());
        // Zero calls: the guest path never requested notices from the server.
        assertEquals(0, mServer.adviceCalls());
    }

    // ------------------------------------------------------------------ steps

    /** The news screen from the drawer, once loaded. */
    private NewsFragment news() {
        // Drawer item 7 opens the news, and loaded is read as NewsFragment.
        AppHost.clickDrawerItem(mMain, 7L);
        return (NewsFragment) AppHost.loaded(mMain);
    }

    /** The notices screen from the drawer header's button, once loaded. */
    private MyAdvicesFragment advices() {
        // Notices are reached through a button in the drawer header, not through a drawer item.
        AppHost.drawer(mMain).getHeader().findViewById(R.id.layout_menu_header_main_general_my_advices).performClick();
        return (MyAdvicesFragment) AppHost.loaded(mMain);
    }

    /** Taps "Deshacer" on the newest snackbar. */
    private void undo() {
        // The looper is drained so the snackbar is shown. Of the views showing the undo text, the
        // last found is taken as the newest; none found throws IndexOutOfBoundsException.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> actions = new ArrayList<>();
        mMain.getWindow().getDecorView().findViewsWithText(actions, mMain.getString(R.string.undo), View.FIND_VIEWS_WITH_TEXT);
        actions.get(actions.size() - 1).performClick();
    }

    // Collects the message of each item the adapter currently shows, in adapter order.
    private static List<String> newsShown(NewsFragment screen) {
        List<String> messages = new ArrayList<>();
        for (Object news : adapter(screen, R.id.recycler_fragment_news).getCurrentItems()) {
            messages.add(((News) news).getMessage());
        }
        return messages;
    }

    private static List<String> titles(List<MyAdvice> advices) {
        List<String> titles = new ArrayList<>();
        for (MyAdvice advice : advices) {
            titles.add(advice.getTitle());
        }
        return titles;
    }

    /** Rows of table news neither removed nor expired, newest first. */
    private static List<NewsEntity> storedNews() {
        // The current date is passed, so items that have expired by now are left out of the rows
        // returned.
        return new NewsDao<>(DatabaseManager.getInstance().openDatabase()).findNotRemovedOrExpiredOrderByDateDesc(new Date());
    }

    /** Rows of table myAdvices not removed, newest first. */
    private static List<MyAdviceEntity> storedAdvices() {
        return new MyAdviceDao<>(DatabaseManager.getInstance().openDatabase()).findNotRemovedOrderByDateDesc();
    }
}
