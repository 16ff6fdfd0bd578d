/* Plain stand-in for the ArcGIS Runtime SDK's ItemResourceCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public class ItemResourceCache {
    public static ItemResourceCache createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
