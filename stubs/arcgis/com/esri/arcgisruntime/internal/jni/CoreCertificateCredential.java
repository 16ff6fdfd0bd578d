/* Plain stand-in for the ArcGIS Runtime SDK's CoreCertificateCredential, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CoreCertificateCredential {
    public void setCertificateChain(X509Certificate[] p0) { }
    public void setFromKeyChain(boolean p0) { }
    public void setPrivateKey(PrivateKey p0) { }
}
