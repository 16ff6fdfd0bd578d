/*
 * Part of the plain stand-in for the ArcGIS Runtime SDK, written for this project (the SDK is not
 * served; this class has no SDK counterpart): the small REST client through which the stand-in's
 * LocatorTask, RouteTask, ServiceFeatureTable and layers ask the service at their URL (f=json,
 * form-encoded parameters, a JSON answer; an "error" member in the answer is a failure).
 */
package com.esri.arcgisruntime.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Rest {

    private static final int TIMEOUT_MILLIS = 15000;

    private Rest() {
    }

    /**
     * The service URL without its query string (a geocode URL may carry one).
     */
    public static String baseUrl(String url) {
        int query = url.indexOf('?');
        String base = query >= 0 ? url.substring(0, query) : url;
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    /**
     * GET url?f=json: the service description.
     */
    public static JsonObject describe(String url) throws IOException {
        return call(baseUrl(url) + "?f=json", null);
    }

    /**
     * POSTs the parameters (plus f=json) form-encoded to the service's operation.
     */
    public static JsonObject post(String url, String operation, Map<String, String> params) throws IOException {
        Map<String, String> all = new LinkedHashMap<>(params);
        all.put("f", "json");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : all.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return call(baseUrl(url) + "/" + operation, body.toString());
    }

    private static JsonObject call(String url, String formBody) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (formBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(formBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + url + ": " + text);
            }
            JsonElement json = JsonParser.parseString(text);
            if (!json.isJsonObject()) {
                throw new IOException("Not a JSON object from " + url);
            }
            JsonObject object = json.getAsJsonObject();
            if (object.has("error")) {
                throw new IOException("Service error from " + url + ": " + object.get("error"));
            }
            return object;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
