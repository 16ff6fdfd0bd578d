/*
 * Stand-in for the city's backend, written for this project: the taxi-driver area of a logged user
 * (seed: stubs/server/data/driver.json for people, licences and cards; users.json for the birth
 * date; the contact phone and email are the account's current ones, kept by AccountEndpoints).
 *   POST /api/user/metadata     (ws_rest_user_metadata_url) name, surname, photo (Base64) and
 *        ownerWithGrants (the user has a PMC) of the user in the body; for an account with no
 *        data here (one created through the app) none of them, and no PMC.
 *   GET  /api/my-data/filiation (ws_rest_get_my_data_filiation_url) personal data.
 *   GET  /api/my-data/pmc       (ws_rest_get_my_data_pmc_url) the municipal driver permit.
 *   GET  /api/my-data/licenses  (ws_rest_get_my_data_licenses_url) the licences the user holds,
 *        with vehicle, accessibility, charges and inspections.
 *   GET  /api/my-data/cards     (ws_rest_get_my_data_cards_url) the cards: owner=N (a driver) the
 *        user's own cards, under the user as the one driver; owner=S (a holder) the cards of every
 *        driver of the user's licences, grouped by licence. Current cards apart from historic ones
 *        (termination date passed).
 * Every call needs a private token, and only for its own user (userId of the query or the body):
 * any other answers 401. Data the user has not (no PMC, no seed data) is refused with call.error.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DriverEndpoints {

    /** Seed data file. */
    static final class Seed {
        Map<String, Person> people;
        List<License> licenses;
        List<Card> cards;
    }

    static final class Person {
        String name;
        String surname;
        String photo;
        String address;
        String city;
        String postalCode;
        String province;
        String phone2;
        Pmc pmc;
    }

    static final class Pmc {
        Long number;
        String expedition;
        String expiration;
        String lastRevision;
        String active;
    }

    static final class License {
        Long number;
        String holder;
        String status;
        String authorization;
        String concessionStart;
        String concessionEnd;
        Map<String, String> vehicle;
        Map<String, String> accessibility;
        Charges charges;
        List<Review> reviews;
    }

    static final class Charges {
        String subsidies;
        List<String> details;
    }

    static final class Review {
        Long year;
        String type;
        String status;
        String result;
        String citation;
        String revision;
    }

    static final class Card {
        Long license;
        String driver;
        String type;
        String activation;
        String expiration;
        String termination;
        JsonObject timetable;
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Seed mSeed;
    /** DNI/NIE (upper case) -> birth date, from users.json. */
    private final Map<String, String> mBirthDates = new LinkedHashMap<>();
    private int mMetadataCalls;

    DriverEndpoints(StubServer server) {
        mSeed = StubServer.data("driver.json", Seed.class);
        for (AccountEndpoints.Account account : StubServer.data("users.json", AccountEndpoints.Seed.class).users) {
            mBirthDates.put(normalize(account.id), account.birthDate);
        }
        server.handle(StubServer.path("ws_rest_user_metadata_url"), this::metadata);
        server.handle(StubServer.path("ws_rest_get_my_data_filiation_url"), this::filiation);
        server.handle(StubServer.path("ws_rest_get_my_data_pmc_url"), this::pmc);
        server.handle(StubServer.path("ws_rest_get_my_data_licenses_url"), this::licenses);
        server.handle(StubServer.path("ws_rest_get_my_data_cards_url"), this::cards);
    }

    // ---------------------------------------------------------------- read by tests

    /** How many metadata calls reached the server. */
    public int metadataCalls() {
        return mMetadataCalls;
    }

    // ---------------------------------------------------------------- handlers

    private void metadata(StubServer.Call call) throws IOException {
        if (!call.is("POST")) {
            call.fail(405, "405", "Method not allowed");
            return;
        }
        mMetadataCalls++;
        JsonElement d = call.json().get(StubServer.Call.KEY_DATA);
        String asked = d != null && d.isJsonObject() && d.getAsJsonObject().has("u")
                ? d.getAsJsonObject().get("u").getAsString() : null;
        String user = ownUser(call, asked);
        if (user == null) {
            return;
        }
        Person person = mSeed.people.get(user);
        if (person == null && !call.server().endpoints(AccountEndpoints.class).hasAccount(user)) {
            call.error("1200", "No hay datos de este usuario");
            return;
        }
        Map<String, Object> parameters = new LinkedHashMap<>();
        parameters.put("n", person == null ? null : person.name);
        parameters.put("a", person == null ? null : person.surname);
        parameters.put("img", person == null ? null : person.photo);
        parameters.put("otp", person != null && person.pmc != null);
        call.ok(Map.of("p", parameters));
    }

    private void filiation(StubServer.Call call) throws IOException {
        String user = ownUser(call, call.query("userId"));
        if (user == null) {
            return;
        }
        Person person = mSeed.people.get(user);
        if (person == null) {
            call.error("1200", "No hay datos de este usuario");
            return;
        }
        AccountEndpoints accounts = call.server().endpoints(AccountEndpoints.class);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dni", user);
        data.put("n", person.name);
        data.put("a", person.surname);
        data.put("fn", mBirthDates.get(user));
        data.put("dir", person.address);
        data.put("loc", person.city);
        data.put("cp", person.postalCode);
        data.put("pr", person.province);
        data.put("t1", accounts.phone(user));
        data.put("t2", person.phone2);
        data.put("ce", accounts.email(user));
        call.ok(data);
    }

    private void pmc(StubServer.Call call) throws IOException {
        String user = ownUser(call, call.query("userId"));
        if (user == null) {
            return;
        }
        Person person = mSeed.people.get(user);
        if (person == null || person.pmc == null) {
            call.error("1201", "No tiene PMC");
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("dni", user);
        data.put("pmc", person.pmc.number);
        data.put("fe", person.pmc.expedition);
        data.put("fc", person.pmc.expiration);
        data.put("fur", person.pmc.lastRevision);
        data.put("pv", person.pmc.active);
        call.ok(data);
    }

    private void licenses(StubServer.Call call) throws IOException {
        String user = ownUser(call, call.query("userId"));
        if (user == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (License license : mSeed.licenses) {
            if (user.equals(normalize(license.holder))) {
                list.add(licenseData(license));
            }
        }
        call.ok(Map.of("ll", list));
    }

    private void cards(StubServer.Call call) throws IOException {
        String user = ownUser(call, call.query("userId"));
        if (user == null) {
            return;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if ("S".equals(call.query("owner"))) {
            // A holder: the cards of every driver on one of the user's licences, one group per licence.
            Map<Long, Map<String, Object>> byLicense = new LinkedHashMap<>();
            for (Card card : mSeed.cards) {
                License license = license(card.license);
                if (license == null || !user.equals(normalize(license.holder))) {
                    continue;
                }
                Map<String, Object> group = byLicense.get(license.number);
                if (group == null) {
                    group = new LinkedHashMap<>();
                    group.put("l", license.number);
                    group.put("lt", new ArrayList<>());
                    group.put("lht", new ArrayList<>());
                    byLicense.put(license.number, group);
                }
                add(group, card, license);
            }
            data.put("l", new ArrayList<>(byLicense.values()));
        } else {
            // A driver: the user's own cards, under the user as the one driver.
            Person person = mSeed.people.get(user);
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("d", user);
            group.put("n", person == null ? null : person.name);
            group.put("a", person == null ? null : person.surname);
            group.put("lt", new ArrayList<>());
            group.put("lht", new ArrayList<>());
            for (Card card : mSeed.cards) {
                License license = license(card.license);
                if (license != null && user.equals(normalize(card.driver))) {
                    add(group, card, license);
                }
            }
            data.put("c", Collections.singletonList(group));
        }
        call.ok(data);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The user of the call's private token when it is the one asked for; else answers 401 and
     * returns null.
     */
    private static String ownUser(StubServer.Call call, String asked) throws IOException {
        String user = call.requireUser();
        if (user == null) {
            return null;
        }
        if (!normalize(user).equals(normalize(asked))) {
            call.fail(401, "401", "Unauthorized");
            return null;
        }
        return normalize(user);
    }

    private License license(Long number) {
        for (License license : mSeed.licenses) {
            if (license.number.equals(number)) {
                return license;
            }
        }
        return null;
    }

    private static Map<String, Object> licenseData(License license) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("l", license.number);
        details.put("s", license.status);
        details.put("fap", license.authorization);
        details.put("fic", license.concessionStart);
        details.put("ffc", license.concessionEnd);
        if (license.vehicle != null) {
            Map<String, Object> vehicle = new LinkedHashMap<>();
            vehicle.put("m", license.vehicle.get("plate"));
            vehicle.put("fm", license.vehicle.get("matriculation"));
            vehicle.put("fus", license.vehicle.get("lastReplacement"));
            vehicle.put("ma", license.vehicle.get("brand"));
            vehicle.put("mo", license.vehicle.get("model"));
            vehicle.put("c", license.vehicle.get("fuel"));
            vehicle.put("cm", license.vehicle.get("environmental"));
            details.put("dv", vehicle);
        }
        if (license.accessibility != null) {
            Map<String, Object> accessibility = new LinkedHashMap<>();
            accessibility.put("e", license.accessibility.get("eurotaxi"));
            accessibility.put("re", license.accessibility.get("specialRegimen"));
            accessibility.put("fi", license.accessibility.get("specialRegimenStart"));
            accessibility.put("ff", license.accessibility.get("specialRegimenEnd"));
            details.put("a", accessibility);
        }
        List<Object> reviews = new ArrayList<>();
        if (license.reviews != null) {
            for (Review review : license.reviews) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("a", review.year);
                r.put("l", license.number);
                r.put("tr", review.type);
                r.put("sr", review.status);
                r.put("rr", review.result);
                r.put("fc", review.citation);
                r.put("fr", review.revision);
                reviews.add(r);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("l", details);
        data.put("r", reviews);
        if (license.charges != null) {
            Map<String, Object> charges = new LinkedHashMap<>();
            charges.put("c", license.charges.details);
            charges.put("s", license.charges.subsidies);
            data.put("c", charges);
        }
        return data;
    }

    /** Adds the card to the group's current ("lt") or historic ("lht") list. */
    @SuppressWarnings("unchecked")
    private void add(Map<String, Object> group, Card card, License license) {
        Person driver = mSeed.people.get(normalize(card.driver));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("l", license.number);
        c.put("n", driver == null ? null : driver.name);
        c.put("a", driver == null ? null : driver.surname);
        c.put("p", driver == null || driver.pmc == null ? null : driver.pmc.number);
        c.put("f", card.expiration);
        c.put("m", license.vehicle == null ? null : license.vehicle.get("plate"));
        c.put("t", card.type);
        c.put("h", card.timetable);
        c.put("fa", card.activation);
        c.put("fb", card.termination);
        boolean historic = card.termination != null
                && !LocalDate.parse(card.termination, DATE).isAfter(LocalDate.now());
        ((List<Object>) group.get(historic ? "lht" : "lt")).add(c);
    }

    private static String normalize(String userId) {
        return userId == null ? "" : userId.trim().toUpperCase(Locale.ROOT);
    }
}
