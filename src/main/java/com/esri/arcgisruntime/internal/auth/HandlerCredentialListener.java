/*
 * Passes credential-change events to a wrapped listener, moving them onto the UI thread when the
 * wrapper was built there.
 */
package com.esri.arcgisruntime.internal.auth;

import android.os.Handler;

import com.esri.arcgisruntime.internal.platform.DeviceInfo;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public final class HandlerCredentialListener extends BaseCredentialListener {
  private Handler mHandler;

  public HandlerCredentialListener(CredentialChangedListener listener) {
    super(listener);
    // A Handler is created only on the UI thread, which binds it to that thread's looper.
    // Otherwise events run on whichever thread raised them.
    if ( DeviceInfo.isUiThread() ) {
      mHandler = new Handler();
    }
  }

  @Override
  public void notifyCredentialChanged(final CredentialChangedEvent event) {
    if ( mHandler == null || DeviceInfo.isUiThread() ) {
      listener.credentialChanged(event);
    } else {
      mHandler.post(() -> listener.credentialChanged(event));
    }
  }
}
