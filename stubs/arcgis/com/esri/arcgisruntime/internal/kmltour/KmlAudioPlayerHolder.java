/* Plain stand-in for the ArcGIS Runtime SDK's KmlAudioPlayerHolder, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.kmltour;

import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;

public class KmlAudioPlayerHolder {
    public KmlAudioPlayerHolder(MediaAudioPlayer p0) {}
    public CoreKMLAudioPlayer getKmlAudioPlayer() { return null; }
}
