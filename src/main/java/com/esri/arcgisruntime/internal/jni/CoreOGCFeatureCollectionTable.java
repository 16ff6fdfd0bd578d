/*
 * Wraps a native feature table that reads from an OGC feature collection, built either from a
 * collection-info wrapper or from a URL and table name. Getters and setters forward to static
 * native methods keyed by the handle field inherited from CoreFeatureTable. populateFromService
 * starts native work and hands back a task wrapper rather than a result.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

public class CoreOGCFeatureCollectionTable extends CoreFeatureTable {

  /**
   * Adopts an existing native handle so the new wrapper owns it; zero gives null.
   */
  public static CoreOGCFeatureCollectionTable fromNativeHandle(long nativeHandle) {

    if (nativeHandle != 0) {
      CoreOGCFeatureCollectionTable impl = new CoreOGCFeatureCollectionTable();
      if (impl.nativeHandle != 0) {
        nativeDestroy(impl.nativeHandle);
      }
      impl.nativeHandle = nativeHandle;
      return impl;
    }

    return null;
  }

  private CoreOGCFeatureCollectionTable() {

  }

  private static native long nativeCreateWithFeatureCollectionInfo(long nativeHandle);

  private static native long nativeCreateWithURLAndTableName(String url, String tableName);

  private static native int nativeGetFeatureRequestMode(long nativeHandle);

  private static native byte[] nativeGetURL(long nativeHandle);

  private static native long nativePopulateFromService(long nativeHandle, long parametersHandle, boolean cancelOngoingLoad, long vectorHandle);

  private static native void nativeSetFeatureRequestMode(long nativeHandle, int internalValue);

  public CoreOGCFeatureCollectionTable(CoreOGCFeatureCollectionInfo featureCollectionInfo) {

    // A null info is passed to native code as handle zero.
    long tempFeatureCollectionInfo = 0;
    if (featureCollectionInfo != null) {
      tempFeatureCollectionInfo = featureCollectionInfo.getNativeHandle();
    }
    this.nativeHandle = nativeCreateWithFeatureCollectionInfo(tempFeatureCollectionInfo);
  }

  public CoreOGCFeatureCollectionTable(String url, String tableName) {

    // The handle returned here is owned by this wrapper from construction on.
    this.nativeHandle = nativeCreateWithURLAndTableName(url, tableName);
  }


  public String getUrl() {

    byte[] tempBytes = nativeGetURL(getNativeHandle());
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

  public FeatureRequestMode getFeatureRequestMode() {

    return FeatureRequestMode.fromNativeValue(nativeGetFeatureRequestMode(getNativeHandle()));
  }

  public void setFeatureRequestMode(FeatureRequestMode mode) {

    // The mode is converted to its native integer first, so a null mode throws
    // NullPointerException before any native call is made.
    nativeSetFeatureRequestMode(getNativeHandle(), mode.getNativeValue());
  }

  public CoreTask populateFromService(CoreQueryParameters parameters, boolean cancelOngoingLoad, CoreVector outputs) {

    // Null parameters or outputs are sent as handle zero; the native task handle is wrapped in a
    // CoreTask for the caller.
    return CoreTask.fromNativeHandle(nativePopulateFromService(getNativeHandle(), (parameters != null) ? parameters.getNativeHandle() : 0, cancelOngoingLoad, (outputs != null) ? outputs.getNativeHandle() : 0));
  }

}
