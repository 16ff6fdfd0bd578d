/* Plain stand-in for the ArcGIS Runtime SDK's ArcGISKeyStoreException, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class ArcGISKeyStoreException extends IOException {
}
