/*
 * The constructor builds default headers from stored preferences: a device id header and a token
 * Authorization header, each added only when its value is non-empty. Values are read once per
 * instance, so a client made before a token changes keeps the old one.
 */
package es.obbera.gtaximvtaxand.service.http;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.http.HttpClient;
import es.obbera.gtaximvtaxand.persistence.Preference;

import java.util.HashMap;
import java.util.Map;

public class  MyHttpClient<T>
        extends HttpClient<T> {

    private static final String HEADER_KEY_UUID = "X-GTAXI-UUID";
    private static final String HEADER_KEY_AUTH_TOKEN = "Authorization";
    private static final String AUTH_TYPE_TOKEN = "Token";


    public MyHttpClient() {
        super();

        Map<String, String> headers = new HashMap<>(2);

        String uuid = Preference.getDeviceUuid();
        if (!TextUtils.isEmpty(uuid)) {
            headers.put(HEADER_KEY_UUID, uuid);
        }

        String authToken = Preference.getPrivateToken();
        // The private token wins; the public one is used only when the private one is null or
        // empty.
        if(TextUtils.isEmpty(authToken)){
            authToken = Preference.getPublicToken();
        }
        if (!TextUtils.isEmpty(authToken)) {
            String key = HEADER_KEY_AUTH_TOKEN;
            // A token abc yields the header value "Token abc".
            String value = String.format("%s %s", AUTH_TYPE_TOKEN, authToken);
            headers.put(key, value);
        }

        super.setHeaders(headers);

    }

}
