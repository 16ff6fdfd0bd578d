/* Plain stand-in for the ArcGIS Runtime SDK's CoreSurfacePlacement, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum CoreSurfacePlacement {
    DRAPEDBILLBOARDED, DRAPED, ABSOLUTE, RELATIVE, RELATIVETOSCENE, DRAPEDFLAT;
}
