/*
 * Stand-in for the city's backend, written for this project: the fare table
 * (ws_rest_fare_trip_with_supplements_url, GET /api/fares?date=yyyy-MM-dd'T'HH:mm:ssZ). It answers
 * the fares in force on the date sent: the tariff period of stubs/server/data/fares.json whose
 * start day (in the city's time zone) is the latest one not after that date, with each fare's
 * days, hours and holidays, its supplements and, for the fares that admit concerted services,
 * the highest amount in zones A and B. Needs a token the server issued.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FareEndpoints {

    /** The date as GetFareTripTask formats it, e.g. 2026-03-02T10:15:00+0100. */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    /** Seed data: the tariff periods, in any order. */
    static final class Tariffs {
        String timeZone;
        List<Period> periods;

        /** The period in force on the day: the latest start not after it, or null before the first one. */
        Period periodOn(LocalDate day) {
            Period found = null;
            for (Period period : periods) {
                LocalDate from = LocalDate.parse(period.from);
                if (!from.isAfter(day) && (found == null || from.isAfter(LocalDate.parse(found.from)))) {
                    found = period;
                }
            }
            return found;
        }
    }

    static final class Period {
        String from;
        List<Fare> fares;
        List<Supplement> supplements;

        Fare fareOfType(int type) {
            for (Fare fare : fares) {
                if (fare.type == type) {
                    return fare;
                }
            }
            return null;
        }

        /**
         * The taximeter fare at that moment: the one priced by km whose days ("L-V" Monday to
         * Friday, "L-D" every day; L M X J V S D) and hours hold it, else the one that also runs
         * on holidays and weekends.
         */
        Fare fareAt(LocalDateTime at) {
            Fare fallback = null;
            int minute = at.getHour() * 60 + at.getMinute();
            String letters = "LMXJVSD";
            int day = at.getDayOfWeek().getValue() - 1;
            for (Fare fare : fares) {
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
    }

    static final class Fare {
        Integer type;
        String description;
        String days;
        boolean holidays;
        String start;
        String end;
        Double startPrice;
        Double kmPrice;
        Double hourPrice;
        String franchise;
        boolean concerted;
        boolean onlyAtStands;
        Double zoneA;
        Double zoneB;
        List<Integer> supplements;
    }

    static final class Supplement {
        Integer type;
        String description;
        Double price;
        boolean allowed;
    }

    private final Tariffs mTariffs;

    FareEndpoints(StubServer server) {
        mTariffs = StubServer.data("fares.json", Tariffs.class);

        server.handle(StubServer.path("ws_rest_fare_trip_with_supplements_url"), call -> {
            if (!call.requireToken()) {
                return;
            }
            if (!call.is("GET")) {
                call.fail(405, "405", "Method not allowed");
                return;
            }
            String date = call.query("date");
            if (date == null || date.isEmpty()) {
                call.fail(400, "400", "Falta la fecha");
                return;
            }
            LocalDate day;
            try {
                // An unencoded '+' of the zone offset arrives decoded as a space.
                OffsetDateTime when = OffsetDateTime.parse(date.replace(' ', '+'), DATE_FORMAT);
                day = when.atZoneSameInstant(ZoneId.of(mTariffs.timeZone)).toLocalDate();
            } catch (DateTimeParseException e) {
                call.fail(400, "400", "Fecha no válida: " + date);
                return;
            }
            Period period = mTariffs.periodOn(day);
            if (period == null) {
                call.fail(404, "404", "No hay tarifas vigentes el " + day);
                return;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("l", fareTable(period));
            call.ok(data);
        });
    }

    /** The period's fares in the app's FareTripResponse.Fare keys, each with its supplements. */
    private List<Map<String, Object>> fareTable(Period period) {
        int year = LocalDate.parse(period.from).getYear();
        List<Map<String, Object>> table = new ArrayList<>();
        for (Fare fare : period.fares) {
            List<Map<String, Object>> supplements = new ArrayList<>();
            for (Integer type : fare.supplements) {
                Supplement supplement = supplementOfType(period, type);
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("ts", supplement.type);
                s.put("ds", supplement.description);
                s.put("is", supplement.price);
                s.put("as", supplement.allowed ? "S" : "N");
                s.put("a", year);
                supplements.add(s);
            }
            String flagConcerted = fare.concerted ? "S" : "N";
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("tt", fare.type);
            f.put("dt", fare.description);
            f.put("dat", fare.days + " de " + fare.start + " a " + fare.end
                    + (fare.holidays ? ", festivos incluidos" : ", festivos excluidos"));
            f.put("ds", fare.days);
            f.put("dfe", fare.holidays ? "S" : "N");
            f.put("hi", fare.start);
            f.put("hf", fare.end);
            f.put("iiv", fare.startPrice);
            f.put("ik", fare.kmPrice);
            f.put("ih", fare.hourPrice);
            f.put("df", fare.franchise);
            f.put("acsc", flagConcerted);
            f.put("dsc", flagConcerted);
            f.put("dsp", fare.onlyAtStands ? "S" : "N");
            if (fare.concerted) {
                f.put("imza", fare.zoneA);
                f.put("imzb", fare.zoneB);
            }
            f.put("as", supplements.isEmpty() ? "N" : "S");
            f.put("a", year);
            f.put("ls", supplements);
            table.add(f);
        }
        return table;
    }

    private static Supplement supplementOfType(Period period, Integer type) {
        for (Supplement supplement : period.supplements) {
            if (supplement.type.equals(type)) {
                return supplement;
            }
        }
        throw new IllegalStateException("fares.json: no supplement of type " + type + " from " + period.from);
    }
}
