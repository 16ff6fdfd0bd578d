/* Plain stand-in for the ArcGIS Runtime SDK's SslErrorHelper, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.security.SelfSignedResponse;
import java.io.IOException;

public class SslErrorHelper {
    public static void applySelfSignedResponse(IOException p0, SelfSignedResponse p1) { }
    public static boolean isCertificateAlert(IOException p0) { return false; }
    public static boolean isConnectionClosed(IOException p0) { return false; }
    public static boolean isConnectionReset(IOException p0) { return false; }
    public static boolean isTrustRejected(IOException p0) { return false; }
}
