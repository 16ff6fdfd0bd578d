/*
 * Stand-in for the city's backend, written for this project: the user accounts of the taxi
 * professionals (seed: stubs/server/data/users.json, plus the accounts created through the app, in
 * memory).
 *   POST /api/user/authenticate          (ws_rest_user_authenticate_url) checks the DNI/NIE and the
 *        password; answers the user id, a new private token and the licence type (2 taxi driver,
 *        1 licence holder).
 *   POST /api/user/validate-register     (ws_rest_user_validate_register_url) first step of create
 *        account (m=1: the DNI/NIE must have no account) and of forgot password (m=2: type, licence
 *        or PMC number, birth date and phone must match the account). It sends no SMS: it keeps a
 *        verification code for that DNI/NIE, which tests read with verificationCode(userId).
 *   POST /api/user/validate-activation   (ws_rest_user_validate_activation_url) checks that code.
 *   POST /api/user/register              (ws_rest_user_register_url) last step: with the checked
 *        code, creates the account or sets the new password.
 *   POST /api/user/profile               (ws_rest_user_update_profile_url) stores the contact phone
 *        and email of the user the private token belongs to.
 * Paths are those of the settings. Every call needs a token the server issued (the profile
 * update, a private one). Refusals are answered with call.error (HTTP 200, the app shows them).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class AccountEndpoints {

    /** Seed data file. */
    static final class Seed {
        List<Account> users;
    }

    /** An account; type 2 taxi driver, 1 licence holder. */
    static final class Account {
        String id;
        String password;
        Integer type;
        Integer licenseNumber;
        String birthDate;
        String phone;
        String email;
    }

    /** A create-account or forgot-password request waiting for its code. */
    private static final class Pending {
        String userId;
        int mode;
        Integer type;
        Integer licenseNumber;
        String birthDate;
        String phone;
        String email;
        String deviceUuid;
        long code;
        boolean verified;
    }

    private static final int MODE_FORGOT_PASSWORD = 2;

    private final SecureRandom mRandom = new SecureRandom();
    /** DNI/NIE (upper case) -> account. */
    private final Map<String, Account> mAccounts = new LinkedHashMap<>();
    /** DNI/NIE (upper case) -> pending request. */
    private final Map<String, Pending> mPending = new HashMap<>();
    private int mLoginAttempts;

    AccountEndpoints(StubServer server) {
        for (Account account : StubServer.data("users.json", Seed.class).users) {
            mAccounts.put(normalize(account.id), account);
        }
        server.handle(StubServer.path("ws_rest_user_authenticate_url"), this::authenticate);
        server.handle(StubServer.path("ws_rest_user_validate_register_url"), this::validateRegister);
        server.handle(StubServer.path("ws_rest_user_validate_activation_url"), this::validateActivation);
        server.handle(StubServer.path("ws_rest_user_register_url"), this::register);
        server.handle(StubServer.path("ws_rest_user_update_profile_url"), this::updateProfile);
    }

    // ---------------------------------------------------------------- read by tests

    /** The verification code kept for a DNI/NIE (what an SMS would carry), or null. */
    public Long verificationCode(String userId) {
        Pending pending = mPending.get(normalize(userId));
        return pending == null ? null : pending.code;
    }

    /** The contact phone of an account, or null. */
    public String phone(String userId) {
        Account account = mAccounts.get(normalize(userId));
        return account == null ? null : account.phone;
    }

    /** The contact email of an account, or null. */
    public String email(String userId) {
        Account account = mAccounts.get(normalize(userId));
        return account == null ? null : account.email;
    }

    /** Whether the server holds an account of that DNI/NIE. */
    public boolean hasAccount(String userId) {
        return mAccounts.containsKey(normalize(userId));
    }

    /** How many log-in calls reached the server. */
    public int loginAttempts() {
        return mLoginAttempts;
    }

    // ---------------------------------------------------------------- handlers

    private void authenticate(StubServer.Call call) throws IOException {
        if (!accept(call) || !call.requireToken()) {
            return;
        }
        mLoginAttempts++;
        JsonObject d = data(call);
        Account account = mAccounts.get(normalize(string(d, "u")));
        if (account == null || !Objects.equals(account.password, string(d, "c"))) {
            call.error("1001", "DNI/NIE o contraseña incorrectos");
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("u", account.id);
        answer.put("tk", call.server().issuePrivateToken(account.id));
        answer.put("t", account.type);
        call.ok(answer);
    }

    private void validateRegister(StubServer.Call call) throws IOException {
        if (!accept(call) || !call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        String userId = normalize(string(d, "u"));
        if (userId.isEmpty()) {
            call.error("1100", "Falta el DNI/NIE");
            return;
        }
        Pending pending = new Pending();
        pending.userId = userId;
        pending.mode = integer(d, "m") != null && integer(d, "m") == MODE_FORGOT_PASSWORD ? MODE_FORGOT_PASSWORD : 1;
        pending.type = integer(d, "t");
        pending.licenseNumber = integer(d, "l");
        pending.birthDate = string(d, "fn");
        pending.phone = string(d, "te");
        pending.email = string(d, "ce");
        pending.deviceUuid = call.deviceUuid();

        Account account = mAccounts.get(userId);
        if (pending.mode == MODE_FORGOT_PASSWORD) {
            if (account == null) {
                call.error("1102", "No hay ninguna cuenta con este DNI/NIE");
                return;
            }
            if (!Objects.equals(account.type, pending.type)
                    || !Objects.equals(account.licenseNumber, pending.licenseNumber)
                    || !Objects.equals(account.birthDate, pending.birthDate)
                    || !Objects.equals(account.phone, pending.phone)) {
                call.error("1103", "Los datos no coinciden con los de la cuenta");
                return;
            }
        } else {
            if (account != null) {
                call.error("1101", "Ya existe una cuenta con este DNI/NIE");
                return;
            }
            if (pending.type == null || pending.licenseNumber == null || pending.licenseNumber <= 0
                    || pending.birthDate == null || pending.phone == null || pending.phone.isEmpty()) {
                call.error("1100", "Faltan datos para crear la cuenta");
                return;
            }
        }
        pending.code = 100000 + mRandom.nextInt(900000);
        mPending.put(userId, pending);
        call.ok(null);
    }

    private void validateActivation(StubServer.Call call) throws IOException {
        if (!accept(call) || !call.requireToken()) {
            return;
        }
        Long code = longValue(data(call), "a");
        for (Pending pending : mPending.values()) {
            if (code != null && pending.code == code
                    && (pending.deviceUuid == null || pending.deviceUuid.equals(call.deviceUuid()))) {
                pending.verified = true;
                call.ok(null);
                return;
            }
        }
        call.error("1104", "El código de verificación no es correcto");
    }

    private void register(StubServer.Call call) throws IOException {
        if (!call.rest().isEmpty()) {
            call.fail(404, "404", "Not found: " + call.path());
            return;
        }
        if (!accept(call) || !call.requireToken()) {
            return;
        }
        JsonObject d = data(call);
        String userId = normalize(string(d, "u"));
        Long code = longValue(d, "a");
        Pending pending = mPending.get(userId);
        if (pending == null || !pending.verified || code == null || pending.code != code) {
            call.error("1105", "Antes hay que verificar el teléfono");
            return;
        }
        String password = string(d, "c");
        if (password == null || password.isEmpty()) {
            call.error("1106", "Falta la contraseña");
            return;
        }
        Account account = mAccounts.get(userId);
        if (pending.mode == MODE_FORGOT_PASSWORD) {
            account.password = password;
        } else {
            account = new Account();
            account.id = userId;
            account.password = password;
            account.type = pending.type;
            account.licenseNumber = pending.licenseNumber;
            account.birthDate = pending.birthDate;
            account.phone = pending.phone;
            account.email = pending.email;
            mAccounts.put(userId, account);
        }
        mPending.remove(userId);
        call.ok(null);
    }

    private void updateProfile(StubServer.Call call) throws IOException {
        if (!accept(call)) {
            return;
        }
        String user = call.requireUser();
        if (user == null) {
            return;
        }
        JsonObject d = data(call);
        Account account = mAccounts.get(normalize(user));
        if (account == null || !normalize(user).equals(normalize(string(d, "u")))) {
            call.fail(401, "401", "Unauthorized");
            return;
        }
        String phone = string(d, "te");
        String email = string(d, "ce");
        if (phone != null && !phone.isEmpty()) {
            account.phone = phone;
        }
        if (email != null && !email.isEmpty()) {
            account.email = email;
        }
        call.ok(null);
    }

    // ---------------------------------------------------------------- helpers

    /** Only POST; answers 405 otherwise. */
    private static boolean accept(StubServer.Call call) throws IOException {
        if (call.is("POST")) {
            return true;
        }
        call.fail(405, "405", "Method not allowed");
        return false;
    }

    /** The "d" object of the request body ({} when missing). */
    private static JsonObject data(StubServer.Call call) throws IOException {
        JsonElement d = call.json().get(StubServer.Call.KEY_DATA);
        return d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject d, String key) {
        JsonElement value = d.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString().trim();
    }

    private static Integer integer(JsonObject d, String key) {
        JsonElement value = d.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static Long longValue(JsonObject d, String key) {
        JsonElement value = d.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsLong();
    }

    private static String normalize(String userId) {
        return userId == null ? "" : userId.trim().toUpperCase(Locale.ROOT);
    }
}
