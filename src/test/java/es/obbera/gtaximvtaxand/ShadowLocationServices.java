package es.obbera.gtaximvtaxand;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part under Robolectric: fused location comes from Google Play services on the device, which
 * Robolectric's device lacks. This shadow hands out a client that keeps the callbacks the app
 * registers, and {@link #deliver(Location)} gives them a fix as the device would.
 * Use with {@code @Config(shadows = ShadowLocationServices.class)}.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    /** Callbacks registered with requestLocationUpdates and not removed yet. */
    public static final List<LocationCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) Proxy.newProxyInstance(
                FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class},
                (proxy, method, args) -> {
                    // Object methods are answered here; equals is identity, so the proxy matches
                    // only itself.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("equals") ? proxy == args[0]
                                : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationProviderClient";
                    }
                    // Only overloads whose second argument is a LocationCallback are recorded; the
                    // others fall through to the completed task.
                    if (method.getName().equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                        CALLBACKS.add((LocationCallback) args[1]);
                    } else if (method.getName().equals("removeLocationUpdates")) {
                        // Removal uses the callback's equals; an unregistered callback leaves the
                        // list unchanged.
                        CALLBACKS.remove(args[0]);
                    }
                    // Every call, getLastLocation too, returns a completed Task whose result is
                    // null.
                    return Tasks.forResult(null);
                });
    }

    /** A fix of the device, given to every registered callback. */
    public static void deliver(Location location) {
        // Delivery is synchronous on the caller's thread; the copy-on-write list lets a callback
        // remove itself mid-loop without a ConcurrentModificationException.
        for (LocationCallback callback : CALLBACKS) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }
}
