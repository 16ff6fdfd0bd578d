/* Plain stand-in for the ArcGIS Runtime SDK's GetSupportedLanguagesListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class GetSupportedLanguagesListener {
    public void onSupportedLanguages(CoreLocalizedResource p0) { }
}
