/*
 * Plain stand-in for the ArcGIS Runtime SDK's LocatorInfo, written for this project (the SDK is
 * not served): what the geocode service says it can do.
 */
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;

/**
 * Unlike the SDK's LocatorInfo, this reports only whether suggestions are supported.
 */
public class LocatorInfo {

    private final boolean mSupportsSuggestions;

    LocatorInfo(boolean supportsSuggestions) {
        mSupportsSuggestions = supportsSuggestions;
    }

    public boolean isSupportsSuggestions() {
        return mSupportsSuggestions;
    }
    public static LocatorInfo createFromInternal(CoreLocatorInfo p0) { return null; }
}
