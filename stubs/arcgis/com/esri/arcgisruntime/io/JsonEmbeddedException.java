/* Plain stand-in for the ArcGIS Runtime SDK's JsonEmbeddedException, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class JsonEmbeddedException extends IOException {
    public static JsonEmbeddedException fromJson(String p0) { return null; }
    public int getCode() { return 0; }
    public long[] getDetails() { return null; }
    public String getMessage() { return null; }
    public void setResponseData(byte[] p0) { }
}
