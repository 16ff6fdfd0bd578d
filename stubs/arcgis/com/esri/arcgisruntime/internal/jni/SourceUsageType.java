/* Plain stand-in for the ArcGIS Runtime SDK's SourceUsageType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum SourceUsageType {
    DEVICE, JUNCTION, LINE, ASSEMBLY, SUBNETLINE, STRUCTUREJUNCTION, STRUCTURELINE, STRUCTUREBOUNDARY, JUNCTIONOBJECT, EDGEOBJECT, STRUCTUREJUNCTIONOBJECT, STRUCTUREEDGEOBJECT;
}
