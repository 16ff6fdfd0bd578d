/*
 * Stand-in for the city's backend, written for this project: the fixed price (precio cerrado) of a
 * taxi trip, agreed before the trip from the route the taxi is expected to drive.
 *   POST /api/fixed-price/calculate (ws_rest_calculate_fixed_price, CalculateFixedPriceRequest ->
 *        CalculateFixedPriceResponse, any token): finds the fast (by time) and the short (by
 *        distance) route between the two points over the street graph of stubs/server/data/map.json
 *        (MapEndpoints.route; toll roads only when the request takes tolls) and prices the fast one,
 *        as one section, by the tariff in force at the start (MapEndpoints.price,
 *        stubs/server/data/fares.json): the flag drop plus the larger of distance times the price
 *        per km and time times the price per hour, plus the supplements of where it starts
 *        (stations, trade fair) and when (nights of 24 and 31 December); between the airport and the
 *        inside of the M-30 the fixed fare. Refusals the app handles:
 *          0208212 the start is sooner than the minimum advance (stubs/server/data/fixed_price.json,
 *                  "hh:mm", sent between pipes in the message: "...|00:30|..."),
 *          0208213 a point outside the area served jointly by the city's taxis (APC) or no route,
 *          0208214 a start later than the maximum advance or with no tariff in force.
 *        The quote is kept for the request (by addresses, start and whether the route has tolls).
 *   POST /api/fixed-price/request (ws_rest_request_fixed_price, RequestFixedPriceRequest ->
 *        RequestFixedPriceResponse, a user): books a quoted trip for a licence and plate the user
 *        holds a current card of (stubs/server/data/driver.json) and gives it its NIV (13
 *        characters: PC, the start day yyMMdd and a number). Refusals: 0208215 a licence or plate
 *        not his, 0208216 a trip not quoted before, and the date ones above.
 *   GET  /api/fixed-price/search?start&end&carNum&license (ws_rest_search_fixed_price_date, a user):
 *        the booked trips the user booked or of the licences he holds, starting between the dates
 *        ("dd/MM/yyyy HH:mm", either may be empty), of that plate and licence when given.
 *   GET  /api/fixed-price/niv?niv= (ws_rest_search_fixed_price_niv, any token): one booked trip,
 *        done once its estimated arrival has passed (0208218 when no trip has that NIV).
 * Dates are the city's local time (fares.json timeZone). Seed: the booked trips of fixed_price.json,
 * priced as above at start-up.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FixedPriceEndpoints {

    /** Seed data (fixed_price.json). */
    static final class Seed {
        String minAdvance;
        int maxAdvanceDays;
        List<SeedTrip> trips;
    }

    /** A booked trip of the seed: its places are named places of map.json. */
    static final class SeedTrip {
        String niv;
        String driver;
        Long license;
        String plate;
        String origin;
        String destination;
        String start;
        String requested;
        boolean tolls;
    }

    /** A priced trip, quoted or booked. */
    public static final class Trip {
        public String niv;
        public String driver;
        public Long license;
        public String plate;
        public String origin;
        public String destination;
        public LocalDateTime start;
        public LocalDateTime requested;
        public MapEndpoints.Route fast;
        public MapEndpoints.Route shortest;
        public double initial;
        public double section;
        public double supplements;
        public double total;

        LocalDateTime end() {
            return start.plusMinutes(Math.round(fast.minutes()));
        }
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter NIV_DAY = DateTimeFormatter.ofPattern("yyMMdd");
    private static final int ZONE_APC = 1;

    private final MapEndpoints mMap;
    private final FareEndpoints.Tariffs mTariffs;
    private final DriverEndpoints.Seed mDrivers;
    private final ZoneId mZone;
    private final Seed mSeed;
    /** Quotes by quoteKey(), the last calculation of each. */
    private final Map<String, Trip> mQuotes = new HashMap<>();
    /** Booked trips, in booking order. */
    private final List<Trip> mTrips = new ArrayList<>();
    private int mLastNiv;

    FixedPriceEndpoints(StubServer server) {
        mMap = server.endpoints(MapEndpoints.class);
        mTariffs = StubServer.data("fares.json", FareEndpoints.Tariffs.class);
        mDrivers = StubServer.data("driver.json", DriverEndpoints.Seed.class);
        mSeed = StubServer.data("fixed_price.json", Seed.class);
        mZone = ZoneId.of(mTariffs.timeZone);
        for (SeedTrip seed : mSeed.trips) {
            Trip trip = price(place(seed.origin), place(seed.destination), LocalDateTime.parse(seed.start, DATE), seed.tolls);
            trip.niv = seed.niv;
            trip.driver = seed.driver;
            trip.license = seed.license;
            trip.plate = seed.plate;
            trip.origin = seed.origin;
            trip.destination = seed.destination;
            trip.requested = LocalDateTime.parse(seed.requested, DATE);
            mTrips.add(trip);
        }
        mLastNiv = mTrips.size();

        server.handle(StubServer.path("ws_rest_calculate_fixed_price"), this::calculate);
        server.handle(StubServer.path("ws_rest_request_fixed_price"), this::request);
        server.handle(StubServer.path("ws_rest_search_fixed_price_date"), this::searchByDates);
        server.handle(StubServer.path("ws_rest_search_fixed_price_niv"), this::searchByNiv);
    }

    // ---------------------------------------------------------------- read by tests

    /** The booked trips, in booking order. */
    public List<Trip> trips() {
        return Collections.unmodifiableList(mTrips);
    }

    // ---------------------------------------------------------------- handlers

    private void calculate(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        if (d == null) {
            call.error("400", "Faltan los datos del trayecto");
            return;
        }
        LocalDateTime start = date(d, "fh");
        if (start == null) {
            call.error("400", "Fecha de salida no válida");
            return;
        }
        if (refusedDate(call, start)) {
            return;
        }
        double[] origin = {number(d, "loo"), number(d, "lao")};
        double[] destination = {number(d, "lod"), number(d, "lad")};
        if (!mMap.zones(origin).contains(ZONE_APC) || !mMap.zones(destination).contains(ZONE_APC)) {
            call.error("0208213", "El precio cerrado sólo se da dentro del Área de Prestación Conjunta");
            return;
        }
        boolean tolls = d.has("p") && d.get("p").getAsBoolean();
        Trip quote = price(origin, destination, start, tolls);
        if (quote == null) {
            call.error("0208213", "No hay ninguna ruta entre esos puntos");
            return;
        }
        quote.origin = string(d, "dio");
        quote.destination = string(d, "did");
        quote.requested = LocalDateTime.now(mZone);
        mQuotes.put(quoteKey(quote.origin, quote.destination, start, quote.fast.toll()), quote);

        String user = call.server().userOfToken(call.token());
        Map<String, Object> requester = new LinkedHashMap<>();
        requester.put("o", user == null ? null : fullName(user));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("s", requester);
        answer.put("v", travelInfo(quote));
        answer.put("rr", TripEndpoints.routeJson(quote.fast).toString());
        answer.put("rc", TripEndpoints.routeJson(quote.shortest).toString());
        call.ok(answer);
    }

    private void request(StubServer.Call call) throws IOException {
        String user = call.requireUser();
        if (user == null) {
            return;
        }
        user = normalize(user);
        JsonObject d = data(call);
        LocalDateTime start = d == null ? null : date(d, "fh");
        if (start == null || !d.has("l") || !d.has("m")) {
            call.error("400", "Faltan los datos del viaje");
            return;
        }
        long license = d.get("l").getAsLong();
        String plate = string(d, "m");
        if (!licenses(user).containsKey(license) || !licenses(user).get(license).equalsIgnoreCase(plate)) {
            call.error("0208215", "La licencia " + license + " con matrícula " + plate + " no es suya");
            return;
        }
        boolean tolls = d.has("p") && d.get("p").getAsBoolean();
        Trip quote = mQuotes.get(quoteKey(string(d, "dio"), string(d, "did"), start, tolls));
        if (quote == null) {
            call.error("0208216", "Calcule antes el precio cerrado de este trayecto");
            return;
        }
        if (refusedDate(call, start)) {
            return;
        }
        Trip trip = quote;
        mQuotes.values().remove(quote);
        trip.driver = user;
        trip.license = license;
        trip.plate = plate.toUpperCase(Locale.ROOT);
        trip.requested = LocalDateTime.now(mZone);
        trip.niv = String.format(Locale.ROOT, "PC%s%05d", NIV_DAY.format(start), ++mLastNiv);
        mTrips.add(trip);

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("s", requester(trip));
        answer.put("v", travelInfo(trip));
        answer.put("rr", TripEndpoints.routeJson(trip.fast).toString());
        answer.put("rc", TripEndpoints.routeJson(trip.shortest).toString());
        answer.put("n", trip.niv);
        call.ok(answer);
    }

    private void searchByDates(StubServer.Call call) throws IOException {
        String user = call.requireUser();
        if (user == null) {
            return;
        }
        user = normalize(user);
        LocalDateTime from;
        LocalDateTime to;
        try {
            from = optionalDate(call.query("start"));
            to = optionalDate(call.query("end"));
        } catch (DateTimeParseException e) {
            call.error("400", "Fecha no válida: " + e.getParsedString());
            return;
        }
        String plate = call.query("carNum");
        String license = call.query("license");
        List<Trip> found = new ArrayList<>();
        for (Trip trip : mTrips) {
            if (!user.equals(trip.driver) && !user.equals(holder(trip.license))) {
                continue;
            }
            if ((from != null && trip.start.isBefore(from)) || (to != null && trip.start.isAfter(to))) {
                continue;
            }
            if (plate != null && !plate.isEmpty() && !plate.trim().equalsIgnoreCase(trip.plate)) {
                continue;
            }
            if (license != null && !license.trim().isEmpty() && !license.trim().equals(String.valueOf(trip.license))) {
                continue;
            }
            found.add(trip);
        }
        found.sort(Comparator.comparing(trip -> trip.start));
        List<Object> list = new ArrayList<>();
        for (Trip trip : found) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("n", trip.niv);
            t.put("m", trip.plate);
            t.put("l", String.valueOf(trip.license));
            t.put("do", trip.origin);
            t.put("dd", trip.destination);
            t.put("fi", DATE.format(trip.start));
            t.put("pc", trip.total);
            t.put("d", round(trip.fast.metres() / 1000));
            t.put("p", trip.fast.toll());
            list.add(t);
        }
        call.ok(Map.of("l", list));
    }

    private void searchByNiv(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        String niv = call.query("niv");
        Trip trip = null;
        for (Trip candidate : mTrips) {
            if (candidate.niv.equalsIgnoreCase(niv == null ? "" : niv.trim())) {
                trip = candidate;
            }
        }
        if (trip == null) {
            call.error("0208218", "No hay ningún viaje a precio cerrado con el NIV " + niv);
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("n", trip.niv);
        answer.put("o", fullName(trip.driver));
        answer.put("l", String.valueOf(trip.license));
        answer.put("m", trip.plate);
        answer.put("do", trip.origin);
        answer.put("dd", trip.destination);
        answer.put("fs", DATE.format(trip.requested));
        answer.put("fi", DATE.format(trip.start));
        answer.put("ff", DATE.format(trip.end()));
        answer.put("t", Math.round(trip.fast.minutes()));
        answer.put("d", round(trip.fast.metres() / 1000));
        answer.put("it", round(trip.initial + trip.section));
        answer.put("is", trip.supplements);
        answer.put("pc", trip.total);
        answer.put("rsp", !trip.fast.toll());
        answer.put("r", trip.end().isBefore(LocalDateTime.now(mZone)));
        call.ok(answer);
    }

    // ---------------------------------------------------------------- rules

    /** Answers the refusal when the start is too soon, too far or without tariff; false if none. */
    private boolean refusedDate(StubServer.Call call, LocalDateTime start) throws IOException {
        LocalDateTime now = LocalDateTime.now(mZone);
        String[] advance = mSeed.minAdvance.split(":");
        LocalDateTime earliest = now.plusHours(Integer.parseInt(advance[0])).plusMinutes(Integer.parseInt(advance[1]));
        if (start.isBefore(earliest)) {
            call.error("0208212", "El precio cerrado se pide con una antelación mínima de|" + mSeed.minAdvance + "|horas");
            return true;
        }
        if (start.isAfter(now.plusDays(mSeed.maxAdvanceDays)) || mTariffs.periodOn(start.toLocalDate()) == null) {
            call.error("0208214", "No se puede calcular el precio cerrado para el " + DATE.format(start));
            return true;
        }
        return false;
    }

    /** The fast and short routes and the fast one's price; null when there is no route. */
    private Trip price(double[] origin, double[] destination, LocalDateTime start, boolean tolls) {
        MapEndpoints.Route fast = mMap.route(origin, destination, false, false, !tolls);
        MapEndpoints.Route shortest = mMap.route(origin, destination, false, true, !tolls);
        if (fast == null || shortest == null) {
            return null;
        }
        Trip trip = new Trip();
        trip.start = start;
        trip.fast = fast;
        trip.shortest = shortest;
        // The whole route is one section, priced by the fare in force at the start.
        MapEndpoints.Price price = MapEndpoints.price(mTariffs.periodOn(start.toLocalDate()), start, mMap.zones(origin),
                mMap.zones(destination), Collections.singletonList(new double[]{fast.metres(), fast.minutes()}));
        trip.initial = price.first.startPrice;
        trip.section = round(price.fares);
        trip.supplements = round(price.supplementsAmount);
        trip.total = price.total();
        return trip;
    }

    /** The trip's data in the keys of the app's TravelInfoData. */
    private Map<String, Object> travelInfo(Trip trip) {
        Map<String, Object> price = new LinkedHashMap<>();
        price.put("i", trip.total);
        price.put("ii", trip.initial);
        price.put("it", trip.section);
        price.put("is", trip.supplements);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("fs", DATE.format(trip.requested));
        v.put("do", trip.origin);
        v.put("dd", trip.destination);
        v.put("fi", DATE.format(trip.start));
        v.put("ff", DATE.format(trip.end()));
        v.put("d", Math.round(trip.fast.minutes()));
        v.put("di", (double) Math.round(trip.fast.metres()));
        v.put("pc", price);
        v.put("rsp", !trip.fast.toll());
        return v;
    }

    private Map<String, Object> requester(Trip trip) {
        Map<String, Object> requester = new LinkedHashMap<>();
        requester.put("o", fullName(trip.driver));
        requester.put("l", String.valueOf(trip.license));
        requester.put("m", trip.plate);
        return requester;
    }

    // ---------------------------------------------------------------- drivers and licences

    /** The licences (number -> plate) the user holds a current card of. */
    private Map<Long, String> licenses(String user) {
        Map<Long, String> licenses = new LinkedHashMap<>();
        for (DriverEndpoints.Card card : mDrivers.cards) {
            boolean current = card.termination == null || LocalDate.parse(card.termination, DAY).isAfter(LocalDate.now(mZone));
            if (current && user.equals(normalize(card.driver))) {
                for (DriverEndpoints.License license : mDrivers.licenses) {
                    if (license.number.equals(card.license) && license.vehicle != null) {
                        licenses.put(license.number, license.vehicle.get("plate"));
                    }
                }
            }
        }
        return licenses;
    }

    private String holder(Long number) {
        for (DriverEndpoints.License license : mDrivers.licenses) {
            if (license.number.equals(number)) {
                return normalize(license.holder);
            }
        }
        return null;
    }

    private String fullName(String user) {
        DriverEndpoints.Person person = mDrivers.people.get(normalize(user));
        return person == null ? normalize(user) : person.name + " " + person.surname;
    }

    // ---------------------------------------------------------------- helpers

    private double[] place(String name) {
        for (MapEndpoints.Place place : mMap.data().places) {
            if (place.name.equals(name)) {
                return place.point;
            }
        }
        throw new IllegalStateException("fixed_price.json: no place " + name + " in map.json");
    }

    private static String quoteKey(String origin, String destination, LocalDateTime start, boolean tolls) {
        return Arrays.asList(origin, destination, DATE.format(start), tolls).toString();
    }

    private static JsonObject data(StubServer.Call call) throws IOException {
        JsonElement d = call.json().get(StubServer.Call.KEY_DATA);
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : null;
    }

    private static LocalDateTime date(JsonObject d, String key) {
        try {
            return d.has(key) ? LocalDateTime.parse(d.get(key).getAsString(), DATE) : null;
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static LocalDateTime optionalDate(String text) {
        return text == null || text.trim().isEmpty() ? null : LocalDateTime.parse(text.trim(), DATE);
    }

    private static double number(JsonObject d, String key) {
        return d.has(key) ? d.get(key).getAsDouble() : 0;
    }

    private static String string(JsonObject d, String key) {
        return d.has(key) && !d.get(key).isJsonNull() ? d.get(key).getAsString() : null;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static String normalize(String userId) {
        return userId == null ? "" : userId.trim().toUpperCase(Locale.ROOT);
    }
}
