/* Plain stand-in for the ArcGIS Runtime SDK's CoreCreateAudioPlayerListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public interface CoreCreateAudioPlayerListener {
    void createAudioPlayer(String p0);
}
