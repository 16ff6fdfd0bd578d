/* Plain stand-in for the ArcGIS Runtime SDK's NmeaConverter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.location.NmeaDataSource;

public class NmeaConverter {
    public static NmeaDataSource.Location.AccuracyType fromCoreAccuracyType(Object p0) { return null; }
    public static NmeaDataSource.Location.FixType fromCoreFixType(Object p0) { return null; }
    public static Object toCoreAccuracyType(NmeaDataSource.Location.AccuracyType p0) { return null; }
    public static Object toCoreFixType(NmeaDataSource.Location.FixType p0) { return null; }
}
