/*
 * Wraps a native tier group behind a long handle and exposes its name, its tiers as a CoreArray,
 * and lookup of a single tier by name. Each accessor forwards the handle to a static native method
 * and wraps any returned handle in a new Java object. The group's own handle is released once, on
 * finalization, through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTierGroup implements HasInstanceId {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  private volatile Long mInstanceId;
  protected long handle;

  protected CoreUtilityTierGroup() {
  }

  public static CoreUtilityTierGroup fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTierGroup instance = new CoreUtilityTierGroup();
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
    if (mInstanceId == null)
      mInstanceId = new Long(nativeGetInstanceId(getHandle()));
    return mInstanceId;
  }

  public String getName() {
    // Names arrive as UTF-8 bytes, and a null array is passed on as a null String.
    byte[] returnValue = nativeGetName(getHandle());
    if (returnValue == null)
      return null;
    try {
      return new String(returnValue, "UTF-8");
    } catch (UnsupportedEncodingException ex) {
      throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
    }
  }

  public CoreArray getTiers() {
    return CoreArray.fromHandle(nativeGetTiers(getHandle()));
  }

  /**
   * The name goes to native code as a Java String. If the native call returns 0,
   * CoreUtilityTier.fromHandle turns that into null.
   */
  public CoreUtilityTier getTier(String name) {
    return CoreUtilityTier.fromHandle(nativeGetTier(getHandle(), name));
  }

  /**
   * dispose is private and is reached only from here. Exceptions are printed rather than thrown,
   * so the finalizer always gets to super.finalize.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTierGroup.\n" + ex.getMessage());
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

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetInstanceId(long handle);

  private static native byte[] nativeGetName(long handle);

  private static native long nativeGetTier(long handle, String name);

  private static native long nativeGetTiers(long handle);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
