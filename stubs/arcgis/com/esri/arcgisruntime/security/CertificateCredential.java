/* Plain stand-in for the ArcGIS Runtime SDK's CertificateCredential, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.jni.CoreCertificateCredential;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateCredential extends Credential {
    public CertificateCredential(String p0, PrivateKey p1, X509Certificate[] p2) {}
    public String getAlias() { return null; }
    public CoreCertificateCredential getInternal() { return null; }
    public Object getPrivateKey() { return null; }
}
