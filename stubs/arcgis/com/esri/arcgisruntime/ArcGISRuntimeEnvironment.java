/*
 * Plain stand-in for the ArcGIS Runtime SDK's ArcGISRuntimeEnvironment, written for this project
 * (the SDK is not served): the licence check stays, and it never grants a licence, since no
 * licensing of the SDK exists here.
 */
package com.esri.arcgisruntime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ArcGISRuntimeEnvironment {

    private static final Logger LOG = LoggerFactory.getLogger(ArcGISRuntimeEnvironment.class);

    private ArcGISRuntimeEnvironment() {
    }

    /**
     * Checks a licence string; none is ever accepted, so the runtime stays unlicensed.
     *
     * @throws IllegalArgumentException always: the licence is not granted
     */
    public static void setLicense(String licenseKey) {
        LOG.warn("setLicense(): licence not granted ({} characters given); the runtime stays unlicensed",
                licenseKey == null ? 0 : licenseKey.length());
        throw new IllegalArgumentException("Licence not granted");
    }
    public static String getUserAgent() { return null; }
    public static void initialize() { }
}
