/* Plain stand-in for the ArcGIS Runtime SDK's LocalItem, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.internal.jni.CoreLocalItem;

public class LocalItem extends Item {
    public static LocalItem createFromInternal(CoreLocalItem p0) { return null; }
    public enum Type {
        UNKNOWN, MOBILE_MAP, MOBILE_SCENE, MOBILE_MAP_PACKAGE, MOBILE_SCENE_PACKAGE;
    }
}
