/* Plain stand-in for the ArcGIS Runtime SDK's AudioPlayer, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.kmltour;

public interface AudioPlayer {
    double getCurrentPosition();
    double getDuration();
    String getSource();
    void pause();
    void play();
    void release();
}
