/* Plain stand-in for the ArcGIS Runtime SDK's ChallengeDispatcher, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;

public class ChallengeDispatcher {
    public static AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge p0) { return null; }
}
