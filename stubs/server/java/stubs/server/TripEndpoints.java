/*
 * Stand-in for the city's backend, written for this project: the calculate-trip services.
 *
 *  - route calculation (ws_rest_calculate_route, POST CalculateRouteRequest -> CalculateRouteResponse,
 *    needs a token): for each route type asked ("RR" fastest, "RC" shortest) it finds the cheapest
 *    path (time or distance) over the street graph of stubs/server/data/map.json as the map's route
 *    service does (MapEndpoints.route: each end joins the nearest street; toll roads left out unless
 *    tolls are allowed), and answers, as the backend does, the route as Base64 JSON (route feature
 *    with Total_Kilometers and Total_TravelTime, its polyline in ETRS89 / UTM 30N without spatial
 *    reference, and one direction per street between "depart" and "stop") plus its estimated fare,
 *    priced as the route fare is (MapEndpoints.price, stubs/server/data/fares.json) with a section
 *    per street. "apc" tells whether both ends are inside the joint service area (fare zone COD_TAR 1).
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private final MapEndpoints mMap;
    private final FareEndpoints.Tariffs mTariffs;
    private final List<Poi> mPois;

    TripEndpoints(StubServer server) {
        mMap = server.endpoints(MapEndpoints.class);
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
        FareEndpoints.Period period = mTariffs.periodOn(start.toLocalDate());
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
            MapEndpoints.Route solved = mMap.route(origin, destination, false, routeType.equals("RC"), !allowTolls);
            if (solved == null) {
                call.error("404", "No se ha encontrado ninguna ruta");
                return;
            }
            Map<String, Object> route = new LinkedHashMap<>();
            route.put("tr", routeType);
            route.put("j", Base64.getEncoder().encodeToString(routeJson(solved).toString().getBytes(StandardCharsets.UTF_8)));
            route.put("dt", fare(period, start, origin, destination, solved));
            route.put("apc", mMap.zones(origin).contains(1) && mMap.zones(destination).contains(1));
            answer.add(route);
        }
        call.ok(answer);
    }

    /**
     * The route as the backend encodes it (the network service's solve answer, trimmed; the fixed
     * price answers it too): Total_Kilometers, Total_TravelTime (minutes), the polyline in ETRS89 /
     * UTM 30N with no spatial reference, and the directions (depart, one per street, arrive).
     */
    static JsonObject routeJson(MapEndpoints.Route route) {
        JsonArray steps = new JsonArray();
        steps.add(step("Salga desde el origen", "esriDMTDepart", 0));
        for (int i = 0; i < route.stretches.size(); i++) {
            MapEndpoints.Stretch stretch = route.stretches.get(i);
            steps.add(step((i == 0 ? "Diríjase por " : "Continúe por ") + stretch.street.fullName(), "esriDMTStraight", stretch.metres / 1000));
        }
        steps.add(step("Ha llegado a su destino", "esriDMTStop", 0));

        JsonObject attributes = new JsonObject();
        attributes.addProperty("Name", "Origen - Destino");
        attributes.addProperty("Total_Kilometers", route.metres() / 1000);
        attributes.addProperty("Total_TravelTime", route.minutes());
        JsonArray line = new JsonArray();
        for (double[] p : route.path) {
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
    private Map<String, Object> fare(FareEndpoints.Period period, LocalDateTime start, double[] origin, double[] destination,
            MapEndpoints.Route route) {
        List<double[]> stretches = new ArrayList<>();
        for (MapEndpoints.Stretch stretch : route.stretches) {
            stretches.add(new double[]{stretch.metres, stretch.minutes});
        }
        MapEndpoints.Price price = MapEndpoints.price(period, start, mMap.zones(origin), mMap.zones(destination), stretches);
        List<Map<String, Object>> sections = new ArrayList<>();
        for (int i = 0; i < price.sectionAmounts.size(); i++) {
            FareEndpoints.Fare fare = price.sectionFares.get(i);
            Map<String, Object> section = new LinkedHashMap<>();
            // Direction 0 is the departure, so the street of stretch i is direction i + 1.
            section.put("i", i + 1);
            section.put("tt1", fare.type);
            section.put("t1", fare.description);
            section.put("it1", price.sectionAmounts.get(i));
            section.put("im", price.sectionAmounts.get(i));
            sections.add(section);
        }
        List<Map<String, Object>> supplements = new ArrayList<>();
        for (FareEndpoints.Supplement supplement : price.supplements) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("d", supplement.description);
            s.put("im", supplement.price);
            supplements.add(s);
        }

        Map<String, Object> fare = new LinkedHashMap<>();
        fare.put("im", price.total());
        fare.put("ii", price.first.startPrice);
        fare.put("it", round(price.fares));
        fare.put("is", round(price.supplementsAmount));
        fare.put("ti", String.valueOf(price.first.type));
        fare.put("s", supplements);
        fare.put("sv", price.annotations());
        fare.put("dt", sections);
        fare.put("e", false);
        return fare;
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
        for (MapEndpoints.Stand stand : mMap.data().taxiStands) {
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
