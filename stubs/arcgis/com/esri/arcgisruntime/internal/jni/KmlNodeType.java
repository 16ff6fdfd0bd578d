/* Plain stand-in for the ArcGIS Runtime SDK's KmlNodeType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public enum KmlNodeType {
    KMLDOCUMENT, KMLFOLDER, KMLNETWORKLINK, KMLPLACEMARK, KMLPHOTOOVERLAY, KMLGROUNDOVERLAY, KMLSCREENOVERLAY, KMLTOUR;
}
