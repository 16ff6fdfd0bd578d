/* Plain stand-in for the ArcGIS Runtime SDK's SketchEditConfiguration, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class SketchEditConfiguration {
    public SketchEditConfiguration.SketchVertexEditMode getVertexEditMode() { return null; }
    public boolean isAllowPartSelection() { return false; }
    public boolean isContextMenuEnabled() { return false; }
    public boolean isRequireSelectionBeforeDrag() { return false; }
    public enum SketchVertexEditMode {
        INTERACTION_EDIT;
    }
}
