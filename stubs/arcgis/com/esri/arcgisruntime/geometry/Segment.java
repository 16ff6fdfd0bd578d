/* Plain stand-in for the ArcGIS Runtime SDK's Segment, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.geometry;

/**
 * Has no members here, unlike the SDK's Segment, which has start and end points.
 */
public class Segment {
}
