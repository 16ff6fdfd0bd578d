package es.obbera.gtaximvtaxand.persistence.sqlite;

import es.obbera.gtaximvtaxand.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app database as DatabaseManager opens it on a fresh install (helper named by the
 * "database_helper" setting).
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void freshInstallCreatesEveryTableAtVersion12() throws Exception {
        // The singletons outlive a Robolectric test: start from none, on this test's empty data dir.
        StubBackend.resetDatabase();
        assertFalse(Application.getInstance().getDatabasePath("database.db").exists());

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"})) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        assertEquals(12, db.getVersion());
        DatabaseManager.getInstance().closeDatabase();

        assertTrue(tables.toString(), tables.containsAll(Arrays.asList("profile", "last_query",
                "sugestionAndClaim", "lostObject", "news", "myAdvices", "favouriteTravel", "favouriteTaxiStand")));
    }
}
