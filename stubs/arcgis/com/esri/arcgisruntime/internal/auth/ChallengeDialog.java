/* Plain stand-in for the ArcGIS Runtime SDK's ChallengeDialog, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

import android.app.FragmentManager;
import com.esri.arcgisruntime.security.AuthenticationChallenge;

public class ChallengeDialog {
    public Object getResult() { return null; }
    public void initialize(int p0, AuthenticationChallenge p1) { }
    public void show(FragmentManager p0, String p1) { }
}
