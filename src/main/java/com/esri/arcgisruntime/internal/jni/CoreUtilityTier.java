/*
 * Wraps a native utility tier held by a long handle. Each getter passes the handle to a static
 * native method and converts the result: UTF-8 bytes become a String, an int becomes a
 * TopologyType, and a child handle becomes a trace-configuration wrapper. Wrappers are made only
 * by fromHandle. Each one releases its handle once, through nativeDestroy, when it is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTier implements HasInstanceId {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  private volatile Long mInstanceId;
  protected long handle;

  protected CoreUtilityTier() {
  }

  /**
   * Adopts a handle created on the native side. A handle of 0 means there is no tier, so null is
   * returned instead of a wrapper.
   */
  public static CoreUtilityTier fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTier instance = new CoreUtilityTier();
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  public long getHandle() {
    return handle;
  }

  @Override
  public Long getInstanceId() {
    // The id is fetched from native code on the first call and kept in mInstanceId, so later calls
    // skip the native lookup.
    if (mInstanceId == null)
      mInstanceId = new Long(nativeGetInstanceId(getHandle()));
    return mInstanceId;
  }

  public String getName() {
    byte[] returnValue = nativeGetName(getHandle());
    if (returnValue == null)
      return null;
    try {
      return new String(returnValue, "UTF-8");
    } catch (UnsupportedEncodingException ex) {
      throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
    }
  }

  public int getRank() {
    return nativeGetRank(getHandle());
  }

  public TopologyType getTopologyType() {
    return TopologyType.fromValue(nativeGetTopologyType(getHandle()));
  }

  public CoreUtilityTraceConfiguration getTraceConfiguration() {
    return CoreUtilityTraceConfiguration.fromHandle(nativeGetTraceConfiguration(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTier.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // compareAndSet lets only the first call through, so the native object is destroyed at most
    // once. Zeroing handle afterwards makes getHandle report 0.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetInstanceId(long handle);

  private static native byte[] nativeGetName(long handle);

  private static native int nativeGetRank(long handle);

  private static native int nativeGetTopologyType(long handle);

  private static native long nativeGetTraceConfiguration(long handle);

  static {
    // Runs on class initialization, so the runtime environment is set up before any native method
    // here can be called.
    ArcGISRuntimeEnvironment.initialize();
  }
}
