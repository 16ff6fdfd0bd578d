package es.obbera.gtaximvtaxand;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part under Robolectric: Google Play services come with the device, and Robolectric's
 * device has none, so where the served GoogleApiAvailability would find them missing this shadow
 * reports them present. Use with {@code @Config(shadows = ShadowGoogleApiAvailability.class)}.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    /**
     * Reports SUCCESS for any context on every call; only this method of GoogleApiAvailability is
     * replaced.
     */
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
