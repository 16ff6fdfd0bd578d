/* Plain stand-in for the ArcGIS Runtime SDK's CoreMgrsConversionMode, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreMgrsConversionMode {
    AUTOMATIC, NEW180INZONE01, NEW180INZONE60, OLD180INZONE01, OLD180INZONE60;
}
