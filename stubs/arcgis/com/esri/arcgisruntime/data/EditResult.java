/* Plain stand-in for the ArcGIS Runtime SDK's EditResult, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreEditResult;

public class EditResult {
    public static EditResult createFromInternal(CoreEditResult p0) { return null; }
    public CoreEditResult getInternal() { return null; }
    public enum EditOperation {
        UNKNOWN, ADD, UPDATE, DELETE;
    }
}
