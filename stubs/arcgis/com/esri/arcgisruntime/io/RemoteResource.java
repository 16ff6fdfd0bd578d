/* Plain stand-in for the ArcGIS Runtime SDK's RemoteResource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.security.Credential;

public interface RemoteResource {
    Credential getCredential();
    default String getUri() { return null; }
}
