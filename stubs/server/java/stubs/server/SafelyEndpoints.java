/*
 * Stand-in for the city's backend, written for this project: the travel-safely information that
 * comes from the backend.
 *   GET /api/vehicles/brands             (ws_rest_get_authorized_vehicles_brands) the brands of the
 *        authorized vehicles of stubs/server/data/authorized_vehicles.json, sorted, once each.
 *   GET /api/vehicles?brand=&eco=&eurotaxi= (ws_rest_get_authorized_vehicles) those vehicles,
 *        filtered: brand (empty: every brand), eco=SI only ECO or CERO energy labels, eurotaxi=SI
 *        only Eurotaxis (NO: no filter); sorted by brand, model, type, variant and version, as the
 *        app groups them in that order.
 *   GET /api/interval-regime?license=&date=&logged= (ws_rest_interval_regime_url) the rest regime
 *        of a licence, computed from the rule of stubs/server/data/interval_regime.json for the
 *        year of the date (yyyy-MM-dd'T'HH:mm:ssZ): whether the licence rests that day, its
 *        weekday, weekend, summer and bank-holiday rests, the service hours, and (logged=S, which
 *        needs a private token) every rest date of the year for the calendar. An unknown licence
 *        is refused with call.error (the app shows the message).
 * Paths are those of the settings. Every call needs a token the server issued.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class SafelyEndpoints {

    /** The date as SearchIntervalRegimeTask formats it, e.g. 2025-03-04T10:15:00+0100. */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final DateTimeFormatter DAY_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] DAY_LETTERS = {"L", "M", "X", "J", "V", "S", "D"};

    /** Seed data: the authorized vehicles, in the app's JSON keys. */
    static final class Vehicles {
        List<JsonObject> vehicles;
    }

    /** Seed data: the rest rule. */
    static final class Regime {
        String timeZone;
        int firstLicense;
        int lastLicense;
        List<Integer> specialRegime;
        String serviceStart;
        String serviceEnd;
        List<String> weekdayByLastDigit;
        String restStart;
        String restEnd;
        Map<String, List<String>> summer;
        List<Holiday> holidays;
    }

    static final class Holiday {
        String day;
        String group;
    }

    private final List<JsonObject> mVehicles;
    private final Regime mRegime;

    SafelyEndpoints(StubServer server) {
        mVehicles = StubServer.data("authorized_vehicles.json", Vehicles.class).vehicles;
        mRegime = StubServer.data("interval_regime.json", Regime.class);

        server.handle(StubServer.path("ws_rest_get_authorized_vehicles_brands"), call -> {
            if (!call.requireToken() || !isGet(call)) {
                return;
            }
            TreeSet<String> names = new TreeSet<>();
            for (JsonObject vehicle : mVehicles) {
                names.add(text(vehicle, "ma"));
            }
            JsonArray brands = new JsonArray();
            for (String name : names) {
                JsonObject brand = new JsonObject();
                brand.addProperty("ma", name);
                brands.add(brand);
            }
            JsonObject data = new JsonObject();
            data.add("l", brands);
            call.ok(data);
        });

        server.handle(StubServer.path("ws_rest_get_authorized_vehicles"), call -> {
            if (!call.requireToken() || !isGet(call)) {
                return;
            }
            String brand = call.query("brand");
            String eco = call.query("eco");
            String eurotaxi = call.query("eurotaxi");
            if (!isFlag(eco) || !isFlag(eurotaxi)) {
                call.fail(400, "400", "eco y eurotaxi deben ser SI o NO");
                return;
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject vehicle : mVehicles) {
                boolean brandOk = brand == null || brand.isEmpty() || brand.equalsIgnoreCase(text(vehicle, "ma"));
                String label = text(vehicle, "ce");
                boolean ecoOk = "NO".equals(eco) || "ECO".equals(label) || "CERO".equals(label);
                boolean eurotaxiOk = "NO".equals(eurotaxi) || "SI".equals(text(vehicle, "e"));
                if (brandOk && ecoOk && eurotaxiOk) {
                    found.add(vehicle);
                }
            }
            found.sort(Comparator.comparing((JsonObject v) -> text(v, "ma")).thenComparing(v -> text(v, "mo"))
                    .thenComparing(v -> text(v, "t")).thenComparing(v -> text(v, "va")).thenComparing(v -> text(v, "ve")));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("l", list);
            call.ok(data);
        });

        server.handle(StubServer.path("ws_rest_interval_regime_url"), call -> {
            boolean logged = "S".equals(call.query("logged"));
            if (logged ? call.requireUser() == null : !call.requireToken()) {
                return;
            }
            if (!isGet(call)) {
                return;
            }
            LocalDate day;
            try {
                // A '+' in the query arrives decoded as a space.
                String date = call.query("date");
                day = OffsetDateTime.parse(date == null ? "" : date.replace(' ', '+'), DATE_FORMAT)
                        .atZoneSameInstant(zone()).toLocalDate();
            } catch (DateTimeParseException e) {
                call.fail(400, "400", "Fecha no válida");
                return;
            }
            String license = call.query("license");
            int number;
            try {
                number = Integer.parseInt(license == null ? "" : license.trim());
            } catch (NumberFormatException e) {
                number = -1;
            }
            if (number < mRegime.firstLicense || number > mRegime.lastLicense) {
                call.error("404", "No existe la licencia " + license);
                return;
            }
            call.ok(regime(number, day, logged));
        });
    }

    /** The "d" object of IntervalRegimeResponse for a licence on a day. */
    private JsonObject regime(int license, LocalDate day, boolean logged) {
        int year = day.getYear();
        int lastDigit = license % 10;
        String parity = lastDigit % 2 == 0 ? "PAR" : "IMPAR";
        String weekdayLetter = mRegime.weekdayByLastDigit.get(lastDigit);

        JsonArray rests = new JsonArray();
        rests.add(rest(1, "Descanso semanal", weekdayLetter, lastDigit));
        for (String weekendDay : new String[] {"S", "D"}) {
            JsonObject weekend = rest(2, "Fin de semana", weekendDay, lastDigit);
            weekend.addProperty("dpi", parity);
            rests.add(weekend);
        }
        List<String> summer = mRegime.summer.get(parity);
        LocalDate summerStart = MonthDay.parse("--" + summer.get(0)).atYear(year);
        LocalDate summerEnd = MonthDay.parse("--" + summer.get(1)).atYear(year);
        JsonObject summerRest = rest(3, "Verano", null, lastDigit);
        summerRest.addProperty("fi", millis(summerStart));
        summerRest.addProperty("ff", millis(summerEnd));
        rests.add(summerRest);
        List<LocalDate> holidays = new ArrayList<>();
        for (Holiday holiday : mRegime.holidays) {
            if ("TODAS".equals(holiday.group) || parity.equals(holiday.group)) {
                LocalDate date = MonthDay.parse("--" + holiday.day).atYear(year);
                holidays.add(date);
                JsonObject holidayRest = rest(4, "Festivo", letter(date.getDayOfWeek()), lastDigit);
                holidayRest.addProperty("f", millis(date));
                rests.add(holidayRest);
            }
        }

        // Every rest day of the year, by the same rule.
        TreeSet<LocalDate> restDays = new TreeSet<>(holidays);
        for (LocalDate date = LocalDate.of(year, 1, 1); date.getYear() == year; date = date.plusDays(1)) {
            DayOfWeek weekday = date.getDayOfWeek();
            boolean weekend = weekday == DayOfWeek.SATURDAY || weekday == DayOfWeek.SUNDAY;
            int week = date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            if (letter(weekday).equals(weekdayLetter)
                    || (weekend && week % 2 == lastDigit % 2)
                    || (!date.isBefore(summerStart) && !date.isAfter(summerEnd))) {
                restDays.add(date);
            }
        }

        JsonObject service = new JsonObject();
        service.addProperty("dmi", mRegime.serviceStart);
        service.addProperty("dma", mRegime.serviceEnd);
        JsonObject detail = new JsonObject();
        detail.addProperty("re", mRegime.specialRegime.contains(license) ? "S" : "N");
        detail.add("s", service);
        detail.add("d", rests);
        if (logged) {
            JsonArray dates = new JsonArray();
            for (LocalDate date : restDays) {
                dates.add(DAY_FORMAT.format(date));
            }
            detail.add("dl", dates);
        }
        JsonObject data = new JsonObject();
        data.addProperty("d", restDays.contains(day) ? "S" : "N");
        data.add("dl", detail);
        return data;
    }

    private JsonObject rest(long type, String name, String dayLetter, int lastDigit) {
        JsonObject rest = new JsonObject();
        rest.addProperty("ti", type);
        rest.addProperty("t", name);
        rest.addProperty("tl", String.valueOf(lastDigit));
        if (dayLetter != null) {
            rest.addProperty("ds", dayLetter);
        }
        rest.addProperty("hi", mRegime.restStart);
        rest.addProperty("hf", mRegime.restEnd);
        return rest;
    }

    /** Noon of the day in the city, so the day is the same in any time zone of the device's region. */
    private long millis(LocalDate date) {
        return date.atTime(LocalTime.NOON).atZone(zone()).toInstant().toEpochMilli();
    }

    private ZoneId zone() {
        return ZoneId.of(mRegime.timeZone);
    }

    private static String letter(DayOfWeek weekday) {
        return DAY_LETTERS[weekday.getValue() - 1];
    }

    private static boolean isFlag(String value) {
        return "SI".equals(value) || "NO".equals(value);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** True for GET (and any path below the prefix refused); else answers 405 or 404. */
    private static boolean isGet(StubServer.Call call) throws IOException {
        if (!call.rest().isEmpty()) {
            call.fail(404, "404", "Not found: " + call.path());
            return false;
        }
        if (!call.is("GET")) {
            call.fail(405, "405", "Method not allowed");
            return false;
        }
        return true;
    }
}
