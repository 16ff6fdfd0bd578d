/* Plain stand-in for the ArcGIS Runtime SDK's Preconditions, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

public class Preconditions {
    public static void checkInRange(float p0, String p1, double p2, double p3) { }
    public static void checkNotNull(Object p0, String p1) { }
    public static void checkNumber(double p0, String p1) { }
    public static void checkRange(float p0, String p1, double p2, double p3) { }
    public static void checkStringArgument(String p0, String p1) { }
    public static void requireFinite(double p0, String p1) { }
    public static void requireValid(double p0, String p1) { }
    public static void requireValid(Object p0, String p1) { }
}
