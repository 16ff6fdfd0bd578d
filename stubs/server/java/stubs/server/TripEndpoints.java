/*
 * Stand-in for the city's backend, written for this project: the calculate-trip services.
 *
 *  - route calculation (ws_rest_calculate_route, POST CalculateRouteRequest -> CalculateRouteResponse,
 *    needs a token): for each route type asked ("RR" fastest, "RC" shortest) it finds the cheapest
 *    path (time or distance) over the street graph of stubs/server/data/map.json between the street
 *    corners nearest to origin and destination (leaving out toll roads unless tolls are allowed), and
 *    answers, as the backend does, the route as Base64 JSON (route feature with Total_Kilometers and
 *    Total_TravelTime, its polyline in ETRS89 / UTM 30N without spatial reference, and one direction
 *    per street between "depart" and "stop") plus its estimated fare: the flag drop of the tariff in
 *    force at the start (stubs/server/data/fares.json) and, per street, the larger of distance times
 *    the price per km and time times the price per hour of the tariff in force when the taxi drives
 *    it, plus the supplement of a start at a station or at the trade fair. "apc" tells whether both
 *    ends are inside the joint service area (fare zone COD_TAR 1).
 *  - closest facilities (ws_rest_street_solve_closest_facility_url, GET types, x, y in WGS84): the
 *    taxi stands of map.json (type 2 fixed, 3 eventual) and the points of interest of
 *    stubs/server/data/trip_pois.json (4 culture, 5 free time, 6 transport, 7 hospital) of the given
 *    types, the closest first (at most five), each with its straight-line distance (metres) and
 *    walking time (minutes at 5 km/h), in the closest facility service's answer ({"routes":
 *    {"features": [{"attributes": ...}]}}), coordinates X/Y in ETRS89 / UTM 30N.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

final class TripEndpoints {

    static final class Pois {
        List<Poi> pois;
    }

    static final class Poi {
        long id;
        int type;
        String name;
        String street;
        String streetNumber;
        String district;
        double[] point;
    }

    private static final DateTimeFormatter START_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");
    private static final double WALKING_SPEED = 5;
    private static final int MAX_FACILITIES = 5;

    private final MapEndpoints.MapData mMap;
    private final FareEndpoints.Tariffs mTariffs;
    private final List<Poi> mPois;

    TripEndpoints(StubServer server) {
        mMap = StubServer.data("map.json", MapEndpoints.MapData.class);
        mTariffs = StubServer.data("fares.json", FareEndpoints.Tariffs.class);
        mPois = StubServer.data("trip_pois.json", Pois.class).pois;

        server.handle(StubServer.path("ws_rest_calculate_route"), this::calculateRoute);
        server.handle(StubServer.path("ws_rest_street_solve_closest_facility_url"), this::closestFacilities);
    }

    // ---------------------------------------------------------------- route calculation

    private void calculateRoute(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        JsonObject body = call.json();
        JsonObject data = body.has("d") && body.get("d").isJsonObject() ? body.getAsJsonObject("d") : null;
        if (data == null || !data.has("tr") || !data.has("xo") || !data.has("yo") || !data.has("xd") || !data.has("yd")) {
            call.error("400", "Faltan los datos de la ruta");
            return;
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(data.get("fi").getAsString(), START_DATE);
        } catch (DateTimeParseException | NullPointerException e) {
            call.error("400", "Fecha no válida");
            return;
        }
        FareEndpoints.Period period = periodOn(start.toLocalDate());
        if (period == null) {
            call.error("404", "No hay tarifas vigentes el " + start.toLocalDate());
            return;
        }
        double[] origin = {data.get("xo").getAsDouble(), data.get("yo").getAsDouble()};
        double[] destination = {data.get("xd").getAsDouble(), data.get("yd").getAsDouble()};
        boolean allowTolls = data.has("p") && data.get("p").getAsBoolean();

        List<Map<String, Object>> answer = new ArrayList<>();
        for (com.google.gson.JsonElement type : data.getAsJsonArray("tr")) {
            String routeType = type.getAsString();
            if (!routeType.equals("RR") && !routeType.equals("RC")) {
                call.error("400", "Tipo de ruta no válido: " + routeType);
                return;
            }
            List<Leg> legs = solve(origin, destination, routeType.equals("RC"), !allowTolls);
            if (legs == null) {
                call.error("404", "No se ha encontrado ninguna ruta");
                return;
            }
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("tr", routeType);
            route.put("j", Base64.getEncoder().encodeToString(routeJson(origin, destination, legs).toString().getBytes(StandardCharsets.UTF_8)));
            route.put("dt", fare(period, start, origin, legs));
            route.put("apc", inZone(origin, 1) && inZone(destination, 1));
            answer.add(route);
        }
        call.ok(answer);
    }

    /** A stretch of the route along one street. */
    private static final class Leg {
        MapEndpoints.Street street;
        List<double[]> points = new ArrayList<>();
        double metres;
        double minutes;
    }

    /**
     * The cheapest path (by distance or by time) between the graph nodes nearest to the two
     * points, as one leg per street; null when there is none.
     */
    private List<Leg> solve(double[] from, double[] to, boolean byDistance, boolean noToll) {
        Map<String, List<Object[]>> adjacency = new HashMap<>();
        for (MapEndpoints.Street street : mMap.streets) {
            if (noToll && street.isToll()) {
                continue;
            }
            for (int i = 0; i + 1 < street.nodes.size(); i++) {
                String a = street.nodes.get(i);
                String b = street.nodes.get(i + 1);
                adjacency.computeIfAbsent(a, k -> new ArrayList<>()).add(new Object[]{b, street});
                adjacency.computeIfAbsent(b, k -> new ArrayList<>()).add(new Object[]{a, street});
            }
        }
        String start = nearestNode(from, adjacency);
        String end = nearestNode(to, adjacency);
        if (start == null || end == null) {
            return null;
        }

        Map<String, Double> cost = new HashMap<>();
        Map<String, Object[]> via = new HashMap<>();
        cost.put(start, 0.0);
        PriorityQueue<Object[]> queue = new PriorityQueue<>(Comparator.comparingDouble(e -> (Double) e[1]));
        queue.add(new Object[]{start, 0.0});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String at = (String) head[0];
            if ((Double) head[1] > cost.get(at)) {
                continue;
            }
            for (Object[] edge : adjacency.get(at)) {
                String next = (String) edge[0];
                MapEndpoints.Street street = (MapEndpoints.Street) edge[1];
                double metres = MapEndpoints.Geo.metres(mMap.nodes.get(at), mMap.nodes.get(next));
                double step = byDistance ? metres : minutes(metres, street.speed);
                double total = cost.get(at) + step;
                if (total < cost.getOrDefault(next, Double.MAX_VALUE)) {
                    cost.put(next, total);
                    via.put(next, new Object[]{at, street});
                    queue.add(new Object[]{next, total});
                }
            }
        }
        if (!cost.containsKey(end)) {
            return null;
        }

        List<String> nodes = new ArrayList<>();
        List<MapEndpoints.Street> streets = new ArrayList<>();
        for (String at = end; !at.equals(start); at = (String) via.get(at)[0]) {
            nodes.add(at);
            streets.add((MapEndpoints.Street) via.get(at)[1]);
        }
        nodes.add(start);
        Collections.reverse(nodes);
        Collections.reverse(streets);

        // From the origin to the first corner, along the streets, and from the last corner to the
        // destination (the ends go with the first and the last street).
        List<Leg> legs = new ArrayList<>();
        Leg leg = null;
        for (int i = 0; i < streets.size(); i++) {
            if (leg == null || leg.street != streets.get(i)) {
                leg = new Leg();
                leg.street = streets.get(i);
                leg.points.add(i == 0 ? from : mMap.nodes.get(nodes.get(i)));
                if (i == 0) {
                    addMetres(leg, from, mMap.nodes.get(nodes.get(0)));
                    leg.points.add(mMap.nodes.get(nodes.get(0)));
                }
                legs.add(leg);
            }
            addMetres(leg, mMap.nodes.get(nodes.get(i)), mMap.nodes.get(nodes.get(i + 1)));
            leg.points.add(mMap.nodes.get(nodes.get(i + 1)));
        }
        if (leg == null) {
            // Both points are nearest to the same corner: the trip goes straight along its street.
            leg = new Leg();
            leg.street = (MapEndpoints.Street) adjacency.get(start).get(0)[1];
            leg.points.add(from);
            legs.add(leg);
        }
        addMetres(leg, leg.points.get(leg.points.size() - 1), to);
        leg.points.add(to);
        return legs;
    }

    private static void addMetres(Leg leg, double[] a, double[] b) {
        double metres = MapEndpoints.Geo.metres(a, b);
        leg.metres += metres;
        leg.minutes += minutes(metres, leg.street.speed);
    }

    private String nearestNode(double[] point, Map<String, List<Object[]>> graph) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (String node : graph.keySet()) {
            double metres = MapEndpoints.Geo.metres(point, mMap.nodes.get(node));
            if (metres < best) {
                best = metres;
                nearest = node;
            }
        }
        return nearest;
    }

    private static double minutes(double metres, double kmh) {
        return metres / 1000 / kmh * 60;
    }

    /** The route as the backend encodes it (the network service's solve answer, trimmed). */
    private static JsonObject routeJson(double[] origin, double[] destination, List<Leg> legs) {
        double metres = 0;
        double minutes = 0;
        List<double[]> path = new ArrayList<>();
        JsonArray steps = new JsonArray();
        steps.add(step("Salga desde el origen", "esriDMTDepart", 0));
        for (int i = 0; i < legs.size(); i++) {
            Leg leg = legs.get(i);
            for (double[] p : leg.points) {
                if (path.isEmpty() || !Arrays.equals(p, path.get(path.size() - 1))) {
                    path.add(p);
                }
            }
            steps.add(step((i == 0 ? "Diríjase por " : "Continúe por ") + leg.street.fullName(), "esriDMTStraight", leg.metres / 1000));
            metres += leg.metres;
            minutes += leg.minutes;
        }
        steps.add(step("Ha llegado a su destino", "esriDMTStop", 0));

        JsonObject attributes = new JsonObject();
        attributes.addProperty("Name", "Origen - Destino");
        attributes.addProperty("Total_Kilometers", metres / 1000);
        attributes.addProperty("Total_TravelTime", minutes);
        JsonArray line = new JsonArray();
        for (double[] p : path) {
            double[] xy = MapEndpoints.Geo.toUtm(p, 30);
            JsonArray pair = new JsonArray();
            pair.add(xy[0]);
            pair.add(xy[1]);
            line.add(pair);
        }
        JsonArray paths = new JsonArray();
        paths.add(line);
        JsonObject geometry = new JsonObject();
        geometry.add("paths", paths);
        JsonObject feature = new JsonObject();
        feature.add("attributes", attributes);
        feature.add("geometry", geometry);
        JsonArray features = new JsonArray();
        features.add(feature);
        JsonObject routes = new JsonObject();
        routes.add("features", features);

        JsonObject directions = new JsonObject();
        directions.add("features", steps);
        JsonArray directionsList = new JsonArray();
        directionsList.add(directions);

        JsonObject json = new JsonObject();
        json.add("routes", routes);
        json.add("directions", directionsList);
        return json;
    }

    private static JsonObject step(String text, String maneuverType, double kilometres) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("text", text);
        attributes.addProperty("maneuverType", maneuverType);
        attributes.addProperty("length", kilometres);
        JsonObject step = new JsonObject();
        step.add("attributes", attributes);
        return step;
    }

    // ---------------------------------------------------------------- fare

    /** The estimated fare in CalculateRouteResponse.FareRoute keys; a section per street (its direction index). */
    private Map<String, Object> fare(FareEndpoints.Period period, LocalDateTime start, double[] origin, List<Leg> legs) {
        FareEndpoints.Fare first = fareAt(period, start);
        List<Map<String, Object>> sections = new ArrayList<>();
        List<String> annotations = new ArrayList<>();
        annotations.add("Tarifa " + first.type + ": " + first.description);
        if (first.franchise != null) {
            annotations.add(first.franchise);
        }
        double fares = 0;
        LocalDateTime at = start;
        for (int i = 0; i < legs.size(); i++) {
            Leg leg = legs.get(i);
            FareEndpoints.Fare fare = fareAt(period, at);
            double byDistance = leg.metres / 1000 * fare.kmPrice;
            double byTime = fare.hourPrice == null ? 0 : leg.minutes / 60 * fare.hourPrice;
            double amount = round(Math.max(byDistance, byTime));
            fares += amount;
            Map<String, Object> section = new LinkedHashMap<>();
            // Direction 0 is the departure, so the street of leg i is direction i + 1.
            section.put("i", i + 1);
            section.put("tt1", fare.type);
            section.put("t1", fare.description);
            section.put("it1", amount);
            section.put("im", amount);
            sections.add(section);
            at = at.plusSeconds(Math.round(leg.minutes * 60));
        }

        List<Map<String, Object>> supplements = new ArrayList<>();
        double supplementsAmount = 0;
        List<Integer> due = new ArrayList<>();
        if (inZone(origin, 21)) {
            due.add(1);
        }
        if (inZone(origin, 22)) {
            due.add(2);
        }
        for (FareEndpoints.Supplement supplement : period.supplements) {
            if (due.contains(supplement.type) && first.supplements.contains(supplement.type)) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("d", supplement.description);
                s.put("im", supplement.price);
                supplements.add(s);
                supplementsAmount += supplement.price;
            }
        }

        Map<String, Object> fare = new LinkedHashMap<>();
        fare.put("im", round(first.startPrice + fares + supplementsAmount));
        fare.put("ii", first.startPrice);
        fare.put("it", round(fares));
        fare.put("is", round(supplementsAmount));
        fare.put("ti", String.valueOf(first.type));
        fare.put("s", supplements);
        fare.put("sv", annotations);
        fare.put("dt", sections);
        fare.put("e", false);
        return fare;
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

    /** The taximeter fare in force at that moment: the first priced by km whose days and hours hold it. */
    private static FareEndpoints.Fare fareAt(FareEndpoints.Period period, LocalDateTime at) {
        FareEndpoints.Fare fallback = null;
        int minute = at.getHour() * 60 + at.getMinute();
        for (FareEndpoints.Fare fare : period.fares) {
            if (fare.kmPrice == null) {
                continue;
            }
            fallback = fallback == null ? fare : fallback;
            int start = minutesOf(fare.start);
            int end = minutesOf(fare.end);
            boolean inHours = start < end ? minute >= start && minute < end : minute >= start || minute < end;
            if (inHours && onDays(fare.days, at.getDayOfWeek())) {
                return fare;
            }
        }
        return fallback;
    }

    private static int minutesOf(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** "L-V" Monday to Friday, "L-D" every day (L M X J V S D). */
    private static boolean onDays(String days, DayOfWeek day) {
        String letters = "LMXJVSD";
        int index = day.getValue() - 1;
        return index >= letters.indexOf(days.charAt(0)) && index <= letters.indexOf(days.charAt(days.length() - 1));
    }

    private boolean inZone(double[] point, int codTar) {
        for (MapEndpoints.Zone zone : mMap.fareZones) {
            if (zone.COD_TAR == codTar && MapEndpoints.Geo.inside(point, Collections.singletonList(zone.ring))) {
                return true;
            }
        }
        return false;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    // ---------------------------------------------------------------- closest facilities

    private void closestFacilities(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        List<Integer> types = new ArrayList<>();
        double[] point;
        try {
            for (String type : call.query("types").split(",")) {
                types.add(Integer.parseInt(type.trim()));
            }
            point = new double[]{Double.parseDouble(call.query("x")), Double.parseDouble(call.query("y"))};
        } catch (NullPointerException | NumberFormatException e) {
            call.fail(400, "400", "Faltan los tipos o el punto");
            return;
        }

        List<Map<String, Object>> found = new ArrayList<>();
        for (MapEndpoints.Stand stand : mMap.taxiStands) {
            int type = stand.kind.equals("fixed") ? 2 : 3;
            if (types.contains(type)) {
                found.add(facility(stand.id, type, stand.number, stand.street, stand.streetNumber, stand.district, stand.point, point));
            }
        }
        for (Poi poi : mPois) {
            if (types.contains(poi.type)) {
                found.add(facility(poi.id, poi.type, poi.name, poi.street, poi.streetNumber, poi.district, poi.point, point));
            }
        }
        found.sort(Comparator.comparingDouble(f -> (Double) f.get("Total_Length")));

        JsonArray features = new JsonArray();
        for (int i = 0; i < found.size() && i < MAX_FACILITIES; i++) {
            found.get(i).put("FacilityRank", i + 1);
            JsonObject feature = new JsonObject();
            feature.add("attributes", StubServer.GSON.toJsonTree(found.get(i)));
            features.add(feature);
        }
        JsonObject routes = new JsonObject();
        routes.add("features", features);
        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        call.json(200, answer);
    }

    private static Map<String, Object> facility(long id, int type, String number, String street, String streetNumber,
            String district, double[] facility, double[] from) {
        double metres = MapEndpoints.Geo.metres(from, facility);
        double[] xy = MapEndpoints.Geo.toUtm(facility, 30);
        Map<String, Object> attributes = new LinkedHashMap<>();
        attributes.put("FacilityID", id);
        attributes.put("TYPE", type);
        attributes.put("NUMBER", number);
        attributes.put("STREET", street);
        attributes.put("STREET_NUMBER", streetNumber);
        attributes.put("DISTRICT", district);
        attributes.put("X", xy[0]);
        attributes.put("Y", xy[1]);
        attributes.put("Total_Length", round(metres));
        attributes.put("Total_Time", round(metres / 1000 / WALKING_SPEED * 60));
        return attributes;
    }
}
