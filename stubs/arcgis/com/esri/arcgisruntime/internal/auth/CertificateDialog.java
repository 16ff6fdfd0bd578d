/* Plain stand-in for the ArcGIS Runtime SDK's CertificateDialog, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

public class CertificateDialog extends ChallengeDialog {
}
