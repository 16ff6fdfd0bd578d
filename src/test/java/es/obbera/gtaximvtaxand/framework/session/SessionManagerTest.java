package es.obbera.gtaximvtaxand.framework.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.obbera.gtaximvtaxand.framework.persistence.PreferenceManager;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What is put in the session and saved is there again for a session manager built afresh from
 * the stored preference (as after a restart).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /** A value object kept in the session. */
    static class Draft {
        String description;
        long typeId;
    }

    @Test
    public void savedDataSurvivesARestart() throws Exception {
        SessionManager session = SessionManager.getInstance();
        Draft draft = new Draft();
        draft.description = "Paraguas negro";
        draft.typeId = 7L;
        session.putData(42L, "lostObjectAdd", draft);
        session.putData(42L, "validatePhoneCode", "1234");
        PreferenceManager.getInstance().setString("session", null);
        session.save();

        long end = System.currentTimeMillis() + 10000;
        while (PreferenceManager.getInstance().getString("session") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Constructor<SessionManager> constructor = SessionManager.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        SessionManager restarted = constructor.newInstance();

        Draft restored = restarted.getDataObject(42L, "lostObjectAdd", Draft.class);
        assertEquals("Paraguas negro", restored.description);
        assertEquals(7L, restored.typeId);
        assertEquals(Long.valueOf(1234L), restarted.getDataLong(42L, "validatePhoneCode"));
        assertNull(restarted.getDataString(43L, "validatePhoneCode"));
    }
}
