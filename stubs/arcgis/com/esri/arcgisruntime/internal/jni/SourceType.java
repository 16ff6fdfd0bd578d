/* Plain stand-in for the ArcGIS Runtime SDK's SourceType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum SourceType {
    JUNCTION, EDGE, MAPSUBLAYERSOURCE, TABLEQUERYSUBLAYERSOURCE, TABLEJOINSUBLAYERSOURCE, TABLESUBLAYERSOURCE, RASTERSUBLAYERSOURCE;
}
