/* Plain stand-in for the ArcGIS Runtime SDK's PopupExpression, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpression;

public class PopupExpression {
    public static PopupExpression createFromInternal(CorePopupExpression p0) { return null; }
    public CorePopupExpression getInternal() { return null; }
    public enum ReturnType {
        STRING, NUMBER;
    }
}
