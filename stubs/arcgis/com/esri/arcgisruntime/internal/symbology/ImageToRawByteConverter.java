/* Plain stand-in for the ArcGIS Runtime SDK's ImageToRawByteConverter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.symbology;

public class ImageToRawByteConverter {
    public byte[] convert() { return null; }
}
