/*
 * Wraps a native trace filter holding barriers as a trace condition, a bitset network attribute,
 * function barriers in a CoreVector, a nearest-neighbor setting and a FilterScope. Accessors
 * forward the handle to static native methods. Object values travel as handles, with null mapped
 * to 0, and the scope travels as its int value. Filters are created empty by the public
 * constructor or adopted through fromHandle, which CoreUtilityTraceConfiguration.getFilter uses.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFilter {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  public CoreUtilityTraceFilter() {
    this.handle = nativeCreate();
  }

  public static CoreUtilityTraceFilter fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTraceFilter instance = new CoreUtilityTraceFilter();
    // the constructor created a native object of its own; release it before taking over the given handle
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  public long getHandle() {
    return handle;
  }

  public CoreUtilityTraceCondition getBarriers() {
    // The returned wrapper's class follows the native condition type, so barriers may come back as
    // a comparison or as a combined AND or OR condition.
    return CoreUtilityTraceCondition.fromHandle(nativeGetBarriers(getHandle()));
  }

  public void setBarriers(CoreUtilityTraceCondition barriers) {
    nativeSetBarriers(getHandle(), barriers != null ? barriers.getHandle() : 0);
  }

  public CoreUtilityNetworkAttribute getBitsetNetworkAttribute() {
    return CoreUtilityNetworkAttribute.fromHandle(nativeGetBitsetNetworkAttribute(getHandle()));
  }

  public void setBitsetNetworkAttribute(CoreUtilityNetworkAttribute bitsetNetworkAttribute) {
    nativeSetBitsetNetworkAttribute(getHandle(), bitsetNetworkAttribute != null ? bitsetNetworkAttribute.getHandle() : 0);
  }

  public CoreVector getFunctionBarriers() {
    // Function barriers have no setter. Each call returns a new CoreVector wrapper over the handle
    // that native code returns.
    return CoreVector.fromHandle(nativeGetFunctionBarriers(getHandle()));
  }

  public CoreUtilityNearestNeighbor getNearestNeighbor() {
    return CoreUtilityNearestNeighbor.fromNative(nativeGetNearestNeighbor(getHandle()));
  }

  public void setNearestNeighbor(CoreUtilityNearestNeighbor nearestNeighbor) {
    nativeSetNearestNeighbor(getHandle(), nearestNeighbor != null ? nearestNeighbor.getHandle() : 0);
  }

  public FilterScope getScope() {
    // The int from native code is mapped back to a FilterScope constant by FilterScope.fromValue.
    return FilterScope.fromValue(nativeGetScope(getHandle()));
  }

  public void setScope(FilterScope scope) {
    // scope must not be null, since calling getValue on it would throw NullPointerException before
    // native code is reached.
    nativeSetScope(getHandle(), scope.getValue());
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFilter.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // Only the first call destroys the native filter; later calls do nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  private static native long nativeCreate();

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetBarriers(long handle);

  private static native long nativeGetBitsetNetworkAttribute(long handle);

  private static native long nativeGetFunctionBarriers(long handle);

  private static native long nativeGetNearestNeighbor(long handle);

  private static native int nativeGetScope(long handle);

  private static native void nativeSetBarriers(long handle, long barriers);

  private static native void nativeSetBitsetNetworkAttribute(long handle, long bitsetNetworkAttribute);

  private static native void nativeSetNearestNeighbor(long handle, long nearestNeighbor);

  private static native void nativeSetScope(long handle, int scope);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
