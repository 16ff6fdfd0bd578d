/* Plain stand-in for the ArcGIS Runtime SDK's BaseCredentialListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public class BaseCredentialListener {
    protected Listener listener;
    public BaseCredentialListener(CredentialChangedListener p0) {}
    public void notifyCredentialChanged(CredentialChangedEvent p0) { }
}
