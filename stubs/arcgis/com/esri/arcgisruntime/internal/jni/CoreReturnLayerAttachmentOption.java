/* Plain stand-in for the ArcGIS Runtime SDK's CoreReturnLayerAttachmentOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreReturnLayerAttachmentOption {
    NONE, ALLLAYERS, READONLYLAYERS, EDITABLELAYERS;
}
