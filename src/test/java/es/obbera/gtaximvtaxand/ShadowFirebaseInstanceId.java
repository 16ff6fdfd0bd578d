package es.obbera.gtaximvtaxand;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part under Robolectric: Google's push service can't be had, so where the served
 * FirebaseInstanceId would hand out the token that service gives, this shadow supplies one.
 * Use with {@code @Config(shadows = ShadowFirebaseInstanceId.class)}.
 */
@Implements(value = FirebaseInstanceId.class, isInAndroidSdk = false)
public class ShadowFirebaseInstanceId {

    /** The token of this install. */
    public static final String TOKEN = "push-token-robolectric";

    /**
     * Every call returns the same token, the one startedDevice stores as the last registered push
     * token.
     */
    @Implementation
    protected String getToken() {
        return TOKEN;
    }
}
