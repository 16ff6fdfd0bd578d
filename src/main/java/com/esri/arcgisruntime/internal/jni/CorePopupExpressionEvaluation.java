/*
 * Wraps a native result of evaluating a popup expression, holding the expression, the evaluated
 * element and an error. Getters forward the handle to static native calls and wrap each returned
 * handle in a new object. The handle itself is adopted via fromNativeHandle and freed once, from
 * the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePopupExpressionEvaluation {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * This is the address used to access the JNI layer.
   */
  protected long nativeHandle;

  public long getNativeHandle() {
    return this.nativeHandle;
  }

  /**
   * Zero yields null, so callers must check before use.
   */
  public static CorePopupExpressionEvaluation fromNativeHandle(long nativeHandle) {

    if (nativeHandle != 0) {
      CorePopupExpressionEvaluation impl = new CorePopupExpressionEvaluation();
      if (impl.nativeHandle != 0) {
        nativeDestroy(impl.nativeHandle);
      }
      impl.nativeHandle = nativeHandle;
      return impl;
    }

    return null;
  }

  protected CorePopupExpressionEvaluation() {

  }

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeGetError(long nativeHandle);

  private static native long nativeGetPopupExpression(long nativeHandle);

  private static native long nativeGetResult(long nativeHandle);

  /**
   * A fresh wrapper is built on every call; nothing is cached.
   */
  public CoreError getError() {

    return CoreError.fromNativeHandle(nativeGetError(getNativeHandle()));
  }

  public CorePopupExpression getPopupExpression() {

    return CorePopupExpression.fromNativeHandle(nativeGetPopupExpression(getNativeHandle()));
  }

  /**
   * Result and error are read independently; this class does not choose between them.
   */
  public CoreElement getResult() {

    return CoreElement.fromNativeHandle(nativeGetResult(getNativeHandle()));
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() throws Throwable {

    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CorePopupExpressionEvaluation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Compare-and-set guards against a second destroy, and zeroing the field makes later getters
   * pass zero.
   */
  private void dispose() {

    // Release the native handle only once.
    if (mDisposed.compareAndSet(false, true)) {

      if (getNativeHandle() != 0) {

        nativeDestroy(getNativeHandle());
      }
      this.nativeHandle = 0;
    }
  }

}
