/* Plain stand-in for the ArcGIS Runtime SDK's AuthenticationChallenge, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.network.RequestContext;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;

public class AuthenticationChallenge {
    /**
     * Arguments are dropped; getters give null or false.
     */
    public AuthenticationChallenge(AuthenticationChallenge.Type p0, IOException p1, RequestContext p2, int p3) {}
    public RemoteResource getRemoteResource() { return null; }
    public String getRemoteResourceOwningSystemUrl() { return null; }
    public AuthenticationChallenge.Type getType() { return null; }
    public boolean isRemoteResourceFederated() { return false; }
    public enum Type {
        SELF_SIGNED_CHALLENGE, CERTIFICATE_CHALLENGE, USER_CREDENTIAL_CHALLENGE, OAUTH_CREDENTIAL_CHALLENGE;
    }
}
