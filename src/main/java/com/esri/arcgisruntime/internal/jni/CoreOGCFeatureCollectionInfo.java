/*
 * Wraps a native OGC feature collection description and exposes its identifier, title,
 * description, extent and instance id through JNI calls. Instances come only from
 * fromNativeHandle, which adopts a handle native code has already created. Each getter passes the
 * current handle to a static native method and converts the reply: byte arrays become UTF-8
 * strings and handles become new wrapper objects. The handle is released once, from the finalizer,
 * and reads as zero after that.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureCollectionInfo implements HasInstanceId {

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

  volatile private Long mInstanceId;

  /**
   * Adopts an existing native handle rather than creating one, so the returned wrapper becomes
   * responsible for destroying it; a zero handle yields null instead of a wrapper.
   */
  public static CoreOGCFeatureCollectionInfo fromNativeHandle(long nativeHandle) {

    if (nativeHandle != 0) {
      CoreOGCFeatureCollectionInfo impl = new CoreOGCFeatureCollectionInfo();
      if (impl.nativeHandle != 0) {
        nativeDestroy(impl.nativeHandle);
      }
      impl.nativeHandle = nativeHandle;
      return impl;
    }

    return null;
  }

  protected CoreOGCFeatureCollectionInfo() {

  }

  protected static native void nativeDestroy(long nativeHandle);

  private static native byte[] nativeGetCollectionId(long nativeHandle);

  private static native byte[] nativeGetDescription(long nativeHandle);

  private static native long nativeGetExtent(long nativeHandle);

  private static native long nativeGetInstanceId(long nativeHandle);

  private static native byte[] nativeGetTitle(long nativeHandle);

  public String getCollectionId() {

    byte[] tempBytes = nativeGetCollectionId(getNativeHandle());
    // A null array from native code is returned as a null string, while an empty array gives an
    // empty string.
    if (tempBytes != null) {
      try {
        return new String(tempBytes, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        // Every Java platform must support UTF-8, so this wrap into a runtime exception with the
        // user-defined failure code is not expected to run.
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    else {
      return null;
    }
  }

  public String getDescription() {

    byte[] tempBytes = nativeGetDescription(getNativeHandle());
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

  public CoreEnvelope getExtent() {

    return CoreEnvelope.fromNativeHandle(nativeGetExtent(getNativeHandle()));
  }

  @Override
  public Long getInstanceId() {
    // The id is fetched from native code on first request and then cached; the field is volatile
    // so a value stored by one thread is visible to others.
    if (this.mInstanceId == null) {
      this.mInstanceId = new Long(nativeGetInstanceId(getNativeHandle()));
    }

    return this.mInstanceId;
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

    // Exceptions from dispose are printed rather than thrown, and super.finalize still runs in the
    // finally block.
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureCollectionInfo.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * The compare-and-set lets only the first caller reach nativeDestroy, and zeroing the handle
   * afterwards makes later getters pass zero instead of a freed address.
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
