/* Plain stand-in for the ArcGIS Runtime SDK's CoreLocationChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreLocationChangedListener extends LocationChangedListener {
}
