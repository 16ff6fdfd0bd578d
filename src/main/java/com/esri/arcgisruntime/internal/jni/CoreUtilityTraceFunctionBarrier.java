/*
 * Wraps a native function barrier, which pairs a trace function with a comparison operator and a
 * value element. All three parts are fixed at construction, and the getters return new wrappers or
 * enum constants for them. The native object is destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunctionBarrier {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  protected CoreUtilityTraceFunctionBarrier() {

  }

  public static CoreUtilityTraceFunctionBarrier fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTraceFunctionBarrier instance = new CoreUtilityTraceFunctionBarrier();
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  public CoreUtilityTraceFunctionBarrier(CoreUtilityTraceFunction traceFunction, ComparisonOperator comparisonOperator, CoreElement valueElement) {
    // comparisonOperator must be non-null because its int value is read. A null traceFunction or
    // valueElement is sent as handle 0. Only handles reach native code, so the Java arguments keep
    // their own handles.
    handle = nativeCreateWithTraceFunction(traceFunction != null ? traceFunction.getHandle() : 0, comparisonOperator.getValue(), valueElement != null ? valueElement.getHandle() : 0);
  }

  public long getHandle() {
    return handle;
  }

  public ComparisonOperator getComparisonOperator() {
    return ComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle()));
  }

  public CoreUtilityTraceFunction getTraceFunction() {
    // Each call returns a new CoreUtilityTraceFunction wrapper, or null when native code returns
    // 0.
    return CoreUtilityTraceFunction.fromHandle(nativeGetTraceFunction(getHandle()));
  }

  public CoreElement getValue() {
    return CoreElement.fromHandle(nativeGetValue(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunctionBarrier.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  private static native long nativeCreateWithTraceFunction(long traceFunction, int comparisonOperator, long valueElement);

  protected static native void nativeDestroy(long handle);

  private static native int nativeGetComparisonOperator(long handle);

  private static native long nativeGetTraceFunction(long handle);

  private static native long nativeGetValue(long handle);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
