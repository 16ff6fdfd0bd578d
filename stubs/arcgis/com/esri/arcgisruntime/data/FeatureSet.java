/* Plain stand-in for the ArcGIS Runtime SDK's FeatureSet, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

public class FeatureSet {
}
