/* Plain stand-in for the ArcGIS Runtime SDK's AndroidLocationDataSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.location;

import android.content.Context;

public class AndroidLocationDataSource extends LocationDataSource {
    public AndroidLocationDataSource(Context p0) {}
}
