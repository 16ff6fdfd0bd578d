/* Plain stand-in for the ArcGIS Runtime SDK's SelfSignedDialog, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.auth;

public class SelfSignedDialog extends ChallengeDialog {
}
