/* Plain stand-in for the ArcGIS Runtime SDK's GeoprocessingLinearUnit, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.tasks.geoprocessing;

import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;

public class GeoprocessingLinearUnit extends GeoprocessingParameter {
    public static GeoprocessingLinearUnit createFromInternal(CoreGeoprocessingLinearUnit p0) { return null; }
    public enum Unit {
        CENTIMETER, DECIMETER, KILOMETER, METER, MILLIMETER, POINT, US_NAUTICAL_MILE, US_SURVEY_FOOT, US_SURVEY_INCH, US_SURVEY_MILE, US_SURVEY_YARD;
    }
}
