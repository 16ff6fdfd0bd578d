package es.obbera.gtaximvtaxand.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.obbera.gtaximvtaxand.ShadowFirebaseInstanceId;
import es.obbera.gtaximvtaxand.StubBackend;
import es.obbera.gtaximvtaxand.mvp.SplashScreenInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.GetDeviceUuidTask;
import es.obbera.gtaximvtaxand.task.GetPublicTokenTask;
import es.obbera.gtaximvtaxand.task.request.GetDeviceUuidTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetPublicTokenTaskRequest;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StartupEndpoints;

/**
 * Start-up through SplashScreenPresenter -> SplashScreenModel -> tasks -> stubs/server, with a
 * view that records what the presenter asks of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFirebaseInstanceId.class)
public class SplashScreenPresenterTest {

    @Rule
    public final StubBackend backend = new StubBackend();

    private final List<String> mViewCalls = new CopyOnWriteArrayList<>();
    private SplashScreenPresenter mPresenter;
    private StartupEndpoints mServer;

    @Before
    public void setUp() {
        // The preference store outlives a Robolectric test: start from a device never started.
        Preference.setDeviceUuid(null);
        Preference.setPublicToken(null);
        Preference.setPrivateToken(null);
        Preference.setLastRegisteredPushToken(null);
        Preference.setUserLogged(false);
        mServer = backend.server().endpoints(StartupEndpoints.class);
        mPresenter = new SplashScreenPresenter();
        mPresenter.onCreate((SplashScreenInterface.RequiredViewOperations) Proxy.newProxyInstance(
                SplashScreenInterface.class.getClassLoader(),
                new Class<?>[] {SplashScreenInterface.RequiredViewOperations.class},
                (proxy, method, args) -> {
                    mViewCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                }));
    }

    @Test
    public void firstRunRegistersTheDeviceAndStoresItsPublicToken() {
        mPresenter.initialize(false);
        // The push token is sent on the way too; its answer is the last to come.
        StubBackend.waitFor(() -> ShadowFirebaseInstanceId.TOKEN.equals(Preference.getLastRegisteredPushToken()));

        assertEquals(List.of("navigateToLogin"), mViewCalls);
        assertEquals(1, mServer.deviceCount());
        assertTrue(backend.server().isIssuedToken(Preference.getPublicToken()));
        assertTrue(mServer.isRegistered(Preference.getDeviceUuid()));
    }

    @Test
    public void startWithBothStoredRoutesALoggedUserHomeWithoutRegistering() {
        Preference.setDeviceUuid("uuid-guardado");
        Preference.setPublicToken("token-guardado");
        Preference.setLastRegisteredPushToken(ShadowFirebaseInstanceId.TOKEN);
        Preference.setUserLogged(true);

        mPresenter.initialize(false);

        assertEquals(List.of("navigateToHome"), mViewCalls);
        assertEquals(0, mServer.deviceCount());
    }

    @Test
    public void pushTokenIsRegisteredForTheDevice() throws Exception {
        Preference.setDeviceUuid(new GetDeviceUuidTask().execute(new GetDeviceUuidTaskRequest()).getDeviceUuid());
        Preference.setPublicToken(new GetPublicTokenTask().execute(new GetPublicTokenTaskRequest()).getPublicToken());

        mPresenter.initialize(false);
        StubBackend.waitFor(() -> ShadowFirebaseInstanceId.TOKEN.equals(Preference.getLastRegisteredPushToken()));

        assertEquals(List.of("navigateToLogin"), mViewCalls);
        assertEquals(ShadowFirebaseInstanceId.TOKEN, mServer.pushTokenOf(Preference.getDeviceUuid()));
    }

    @Test
    public void unknownDeviceGetsTheServersMessage() {
        Preference.setDeviceUuid("uuid-desconocido");

        mPresenter.initialize(false);
        StubBackend.waitFor(() -> !mViewCalls.isEmpty());

        assertEquals(List.of("onErrorInitialize[Dispositivo no registrado]"), mViewCalls);
    }
}
