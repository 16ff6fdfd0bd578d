/* Plain stand-in for the ArcGIS Runtime SDK's PopupExpressionEvaluation, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpressionEvaluation;

public class PopupExpressionEvaluation {
    public static PopupExpressionEvaluation createFromInternal(CorePopupExpressionEvaluation p0) { return null; }
    public CorePopupExpressionEvaluation getInternal() { return null; }
}
