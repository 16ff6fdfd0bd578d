/* Plain stand-in for the ArcGIS Runtime SDK's CoreAreaUnitId, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreAreaUnitId {
    OTHER, ACRES, HECTARES, SQUARECENTIMETERS, SQUAREDECIMETERS, SQUAREFEET, SQUAREKILOMETERS, SQUAREMETERS, SQUAREMILLIMETERS, SQUAREMILES, SQUAREYARDS;
}
