/* Plain stand-in for the ArcGIS Runtime SDK's CertificateStore, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateStore {
    public static void store(String p0, PrivateKey p1, X509Certificate[] p2) { }
}
