/* Plain stand-in for the ArcGIS Runtime SDK's EntrySet, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.security.AuthenticationType;
import java.util.Iterator;
import java.util.Map;

public class EntrySet {
    public Iterator<Map.Entry<String,AuthenticationType>> iterator() { return null; }
}
