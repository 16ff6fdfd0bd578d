/* Plain stand-in for the ArcGIS Runtime SDK's SelectedVertexChangedListener, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SelectedVertexChangedListener {
    public void selectedVertexChanged(SelectedVertexChangedEvent p0) { }
}
