/* Plain stand-in for the ArcGIS Runtime SDK's CredentialDialog, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

public class CredentialDialog extends ChallengeDialog {
}
