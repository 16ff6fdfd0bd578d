/*
 * Stand-in for the city's backend, written for this project: the fixed price (precio cerrado) of a
 * taxi trip, agreed before the trip from the route the taxi is expected to drive.
 *   POST /api/fixed-price/calculate (ws_rest_calculate_fixed_price, CalculateFixedPriceRequest ->
 *        CalculateFixedPriceResponse, any token): finds the fast (by time) and the short (by
 *        distance) route between the two points over the street graph of stubs/server/data/map.json
 *        (toll roads only when the request takes tolls) and prices the fast one by the tariff in
 *        force at the start (stubs/server/data/fares.json): the flag drop plus the larger of
 *        distance times the price per km and time times the price per hour, plus the supplements of
 *        where it starts (stations, trade fair) and when (nights of 24 and 31 December); between the
 *        airport and the inside of the M-30 the fixed fare. Refusals the app handles:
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

import com.google.gson.JsonArray;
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
import java.util.PriorityQueue;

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

    /** A route over the street graph: WGS84 path, length, time and the streets it runs along. */
    public static final class Route {
        final List<double[]> path = new ArrayList<>();
        final List<String> streets = new ArrayList<>();
        final List<Double> streetMetres = new ArrayList<>();
        double metres;
        double minutes;
        boolean toll;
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
        public Route fast;
        public Route shortest;
        public double initial;
        public double section;
        public double supplements;
        public double total;

        LocalDateTime end() {
            return start.plusMinutes(Math.round(fast.minutes));
        }
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter NIV_DAY = DateTimeFormatter.ofPattern("yyMMdd");
    /** Speed (km/h) from a point to the street it joins. */
    private static final double ACCESS_SPEED = 20;
    private static final int ZONE_APC = 1;
    private static final int ZONE_M30 = 3;
    private static final int ZONE_AIRPORT = 4;
    private static final int ZONE_STATION = 21;
    private static final int ZONE_TRADE_FAIR = 22;

    private final MapEndpoints.MapData mMap;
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
        mMap = StubServer.data("map.json", MapEndpoints.MapData.class);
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
        if (!zones(origin).contains(ZONE_APC) || !zones(destination).contains(ZONE_APC)) {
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
        mQuotes.put(quoteKey(quote.origin, quote.destination, start, quote.fast.toll), quote);

        String user = call.server().userOfToken(call.token());
        Map<String, Object> requester = new LinkedHashMap<>();
        requester.put("o", user == null ? null : fullName(user));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("s", requester);
        answer.put("v", travelInfo(quote));
        answer.put("rr", routeJson(quote.fast).toString());
        answer.put("rc", routeJson(quote.shortest).toString());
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
        answer.put("rr", routeJson(trip.fast).toString());
        answer.put("rc", routeJson(trip.shortest).toString());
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
            t.put("d", round(trip.fast.metres / 1000));
            t.put("p", trip.fast.toll);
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
        answer.put("t", Math.round(trip.fast.minutes));
        answer.put("d", round(trip.fast.metres / 1000));
        answer.put("it", round(trip.initial + trip.section));
        answer.put("is", trip.supplements);
        answer.put("pc", trip.total);
        answer.put("rsp", !trip.fast.toll);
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
        if (start.isAfter(now.plusDays(mSeed.maxAdvanceDays)) || periodOn(start.toLocalDate()) == null) {
            call.error("0208214", "No se puede calcular el precio cerrado para el " + DATE.format(start));
            return true;
        }
        return false;
    }

    /** The fast and short routes and the fast one's price; null when there is no route. */
    private Trip price(double[] origin, double[] destination, LocalDateTime start, boolean tolls) {
        Route fast = route(origin, destination, false, !tolls);
        Route shortest = route(origin, destination, true, !tolls);
        if (fast == null || shortest == null) {
            return null;
        }
        Trip trip = new Trip();
        trip.start = start;
        trip.fast = fast;
        trip.shortest = shortest;
        FareEndpoints.Period period = periodOn(start.toLocalDate());
        List<Integer> from = zones(origin);
        List<Integer> to = zones(destination);
        FareEndpoints.Fare fixed = fareOfType(period, 4);
        boolean airportRun = (from.contains(ZONE_AIRPORT) && to.contains(ZONE_M30))
                || (from.contains(ZONE_M30) && to.contains(ZONE_AIRPORT));
        if (airportRun && fixed != null) {
            trip.initial = fixed.startPrice;
        } else {
            FareEndpoints.Fare fare = fareAt(period, start);
            trip.initial = fare.startPrice;
            double byDistance = fast.metres / 1000 * fare.kmPrice;
            double byTime = fare.hourPrice == null ? 0 : fast.minutes / 60 * fare.hourPrice;
            trip.section = round(Math.max(byDistance, byTime));
            List<Integer> due = new ArrayList<>();
            if (from.contains(ZONE_STATION)) {
                due.add(1);
            }
            if (from.contains(ZONE_TRADE_FAIR)) {
                due.add(2);
            }
            if (start.getMonthValue() == 12 && (start.getDayOfMonth() == 24 || start.getDayOfMonth() == 31) && start.getHour() >= 21) {
                due.add(3);
            }
            for (FareEndpoints.Supplement supplement : period.supplements) {
                if (due.contains(supplement.type) && fare.supplements.contains(supplement.type)) {
                    trip.supplements += supplement.price;
                }
            }
            trip.supplements = round(trip.supplements);
        }
        trip.total = round(trip.initial + trip.section + trip.supplements);
        return trip;
    }

    private FareEndpoints.Period periodOn(LocalDate day) {
        FareEndpoints.Period found = null;
        for (FareEndpoints.Period period : mTariffs.periods) {
            LocalDate from = LocalDate.parse(period.from);
            if (!from.isAfter(day) && (found == null || from.isAfter(LocalDate.parse(found.from)))) {
                found = period;
            }
        }
        return found;
    }

    private static FareEndpoints.Fare fareOfType(FareEndpoints.Period period, int type) {
        for (FareEndpoints.Fare fare : period.fares) {
            if (fare.type == type) {
                return fare;
            }
        }
        return null;
    }

    /**
     * The taximeter fare at that moment: the one priced by km whose days and hours hold it, else
     * the one that also runs on holidays and weekends.
     */
    private static FareEndpoints.Fare fareAt(FareEndpoints.Period period, LocalDateTime at) {
        FareEndpoints.Fare fallback = null;
        int minute = at.getHour() * 60 + at.getMinute();
        String letters = "LMXJVSD";
        int day = at.getDayOfWeek().getValue() - 1;
        for (FareEndpoints.Fare fare : period.fares) {
            if (fare.kmPrice == null) {
                continue;
            }
            if (fare.holidays) {
                fallback = fare;
            }
            int start = minutes(fare.start);
            int end = minutes(fare.end);
            boolean inHours = start < end ? minute >= start && minute < end : minute >= start || minute < end;
            boolean onDay = day >= letters.indexOf(fare.days.charAt(0)) && day <= letters.indexOf(fare.days.charAt(fare.days.length() - 1));
            if (inHours && onDay) {
                return fare;
            }
        }
        return fallback;
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** Codes (COD_TAR) of the fare zones of map.json holding the point. */
    private List<Integer> zones(double[] point) {
        List<Integer> codes = new ArrayList<>();
        for (MapEndpoints.Zone zone : mMap.fareZones) {
            if (MapEndpoints.Geo.inside(point, Collections.singletonList(zone.ring))) {
                codes.add(zone.COD_TAR);
            }
        }
        return codes;
    }

    /**
     * The cheapest way (by time, or by distance) from one point to the other over the streets
     * (toll roads left out when asked), each point joining the graph at its nearest node; null
     * when there is none.
     */
    private Route route(double[] from, double[] to, boolean byDistance, boolean noToll) {
        Map<String, List<MapEndpoints.Street>> streetsAt = new HashMap<>();
        for (MapEndpoints.Street street : mMap.streets) {
            if (noToll && street.isToll()) {
                continue;
            }
            for (String node : street.nodes) {
                streetsAt.computeIfAbsent(node, n -> new ArrayList<>()).add(street);
            }
        }
        String first = nearestNode(from, streetsAt.keySet());
        String last = nearestNode(to, streetsAt.keySet());
        if (first == null || last == null) {
            return null;
        }
        // Dijkstra over the street segments, both ways.
        Map<String, Double> cost = new HashMap<>();
        Map<String, String> previous = new HashMap<>();
        Map<String, MapEndpoints.Street> via = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>(Comparator.comparingDouble(e -> (Double) e[1]));
        cost.put(first, 0.0);
        queue.add(new Object[]{first, 0.0});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String at = (String) head[0];
            if ((Double) head[1] > cost.get(at)) {
                continue;
            }
            for (MapEndpoints.Street street : streetsAt.get(at)) {
                int i = street.nodes.indexOf(at);
                for (int j : new int[]{i - 1, i + 1}) {
                    if (j < 0 || j >= street.nodes.size()) {
                        continue;
                    }
                    String next = street.nodes.get(j);
                    double metres = MapEndpoints.Geo.metres(mMap.nodes.get(at), mMap.nodes.get(next));
                    double step = byDistance ? metres : metres / 1000 / street.speed * 60;
                    double total = cost.get(at) + step;
                    if (total < cost.getOrDefault(next, Double.MAX_VALUE)) {
                        cost.put(next, total);
                        previous.put(next, at);
                        via.put(next, street);
                        queue.add(new Object[]{next, total});
                    }
                }
            }
        }
        if (!cost.containsKey(last)) {
            return null;
        }
        List<String> nodes = new ArrayList<>();
        for (String at = last; at != null; at = previous.get(at)) {
            nodes.add(at);
        }
        Collections.reverse(nodes);

        Route route = new Route();
        route.path.add(from);
        double access = MapEndpoints.Geo.metres(from, mMap.nodes.get(first)) + MapEndpoints.Geo.metres(mMap.nodes.get(last), to);
        route.metres = access;
        route.minutes = access / 1000 / ACCESS_SPEED * 60;
        for (int i = 0; i < nodes.size(); i++) {
            addPoint(route.path, mMap.nodes.get(nodes.get(i)));
            if (i == 0) {
                continue;
            }
            MapEndpoints.Street street = via.get(nodes.get(i));
            double metres = MapEndpoints.Geo.metres(mMap.nodes.get(nodes.get(i - 1)), mMap.nodes.get(nodes.get(i)));
            route.metres += metres;
            route.minutes += metres / 1000 / street.speed * 60;
            route.toll |= street.isToll();
            int lastStretch = route.streets.size() - 1;
            if (lastStretch >= 0 && route.streets.get(lastStretch).equals(street.fullName())) {
                route.streetMetres.set(lastStretch, route.streetMetres.get(lastStretch) + metres);
            } else {
                route.streets.add(street.fullName());
                route.streetMetres.add(metres);
            }
        }
        addPoint(route.path, to);
        return route;
    }

    private static void addPoint(List<double[]> path, double[] point) {
        double[] last = path.get(path.size() - 1);
        if (last[0] != point[0] || last[1] != point[1]) {
            path.add(point);
        }
    }

    private String nearestNode(double[] point, Iterable<String> nodes) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (String node : nodes) {
            double metres = MapEndpoints.Geo.metres(point, mMap.nodes.get(node));
            if (metres < best) {
                best = metres;
                nearest = node;
            }
        }
        return nearest;
    }

    /**
     * A route as the backend sends it (the app reads it with org.json): routes.features[0] with
     * Total_Kilometers, Total_TravelTime (minutes) and its polyline in ETRS89 / UTM 30N with no
     * spatial reference, and directions[0].features (depart, one per street, arrive).
     */
    private static JsonObject routeJson(Route route) {
        JsonArray line = new JsonArray();
        for (double[] p : route.path) {
            double[] xy = MapEndpoints.Geo.toUtm(p, 30);
            JsonArray pair = new JsonArray();
            pair.add(round(xy[0]));
            pair.add(round(xy[1]));
            line.add(pair);
        }
        JsonArray paths = new JsonArray();
        paths.add(line);
        JsonObject geometry = new JsonObject();
        geometry.add("paths", paths);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("Total_Kilometers", (double) round(route.metres / 1000));
        attributes.addProperty("Total_TravelTime", (double) round(route.minutes));
        JsonObject feature = new JsonObject();
        feature.add("attributes", attributes);
        feature.add("geometry", geometry);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject routes = new JsonObject();
        routes.add("features", features);

        JsonArray steps = new JsonArray();
        steps.add(step("Salga del origen", "esriDMTDepart", 0));
        for (int i = 0; i < route.streets.size(); i++) {
            steps.add(step((i == 0 ? "Diríjase por " : "Continúe por ") + route.streets.get(i), "esriDMTStraight",
                    route.streetMetres.get(i)));
        }
        steps.add(step("Ha llegado a su destino", "esriDMTStop", 0));
        JsonObject directions = new JsonObject();
        directions.add("features", steps);
        JsonArray list = new JsonArray();
        list.add(directions);

        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        answer.add("directions", list);
        return answer;
    }

    private static JsonObject step(String text, String maneuverType, double metres) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("text", text);
        attributes.addProperty("maneuverType", maneuverType);
        attributes.addProperty("length", (double) round(metres));
        JsonObject step = new JsonObject();
        step.add("attributes", attributes);
        return step;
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
        v.put("d", Math.round(trip.fast.minutes));
        v.put("di", (double) Math.round(trip.fast.metres));
        v.put("pc", price);
        v.put("rsp", !trip.fast.toll);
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
        for (MapEndpoints.Place place : mMap.places) {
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
