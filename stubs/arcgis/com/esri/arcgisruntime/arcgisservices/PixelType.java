/* Plain stand-in for the ArcGIS Runtime SDK's PixelType, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.arcgisservices;

public enum PixelType {
    UNKNOWN, UNSIGNED_1_BIT, UNSIGNED_2_BIT, UNSIGNED_4_BIT, UNSIGNED_8_BIT, INTEGER_8_BIT, UNSIGNED_16_BIT, INTEGER_16_BIT, UNSIGNED_32_BIT, INTEGER_32_BIT, FLOAT_32_BIT, FLOAT_64_BIT;
}
