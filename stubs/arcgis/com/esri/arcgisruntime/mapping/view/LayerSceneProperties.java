/* Plain stand-in for the ArcGIS Runtime SDK's LayerSceneProperties, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.mapping.view;

public class LayerSceneProperties {
    public enum SurfacePlacement {
        DRAPED_BILLBOARDED, DRAPED, ABSOLUTE, RELATIVE, RELATIVE_TO_SCENE, DRAPED_FLAT;
    }
}
