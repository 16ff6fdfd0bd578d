/*
 * Plain stand-in for the ArcGIS Runtime SDK's Symbol, written for this project (the SDK is not
 * served): how a graphic would be drawn; nothing is drawn here.
 */
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
}
