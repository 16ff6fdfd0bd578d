/*
 * Wraps a native description of an OGC feature service, exposing its title, description and list
 * of collection infos through static JNI getters keyed by the handle. Instances come only from
 * fromNativeHandle, and the handle is freed once by the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureServiceInfo {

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
   * Takes ownership of a handle already created natively; zero returns null rather than an empty
   * wrapper.
   */
  public static CoreOGCFeatureServiceInfo fromNativeHandle(long nativeHandle) {

    if (nativeHandle != 0) {
      CoreOGCFeatureServiceInfo impl = new CoreOGCFeatureServiceInfo();
      if (impl.nativeHandle != 0) {
        nativeDestroy(impl.nativeHandle);
      }
      impl.nativeHandle = nativeHandle;
      return impl;
    }

    return null;
  }

  protected CoreOGCFeatureServiceInfo() {

  }

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeGetFeatureCollectionInfos(long nativeHandle);

  private static native byte[] nativeGetTitle(long nativeHandle);

  private static native byte[] nativeGetDescription(long nativeHandle);

  public String getDescription() {

    // A null reply becomes a null string; otherwise the bytes are decoded as UTF-8.
    byte[] tempBytes = nativeGetDescription(getNativeHandle());
    if (tempBytes != null) {
      try {
        return new String(tempBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // UTF-8 is a charset every Java platform must support, so this wrap into a runtime
        // exception is not expected to run.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    else {
      return null;
    }
  }

  public CoreArray getFeatureCollectionInfos() {

    // Each call asks native code again and returns a new CoreArray wrapper; nothing is cached
    // here.
    return CoreArray.fromNativeHandle(nativeGetFeatureCollectionInfos(getNativeHandle()));
  }

  public String getTitle() {

    byte[] tempBytes = nativeGetTitle(getNativeHandle());
    if (tempBytes != null) {
      try {
        return new String(tempBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    else {
      return null;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() throws Throwable {

    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureServiceInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * After the first call the handle is zero, so getters called later pass zero to native code.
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
