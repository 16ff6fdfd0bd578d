/* Plain stand-in for the ArcGIS Runtime SDK's Listener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.util.ListChangedEvent;

public class Listener {
    public void credentialChanged(CredentialChangedEvent p0) { }
    public void listChanged(ListChangedEvent p0) { }
}
