/* Plain stand-in for the ArcGIS Runtime SDK's HttpEntity, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.httpcore;

import java.io.InputStream;

public class HttpEntity {
    public InputStream getContent() { return null; }
    public long getContentLength() { return 0; }
    public Header getContentType() { return null; }
}
