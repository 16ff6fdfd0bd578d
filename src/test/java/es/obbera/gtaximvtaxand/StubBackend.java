package es.obbera.gtaximvtaxand;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.application.Config;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.persistence.sqlite.DatabaseHelper;

import java.lang.reflect.Field;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/**
 * Test rule: starts stubs/server (the backend's stand-in) on a free port for one test and points
 * the app's settings at it (every value naming http://127.0.0.1:server_port). It also creates the
 * manifest's FirebaseInitProvider, as the system does when the app's process starts (Robolectric
 * creates providers only when asked), so FirebaseApp is up as on a device.
 * <pre>
 *     &#64;Rule public final StubBackend backend = new StubBackend();
 *     ... backend.server().endpoints(FooEndpoints.class) ...
 *     StubBackend.waitFor(() -&gt; view.done);
 * </pre>
 */
public class StubBackend extends ExternalResource {

    private StubServer mServer;

    @Override
    protected void before() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only when no FirebaseApp exists yet, so the provider sets up the default app once.
        if (FirebaseApp.getApps(context).isEmpty()) {
            Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        }
        // Port 0 lets the system pick a free port; getBaseUrl gives the one chosen.
        mServer = StubServer.start(0);
        Config config = Application.getInstance().getConfig();
        Field field = Config.class.getDeclaredField("mProperties");
        field.setAccessible(true);
        Properties settings = (Properties) field.get(config);
        String configured = "http://127.0.0.1:" + settings.getProperty("server_port");
        for (String key : settings.stringPropertyNames()) {
            settings.setProperty(key, settings.getProperty(key).replace(configured, mServer.getBaseUrl()));
        }
    }

    @Override
    protected void after() {
        mServer.stop();
    }

    public StubServer server() {
        return mServer;
    }

    /**
     * The database singletons outlive a Robolectric test: forget them, so the next use opens this
     * test's own (empty) database.
     */
    public static void resetDatabase() throws ReflectiveOperationException {
        // Setting sInstance to null makes the next getInstance build a new instance.
        for (Class<?> c : new Class<?>[] {DatabaseManager.class, DatabaseHelper.class}) {
            Field f = c.getDeclaredField("sInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /**
     * Runs the main looper (where tasks post their results) until the condition holds; fails
     * after 10 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before the first check, so a condition already met returns at once. Only due
            // posts run: unlike AppHost.waitFor, the looper clock never moves here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the background work");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
