/* Plain stand-in for the ArcGIS Runtime SDK's ExtendOptions, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

public enum ExtendOptions {
    DEFAULT, RELOCATE_ENDS, KEEP_END_ATTRIBUTES, NO_END_ATTRIBUTES, DO_NOT_EXTEND_FROM_START_POINT, DO_NOT_EXTEND_FROM_END_POINT;
}
