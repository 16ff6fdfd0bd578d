/* Plain stand-in for the ArcGIS Runtime SDK's WfsFeatureTable, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.ogc.wfs;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public class WfsFeatureTable implements FeatureTable {
    /**
     * Always returns null here.
     */
    public static WfsFeatureTable createFromInternal(Object p0) { return null; }
    public CoreFeatureTable getInternal() { return null; }
}
