/*
 * Plain stand-in for the ArcGIS Runtime SDK's PictureMarkerSymbol, written for this project (the
 * SDK is not served): keeps the picture of a marker.
 */
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

public class PictureMarkerSymbol extends Symbol {

    private final BitmapDrawable mImage;

    public PictureMarkerSymbol(BitmapDrawable image) {
        mImage = image;
    }
}
