/*
 * Starts a local JDK HttpServer on a free port before each test and stops it after. One path
 * answers 401 and another answers 500, neither with a body, and the test checks which exception
 * type HttpClient.get throws for each.
 */
package es.obbera.gtaximvtaxand.framework.http;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import es.obbera.gtaximvtaxand.framework.exception.HttpException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Error statuses of HTTP calls against a local server: 401 throws UnauthorizedException, any
 * other error status HttpException.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private HttpServer mServer;
    private String mBaseUrl;

    /** Body parsed back. */
    static class Trip {
        /**
         * Used only as the target type of get; neither handler sends a body to fill it.
         */
        String name;
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back when mBaseUrl is built.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/private", exchange -> {
            // A length of -1 tells HttpServer that no body follows the headers.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        mServer.createContext("/broken", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        mServer.start();
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // Stopping with no delay frees the port before the next test starts its own server.
        mServer.stop(0);
    }

    @Test
    public void errorStatusesThrow() {
        HttpClient<Trip> client = new HttpClient<>();
        try {
            client.get(mBaseUrl + "/private", Trip.class);
            fail("401 must throw");
        } catch (UnauthorizedException expected) {
            // 401 -> the tasks report error code "401"
        }
        try {
            client.get(mBaseUrl + "/broken", Trip.class);
            fail("500 must throw");
        } catch (HttpException expected) {
            assertFalse(expected instanceof UnauthorizedException);
        }
    }
}
