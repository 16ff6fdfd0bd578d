/*
 * Stand-in for the city's backend, written for this project: the lost-object reports made by
 * travellers and taxi professionals (seed: stubs/server/data/lost_objects.json with the object
 * types, the taxi licences with their holder and drivers, the drivers' contact data and one report;
 * plus the reports sent through the app, in memory).
 *   GET  /api/lost-objects/types           (ws_rest_types_lost_object) the object types.
 *   GET  /api/lost-objects/licenses?userId=X&owner=S|N  (ws_rest_license_by_dni) the licences of X:
 *        those X holds (S) or drives (N). Needs the private token of X itself.
 *   POST /api/lost-objects/user            (ws_rest_add_lost_object_user) a traveller's report,
 *        with the contact data; the device that sends it (X-GTAXI-UUID) owns it.
 *   POST /api/lost-objects/driver          (ws_rest_add_lost_object_taxi_driver) a taxi
 *        professional's report of an object found in the taxi (private token of the DNI sent).
 *   POST /api/lost-objects/details         (ws_rest_details_lost_object) the reports by ids (only
 *        those of the calling device) or, with a DNI (private token of it), every report on the
 *        taxis of that DNI and the ones it made.
 *   POST /api/lost-objects/found           (ws_rest_lost_object_found) the driver's answer on an
 *        open traveller's report of one of his taxis: found (the traveller gets the driver's
 *        contact data) or not found.
 *   POST /api/lost-objects/recovered       (ws_rest_lost_object_recovered) the traveller's answer
 *        on a found object: not mine (the report is open again), mine and recovered (closed), mine
 *        and not yet recovered (pending delivery).
 * Paths are those of the settings. Every call needs a token the server issued. The answer carries
 * the report as LostObjectResponse.Data reads it, with the actions the caller may take ("be"
 * found, "br" recovered). Refusals are answered with call.error (HTTP 200, the app shows them).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LostObjectEndpoints {

    /** Date pattern of LostObjectResponse.Data and SendLostObjectRequest. */
    private static final String DATE_FORMAT = "dd/MM/yyyy HH:mm";

    public static final String STATUS_OPEN = "Abierta";
    public static final String STATUS_FOUND = "Encontrado";
    public static final String STATUS_NOT_FOUND = "No encontrado";
    public static final String STATUS_PENDING_DELIVERY = "Pendiente de entrega";
    public static final String STATUS_CLOSED = "Cerrada";

    private static final String ACTOR_TRAVELLER = "Viajero";
    private static final String ACTOR_TAXI_DRIVER = "Taxista";

    /** Seed data file. */
    static final class Seed {
        List<Type> types;
        List<License> licenses;
        List<Driver> drivers;
        List<Report> reports;
    }

    /** A type of object (keys as LostObjectTypesResponse.TypeData). */
    static final class Type {
        long id;
        String d;
        boolean s;
    }

    static final class License {
        long number;
        String plate;
        String holder;
        List<String> drivers;
    }

    /** Contact data of a taxi professional (keys as LostObjectResponse.TaxiDriverData). */
    static final class Driver {
        String dni;
        String n;
        String a;
        String t;
        String ta;
    }

    /** A report; keys as LostObjectResponse.Data where they are sent. */
    static final class Report {
        long id;
        String f;
        String fa;
        String fu;
        Long l;
        String m;
        long to;
        String so;
        String d;
        String e;
        String in;
        /** The traveller's contact data (keys n, a, t, e). */
        JsonObject v;
        /** The DNI of the driver who answered or made the report. */
        String driverDni;
        /** The device of the traveller who made the report. */
        String device;
    }

    private final Map<Long, Type> mTypes = new LinkedHashMap<>();
    private final List<License> mLicenses;
    private final Map<String, Driver> mDrivers = new LinkedHashMap<>();
    private final Map<Long, Report> mReports = new LinkedHashMap<>();
    private long mNextId;

    LostObjectEndpoints(StubServer server) {
        Seed seed = StubServer.data("lost_objects.json", Seed.class);
        for (Type type : seed.types) {
            mTypes.put(type.id, type);
        }
        mLicenses = seed.licenses;
        for (Driver driver : seed.drivers) {
            mDrivers.put(normalize(driver.dni), driver);
        }
        for (Report report : seed.reports) {
            mReports.put(report.id, report);
            mNextId = Math.max(mNextId, report.id + 1);
        }
        server.handle(StubServer.path("ws_rest_types_lost_object"), this::types);
        server.handle(StubServer.path("ws_rest_license_by_dni"), this::licenses);
        server.handle(StubServer.path("ws_rest_add_lost_object_user"), call -> add(call, false));
        server.handle(StubServer.path("ws_rest_add_lost_object_taxi_driver"), call -> add(call, true));
        server.handle(StubServer.path("ws_rest_details_lost_object"), this::details);
        server.handle(StubServer.path("ws_rest_lost_object_found"), this::found);
        server.handle(StubServer.path("ws_rest_lost_object_recovered"), this::recovered);
    }

    // ---------------------------------------------------------------- read by tests

    /** The status of a report, or null if there is none with that id. */
    public String status(long id) {
        Report report = mReports.get(id);
        return report == null ? null : report.e;
    }

    /** The ids of every report, in the order they were made. */
    public List<Long> reportIds() {
        return new ArrayList<>(mReports.keySet());
    }

    // ---------------------------------------------------------------- handlers

    private void types(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        call.ok(new ArrayList<>(mTypes.values()));
    }

    private void licenses(StubServer.Call call) throws IOException {
        String user = call.requireUser();
        if (user == null) {
            return;
        }
        String userId = normalize(call.query("userId"));
        if (!userId.equals(normalize(user))) {
            call.error("1201", "Solo se pueden consultar las licencias propias");
            return;
        }
        boolean holder = "S".equalsIgnoreCase(call.query("owner"));
        List<Long> numbers = new ArrayList<>();
        for (License license : mLicenses) {
            if (holder ? userId.equals(normalize(license.holder)) : containsDni(license.drivers, userId)) {
                numbers.add(license.number);
            }
        }
        call.ok(numbers);
    }

    private void add(StubServer.Call call, boolean byDriver) throws IOException {
        if (!call.is("POST") || !call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        String driverDni = null;
        JsonObject traveller = null;
        if (byDriver) {
            String user = call.requireUser();
            if (user == null) {
                return;
            }
            driverDni = normalize(string(object(d, "t"), "u"));
            if (!driverDni.equals(normalize(user))) {
                call.error("1106", "El aviso solo lo puede dar el propio profesional");
                return;
            }
        } else {
            traveller = object(d, "v");
            if (string(traveller, "n") == null || string(traveller, "t") == null) {
                call.error("1105", "Faltan el nombre o el teléfono de contacto");
                return;
            }
        }
        Long typeId = d.has("to") ? d.get("to").getAsLong() : null;
        Type type = typeId == null ? null : mTypes.get(typeId);
        if (type == null) {
            call.error("1101", "Tipo de objeto desconocido");
            return;
        }
        Date lost = parse(string(d, "f"));
        if (lost == null || lost.after(new Date())) {
            call.error("1102", "La fecha de la pérdida no es válida");
            return;
        }
        Long number = d.has("l") ? d.get("l").getAsLong() : null;
        String plate = string(d, "m");
        License license = license(number, plate);
        if (license == null) {
            call.error("1103", number != null ? "No existe ningún taxi con la licencia " + number
                    : "No existe ningún taxi con la matrícula indicada");
            return;
        }
        if (byDriver && !isDriverOf(license, driverDni)) {
            call.error("1104", "La licencia " + license.number + " no es de este profesional");
            return;
        }
        Report report = new Report();
        report.id = mNextId++;
        report.f = format(lost);
        report.fa = format(new Date());
        report.fu = report.fa;
        report.l = license.number;
        report.m = license.plate;
        report.to = type.id;
        report.so = string(d, "so");
        report.d = string(d, "d");
        report.in = byDriver ? ACTOR_TAXI_DRIVER : ACTOR_TRAVELLER;
        report.e = byDriver ? STATUS_FOUND : STATUS_OPEN;
        report.v = traveller;
        report.driverDni = driverDni;
        report.device = byDriver ? null : call.deviceUuid();
        mReports.put(report.id, report);
        call.ok(view(report, driverDni));
    }

    private void details(StubServer.Call call) throws IOException {
        if (!call.is("POST") || !call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        List<JsonObject> answer = new ArrayList<>();
        String dni = normalize(string(d, "u"));
        if (!dni.isEmpty()) {
            String user = call.requireUser();
            if (user == null) {
                return;
            }
            if (!dni.equals(normalize(user))) {
                call.error("1201", "Solo se pueden consultar los avisos propios");
                return;
            }
            for (Report report : mReports.values()) {
                License license = license(report.l, report.m);
                if (dni.equals(report.driverDni) || (license != null && isDriverOf(license, dni))) {
                    answer.add(view(report, dni));
                }
            }
        } else if (d.has("ids") && d.get("ids").isJsonArray()) {
            for (JsonElement id : d.getAsJsonArray("ids")) {
                Report report = mReports.get(id.getAsLong());
                if (report != null && report.device != null && report.device.equals(call.deviceUuid())) {
                    answer.add(view(report, null));
                }
            }
        }
        call.ok(answer);
    }

    private void found(StubServer.Call call) throws IOException {
        if (!call.is("POST")) {
            return;
        }
        String user = call.requireUser();
        if (user == null) {
            return;
        }
        JsonObject d = data(call);
        String dni = normalize(string(d, "u"));
        Report report = report(string(d, "id"));
        if (!dni.equals(normalize(user)) || report == null || !isDriverOf(license(report.l, report.m), dni)) {
            call.error("1301", "El aviso no es de ninguno de tus taxis");
            return;
        }
        if (!STATUS_OPEN.equals(report.e) || !ACTOR_TRAVELLER.equals(report.in)) {
            call.error("1302", "El aviso ya está respondido");
            return;
        }
        boolean isFound = d.has("e") && d.get("e").getAsBoolean();
        report.e = isFound ? STATUS_FOUND : STATUS_NOT_FOUND;
        report.driverDni = dni;
        report.fu = format(new Date());
        call.ok(view(report, dni));
    }

    private void recovered(StubServer.Call call) throws IOException {
        if (!call.is("POST") || !call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        Report report = report(string(d, "id"));
        if (report == null || report.device == null || !report.device.equals(call.deviceUuid())) {
            call.error("1303", "El aviso no es de este dispositivo");
            return;
        }
        if (!STATUS_FOUND.equals(report.e) && !STATUS_PENDING_DELIVERY.equals(report.e)) {
            call.error("1304", "El objeto aún no se ha encontrado");
            return;
        }
        boolean mine = d.has("p") && d.get("p").getAsBoolean();
        boolean recovered = d.has("r") && d.get("r").getAsBoolean();
        if (!mine) {
            // Not the traveller's object: the search goes on.
            report.e = STATUS_OPEN;
            report.driverDni = null;
        } else {
            report.e = recovered ? STATUS_CLOSED : STATUS_PENDING_DELIVERY;
        }
        report.fu = format(new Date());
        call.ok(view(report, null));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The report as the caller sees it: a driver (dni) may answer an open traveller's report; the
     * traveller (dni null) may answer a found one and then gets the driver's contact data.
     */
    private JsonObject view(Report report, String dni) {
        JsonObject o = new JsonObject();
        o.addProperty("id", report.id);
        o.addProperty("f", report.f);
        o.addProperty("fa", report.fa);
        o.addProperty("fu", report.fu);
        o.addProperty("l", report.l);
        o.addProperty("m", report.m);
        o.addProperty("to", report.to);
        o.addProperty("dt", mTypes.get(report.to).d);
        o.addProperty("so", report.so);
        o.addProperty("d", report.d);
        o.addProperty("e", report.e);
        o.addProperty("in", report.in);
        boolean driverView = dni != null;
        o.addProperty("be", driverView && STATUS_OPEN.equals(report.e) && ACTOR_TRAVELLER.equals(report.in));
        o.addProperty("br", !driverView && (STATUS_FOUND.equals(report.e) || STATUS_PENDING_DELIVERY.equals(report.e)));
        if (report.v != null) {
            o.add("v", report.v);
        }
        Driver driver = report.driverDni == null ? null : mDrivers.get(report.driverDni);
        if (driver != null && (driverView || !STATUS_NOT_FOUND.equals(report.e))) {
            JsonObject t = new JsonObject();
            t.addProperty("n", driver.n);
            t.addProperty("a", driver.a);
            t.addProperty("t", driver.t);
            t.addProperty("ta", driver.ta);
            o.add("t", t);
        }
        return o;
    }

    /** The licence with that number, else the one with that plate, else null. */
    private License license(Long number, String plate) {
        for (License license : mLicenses) {
            if (number != null ? number == license.number
                    : plate != null && plate.replace(" ", "").replace("-", "").equalsIgnoreCase(license.plate)) {
                return license;
            }
        }
        return null;
    }

    private static boolean isDriverOf(License license, String dni) {
        return license != null && (dni.equals(normalize(license.holder)) || containsDni(license.drivers, dni));
    }

    private static boolean containsDni(List<String> dnis, String dni) {
        for (String candidate : dnis) {
            if (dni.equals(normalize(candidate))) {
                return true;
            }
        }
        return false;
    }

    private Report report(String id) {
        try {
            return id == null ? null : mReports.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject data(StubServer.Call call) throws IOException {
        return object(call.json(), "d");
    }

    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String string(JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        String value = o.get(key).getAsString().trim();
        return value.isEmpty() ? null : value;
    }

    private static String normalize(String dni) {
        return dni == null ? "" : dni.trim().toUpperCase(Locale.ROOT);
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    private static Date parse(String text) {
        try {
            return text == null ? null : new SimpleDateFormat(DATE_FORMAT).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
