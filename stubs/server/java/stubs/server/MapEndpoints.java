/*
 * Stand-in for the city's map services and route fare, written for this project: the ArcGIS-REST-
 * like services the mapping SDK stand-in (stubs/arcgis) asks, answered from the small street graph
 * of stubs/server/data/map.json, and the backend's route fare. Each service answers its description
 * at its URL (GET ?f=json) and its operations below it (form-encoded POST, JSON answer, an "error"
 * member on failure). Geometries come in WGS84; answers are in WGS84 unless outSR asks for Web
 * Mercator (3857) or ETRS89 / UTM 30N (25830).
 *
 *  - geocode (ws_rest_geocode_server_url, spatial reference 25830): findAddressCandidates matches the
 *    words of SingleLine against street names (a house number is placed along the street) and
 *    places; suggest does the same with the last word as a prefix; reverseGeocode gives the address
 *    of the nearest street within 250 m; GET ?viales=<text> lists matching streets
 *    (EsriMapSuggestionsResponse keys, ETRS89 coordinates).
 *  - routes (ws_rest_map_server_calculate_trip_*_url): solve joins each stop to the nearest corner of
 *    the streets the travel mode may use and finds the cheapest path (time or distance; "No toll"
 *    modes leave out the toll roads, the pedestrian mode walks at 5 km/h), giving its polyline,
 *    length (metres), time (minutes) and maneuvers (depart, one per street, arrive).
 *  - feature layers (ws_rest_map_server_fare_url: the fare zones and the toll stretches, COD_TAR 11;
 *    the fixed and eventual taxi stands): query applies the where clause (comparisons joined by
 *    AND) and the geometry (intersects).
 *  - base map (ws_rest_base_map_url) and the towns map (ws_rest_map_server_towns_url): their
 *    description only; no tiles or images.
 *  - route fare (ws_rest_calculate_rate_calculate_rate_url, FareRouteRateRequest ->
 *    FareRouteResponse, needs a token): prices every section of the route by the tariff in force
 *    (stubs/server/data/fares.json, the one the fare table shows) at the time the taxi drives it:
 *    the larger of distance times the price per km and time times the price per hour, plus the
 *    flag drop of the fare at the start and the supplements of where it starts (stations, trade
 *    fair) and when (nights of 24 and 31 December). Between the airport and the inside of the M-30
 *    the fixed fare applies.
 * The routing, the route fare and the fare zones a point lies in serve the calculate-trip, fixed
 * price and claim endpoints too (route(), price(), zones()).
 */
package stubs.server;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MapEndpoints {

    // ---------------------------------------------------------------- seed data (map.json)

    static final class MapData {
        Map<String, double[]> nodes;
        List<Street> streets;
        List<Place> places;
        Map<String, String> regions;
        List<Stand> taxiStands;
        List<Zone> fareZones;
    }

    static final class Street {
        String type;
        String name;
        String municipality;
        String postalCode;
        int[] numbers;
        double speed;
        Boolean toll;
        Boolean pedestrian;
        List<String> nodes;
        transient List<double[]> points;

        String fullName() {
            return type + " " + name;
        }

        boolean isToll() {
            return Boolean.TRUE.equals(toll);
        }

        boolean isWalkable() {
            return !Boolean.FALSE.equals(pedestrian);
        }
    }

    static final class Place {
        String name;
        String municipality;
        String postalCode;
        double[] point;
    }

    static final class Stand {
        long id;
        String number;
        String kind;
        String street;
        String streetNumber;
        String district;
        double[] point;
    }

    static final class Zone {
        Integer COD_TAR;
        String NOMBRE;
        List<double[]> ring;
    }

    /** A geometry of a feature or a query: "point" (one part, one point), "polyline" or "polygon". */
    static final class Geom {
        final String kind;
        final List<List<double[]>> parts;

        Geom(String kind, List<List<double[]>> parts) {
            this.kind = kind;
            this.parts = parts;
        }
    }

    static final class Feature {
        final Map<String, Object> attributes;
        final Geom geometry;

        Feature(Map<String, Object> attributes, Geom geometry) {
            this.attributes = attributes;
            this.geometry = geometry;
        }
    }

    /** A feature layer: its fields (name -> esri type) and features. */
    static final class Layer {
        final String name;
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Feature> features = new ArrayList<>();

        Layer(String name) {
            this.name = name;
        }
    }

    /** Travel modes every route service offers, by id. */
    private static final String[][] TRAVEL_MODES = {
            {"1", "Driving Time"}, {"2", "Driving Distance"}, {"3", "Driving Time (No toll)"},
            {"4", "Driving Distance (No toll)"}, {"5", "Pedestrian Time"}};

    private static final double WALKING_SPEED = 5;
    private static final double REVERSE_GEOCODE_MAX_METRES = 250;
    private static final int COD_TAR_TOLL = 11;
    private static final DateTimeFormatter RATE_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList("de", "del", "la", "las", "el", "los",
            "y", "en", "a", "c", "calle", "avenida", "av", "avda", "paseo", "po", "plaza", "pza", "glorieta",
            "carretera", "autovia", "autopista", "comunidad", "esp"));

    private final MapData mMap;
    private final FareEndpoints.Tariffs mTariffs;

    MapEndpoints(StubServer server) {
        mMap = StubServer.data("map.json", MapData.class);
        for (Street street : mMap.streets) {
            street.points = new ArrayList<>();
            for (String node : street.nodes) {
                street.points.add(node(node));
            }
        }
        mTariffs = StubServer.data("fares.json", FareEndpoints.Tariffs.class);

        server.handle(StubServer.path("ws_rest_geocode_server_url"), this::geocodeService);
        String[] routeKeys = {"ws_rest_map_server_calculate_trip_fast_url", "ws_rest_map_server_calculate_trip_short_url",
                "ws_rest_map_server_calculate_trip_fast_no_toll_url", "ws_rest_map_server_calculate_trip_short_no_toll_url",
                "ws_rest_map_server_calculate_trip_pedestrian_url"};
        for (int i = 0; i < routeKeys.length; i++) {
            final String defaultMode = TRAVEL_MODES[i][0];
            server.handle(StubServer.path(routeKeys[i]), call -> routeService(call, defaultMode));
        }
        layerService(server, "ws_rest_map_server_fare_url", fareLayer());
        layerService(server, "ws_rest_map_server_fixed_taxi_stop_url", standLayer("fixed"));
        layerService(server, "ws_rest_map_server_eventual_taxi_stop_url", standLayer("eventual"));
        mapService(server, "ws_rest_base_map_url", "Callejero de Madrid");
        mapService(server, "ws_rest_map_server_towns_url", "Municipios del área de prestación conjunta");
        server.handle(StubServer.path("ws_rest_calculate_rate_calculate_rate_url"), this::rate);
    }

    /** A map service (base map, towns): its description only; no tiles or images. */
    private void mapService(StubServer server, String key, String name) {
        server.handle(StubServer.path(key), call -> {
            if (!isServiceRoot(call)) {
                return;
            }
            JsonObject info = new JsonObject();
            info.addProperty("mapName", name);
            info.add("spatialReference", wkid(3857));
            call.json(200, info);
        });
    }

    private double[] node(String id) {
        double[] point = mMap.nodes.get(id);
        if (point == null) {
            throw new IllegalStateException("map.json: no node " + id);
        }
        return point;
    }

    /** True when the call asks the service description (answers 404 for an unknown operation). */
    private static boolean isServiceRoot(StubServer.Call call) throws IOException {
        if (call.rest().isEmpty() || call.rest().equals("/")) {
            return true;
        }
        serviceError(call, 404, "Operación no soportada: " + call.rest());
        return false;
    }

    private static void serviceError(StubServer.Call call, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        call.json(200, answer);
    }

    /** The parameters of a call: its query string and its form-encoded body. */
    private static Map<String, String> params(StubServer.Call call) throws IOException {
        Map<String, String> params = new HashMap<>();
        String raw = call.body();
        if (raw != null && !raw.isEmpty() && !raw.trim().startsWith("{")) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        // Only these parameters are read from the query string; the rest (maxLocations,
        // searchExtent, stops, travelMode, geometry, returnGeometry and others) count only when
        // they come in the form body, whereas the ArcGIS REST operations take any of their
        // parameters by GET as well.
        for (String name : new String[]{"f", "viales", "SingleLine", "text", "location", "outSR", "where"}) {
            String value = call.query(name);
            if (value != null && !params.containsKey(name)) {
                params.put(name, value);
            }
        }
        return params;
    }

    // ---------------------------------------------------------------- geocode

    private void geocodeService(StubServer.Call call) throws IOException {
        Map<String, String> params = params(call);
        String operation = call.rest();
        if (operation.isEmpty() || operation.equals("/")) {
            if (params.containsKey("viales")) {
                call.json(200, streetSuggestions(params.get("viales")));
                return;
            }
            JsonObject info = new JsonObject();
            info.addProperty("capabilities", "Geocode,ReverseGeocode,Suggest");
            info.add("spatialReference", wkid(25830));
            JsonObject field = new JsonObject();
            field.addProperty("name", "SingleLine");
            info.add("singleLineAddressField", field);
            call.json(200, info);
        } else if (operation.equals("/findAddressCandidates")) {
            int max = params.containsKey("maxLocations") ? Integer.parseInt(params.get("maxLocations")) : 10;
            int outSr = outSr(params, 25830);
            JsonArray candidates = new JsonArray();
            // The search extent is read as a JSON envelope and compared in WGS84 degrees, with its
            // spatialReference not looked at; ArcGIS also takes the xmin,ymin,xmax,ymax text form
            // and honours the envelope's spatial reference.
            for (Match match : match(params.get("SingleLine"), false, params.get("searchExtent"))) {
                if (candidates.size() >= max) {
                    break;
                }
                // A candidate carries only address, location and score; outFields is not read, so
                // there is no attributes or extent member as in an ArcGIS geocode answer.
                JsonObject candidate = new JsonObject();
                candidate.addProperty("address", match.label);
                candidate.add("location", point(match.point, outSr));
                candidate.addProperty("score", match.score);
                candidates.add(candidate);
            }
            JsonObject answer = new JsonObject();
            answer.add("spatialReference", wkid(outSr));
            answer.add("candidates", candidates);
            call.json(200, answer);
        } else if (operation.equals("/suggest")) {
            int max = params.containsKey("maxSuggestions") ? Integer.parseInt(params.get("maxSuggestions")) : 5;
            JsonArray suggestions = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (Match match : match(params.get("text"), true, params.get("searchExtent"))) {
                if (suggestions.size() >= max) {
                    break;
                }
                if (seen.add(match.suggestion)) {
                    // A suggestion has no magicKey, unlike ArcGIS suggest, so a later
                    // findAddressCandidates call searches by the text alone.
                    JsonObject suggestion = new JsonObject();
                    suggestion.addProperty("text", match.suggestion);
                    suggestion.addProperty("isCollection", false);
                    suggestions.add(suggestion);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("suggestions", suggestions);
            call.json(200, answer);
        } else if (operation.equals("/reverseGeocode")) {
            // The location must be a JSON point, and its x and y are taken as WGS84 whatever
            // spatialReference it names; ArcGIS also accepts the plain "x,y" form and honours the
            // point's spatial reference.
            JsonObject location = JsonParser.parseString(params.get("location")).getAsJsonObject();
            double[] at = {location.get("x").getAsDouble(), location.get("y").getAsDouble()};
            int outSr = outSr(params, 25830);
            JsonObject answer = new JsonObject();
            Snap nearest = null;
            Street nearestStreet = null;
            for (Street street : mMap.streets) {
                Snap snap = Geo.snap(at, street.points);
                if (nearest == null || snap.metres < nearest.metres) {
                    nearest = snap;
                    nearestStreet = street;
                }
            }
            if (nearest != null && nearest.metres <= REVERSE_GEOCODE_MAX_METRES) {
                Integer number = null;
                if (nearestStreet.numbers != null) {
                    double fraction = Geo.fractionAlong(nearestStreet.points, nearest);
                    number = (int) Math.round(nearestStreet.numbers[0] + fraction * (nearestStreet.numbers[1] - nearestStreet.numbers[0]));
                }
                JsonObject address = new JsonObject();
                address.addProperty("Match_addr", label(nearestStreet, number));
                address.addProperty("City", nearestStreet.municipality);
                answer.add("address", address);
                answer.add("location", point(nearest.point, outSr));
                answer.add("spatialReference", wkid(outSr));
            }
            // With no street within 250 m, the answer is an empty object with HTTP 200; ArcGIS
            // answers a reverseGeocode that finds no address with an error member.
            call.json(200, answer);
        } else {
            serviceError(call, 404, "Operación no soportada: " + operation);
        }
    }

    /** A geocode match: its label, the suggestion text, its point (WGS84) and score. */
    private static final class Match {
        String label;
        String suggestion;
        double[] point;
        double score;
    }

    /**
     * Streets and places whose names hold every word of the text (municipality and postal code
     * count too; with prefix, the last word may be the start of one), best first.
     */
    private List<Match> match(String text, boolean prefix, String searchExtent) {
        List<Match> matches = new ArrayList<>();
        if (text == null) {
            return matches;
        }
        List<String> words = new ArrayList<>();
        Integer number = null;
        for (String token : tokens(text)) {
            if (token.matches("\\d+") && number == null && !prefix) {
                number = Integer.valueOf(token);
            } else if (!STOP_WORDS.contains(token)) {
                words.add(token);
            }
        }
        if (words.isEmpty()) {
            return matches;
        }
        for (Street street : mMap.streets) {
            double score = score(words, tokens(street.name), extra(street.municipality, street.postalCode), prefix);
            if (score > 0) {
                Match match = new Match();
                Integer shown = street.numbers != null ? number : null;
                double fraction = 0.5;
                if (shown != null) {
                    fraction = Math.max(0, Math.min(1, (shown - street.numbers[0]) / (double) (street.numbers[1] - street.numbers[0])));
                }
                match.point = Geo.pointAlong(street.points, fraction);
                match.label = label(street, shown);
                match.suggestion = label(street, null);
                match.score = score;
                matches.add(match);
            }
        }
        for (Place place : mMap.places) {
            double score = score(words, tokens(place.name), extra(place.municipality, place.postalCode), prefix);
            if (score > 0) {
                Match match = new Match();
                match.point = place.point;
                match.label = place.name + ", " + place.postalCode + ", " + place.municipality + ", " + region(place.municipality) + ", ESP";
                match.suggestion = match.label;
                match.score = score;
                matches.add(match);
            }
        }
        if (searchExtent != null) {
            JsonObject extent = JsonParser.parseString(searchExtent).getAsJsonObject();
            matches.removeIf(m -> m.point[0] < extent.get("xmin").getAsDouble() || m.point[0] > extent.get("xmax").getAsDouble()
                    || m.point[1] < extent.get("ymin").getAsDouble() || m.point[1] > extent.get("ymax").getAsDouble());
        }
        matches.sort(Comparator.comparingDouble((Match m) -> -m.score).thenComparing(m -> m.label));
        return matches;
    }

    /** 100 x the share of the name's words matched, or 0 when a word matches nothing. */
    private static double score(List<String> words, List<String> name, List<String> extra, boolean prefix) {
        Set<String> nameWords = new HashSet<>(name);
        nameWords.removeAll(STOP_WORDS);
        if (nameWords.isEmpty()) {
            return 0;
        }
        Set<String> matched = new HashSet<>();
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            boolean asPrefix = prefix && i == words.size() - 1;
            String hit = null;
            for (String candidate : nameWords) {
                if (candidate.equals(word) || (asPrefix && candidate.startsWith(word))) {
                    hit = candidate;
                }
            }
            if (hit != null) {
                matched.add(hit);
            } else if (!extra.contains(word)) {
                return 0;
            }
        }
        return matched.isEmpty() ? 0 : 100.0 * matched.size() / nameWords.size();
    }

    private static List<String> extra(String municipality, String postalCode) {
        List<String> extra = new ArrayList<>(tokens(municipality));
        if (postalCode != null) {
            extra.add(postalCode);
        }
        return extra;
    }

    /** Lower-case words without accents; "M-30" stays one word. */
    private static List<String> tokens(String text) {
        List<String> tokens = new ArrayList<>();
        if (text == null) {
            return tokens;
        }
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                .toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9-]+", " ");
        for (String token : plain.trim().split("\\s+")) {
            if (token.matches("[a-z]{1,2}-\\d+")) {
                tokens.add(token);
            } else {
                for (String part : token.split("-")) {
                    if (!part.isEmpty()) {
                        tokens.add(part);
                    }
                }
            }
        }
        return tokens;
    }

    private String label(Street street, Integer number) {
        StringBuilder label = new StringBuilder(street.fullName());
        if (number != null) {
            label.append(' ').append(number);
        }
        if (street.postalCode != null) {
            label.append(", ").append(street.postalCode);
        }
        label.append(", ").append(street.municipality).append(", ").append(region(street.municipality)).append(", ESP");
        return label.toString();
    }

    private String region(String municipality) {
        String region = mMap.regions == null ? null : mMap.regions.get(municipality);
        return region != null ? region : "Comunidad de Madrid";
    }

    /** The ?viales= list: streets whose name matches the text, with ETRS89 / UTM 30N coordinates. */
    private JsonArray streetSuggestions(String text) {
        JsonArray list = new JsonArray();
        List<String> words = new ArrayList<>();
        for (String token : tokens(text)) {
            if (!STOP_WORDS.contains(token)) {
                words.add(token);
            }
        }
        for (Street street : mMap.streets) {
            if (!words.isEmpty() && score(words, tokens(street.name), extra(street.municipality, street.postalCode), true) > 0) {
                double[] utm = Geo.toUtm(Geo.pointAlong(street.points, 0.5), 30);
                JsonObject item = new JsonObject();
                item.addProperty("viales", street.name);
                item.addProperty("claseVial", street.type);
                item.addProperty("xetrs89", utm[0]);
                item.addProperty("yetrs89", utm[1]);
                list.add(item);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- routes

    private void routeService(StubServer.Call call, String defaultMode) throws IOException {
        String operation = call.rest();
        if (operation.isEmpty() || operation.equals("/")) {
            JsonObject info = new JsonObject();
            JsonArray modes = new JsonArray();
            for (String[] mode : TRAVEL_MODES) {
                JsonObject m = new JsonObject();
                m.addProperty("id", mode[0]);
                m.addProperty("name", mode[1]);
                modes.add(m);
            }
            info.add("supportedTravelModes", modes);
            info.addProperty("defaultTravelMode", defaultMode);
            info.addProperty("directionsLengthUnits", "esriNAUMeters");
            info.addProperty("directionsTimeAttributeName", "Minutes");
            call.json(200, info);
            return;
        }
        if (!operation.equals("/solve")) {
            serviceError(call, 404, "Operación no soportada: " + operation);
            return;
        }
        Map<String, String> params = params(call);
        String modeName = null;
        for (String[] mode : TRAVEL_MODES) {
            if (mode[0].equals(defaultMode)) {
                modeName = mode[1];
            }
        }
        if (params.containsKey("travelMode")) {
            // Only the name of the travel mode counts: the words "Pedestrian", "Distance" and "No
            // toll" in it choose the walking speed, the cost and the toll roads, and its impedance
            // and restriction attributes are not read, as ArcGIS would read them.
            modeName = JsonParser.parseString(params.get("travelMode")).getAsJsonObject().get("name").getAsString();
        }
        List<double[]> stops = new ArrayList<>();
        // Each stop's x and y are taken as WGS84, and any spatialReference sent with the stops is
        // not read; ArcGIS also takes stops as "x,y; x,y" text, which this parse rejects.
        for (JsonElement element : JsonParser.parseString(params.get("stops")).getAsJsonObject().getAsJsonArray("features")) {
            JsonObject geometry = element.getAsJsonObject().getAsJsonObject("geometry");
            stops.add(new double[]{geometry.get("x").getAsDouble(), geometry.get("y").getAsDouble()});
        }
        if (stops.size() < 2) {
            serviceError(call, 400, "Se necesitan al menos dos paradas");
            return;
        }
        boolean pedestrian = modeName.startsWith("Pedestrian");
        boolean byDistance = modeName.contains("Distance");
        boolean noToll = modeName.contains("No toll");

        Route solved = new Route();
        List<Stretch> stretches = solved.stretches;
        for (int i = 0; i + 1 < stops.size(); i++) {
            if (!solveLeg(stops.get(i), stops.get(i + 1), pedestrian, byDistance, noToll, solved)) {
                serviceError(call, 400, "No se ha encontrado ninguna ruta entre las paradas");
                return;
            }
        }

        JsonArray steps = new JsonArray();
        steps.add(step("Salga desde el origen", "esriDMTDepart", 0, 0));
        double totalLength = 0;
        double totalTime = 0;
        for (int i = 0; i < stretches.size(); i++) {
            Stretch stretch = stretches.get(i);
            String text;
            String type;
            if (i == 0) {
                text = "Diríjase por " + stretch.street.fullName();
                type = "esriDMTStraight";
            } else {
                double turn = Geo.turn(stretches.get(i - 1).endHeading, stretch.startHeading);
                if (turn > 30) {
                    text = "Gire a la izquierda por " + stretch.street.fullName();
                    type = "esriDMTTurnLeft";
                } else if (turn < -30) {
                    text = "Gire a la derecha por " + stretch.street.fullName();
                    type = "esriDMTTurnRight";
                } else {
                    text = "Continúe por " + stretch.street.fullName();
                    type = "esriDMTStraight";
                }
            }
            steps.add(step(text, type, stretch.metres, stretch.minutes));
            totalLength += stretch.metres;
            totalTime += stretch.minutes;
        }
        steps.add(step("Ha llegado a su destino", "esriDMTStop", 0, 0));

        JsonObject attributes = new JsonObject();
        attributes.addProperty("Name", "Origen - Destino");
        attributes.addProperty("Total_Length", totalLength);
        attributes.addProperty("Total_Time", totalTime);
        JsonObject route = new JsonObject();
        route.add("attributes", attributes);
        JsonArray line = new JsonArray();
        for (double[] p : solved.path) {
            line.add(pair(p));
        }
        JsonArray paths = new JsonArray();
        paths.add(line);
        JsonObject geometry = new JsonObject();
        geometry.add("paths", paths);
        route.add("geometry", geometry);
        JsonArray features = new JsonArray();
        features.add(route);
        JsonObject routes = new JsonObject();
        // outSR is not read, so the route is always given in WGS84, whereas ArcGIS projects it to
        // the outSR asked.
        routes.add("spatialReference", wkid(4326));
        routes.add("features", features);

        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        if (!"false".equals(params.get("returnDirections"))) {
            JsonObject directions = new JsonObject();
            directions.addProperty("routeId", 1);
            directions.add("features", steps);
            JsonArray list = new JsonArray();
            list.add(directions);
            answer.add("directions", list);
        }
        call.json(200, answer);
    }

    private static JsonObject step(String text, String maneuverType, double metres, double minutes) {
        JsonObject attributes = new JsonObject();
        attributes.addProperty("text", text);
        attributes.addProperty("maneuverType", maneuverType);
        attributes.addProperty("length", metres);
        attributes.addProperty("time", minutes);
        JsonObject step = new JsonObject();
        step.add("attributes", attributes);
        return step;
    }

    /** A stretch of the route along one street. */
    static final class Stretch {
        Street street;
        double metres;
        double minutes;
        double startHeading;
        double endHeading;
    }

    /** A route over the streets: its path (WGS84) and one stretch per street. */
    static final class Route {
        final List<double[]> path = new ArrayList<>();
        final List<Stretch> stretches = new ArrayList<>();

        double metres() {
            return stretches.stream().mapToDouble(stretch -> stretch.metres).sum();
        }

        double minutes() {
            return stretches.stream().mapToDouble(stretch -> stretch.minutes).sum();
        }

        boolean toll() {
            return stretches.stream().anyMatch(stretch -> stretch.street.isToll());
        }
    }

    /** The cheapest route from one point to another (see solveLeg), or null when there is none. */
    Route route(double[] from, double[] to, boolean pedestrian, boolean byDistance, boolean noToll) {
        Route route = new Route();
        return solveLeg(from, to, pedestrian, byDistance, noToll, route) ? route : null;
    }

    /**
     * Adds to the route the cheapest way from one stop to the next along the streets the mode may
     * use, each stop joining the graph at its nearest corner (the way to and from it goes with the
     * first and the last street); false when there is none.
     */
    private boolean solveLeg(double[] from, double[] to, boolean pedestrian, boolean byDistance, boolean noToll,
            Route route) {
        Map<String, List<Street>> streetsAt = new HashMap<>();
        for (Street street : mMap.streets) {
            if ((pedestrian && !street.isWalkable()) || (noToll && street.isToll())) {
                continue;
            }
            for (String node : street.nodes) {
                streetsAt.computeIfAbsent(node, n -> new ArrayList<>()).add(street);
            }
        }
        String first = nearestNode(from, streetsAt.keySet());
        String last = nearestNode(to, streetsAt.keySet());
        if (first == null) {
            return false;
        }
        // Dijkstra over the street segments, both ways.
        Map<String, Double> cost = new HashMap<>();
        Map<String, String> previous = new HashMap<>();
        Map<String, Street> via = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>(Comparator.comparingDouble(e -> (Double) e[1]));
        cost.put(first, 0.0);
        queue.add(new Object[]{first, 0.0});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String at = (String) head[0];
            if ((Double) head[1] > cost.get(at)) {
                continue;
            }
            for (Street street : streetsAt.get(at)) {
                int i = street.nodes.indexOf(at);
                for (int j : new int[]{i - 1, i + 1}) {
                    if (j < 0 || j >= street.nodes.size()) {
                        continue;
                    }
                    String next = street.nodes.get(j);
                    double metres = Geo.metres(node(at), node(next));
                    double total = cost.get(at) + (byDistance ? metres : minutes(metres, street, pedestrian));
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
            return false;
        }
        List<String> nodes = new ArrayList<>();
        for (String at = last; at != null; at = previous.get(at)) {
            nodes.add(at);
        }
        Collections.reverse(nodes);

        addPoint(route.path, from);
        for (String node : nodes) {
            addPoint(route.path, node(node));
        }
        addPoint(route.path, to);
        if (nodes.size() == 1) {
            // Both stops join at the same corner: to it and on, along one of its streets.
            addStretch(route, streetsAt.get(first).get(0), from, to,
                    Geo.metres(from, node(first)) + Geo.metres(node(first), to), pedestrian);
        }
        for (int i = 1; i < nodes.size(); i++) {
            double[] a = node(nodes.get(i - 1));
            double[] b = node(nodes.get(i));
            double metres = Geo.metres(a, b);
            if (i == 1) {
                metres += Geo.metres(from, a);
            }
            if (i == nodes.size() - 1) {
                metres += Geo.metres(b, to);
            }
            addStretch(route, via.get(nodes.get(i)), a, b, metres, pedestrian);
        }
        return true;
    }

    /** Adds the piece a-b along the street to the last stretch when it runs along the same street. */
    private static void addStretch(Route route, Street street, double[] a, double[] b, double metres, boolean pedestrian) {
        if (metres < 0.5) {
            return;
        }
        List<Stretch> stretches = route.stretches;
        Stretch last = stretches.isEmpty() ? null : stretches.get(stretches.size() - 1);
        if (last == null || last.street != street) {
            last = new Stretch();
            last.street = street;
            last.startHeading = Geo.heading(a, b);
            stretches.add(last);
        }
        last.metres += metres;
        last.minutes += minutes(metres, street, pedestrian);
        last.endHeading = Geo.heading(a, b);
    }

    private String nearestNode(double[] point, Iterable<String> nodes) {
        String nearest = null;
        double best = Double.MAX_VALUE;
        for (String node : nodes) {
            double metres = Geo.metres(point, node(node));
            if (metres < best) {
                best = metres;
                nearest = node;
            }
        }
        return nearest;
    }

    private static void addPoint(List<double[]> path, double[] point) {
        double[] last = path.isEmpty() ? null : path.get(path.size() - 1);
        if (last == null || last[0] != point[0] || last[1] != point[1]) {
            path.add(point);
        }
    }

    private static double minutes(double metres, Street street, boolean pedestrian) {
        double kmh = pedestrian ? WALKING_SPEED : street.speed;
        return metres / 1000 / kmh * 60;
    }

    // ---------------------------------------------------------------- feature layers

    private Layer fareLayer() {
        Layer layer = new Layer("Zonas de tarifa");
        layer.fields.put("OBJECTID", "esriFieldTypeOID");
        layer.fields.put("COD_TAR", "esriFieldTypeInteger");
        layer.fields.put("NOMBRE", "esriFieldTypeString");
        for (Zone zone : mMap.fareZones) {
            Map<String, Object> attributes = new LinkedHashMap<>();
            attributes.put("OBJECTID", layer.features.size() + 1);
            attributes.put("COD_TAR", zone.COD_TAR);
            attributes.put("NOMBRE", zone.NOMBRE);
            layer.features.add(new Feature(attributes, new Geom("polygon", Collections.singletonList(zone.ring))));
        }
        // The toll stretches: the middle of each toll road (its ends are junctions any route may touch).
        for (Street street : mMap.streets) {
            if (street.isToll()) {
                Map<String, Object> attributes = new LinkedHashMap<>();
                attributes.put("OBJECTID", layer.features.size() + 1);
                attributes.put("COD_TAR", COD_TAR_TOLL);
                attributes.put("NOMBRE", "Peaje " + street.name);
                layer.features.add(new Feature(attributes, new Geom("polyline",
                        Collections.singletonList(Geo.middle(street.points, 0.1, 0.9)))));
            }
        }
        return layer;
    }

    private Layer standLayer(String kind) {
        Layer layer = new Layer("Paradas de taxi");
        layer.fields.put("OBJECTID", "esriFieldTypeOID");
        layer.fields.put("NUMERO", "esriFieldTypeString");
        layer.fields.put("CALLE", "esriFieldTypeString");
        layer.fields.put("PORTAL", "esriFieldTypeString");
        layer.fields.put("DISTRITO", "esriFieldTypeString");
        for (Stand stand : mMap.taxiStands) {
            if (stand.kind.equals(kind)) {
                Map<String, Object> attributes = new LinkedHashMap<>();
                attributes.put("OBJECTID", stand.id);
                attributes.put("NUMERO", stand.number);
                attributes.put("CALLE", stand.street);
                attributes.put("PORTAL", stand.streetNumber);
                attributes.put("DISTRITO", stand.district);
                layer.features.add(new Feature(attributes,
                        new Geom("point", Collections.singletonList(Collections.singletonList(stand.point)))));
            }
        }
        return layer;
    }

    private void layerService(StubServer server, String key, Layer layer) {
        if (StubServer.setting(key) == null) {
            // The taxi stand layers are named in the settings but read by no code of the app.
            return;
        }
        server.handle(StubServer.path(key), call -> {
            String operation = call.rest();
            if (operation.isEmpty() || operation.equals("/")) {
                JsonObject info = new JsonObject();
                info.addProperty("name", layer.name);
                info.add("spatialReference", wkid(4326));
                JsonArray fields = new JsonArray();
                for (Map.Entry<String, String> field : layer.fields.entrySet()) {
                    JsonObject f = new JsonObject();
                    f.addProperty("name", field.getKey());
                    f.addProperty("type", field.getValue());
                    fields.add(f);
                }
                info.add("fields", fields);
                call.json(200, info);
            } else if (operation.equals("/query")) {
                query(call, layer);
            } else {
                serviceError(call, 404, "Operación no soportada: " + operation);
            }
        });
    }

    private void query(StubServer.Call call, Layer layer) throws IOException {
        Map<String, String> params = params(call);
        List<String[]> conditions;
        // Only comparisons joined by AND are understood; OR, LIKE, IN, IS NULL and parentheses,
        // which an ArcGIS query accepts, make this stub answer an error instead.
        try {
            conditions = where(params.get("where"));
        } catch (IllegalArgumentException e) {
            serviceError(call, 400, e.getMessage());
            return;
        }
        // geometryType, inSR and spatialRel are not read: the filter geometry is taken as WGS84
        // and always tested for intersection, whereas ArcGIS honours the spatial relation and
        // input reference asked.
        Geom filter = params.containsKey("geometry") ? readGeometry(JsonParser.parseString(params.get("geometry")).getAsJsonObject()) : null;
        boolean returnGeometry = !"false".equals(params.get("returnGeometry"));
        JsonArray features = new JsonArray();
        for (Feature feature : layer.features) {
            if (!matches(feature, conditions) || (filter != null && !Geo.intersects(filter, feature.geometry))) {
                continue;
            }
            JsonObject json = new JsonObject();
            // outFields is not read, so every attribute of the feature is returned, while ArcGIS
            // limits the attributes to the fields outFields names.
            json.add("attributes", StubServer.GSON.toJsonTree(feature.attributes));
            if (returnGeometry) {
                json.add("geometry", geometry(feature.geometry));
            }
            features.add(json);
        }
        JsonObject answer = new JsonObject();
        // outSR is not read here either; the features always come back in WGS84.
        answer.add("spatialReference", wkid(4326));
        answer.add("features", features);
        call.json(200, answer);
    }

    private static final Pattern CONDITION = Pattern.compile(
            "\\s*('[^']*'|-?\\d+(?:\\.\\d+)?|\\w+)\\s*(<>|!=|>=|<=|=|>|<)\\s*('[^']*'|-?\\d+(?:\\.\\d+)?|\\w+)\\s*");

    /** The comparisons of a where clause joined by AND ("1=1" when none). */
    private static List<String[]> where(String clause) {
        List<String[]> conditions = new ArrayList<>();
        if (clause == null || clause.trim().isEmpty()) {
            return conditions;
        }
        for (String part : clause.split("(?i)\\s+AND\\s+")) {
            Matcher m = CONDITION.matcher(part);
            if (!m.matches()) {
                throw new IllegalArgumentException("Cláusula where no válida: " + clause);
            }
            conditions.add(new String[]{m.group(1), m.group(2), m.group(3)});
        }
        return conditions;
    }

    private static boolean matches(Feature feature, List<String[]> conditions) {
        for (String[] condition : conditions) {
            Object left = operand(feature, condition[0]);
            Object right = operand(feature, condition[2]);
            int compared;
            if (left instanceof Number && right instanceof Number) {
                compared = Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
            } else if (left == null || right == null) {
                return false;
            } else {
                compared = String.valueOf(left).compareTo(String.valueOf(right));
            }
            boolean ok;
            switch (condition[1]) {
                case "=": ok = compared == 0; break;
                case "<>":
                case "!=": ok = compared != 0; break;
                case ">": ok = compared > 0; break;
                case "<": ok = compared < 0; break;
                case ">=": ok = compared >= 0; break;
                default: ok = compared <= 0; break;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static Object operand(Feature feature, String token) {
        if (token.startsWith("'")) {
            return token.substring(1, token.length() - 1);
        } else if (token.matches("-?\\d+(\\.\\d+)?")) {
            return Double.valueOf(token);
        }
        for (Map.Entry<String, Object> attribute : feature.attributes.entrySet()) {
            if (attribute.getKey().equalsIgnoreCase(token)) {
                return attribute.getValue();
            }
        }
        throw new IllegalArgumentException("Campo desconocido: " + token);
    }

    private static Geom readGeometry(JsonObject json) {
        if (json.has("x")) {
            double[] point = {json.get("x").getAsDouble(), json.get("y").getAsDouble()};
            return new Geom("point", Collections.singletonList(Collections.singletonList(point)));
        } else if (json.has("xmin")) {
            double x0 = json.get("xmin").getAsDouble(), y0 = json.get("ymin").getAsDouble();
            double x1 = json.get("xmax").getAsDouble(), y1 = json.get("ymax").getAsDouble();
            return new Geom("polygon", Collections.singletonList(Arrays.asList(
                    new double[]{x0, y0}, new double[]{x1, y0}, new double[]{x1, y1}, new double[]{x0, y1})));
        }
        boolean polygon = json.has("rings");
        List<List<double[]>> parts = new ArrayList<>();
        for (JsonElement part : json.getAsJsonArray(polygon ? "rings" : "paths")) {
            List<double[]> points = new ArrayList<>();
            for (JsonElement xy : part.getAsJsonArray()) {
                points.add(new double[]{xy.getAsJsonArray().get(0).getAsDouble(), xy.getAsJsonArray().get(1).getAsDouble()});
            }
            parts.add(points);
        }
        return new Geom(polygon ? "polygon" : "polyline", parts);
    }

    private static JsonObject geometry(Geom geom) {
        JsonObject json = new JsonObject();
        if (geom.kind.equals("point")) {
            double[] p = geom.parts.get(0).get(0);
            json.addProperty("x", p[0]);
            json.addProperty("y", p[1]);
            return json;
        }
        JsonArray parts = new JsonArray();
        for (List<double[]> part : geom.parts) {
            JsonArray points = new JsonArray();
            for (double[] p : part) {
                points.add(pair(p));
            }
            parts.add(points);
        }
        json.add(geom.kind.equals("polygon") ? "rings" : "paths", parts);
        return json;
    }

    // ---------------------------------------------------------------- route fare

    private void rate(StubServer.Call call) throws IOException {
        if (!call.requireToken()) {
            return;
        }
        JsonObject body = call.json();
        JsonObject data = body.has("d") ? body.getAsJsonObject("d") : null;
        if (data == null || !data.has("fi") || !data.has("t")) {
            call.error("400", "Faltan los datos de la ruta");
            return;
        }
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(data.get("fi").getAsString(), RATE_DATE);
        } catch (DateTimeParseException e) {
            call.error("400", "Fecha no válida: " + data.get("fi").getAsString());
            return;
        }
        FareEndpoints.Period period = mTariffs.periodOn(start.toLocalDate());
        if (period == null) {
            call.error("404", "No hay tarifas vigentes el " + start.toLocalDate());
            return;
        }
        List<String> ids = new ArrayList<>();
        List<double[]> sections = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("t")) {
            JsonObject section = element.getAsJsonObject();
            ids.add(section.get("i").getAsString());
            sections.add(new double[]{section.has("di") ? section.get("di").getAsDouble() : 0,
                    section.has("ti") ? section.get("ti").getAsDouble() : 0});
        }
        Price price = price(period, start, codes(data, "lo"), codes(data, "ld"), sections);

        List<Map<String, Object>> sectionAmounts = new ArrayList<>();
        List<Map<String, Object>> sectionFares = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            FareEndpoints.Fare fare = price.sectionFares.get(i);
            Map<String, Object> sectionFare = new LinkedHashMap<>();
            sectionFare.put("i", ids.get(i));
            sectionFare.put("t", fare.type);
            sectionFares.add(sectionFare);
            if (!price.fixed) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("i", ids.get(i));
                s.put("t1", String.valueOf(fare.type));
                s.put("it1", price.sectionAmounts.get(i));
                s.put("im", price.sectionAmounts.get(i));
                sectionAmounts.add(s);
            }
        }
        List<Map<String, Object>> supplements = new ArrayList<>();
        for (FareEndpoints.Supplement supplement : price.supplements) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("im", supplement.price);
            s.put("d", supplement.description);
            supplements.add(s);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ti", String.valueOf(price.first.type));
        answer.put("im", price.total());
        answer.put("ii", price.first.startPrice);
        answer.put("is", round(price.supplementsAmount));
        answer.put("it", round(price.fares));
        answer.put("dt", sectionAmounts);
        answer.put("e", false);
        answer.put("s", supplements);
        answer.put("sv", price.annotations());
        answer.put("tt", sectionFares);
        call.ok(answer);
    }

    private static Set<Integer> codes(JsonObject data, String key) {
        Set<Integer> codes = new HashSet<>();
        if (data.has(key) && data.get(key).isJsonArray()) {
            for (JsonElement code : data.getAsJsonArray(key)) {
                codes.add(code.getAsInt());
            }
        }
        return codes;
    }

    /** A route's fare: the fare it starts with, each section's fare and amount, the supplements due. */
    static final class Price {
        /** The taximeter fare in force at the start, or the fixed fare. */
        FareEndpoints.Fare first;
        boolean fixed;
        final List<FareEndpoints.Fare> sectionFares = new ArrayList<>();
        /** Each section's amount (none with the fixed fare). */
        final List<Double> sectionAmounts = new ArrayList<>();
        final List<FareEndpoints.Supplement> supplements = new ArrayList<>();
        double fares;
        double supplementsAmount;

        double total() {
            return round(first.startPrice + fares + supplementsAmount);
        }

        /** "Tarifa n: ..." and the fare's franchise, when it has one. */
        List<String> annotations() {
            List<String> annotations = new ArrayList<>();
            annotations.add("Tarifa " + first.type + ": " + first.description);
            if (first.franchise != null) {
                annotations.add(first.franchise);
            }
            return annotations;
        }
    }

    /**
     * The fare of a route driven from start along its sections ({metres, minutes} each), from and to
     * the fare zones given (COD_TAR): each section by the fare in force when the taxi drives it,
     * the larger of distance times the price per km and time times the price per hour; the flag
     * drop of the fare at the start and the supplements of where it starts (21 stations, 22 trade
     * fair) and when (nights of 24 and 31 December). Between the airport (4) and the inside of the
     * M-30 (3) the fixed fare (type 4).
     */
    static Price price(FareEndpoints.Period period, LocalDateTime start, Collection<Integer> from,
            Collection<Integer> to, List<double[]> sections) {
        Price price = new Price();
        FareEndpoints.Fare fixed = period.fareOfType(4);
        boolean airportRun = (from.contains(4) && to.contains(3)) || (from.contains(3) && to.contains(4));
        if (airportRun && fixed != null) {
            price.first = fixed;
            price.fixed = true;
            sections.forEach(section -> price.sectionFares.add(fixed));
            return price;
        }
        price.first = period.fareAt(start);
        LocalDateTime at = start;
        for (double[] section : sections) {
            FareEndpoints.Fare fare = period.fareAt(at);
            double byDistance = section[0] / 1000 * fare.kmPrice;
            double byTime = fare.hourPrice == null ? 0 : section[1] / 60 * fare.hourPrice;
            double amount = round(Math.max(byDistance, byTime));
            price.sectionFares.add(fare);
            price.sectionAmounts.add(amount);
            price.fares += amount;
            at = at.plusSeconds(Math.round(section[1] * 60));
        }
        List<Integer> due = new ArrayList<>();
        if (from.contains(21)) {
            due.add(1);
        }
        if (from.contains(22)) {
            due.add(2);
        }
        if (start.getMonthValue() == 12 && (start.getDayOfMonth() == 24 || start.getDayOfMonth() == 31) && start.getHour() >= 21) {
            due.add(3);
        }
        for (FareEndpoints.Supplement supplement : period.supplements) {
            if (due.contains(supplement.type) && price.first.supplements.contains(supplement.type)) {
                price.supplements.add(supplement);
                price.supplementsAmount += supplement.price;
            }
        }
        return price;
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    // ---------------------------------------------------------------- fare zones

    /** The codes (COD_TAR) of the fare zones holding the point (1: the area served jointly, APC). */
    List<Integer> zones(double[] point) {
        List<Integer> codes = new ArrayList<>();
        for (Zone zone : mMap.fareZones) {
            if (Geo.inside(point, Collections.singletonList(zone.ring))) {
                codes.add(zone.COD_TAR);
            }
        }
        return codes;
    }

    /** The map's seed data (streets, places, taxi stands, fare zones). */
    MapData data() {
        return mMap;
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonObject wkid(int wkid) {
        JsonObject sr = new JsonObject();
        sr.addProperty("wkid", wkid);
        return sr;
    }

    private static JsonArray pair(double[] p) {
        JsonArray xy = new JsonArray();
        xy.add(p[0]);
        xy.add(p[1]);
        return xy;
    }

    private static int outSr(Map<String, String> params, int fallback) {
        String outSr = params.get("outSR");
        if (outSr == null || outSr.isEmpty()) {
            return fallback;
        }
        return outSr.trim().startsWith("{")
                ? JsonParser.parseString(outSr).getAsJsonObject().get("wkid").getAsInt() : Integer.parseInt(outSr.trim());
    }

    /** A WGS84 point as {"x","y"} in the spatial reference asked (4326, 3857 or 258xx). */
    private static JsonObject point(double[] lonLat, int wkid) {
        // A wkid other than Web Mercator or an ETRS89 UTM zone leaves the WGS84 values unchanged,
        // while the answer still names the wkid asked; ArcGIS projects to any spatial reference it
        // supports.
        double[] xy = lonLat;
        if (wkid == 3857 || wkid == 102100) {
            xy = Geo.toWebMercator(lonLat);
        } else if (wkid >= 25828 && wkid <= 25838) {
            xy = Geo.toUtm(lonLat, wkid - 25800);
        }
        JsonObject point = new JsonObject();
        point.addProperty("x", xy[0]);
        point.addProperty("y", xy[1]);
        return point;
    }

    // ---------------------------------------------------------------- geometry

    /** Where a point falls on a line: the nearest point, its segment and how far along it. */
    static final class Snap {
        double[] point;
        int segment;
        double t;
        double metres;
    }

    /** Small plane geometry around Madrid (local metres) and the projections the answers use. */
    static final class Geo {

        private static final double LAT0 = Math.toRadians(40.4);
        private static final double M_PER_DEG_LAT = 110574;
        private static final double M_PER_DEG_LON = 111320 * Math.cos(LAT0);

        static double[] local(double[] p) {
            return new double[]{p[0] * M_PER_DEG_LON, p[1] * M_PER_DEG_LAT};
        }

        /** Great-circle distance in metres. */
        static double metres(double[] a, double[] b) {
            double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]);
            double dLat = lat2 - lat1, dLon = Math.toRadians(b[0] - a[0]);
            double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
            return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
        }

        static Snap snap(double[] p, List<double[]> line) {
            Snap best = null;
            double[] lp = local(p);
            for (int i = 0; i + 1 < line.size(); i++) {
                double[] a = local(line.get(i)), b = local(line.get(i + 1));
                double dx = b[0] - a[0], dy = b[1] - a[1];
                double len2 = dx * dx + dy * dy;
                double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((lp[0] - a[0]) * dx + (lp[1] - a[1]) * dy) / len2));
                double d = Math.hypot(lp[0] - (a[0] + t * dx), lp[1] - (a[1] + t * dy));
                if (best == null || d < best.metres) {
                    best = new Snap();
                    best.segment = i;
                    best.t = t;
                    best.metres = d;
                    best.point = t == 0 ? line.get(i) : t == 1 ? line.get(i + 1) : between(line.get(i), line.get(i + 1), t);
                }
            }
            return best;
        }

        static double length(List<double[]> line) {
            double total = 0;
            for (int i = 0; i + 1 < line.size(); i++) {
                total += metres(line.get(i), line.get(i + 1));
            }
            return total;
        }

        /** Share of the line's length before the snapped point. */
        static double fractionAlong(List<double[]> line, Snap snap) {
            double before = 0;
            for (int i = 0; i < snap.segment; i++) {
                before += metres(line.get(i), line.get(i + 1));
            }
            before += snap.t * metres(line.get(snap.segment), line.get(snap.segment + 1));
            double total = length(line);
            return total == 0 ? 0 : before / total;
        }

        /** The point at that share of the line's length. */
        static double[] pointAlong(List<double[]> line, double fraction) {
            double goal = fraction * length(line);
            for (int i = 0; i + 1 < line.size(); i++) {
                double d = metres(line.get(i), line.get(i + 1));
                if (goal <= d || i + 2 == line.size()) {
                    double t = d == 0 ? 0 : Math.min(1, goal / d);
                    return t == 0 ? line.get(i) : t == 1 ? line.get(i + 1) : between(line.get(i), line.get(i + 1), t);
                }
                goal -= d;
            }
            return line.get(0);
        }

        /** The part of the line between two shares of its length. */
        static List<double[]> middle(List<double[]> line, double from, double to) {
            List<double[]> part = new ArrayList<>();
            double total = length(line);
            part.add(pointAlong(line, from));
            double walked = 0;
            for (int i = 0; i + 1 < line.size(); i++) {
                walked += metres(line.get(i), line.get(i + 1));
                if (walked > from * total && walked < to * total) {
                    part.add(line.get(i + 1));
                }
            }
            part.add(pointAlong(line, to));
            return part;
        }

        /** Direction of travel from a to b, in degrees counter-clockwise from east. */
        static double heading(double[] a, double[] b) {
            double[] la = local(a), lb = local(b);
            return Math.toDegrees(Math.atan2(lb[1] - la[1], lb[0] - la[0]));
        }

        /** The turn from one heading to the next, in (-180, 180]; positive is to the left. */
        static double turn(double from, double to) {
            double turn = to - from;
            while (turn > 180) {
                turn -= 360;
            }
            while (turn <= -180) {
                turn += 360;
            }
            return turn;
        }

        /** True when the geometries share a point: touching or crossing segments, or a vertex inside a polygon. */
        static boolean intersects(Geom a, Geom b) {
            for (double[][] s1 : segments(a)) {
                for (double[][] s2 : segments(b)) {
                    if (segmentsMeet(s1, s2)) {
                        return true;
                    }
                }
            }
            return (b.kind.equals("polygon") && anyInside(a, b)) || (a.kind.equals("polygon") && anyInside(b, a));
        }

        private static List<double[][]> segments(Geom geom) {
            List<double[][]> segments = new ArrayList<>();
            for (List<double[]> part : geom.parts) {
                if (part.size() == 1) {
                    segments.add(new double[][]{part.get(0), part.get(0)});
                }
                for (int i = 0; i + 1 < part.size(); i++) {
                    segments.add(new double[][]{part.get(i), part.get(i + 1)});
                }
                if (geom.kind.equals("polygon") && part.size() > 2) {
                    segments.add(new double[][]{part.get(part.size() - 1), part.get(0)});
                }
            }
            return segments;
        }

        private static boolean anyInside(Geom geom, Geom polygon) {
            for (List<double[]> part : geom.parts) {
                for (double[] p : part) {
                    if (inside(p, polygon.parts)) {
                        return true;
                    }
                }
            }
            return false;
        }

        /** Even-odd rule over the rings. */
        static boolean inside(double[] p, List<List<double[]>> rings) {
            boolean inside = false;
            for (List<double[]> ring : rings) {
                for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                    double[] a = ring.get(i), b = ring.get(j);
                    if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < (b[0] - a[0]) * (p[1] - a[1]) / (b[1] - a[1]) + a[0]) {
                        inside = !inside;
                    }
                }
            }
            return inside;
        }

        private static double cross(double[] o, double[] a, double[] b) {
            return (a[0] - o[0]) * (b[1] - o[1]) - (a[1] - o[1]) * (b[0] - o[0]);
        }

        private static boolean segmentsMeet(double[][] s1, double[][] s2) {
            double d1 = cross(s2[0], s2[1], s1[0]), d2 = cross(s2[0], s2[1], s1[1]);
            double d3 = cross(s1[0], s1[1], s2[0]), d4 = cross(s1[0], s1[1], s2[1]);
            if (d1 * d2 < 0 && d3 * d4 < 0) {
                return true;
            }
            return onSegment(s1[0], s2) || onSegment(s1[1], s2) || onSegment(s2[0], s1) || onSegment(s2[1], s1);
        }

        /** The point lies on the segment (within about a millimetre). */
        private static boolean onSegment(double[] p, double[][] s) {
            double eps = 1e-8;
            double dx = s[1][0] - s[0][0], dy = s[1][1] - s[0][1];
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((p[0] - s[0][0]) * dx + (p[1] - s[0][1]) * dy) / len2));
            return Math.hypot(p[0] - (s[0][0] + t * dx), p[1] - (s[0][1] + t * dy)) <= eps;
        }

        /** WGS84 to Web Mercator. */
        static double[] toWebMercator(double[] lonLat) {
            return project(lonLat, SpatialReferences.getWgs84(), SpatialReferences.getWebMercator());
        }

        /** WGS84 to UTM (ETRS89, north) of that zone. */
        static double[] toUtm(double[] lonLat, int zone) {
            return project(lonLat, SpatialReferences.getWgs84(), SpatialReference.create(25800 + zone));
        }

        /**
         * The projection of the mapping SDK's stand-in (stubs/arcgis), so that the app and this
         * server place a coordinate at the same spot.
         */
        private static double[] project(double[] xy, SpatialReference from, SpatialReference to) {
            Point point = (Point) GeometryEngine.project(new Point(xy[0], xy[1], from), to);
            return new double[]{point.getX(), point.getY()};
        }

        /**
         * The point at t of the segment from a to b (WGS84), taken straight on ETRS89 / UTM 30N, the
         * plane the routes are drawn on: a part of a street then lies on the street's line there.
         */
        static double[] between(double[] a, double[] b, double t) {
            SpatialReference utm = SpatialReference.create(25830);
            double[] ua = project(a, SpatialReferences.getWgs84(), utm), ub = project(b, SpatialReferences.getWgs84(), utm);
            return project(new double[]{ua[0] + t * (ub[0] - ua[0]), ua[1] + t * (ub[1] - ua[1])}, utm, SpatialReferences.getWgs84());
        }
    }
}
