/* Plain stand-in for the ArcGIS Runtime SDK's CoreSegment, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreSegment {
    public SegmentType getSegmentType() { return null; }
}
