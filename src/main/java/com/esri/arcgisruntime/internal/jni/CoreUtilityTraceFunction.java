/*
 * Wraps a native trace function: a TraceFunctionType applied to a network attribute, optionally
 * restricted by a trace condition. The public constructors build the native object from those
 * parts, passing the type as its int value and any absent part as handle 0. fromHandle instead
 * adopts an existing handle, as CoreUtilityTraceFunctionBarrier.getTraceFunction does. After
 * creation, only the condition has a setter.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceFunction {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  protected CoreUtilityTraceFunction() {

  }

  public static CoreUtilityTraceFunction fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTraceFunction instance = new CoreUtilityTraceFunction();
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  public CoreUtilityTraceFunction(TraceFunctionType functionType, CoreUtilityNetworkAttribute networkAttribute) {
    // functionType is required because getValue is called on it. A null networkAttribute is sent
    // as 0.
    handle = nativeCreateWithAttribute(functionType.getValue(), networkAttribute != null ? networkAttribute.getHandle() : 0);
  }

  public CoreUtilityTraceFunction(TraceFunctionType functionType, CoreUtilityNetworkAttribute networkAttribute, CoreUtilityTraceCondition condition) {
    // Same as the two-argument constructor, plus a condition; a null condition is sent as handle
    // 0.
    handle = nativeCreateWithAttributeAndCondition(functionType.getValue(), networkAttribute != null ? networkAttribute.getHandle() : 0, condition != null ? condition.getHandle() : 0);
  }

  public long getHandle() {
    return handle;
  }

  public CoreUtilityTraceCondition getCondition() {
    // The condition comes back as the subclass matching its native type, or as null when native
    // code returns 0.
    return CoreUtilityTraceCondition.fromHandle(nativeGetCondition(getHandle()));
  }

  public void setCondition(CoreUtilityTraceCondition condition) {
    nativeSetCondition(getHandle(), condition != null ? condition.getHandle() : 0);
  }

  public TraceFunctionType getFunctionType() {
    // The stored int type is turned back into a TraceFunctionType by fromValue.
    return TraceFunctionType.fromValue(nativeGetFunctionType(getHandle()));
  }

  public CoreUtilityNetworkAttribute getNetworkAttribute() {
    return CoreUtilityNetworkAttribute.fromHandle(nativeGetNetworkAttribute(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceFunction.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Called only from finalize. The atomic flag stops a second run from destroying the native
   * function twice.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  private static native long nativeCreateWithAttribute(int functionType, long networkAttribute);

  private static native long nativeCreateWithAttributeAndCondition(int functionType, long networkAttribute, long condition);

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetCondition(long handle);

  private static native int nativeGetFunctionType(long handle);

  private static native long nativeGetNetworkAttribute(long handle);

  private static native void nativeSetCondition(long handle, long condition);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
