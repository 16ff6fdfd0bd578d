/* Plain stand-in for the ArcGIS Runtime SDK's EntityUtils, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore.util;

import com.esri.arcgisruntime.internal.httpcore.HttpEntity;

public class EntityUtils {
    public static void consume(HttpEntity p0) { }
    public static byte[] toByteArray(HttpEntity p0) { return null; }
    public static String toString(HttpEntity p0) { return null; }
}
