/* Plain stand-in for the ArcGIS Runtime SDK's CorePopupExpression, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CorePopupExpression {
    public static CorePopupExpression fromNativeHandle(long p0) { return null; }
}
