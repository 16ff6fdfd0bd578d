package es.obbera.gtaximvtaxand.framework.http;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.application.Config;
import es.obbera.gtaximvtaxand.framework.exception.HttpException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.helper.GsonHelper;

import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Cliente HTTP de peticiones JSON (GET, POST, PUT) sobre {@link HttpURLConnection}.
 * El cuerpo se serializa y la respuesta se deserializa con Gson.
 * <p>
 * Un <code>401</code> lanza {@link UnauthorizedException}; cualquier otro estado fuera de 2xx,
 * un error de red o una respuesta que no es JSON lanzan {@link HttpException}.
 * Los tiempos de espera (milisegundos) se leen de la configuración:
 * <code>connect_timeout</code> y <code>socket_timeout</code>.
 *
 * @param <T> Tipo de la respuesta (sólo descriptivo; su clase la da cada llamada)
 */
public class HttpClient<T> {

    private static final Logger LOG = LoggerFactory.getLogger(HttpClient.class);

    /**
     * Sent only with a body, which is always encoded as UTF-8.
     */
    private static final String CONTENT_TYPE_JSON = "application/json; charset=UTF-8";

    /**
     * Cabeceras añadidas a cada petición.
     */
    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * Fija las cabeceras que se envían con cada petición.
     *
     * @param headers Cabeceras (nombre, valor)
     */
    public void setHeaders(Map<String, String> headers) {
        // The map itself is kept, so later changes by the caller affect later requests. Null
        // clears all headers.
        mHeaders = (headers != null) ? headers : new HashMap<String, String>();
    }

    /**
     * Petición GET.
     *
     * @param url URL completa
     * @param cls Clase de la respuesta
     * @return Respuesta, o null si el cuerpo está vacío
     */
    public <R> R get(String url, Class<R> cls) {
        // Without a body, no Content-Type is sent and nothing is written.
        return execute("GET", null, url, cls);
    }

    /**
     * Petición POST con el cuerpo en JSON.
     *
     * @param body Cuerpo de la petición
     * @param url URL completa
     * @param cls Clase de la respuesta
     * @return Respuesta, o null si el cuerpo está vacío
     */
    public <R> R post(Object body, String url, Class<R> cls) {
        return execute("POST", body, url, cls);
    }

    /**
     * Petición PUT con el cuerpo en JSON.
     *
     * @param body Cuerpo de la petición
     * @param url URL completa
     * @param cls Clase de la respuesta
     * @return Respuesta, o null si el cuerpo está vacío
     */
    public <R> R put(Object body, String url, Class<R> cls) {
        return execute("PUT", body, url, cls);
    }

    /**
     * Shared by get, post and put. The finally block disconnects whether the call returns or
     * throws.
     */
    private <R> R execute(String method, Object body, String url, Class<R> cls) {
        LOG.debug("{} {}", method, url);
        HttpURLConnection connection = null;
        try {
            // Spaces in a query (e.g. dates "dd/MM/yyyy HH:mm") go percent-encoded, as Android's client sends them.
            connection = (HttpURLConnection) new URL(url.replace(" ", "%20")).openConnection();
            connection.setRequestMethod(method);
            // The configuration is read on every request, so Application.onCreate must have run
            // first.
            setTimeouts(connection);
            connection.setRequestProperty("Accept", "application/json");
            // Set after Accept, so a caller's Accept header replaces the default.
            for (Map.Entry<String, String> header : mHeaders.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                final byte[] json = GsonHelper.getInstance().toJson(body).getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                // Set after the custom headers, so with a body this Content-Type replaces one
                // given by the caller.
                connection.setRequestProperty("Content-Type", CONTENT_TYPE_JSON);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json);
                }
            }

            // Sends the request and waits for the status; the connect and read timeouts apply
            // here.
            final int status = connection.getResponseCode();
            LOG.debug("{} {} -> {}", method, url, status);
            // Tested before the 2xx range so that 401 gets its own exception type.
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new UnauthorizedException(method + " " + url + ": HTTP 401");
            }
            if (status < 200 || status >= 300) {
                // The server's error body goes into the message. A missing error stream adds empty
                // text.
                throw new HttpException(method + " " + url + ": HTTP " + status + " "
                        + read(connection.getErrorStream()));
            }

            final String text = read(connection.getInputStream());
            // An empty or whitespace-only body, as with 204, returns null instead of a parsed
            // object.
            return text.trim().isEmpty() ? null : GsonHelper.getInstance().fromJson(text, cls);
        } catch (IOException | JsonParseException e) {
            // Network errors and malformed JSON both become HttpException, with the original cause
            // kept.
            throw new HttpException(method + " " + url + ": " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void setTimeouts(HttpURLConnection connection) {
        final Config config = Application.getInstance().getConfig();
        // A non-numeric value makes getInteger throw NumberFormatException, which is not turned
        // into HttpException.
        final Integer connectTimeout = config.getInteger("connect_timeout");
        final Integer socketTimeout = config.getInteger("socket_timeout");
        // A missing or empty key leaves the HttpURLConnection default for that timeout.
        if (connectTimeout != null) {
            connection.setConnectTimeout(connectTimeout);
        }
        if (socketTimeout != null) {
            connection.setReadTimeout(socketTimeout);
        }
    }

    /**
     * Closes the stream it reads. The body is decoded as UTF-8 whatever charset the response
     * declares.
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[4096];
            int count;
            while ((count = input.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
