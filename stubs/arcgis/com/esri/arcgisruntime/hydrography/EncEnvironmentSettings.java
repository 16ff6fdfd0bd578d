/* Plain stand-in for the ArcGIS Runtime SDK's EncEnvironmentSettings, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.hydrography;

public class EncEnvironmentSettings {
    public static class DisplaySettings {
        public static class MarinerSettings {
            public enum AreaSymbolizationType {
                PLAIN, SYMBOLIZED;
            }
            public enum ColorScheme {
                DAY, DUSK, NIGHT;
            }
            public enum DisplayDepthUnits {
                METERS, FEET, FATHOMS;
            }
            public enum PointSymbolizationType {
                SIMPLIFIED, PAPER_CHART;
            }
        }
    }
}
