/* Plain stand-in for the ArcGIS Runtime SDK's Item, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

public class Item {
}
