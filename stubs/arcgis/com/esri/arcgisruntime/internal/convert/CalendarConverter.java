/* Plain stand-in for the ArcGIS Runtime SDK's CalendarConverter, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.convert;

import java.util.Calendar;

public class CalendarConverter {
    public static Calendar fromMillis(Object p0) { return null; }
    public static Calendar toCalendar(Object p0) { return null; }
}
