/* Plain stand-in for the ArcGIS Runtime SDK's CoreIterator, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.jni;

public class CoreIterator {
    public void dispose() { }
    /**
     * Always false in this stub, so loops over it never run.
     */
    public boolean hasNext() { return false; }
    public CoreElement next() { return null; }
    public void reset() { }
}
