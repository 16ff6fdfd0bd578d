package es.obbera.gtaximvtaxand.service.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.response.GenericResponse;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Headers MyHttpClient adds to every call: device UUID and the private, else public, token.
 */
@RunWith(RobolectricTestRunner.class)
public class MyHttpClientTest {

    private HttpServer mServer;
    private final AtomicReference<Headers> mLastHeaders = new AtomicReference<>();
    private String mUrl;

    @Before
    public void setUp() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/echo", exchange -> {
            mLastHeaders.set(exchange.getRequestHeaders());
            byte[] body = "{\"s\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        mServer.start();
        mUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/echo";
    }

    @After
    public void tearDown() {
        mServer.stop(0);
    }

    private Headers call() {
        GenericResponse response = new MyHttpClient<>().get(mUrl, GenericResponse.class);
        assertTrue(response.isSuccess());
        return mLastHeaders.get();
    }

    @Test
    public void sendsUuidAndPrivateTokenElsePublicTokenElseNoAuthorization() {
        Preference.setDeviceUuid("uuid-1");
        Preference.setPublicToken("pub");
        Preference.setPrivateToken("priv");
        Headers headers = call();
        assertEquals("uuid-1", headers.getFirst("X-GTAXI-UUID"));
        assertEquals("Token priv", headers.getFirst("Authorization"));

        Preference.setPrivateToken(null);
        assertEquals("Token pub", call().getFirst("Authorization"));

        Preference.setPublicToken(null);
        headers = call();
        assertNull(headers.getFirst("Authorization"));
        assertEquals("uuid-1", headers.getFirst("X-GTAXI-UUID"));
    }
}
