/* Plain stand-in for the ArcGIS Runtime SDK's RenderingRuleInfo, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public class RenderingRuleInfo {
    public static RenderingRuleInfo createFromInternal(Object p0) { return null; }
    public Object getInternal() { return null; }
}
