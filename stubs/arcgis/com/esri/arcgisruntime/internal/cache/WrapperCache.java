/* Plain stand-in for the ArcGIS Runtime SDK's WrapperCache, written for this project (the SDK is not served). */
package com.esri.arcgisruntime.internal.cache;

public class WrapperCache<T, U> {
    public WrapperCache(WrapperCache.WrapperCallback<T, U> p0) {}
    public U get(T p0) { return null; }
    public void put(U p0, T p1) { }
    public interface WrapperCallback<T, U> {
        U create(T p0);
    }
}
