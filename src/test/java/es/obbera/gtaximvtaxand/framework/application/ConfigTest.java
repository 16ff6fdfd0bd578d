package es.obbera.gtaximvtaxand.framework.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings file in assets is read through Application.getInstance().getConfig().
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void readsTheSettingsFile() {
        Config config = Application.getInstance().getConfig();

        assertEquals("es.obbera.gtaximvtaxand.persistence.sqlite.DatabaseHelper",
                config.getString("database_helper"));
        assertEquals(config.getString("backend_url"), "http://127.0.0.1:" + config.getInteger("server_port"));
        assertTrue(config.getDouble("address_default_latitude") > 40.0);
        assertNull(config.getString("no_such_key"));
    }
}
