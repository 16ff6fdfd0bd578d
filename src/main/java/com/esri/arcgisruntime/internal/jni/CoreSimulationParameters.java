/*
 * Keeps simulation settings in a native object: a start time plus horizontal accuracy, velocity
 * and vertical accuracy. Each value is read and written straight through the handle, with no
 * Java-side copy. The object can be created empty or with all four values at once, and the
 * finalizer destroys the native object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreSimulationParameters {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Native handle for this object.
   * The handle should never change once it is set (except to zero).
   */
  protected long handle;

  // thread-safe check for validity of this object
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  // constructors

  public CoreSimulationParameters() {
    handle = nativeCreate();
  }

  public CoreSimulationParameters(CoreDateTime startTime, double horizontalAccuracy, double velocity,
      double verticalAccuracy) {
    // A null start time is sent as pointer zero. The three doubles pass through with no range
    // checks here.
    handle = nativeCreateWithArguments(startTime == null ? 0 : startTime.a(), horizontalAccuracy, velocity,
        verticalAccuracy);
  }

  public long getHandle() {
    return handle;
  }

  // getters and setters

  public double getHorizontalAccuracy() {
    return nativeGetHorizontalAccuracy(getHandle());
  }

  public void setHorizontalAccuracy(double horizontalAccuracy) {
    nativeSetHorizontalAccuracy(getHandle(), horizontalAccuracy);
  }

  public CoreDateTime getStartTime() {
    // Fetched anew from native code on every call.
    return CoreDateTime.a(nativeGetStartTime(getHandle()));
  }

  public void setStartTime(CoreDateTime startTime) {
    // Passing null sends zero, the same convention the constructor uses.
    nativeSetStartTime(getHandle(), startTime == null ? 0 : startTime.a());
  }

  public double getVelocity() {
    return nativeGetVelocity(getHandle());
  }

  public void setVelocity(double velocity) {
    nativeSetVelocity(getHandle(), velocity);
  }

  public double getVerticalAccuracy() {
    return nativeGetVerticalAccuracy(getHandle());
  }

  public void setVerticalAccuracy(double verticalAccuracy) {
    nativeSetVerticalAccuracy(getHandle(), verticalAccuracy);
  }

  // misc native methods

  private static native long nativeCreate();

  private static native long nativeCreateWithArguments(long startTime, double horizontalAccuracy, double velocity,
      double verticalAccuracy);

  protected static native void nativeDestroy(long instance);

  // getters and setters

  private static native double nativeGetHorizontalAccuracy(long instance);

  private static native long nativeGetStartTime(long instance);

  private static native double nativeGetVelocity(long instance);

  private static native double nativeGetVerticalAccuracy(long instance);

  private static native void nativeSetHorizontalAccuracy(long instance, double horizontalAccuracy);

  private static native void nativeSetStartTime(long instance, long startTime);

  private static native void nativeSetVelocity(long instance, double velocity);

  private static native void nativeSetVerticalAccuracy(long instance, double verticalAccuracy);

  @Override
  protected void finalize() throws Throwable {
    try {
      // Exceptions are printed rather than thrown, so that super.finalize still runs.
      dispose();
    } catch (Exception e) {
      System.err.println(
          "Error - exception thrown in finalizer of " + CoreSimulationParameters.class.getSimpleName() + ".\n"
              + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }

  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      // Runs only for the first caller through compareAndSet, so the native object is destroyed at
      // most once.
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

}
