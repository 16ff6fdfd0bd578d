/* Plain stand-in for the ArcGIS Runtime SDK's CoreKMLTourController, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLTourController {
    public void addAudioPlayer(CoreKMLAudioPlayer p0) { }
    public double getCurrentPosition() { return 0; }
    public double getTotalDuration() { return 0; }
    public void pause() { }
    public void play() { }
    public void setCreateAudioPlayerListener(CoreCreateAudioPlayerListener p0) { }
    public void setCurrentPositionChangedListener(CoreCurrentPositionChangedListener p0) { }
    public void setTotalDurationChangedListener(CoreTotalDurationChangedListener p0) { }
    public void setTour(CoreKMLTour p0) { }
    public void stop() { }
}
