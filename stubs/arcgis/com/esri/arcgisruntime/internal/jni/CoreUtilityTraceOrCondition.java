/* Plain stand-in for the ArcGIS Runtime SDK's CoreUtilityTraceOrCondition, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceOrCondition extends CoreUtilityTraceCondition {
}
