/* Plain stand-in for the ArcGIS Runtime SDK's AuthenticationChallengeHandler, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

public interface AuthenticationChallengeHandler {
    AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge p0);
}
