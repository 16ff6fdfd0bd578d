/* Plain stand-in for the ArcGIS Runtime SDK's CoreTableJoinSublayerSource, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreTableJoinSublayerSource extends CoreSublayerSource {
}
