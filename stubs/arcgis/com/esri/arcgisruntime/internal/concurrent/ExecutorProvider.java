/* Plain stand-in for the ArcGIS Runtime SDK's ExecutorProvider, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.concurrent;

public class ExecutorProvider {
    public static Executor getExecutor() { return null; }
}
