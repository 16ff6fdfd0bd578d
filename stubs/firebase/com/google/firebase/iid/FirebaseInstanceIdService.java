/*
 * Stand-in written for this project: the legacy FirebaseInstanceIdService, which no served Firebase
 * artifact has any more (firebase-iid 20.0.1 dropped it). Only what the app's
 * intent.InstanceIdService uses: a plain Service whose onTokenRefresh the subclass overrides.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    /** Called when the instance id token changes; subclasses send the new token on. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
