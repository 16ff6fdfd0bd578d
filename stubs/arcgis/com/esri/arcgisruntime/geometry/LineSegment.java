/* Plain stand-in for the ArcGIS Runtime SDK's LineSegment, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLineSegment;

public class LineSegment extends Segment {
    public static LineSegment createFromInternal(CoreLineSegment p0) { return null; }
}
