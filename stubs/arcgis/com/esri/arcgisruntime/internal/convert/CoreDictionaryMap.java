/* Plain stand-in for the ArcGIS Runtime SDK's CoreDictionaryMap, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import java.util.HashMap;

public class CoreDictionaryMap<T, U> extends HashMap<T, U> {
    public CoreDictionaryMap(CoreDictionary p0) {}
}
