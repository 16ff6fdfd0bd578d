/*
 * Stand-in for the city's backend, written for this project: the start-up endpoints.
 *   POST ws_rest_device_url  registers a device ({"d":{"a":true,"tp":null}}) and answers its new
 *                            UUID ({"d":{"u":uuid}}) (RegisterDeviceRequest / RegisterDeviceResponse).
 *   PUT  ws_rest_device_url  stores the push token ({"d":{"a":true,"tp":token}}) of the device named
 *                            by the X-GTAXI-UUID header; needs a token this server issued.
 *   POST ws_rest_token_url   issues a public token ({"d":{"t":token}}) to the registered device
 *                            named by X-GTAXI-UUID (GetPublicTokenResponse).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class StartupEndpoints {

    /** A registered device. */
    private static final class Device {
        boolean android;
        String pushToken;
    }

    /** uuid -> device, in registration order. */
    private final Map<String, Device> mDevices = new LinkedHashMap<>();

    StartupEndpoints(StubServer server) {
        server.handle(StubServer.path("ws_rest_device_url"), call -> {
            if (call.is("POST")) {
                register(call);
            } else if (call.is("PUT")) {
                storePushToken(call);
            } else {
                call.fail(405, "405", "Method not allowed");
            }
        });
        server.handle(StubServer.path("ws_rest_token_url"), call -> {
            if (!call.is("POST")) {
                call.fail(405, "405", "Method not allowed");
                return;
            }
            String uuid = call.deviceUuid();
            if (uuid == null || !mDevices.containsKey(uuid)) {
                call.error("403", "Dispositivo no registrado");
                return;
            }
            JsonObject data = new JsonObject();
            data.addProperty("t", server.issuePublicToken(uuid));
            call.ok(data);
        });
    }

    private void register(StubServer.Call call) throws Exception {
        JsonObject data = data(call);
        if (data == null || !data.has("a")) {
            call.error("400", "Datos del dispositivo incompletos");
            return;
        }
        Device device = new Device();
        device.android = data.get("a").getAsBoolean();
        device.pushToken = string(data, "tp");
        String uuid = UUID.randomUUID().toString();
        mDevices.put(uuid, device);
        JsonObject answer = new JsonObject();
        answer.addProperty("u", uuid);
        call.ok(answer);
    }

    private void storePushToken(StubServer.Call call) throws Exception {
        if (!call.requireToken()) {
            return;
        }
        Device device = mDevices.get(call.deviceUuid());
        if (device == null) {
            call.error("403", "Dispositivo no registrado");
            return;
        }
        JsonObject data = data(call);
        String pushToken = data == null ? null : string(data, "tp");
        if (pushToken == null || pushToken.isEmpty()) {
            call.error("400", "Falta el token de notificaciones");
            return;
        }
        device.pushToken = pushToken;
        call.ok(null);
    }

    private static JsonObject data(StubServer.Call call) throws Exception {
        JsonElement data = call.json().get("d");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public boolean isRegistered(String deviceUuid) {
        return mDevices.containsKey(deviceUuid);
    }

    /** How many devices are registered. */
    public int deviceCount() {
        return mDevices.size();
    }

    /** The push token stored for a device, or null. */
    public String pushTokenOf(String deviceUuid) {
        Device device = mDevices.get(deviceUuid);
        return device == null ? null : device.pushToken;
    }
}
