/* Plain stand-in for the ArcGIS Runtime SDK's AuthenticationChallengeResponse, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

import java.io.IOException;

public class AuthenticationChallengeResponse {
    /**
     * Arguments are dropped; getAction gives null.
     */
    public AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action p0, Object p1) {}
    public AuthenticationChallengeResponse(IOException p0) {}
    public AuthenticationChallengeResponse.Action getAction() { return null; }
    public SelfSignedResponse getParam() { return null; }
    public enum Action {
        CONTINUE_AFTER_APPLYING_CLIENT_CERT, CONTINUE_WITH_CREDENTIAL, CONTINUE_WITH_SELF_SIGNED_RESPONSE;
    }
}
