/*
 * Wraps a native OGC feature service created from a URL, exposing its load state, service info and
 * custom parameters, and relaying three kinds of native events to Java listeners. For each event
 * kind it keeps a weak reference to the listener and the handle of the native callback
 * registration. A setter drops any old registration and registers this object, and native code
 * then calls the matching on-method, which looks up the listener. Load, retry and cancel only
 * forward to native code. Disposal removes every registration before destroying the native
 * service.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreOGCFeatureService implements Identifiable {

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
   * Leaves the handle at zero; only the URL constructor creates a native object.
   */
  protected CoreOGCFeatureService() {

  }

  private static native long nativeCreateWithURL(String url);

  private static native void nativeDestroyOGCFeatureServiceDoneLoadingCallback(long nativeHandle, long callbackHandle);

  private static native void nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(long nativeHandle, long callbackHandle);

  private static native void nativeDestroyOGCFeatureServiceRequestRequiredCallback(long nativeHandle, long callbackHandle);

  private static native byte[] nativeGetURL(long nativeHandle);

  private static native long nativeGetCustomParameters(long nativeHandle);

  private static native long nativeGetLoadError(long nativeHandle);

  private static native int nativeGetLoadStatus(long nativeHandle);

  private static native long nativeGetServiceInfo(long nativeHandle);

  private static native void nativeRetryLoad(long nativeHandle);

  private static native void nativeCancelLoad(long nativeHandle);

  private static native void nativeLoad(long nativeHandle);

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object listener);

  private static native long nativeSetLoadStatusChangedCallback(long nativeHandle, Object listener);

  private static native long nativeSetRequestRequiredCallback(long nativeHandle, Object listener);

  /**
   * Held weakly, so the caller must keep its own reference to the listener; once the listener is
   * collected, its events are dropped.
   */
  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;

  /**
   * Zero means no native registration exists; the remove methods test it before calling native
   * code.
   */
  private long mDoneLoadingCallbackHandle;

  private WeakReference<LoadStatusListener> mLoadStatusChangedCallbackListener;

  private long mLoadStatusChangedCallbackHandle;

  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

  private long mRequestRequiredCallbackHandle;

  public CoreOGCFeatureService(String url) {

    // The returned handle is owned by this wrapper and freed by dispose through the finalizer.
    this.nativeHandle = nativeCreateWithURL(url);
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

  public CoreDictionary getCustomParameters() {

    return CoreDictionary.fromNativeHandle(nativeGetCustomParameters(getNativeHandle()));
  }

  @Override
  public CoreError getLoadError() {

    return CoreError.fromNativeHandle(nativeGetLoadError(getNativeHandle()));
  }

  @Override
  public CoreLoadStatus getLoadStatus() {

    return CoreLoadStatus.fromNativeValue(nativeGetLoadStatus(getNativeHandle()));
  }

  public CoreOGCFeatureServiceInfo getServiceInfo() {

    return CoreOGCFeatureServiceInfo.fromNativeHandle(nativeGetServiceInfo(getNativeHandle()));
  }

  @Override
  public void retryLoad() {

    nativeRetryLoad(getNativeHandle());
  }

  @Override
  public void load() {

    nativeLoad(getNativeHandle());
  }

  @Override
  public void cancelLoad() {

    nativeCancelLoad(getNativeHandle());
  }

  // Called from JNI layer.
  protected void onDoneLoading(long errorHandle) {

    // The error is wrapped before the listener lookup so that, if no live listener remains, it can
    // still be disposed.
    CoreError error = CoreError.fromNativeHandle(errorHandle);

    // Reading the field once into a local keeps a concurrent setter from clearing it between the
    // null check and get.
    WeakReference<DoneLoadingListener> callback = mDoneLoadingCallbackListener;
    DoneLoadingListener listener = null;
    if (callback != null) {
      listener = callback.get();
    }
    if (listener != null) {
      listener.onDoneLoading(error);
    } else {
      if (error != null) {
        error.dispose();
      }
    }
  }

  /**
   * Calling this with a listener and then with null first registers a native callback and stores
   * its handle, then destroys that registration, zeros the handle and registers nothing, so no
   * further done-loading events reach Java.
   */
  @Override
  public void setDoneLoadingListener(DoneLoadingListener listener) {

    //remove any existing listener
    removeDoneLoadingCallback();

    // Registration passes this wrapper, not the listener, so native events arrive at
    // onDoneLoading, which resolves the weak reference.
    if (listener != null) {

      //set the new listener
      mDoneLoadingCallbackListener = new WeakReference<>(listener);

      //create new callback
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(this.nativeHandle, this);

    }

  }

  // Called from JNI layer.
  protected void onLoadStatusChanged(int status) {

    WeakReference<LoadStatusListener> callback = mLoadStatusChangedCallbackListener;
    LoadStatusListener listener = null;
    if (callback != null) {
      listener = callback.get();
    }
    if (listener != null) {
      // The status arrives as a plain int and is converted here; nothing native is allocated, so a
      // missing listener needs no cleanup.
      listener.onLoadStatusChanged(CoreLoadStatus.fromNativeValue(status));
    }
  }

  @Override
  public void setLoadStatusChangedListener(LoadStatusListener listener) {

    //remove any existing listener
    removeLoadStatusChangedCallback();

    if (listener != null) {

      //set the new listener
      mLoadStatusChangedCallbackListener = new WeakReference<>(listener);

      //create new callback
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(this.nativeHandle, this);

    }

  }

  // Called from JNI layer.
  protected void onRequestRequired(long requestHandle) {

    // As with errors, the request is wrapped first so it can be disposed when no listener is alive
    // to take it.
    CoreRequest request = CoreRequest.fromNativeHandle(requestHandle);

    WeakReference<RequestRequiredListener> callback = mRequestRequiredCallbackListener;
    RequestRequiredListener listener = null;
    if (callback != null) {
      listener = callback.get();
    }
    if (listener != null) {
      // Here the request is not disposed; it passes to the listener.
      listener.requestRequired(request);
    } else {
      if (request != null) {
        request.dispose();
      }
    }
  }

  @Override
  public void setRequestRequiredListener(RequestRequiredListener listener) {

    //remove any existing listener
    removeRequestRequiredCallback();

    if (listener != null) {

      //set the new listener
      mRequestRequiredCallbackListener = new WeakReference<>(listener);

      //create new callback
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(this.nativeHandle, this);

    }

  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() throws Throwable {

    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreOGCFeatureService.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {

    // Release the native handle only once.
    if (mDisposed.compareAndSet(false, true)) {

      // Callbacks are removed while the native handle is still valid, because each removal passes
      // that handle to native code; doing this after zeroing would pass zero.
      removeAllCallbacks();

      if (getNativeHandle() != 0) {

        nativeDestroy(getNativeHandle());
      }
      this.nativeHandle = 0;
    }
  }

  private void removeAllCallbacks() {

    removeDoneLoadingCallback();
    removeLoadStatusChangedCallback();
    removeRequestRequiredCallback();
  }

  private void removeDoneLoadingCallback() {

    if (mDoneLoadingCallbackHandle != 0) {

      nativeDestroyOGCFeatureServiceDoneLoadingCallback(this.nativeHandle, mDoneLoadingCallbackHandle);
      // Zeroing the handle and listener makes a second removal, such as the one in dispose after a
      // setter has already cleared it, a no-op.
      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }

  }

  private void removeLoadStatusChangedCallback() {

    if (mLoadStatusChangedCallbackHandle != 0) {

      nativeDestroyOGCFeatureServiceLoadStatusChangedCallback(this.nativeHandle, mLoadStatusChangedCallbackHandle);
      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }

  }

  private void removeRequestRequiredCallback() {

    if (mRequestRequiredCallbackHandle != 0) {

      nativeDestroyOGCFeatureServiceRequestRequiredCallback(this.nativeHandle, mRequestRequiredCallbackHandle);
      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }

  }

}
