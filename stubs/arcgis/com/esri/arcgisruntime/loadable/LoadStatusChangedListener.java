/* Plain stand-in for the ArcGIS Runtime SDK's LoadStatusChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.loadable;

public class LoadStatusChangedListener {
}
