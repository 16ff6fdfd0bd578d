/* Plain stand-in for the ArcGIS Runtime SDK's FeatureTableType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum FeatureTableType {
    FEATURETABLE, SERVICEFEATURETABLE, GEODATABASEFEATURETABLE, FEATURECOLLECTIONTABLE, SHAPEFILEFEATURETABLE, GEOPACKAGEFEATURETABLE, WFSFEATURETABLE, OGCFEATURECOLLECTIONTABLE;
}
