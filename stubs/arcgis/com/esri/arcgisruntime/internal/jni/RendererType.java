/* Plain stand-in for the ArcGIS Runtime SDK's RendererType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum RendererType {
    CLASSBREAKSRENDERER, DICTIONARYRENDERER, SIMPLERENDERER, UNIQUEVALUERENDERER, UNSUPPORTEDRENDERER, HEATMAPRENDERER;
}
