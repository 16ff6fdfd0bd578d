/* Plain stand-in for the ArcGIS Runtime SDK's EnvelopeBuilder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;

public class EnvelopeBuilder extends GeometryBuilder {
    /**
     * The spatial reference argument is dropped in this stub, while the SDK's EnvelopeBuilder
     * keeps it for the envelope it builds.
     */
    public EnvelopeBuilder(SpatialReference p0) {}
    public static EnvelopeBuilder createFromInternal(CoreEnvelopeBuilder p0) { return null; }
}
