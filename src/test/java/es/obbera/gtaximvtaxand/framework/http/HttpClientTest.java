package es.obbera.gtaximvtaxand.framework.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import es.obbera.gtaximvtaxand.framework.exception.HttpException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * JSON over HTTP against a local server: the body goes out as JSON, the reply is parsed; 401
 * throws UnauthorizedException, any other error status HttpException.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private HttpServer mServer;
    private String mBaseUrl;

    /** Body sent and parsed back. */
    static class Trip {
        String name;
        int seats;
        String token;
    }

    @Before
    public void startServer() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoes the posted trip with one seat more and the Authorization header it got.
        mServer.createContext("/trip", exchange -> {
            JsonObject trip = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            trip.addProperty("seats", trip.get("seats").getAsInt() + 1);
            trip.addProperty("token", exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] reply = trip.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        mServer.createContext("/private", exchange -> {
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
        mServer.stop(0);
    }

    @Test
    public void postsJsonAndParsesTheReply() {
        HttpClient<Trip> client = new HttpClient<>();
        client.setHeaders(Collections.singletonMap("Authorization", "Token abc"));
        Trip trip = new Trip();
        trip.name = "Sol";
        trip.seats = 3;

        Trip reply = client.post(trip, mBaseUrl + "/trip", Trip.class);

        assertEquals("Sol", reply.name);
        assertEquals(4, reply.seats);
        assertEquals("Token abc", reply.token);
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
