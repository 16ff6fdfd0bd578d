/*
 * Wraps a native raster cell that carries an attribute dictionary and a geometry, and can compute
 * where a callout should sit for a map view. Each method passes the handle to a static native
 * call, sending zero for any null argument and wrapping returned handles in new objects. The
 * handle is adopted in fromNativeHandle and released once, from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A raster cell with attributes and a geometry.
 */


public class CoreRasterCell {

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
   * Zero gives null; any other value becomes owned by the new wrapper.
   */
  public static CoreRasterCell fromNativeHandle(long nativeHandle) {

    if (nativeHandle != 0) {
      CoreRasterCell impl = new CoreRasterCell();
      if (impl.nativeHandle != 0) {
        nativeDestroy(impl.nativeHandle);
      }
      impl.nativeHandle = nativeHandle;
      return impl;
    }

    return null;
  }

  protected CoreRasterCell() {

  }

  private static native long nativeComputeCalloutLocation(long nativeHandle, long defaultPosition, long mapView);

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeGetAttributes(long nativeHandle);

  private static native long nativeGetGeometry(long nativeHandle);

  private static native void nativeSetGeometry(long nativeHandle, long geometry);

  /**
   * Returns the attributes of the cell as a dictionary.
   */
  public CoreDictionary getAttributes() {

    return CoreDictionary.fromNativeHandle(nativeGetAttributes(getNativeHandle()));
  }

  /**
   * Returns the geometry of the cell.
   */
  public CoreGeometry getGeometry() {

    return CoreGeometry.createFromNativeHandle(nativeGetGeometry(getNativeHandle()));
  }

  public void setGeometry(CoreGeometry geometry) {

    // A null geometry is sent as handle zero.
    nativeSetGeometry(getNativeHandle(), ((geometry != null) ? geometry.getNativeHandle() : 0));
  }

  public CorePoint computeCalloutLocation(CorePoint defaultPosition, CoreMapView mapView) {

    // A null defaultPosition or mapView is sent as zero; the point returned by native code is
    // wrapped in a new CorePoint.
    return CorePoint.fromNativeHandle(nativeComputeCalloutLocation(getNativeHandle(), ((defaultPosition != null) ? defaultPosition.getNativeHandle() : 0), (mapView != null) ? mapView.getNativeHandle() : 0));
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() throws Throwable {

    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreRasterCell.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Only the first caller passes the compare-and-set, so the native cell is destroyed at most once
   * and the handle reads zero afterwards.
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
