/*
 * Stand-in for the city's backend, written for this project: the register of suggestions, claims
 * and congratulations about the taxi service (seed: stubs/server/data/suggestions.json, plus the
 * ones filed through the app, in memory).
 *   POST /api/suggestions          (ws_rest_add_suggestion_and_claim) files one: type (1
 *        suggestion, 2 claim, 3 congratulation), text, place (WGS84, optional, inside the area the
 *        city's taxis serve), photo (Base64 JPEG, optional) and the contact data and identity
 *        document of who files it; answers the report number it gives it (year + sequence).
 *   POST /api/suggestions/details  (ws_rest_details_suggestion_and_claim) the current status of one
 *        report, asked by its number and the email it was filed with: status, when it last
 *        changed, the answer, the agent in charge and the reports related to it.
 * Paths are those of the settings. Every call needs a token the server issued. Refusals are
 * answered with call.error (HTTP 200, the app shows them). A record's status moves on when the
 * city's staff handle it: tests do that with updateStatus(...).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Year;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ClaimEndpoints {

    /** Status of a report nobody has handled yet. */
    public static final String STATUS_REGISTERED = "Registrada";

    /** Seed data file. */
    static final class Seed {
        long lastSequence;
        List<Report> reports;
    }

    /** A filed suggestion, claim or congratulation. */
    public static final class Report {
        String number;
        long type;
        String text;
        Double latitude;
        Double longitude;
        byte[] photo;
        Integer documentType;
        String document;
        String name;
        String surname;
        String phone;
        String email;
        String status;
        long statusDate;
        String responseText;
        String agentName;
        List<String> related = new ArrayList<>();

        public long type() { return type; }
        public String text() { return text; }
        public Double latitude() { return latitude; }
        public Double longitude() { return longitude; }
        public byte[] photo() { return photo; }
        public String document() { return document; }
    }

    private final Map<String, Report> mReports = new LinkedHashMap<>();
    private long mLastSequence;
    /** The map, whose fare zones hold the area the city's taxis serve (APC, COD_TAR 1). */
    private final MapEndpoints mMap;

    ClaimEndpoints(StubServer server) {
        Seed seed = StubServer.data("suggestions.json", Seed.class);
        mLastSequence = seed.lastSequence;
        for (Report report : seed.reports) {
            mReports.put(report.number, report);
        }
        mMap = server.endpoints(MapEndpoints.class);
        server.handle(StubServer.path("ws_rest_add_suggestion_and_claim"), this::add);
        server.handle(StubServer.path("ws_rest_details_suggestion_and_claim"), this::details);
    }

    /** A report by its number, or null. */
    public Report report(String number) {
        return mReports.get(number);
    }

    /** The staff move a report on: new status (one containing "cerrada" is final), answer, agent. */
    public void updateStatus(String number, String status, String responseText, String agentName) {
        Report report = mReports.get(number);
        report.status = status;
        report.statusDate = System.currentTimeMillis();
        report.responseText = responseText;
        report.agentName = agentName;
    }

    private void add(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        JsonObject data = data(call);
        long type = number(data, "ti") == null ? 0 : number(data, "ti").longValue();
        String text = string(data, "tx");
        String email = string(data, "ce");
        Double latitude = number(data, "la");
        Double longitude = number(data, "lo");
        if (type < 1 || type > 3) {
            call.error("0207001", "Indique si es una sugerencia, una reclamación o una felicitación");
            return;
        }
        if (text == null || text.isBlank()) {
            call.error("0207002", "Falta la descripción");
            return;
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            call.error("0207003", "Falta un correo electrónico válido para responderle");
            return;
        }
        if ((latitude == null) != (longitude == null)
                || (latitude != null && !mMap.zones(new double[]{longitude, latitude}).contains(1))) {
            call.error("0207004", "El lugar está fuera del área de prestación conjunta del taxi");
            return;
        }
        byte[] photo = null;
        String attachment = string(data, "ad");
        if (attachment != null) {
            try {
                photo = Base64.getMimeDecoder().decode(attachment);
            } catch (IllegalArgumentException e) {
                call.error("0207005", "La foto no se puede leer");
                return;
            }
        }

        Report report = new Report();
        report.number = String.format("%d%06d", Year.now().getValue(), ++mLastSequence);
        report.type = type;
        report.text = text.trim();
        report.latitude = latitude;
        report.longitude = longitude;
        report.photo = photo;
        report.documentType = number(data, "td") == null ? null : number(data, "td").intValue();
        report.document = string(data, "nd");
        report.name = string(data, "n");
        report.surname = string(data, "a");
        report.phone = string(data, "te");
        report.email = email;
        report.status = STATUS_REGISTERED;
        report.statusDate = System.currentTimeMillis();
        mReports.put(report.number, report);

        JsonObject answer = new JsonObject();
        answer.addProperty("nr", report.number);
        call.ok(answer);
    }

    private void details(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        JsonObject data = data(call);
        Report report = mReports.get(string(data, "nr"));
        String email = string(data, "ce");
        // Only who filed it may see it: the email must be the one it was filed with.
        if (report == null || email == null || !email.equalsIgnoreCase(report.email)) {
            call.error("0207010", "No hay ninguna sugerencia o reclamación con ese número y correo");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("e", report.status);
        answer.addProperty("fe", report.statusDate);
        answer.addProperty("r", report.responseText);
        if (report.agentName != null) {
            JsonObject dug = new JsonObject();
            dug.addProperty("n", report.agentName);
            answer.add("dug", dug);
        }
        JsonArray related = new JsonArray();
        for (String number : report.related) {
            JsonObject item = new JsonObject();
            item.addProperty("nr", number);
            related.add(item);
        }
        answer.add("sr", related);
        call.ok(answer);
    }

    private static JsonObject data(StubServer.Call call) throws IOException {
        JsonElement data = call.json().get("d");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Double number(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsDouble();
    }
}
