/* Plain stand-in for the ArcGIS Runtime SDK's CorePreplannedScheduledUpdatesOption, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CorePreplannedScheduledUpdatesOption {
    NOUPDATES, DOWNLOADALLUPDATES;
}
