/*
 * Wraps a native service geodatabase object behind a long handle. Each getter and operation passes
 * that handle to a static native method and turns the returned pointer, UTF-8 byte array or
 * primitive into a Java value, and asynchronous operations come back as CoreTask objects built
 * from a native task pointer. Three native callbacks (done loading, load status changed, request
 * required) can be registered per object; native code calls onDoneLoading, onLoadStatusChanged and
 * onRequestRequired, which forward to weakly held listeners. The finalizer disposes the object
 * once, removing any registered callbacks before destroying the native handle, because each
 * removal still needs the instance handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceGeodatabase implements cz, el {

    static {
        // Runs once when the class is loaded, so the runtime environment is set up before any
        // native method in this class can be called.
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Native handle for this object.
     * The handle should never change once it is set (except to zero).
     */
    protected long handle;

    // done loading callback state
    private WeakReference<ar> mDoneLoadingCallbackListener;
    /**
     * Native-side handle for the done-loading callback. Zero means none is registered, and the
     * clear helper tests it to decide whether anything must be destroyed.
     */
    private long mDoneLoadingCallbackHandle;

    // load status changed callback state
    private WeakReference<ek> mLoadStatusChangedCallbackListener;
    /**
     * Zero means no load-status callback is registered; otherwise it is the handle to pass back
     * when destroying that callback.
     */
    private long mLoadStatusChangedCallbackHandle;

    // request required callback state
    private WeakReference<gs> mRequestRequiredCallbackListener;
    /**
     * Zero means no request-required callback is registered; otherwise it is the handle to pass
     * back when destroying that callback.
     */
    private long mRequestRequiredCallbackHandle;

    // unique identifier for this object
    private volatile Long mInstanceId;

    // thread-safe check for validity of this object
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    // constructors

    protected CoreServiceGeodatabase() {
    }

    /**
     * Allocates a new native service geodatabase for the URL. The handle is owned by this wrapper
     * and released in dispose.
     */
    public CoreServiceGeodatabase(String url) {
        handle = nativeCreateWithURL(url);
    }

    /**
     * Same as the URL-only constructor, but also gives native code the version name to use.
     */
    public CoreServiceGeodatabase(String url, String versionName) {
        handle = nativeCreateWithURLAndVersion(url, versionName);
    }

    // wraps an existing native handle; a zero handle gives null
    public static CoreServiceGeodatabase fromHandle(long handle) {
        // A zero pointer means there is no native object, so callers get null instead of a wrapper
        // around an invalid handle.
        if (handle == 0) {
            return null;
        }
        CoreServiceGeodatabase nativeObj = new CoreServiceGeodatabase();
        if (nativeObj.handle != 0) {
            nativeDestroy(nativeObj.handle);
        }
        // The wrapper takes ownership of the pointer and its finalizer destroys it. Wrapping the
        // same pointer in two objects would make both finalizers destroy it.
        nativeObj.handle = handle;
        return nativeObj;
    }


    public long getHandle() {
        return handle;
    }

    // getters and setters

    public String getUrl() {
        // Native strings arrive as UTF-8 bytes. A null buffer gives a null result, not an empty
        // string.
        byte[] buffer = nativeGetURL(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform is required to support UTF-8, so this branch is not expected to
            // run. If it does, the checked exception is rethrown unchecked with the original as
            // its cause.
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }

    public CoreArrayObservable getConnectedTables() {
        // Hands the native array pointer to CoreArrayObservable.d, which builds the Java-side
        // value.
        return CoreArrayObservable.d(nativeGetConnectedTables(getHandle()));
    }

    public String getDefaultVersionName() {
        // Decoded the same way as getUrl: null bytes from native code give null.
        byte[] buffer = nativeGetDefaultVersionName(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }

    @Override
    public Long b() {
        // Return cached if it exists, otherwise fetch from native code
        if (mInstanceId != null) return mInstanceId;
        // The id is fetched from native code on first call and then cached. The field is volatile
        // so other threads see the cached value; two threads racing here may each fetch it once.
        mInstanceId = new Long(nativeGetInstanceId(getHandle()));
        return mInstanceId;
    }

    @Override
    public CoreError e_() {
        // Asked of native code on every call; nothing about load state is cached on the Java side.
        return CoreError.a(nativeGetLoadError(getHandle()));
    }

    @Override
    public ej f_() {
        return ej.a(nativeGetLoadStatus(getHandle()));
    }

    public CoreArcGISFeatureServiceInfo getServiceInfo() {
        return CoreArcGISFeatureServiceInfo.a(nativeGetServiceInfo(getHandle()));
    }

    public boolean supportsBranchVersioning() {
        return nativeGetSupportsBranchVersioning(getHandle());
    }

    public String getVersionName() {
        byte[] buffer = nativeGetVersionName(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }

    // regular methods

    public CoreTask applyEditsAsync() {
        // Starts the operation natively and returns at once. The outcome is delivered through the
        // returned CoreTask.
        return CoreTask.a(nativeApplyEditsAsync(getHandle()));
    }

    @Override
    public void f() {
        nativeCancelLoad(getHandle());
    }

    public CoreTask createVersionAsync(CoreServiceVersionParameters parameters) {
        // A null parameters object is sent to native code as handle zero.
        return CoreTask.a(nativeCreateVersionAsync(getHandle(), parameters == null ? 0 : parameters.getHandle()));
    }

    public CoreTask fetchVersionsAsync() {
        return CoreTask.a(nativeFetchVersionsAsync(getHandle()));
    }

    public CoreServiceFeatureTable getTable(long tableIndex) {
        // The index goes straight to native code, with no range check here.
        return CoreServiceFeatureTable.a(nativeGetTable(getHandle(), tableIndex));
    }

    public boolean hasLocalEdits() {
        return nativeHasLocalEdits(getHandle());
    }

    @Override
    public void i() {
        nativeLoad(getHandle());
    }

    protected void onDoneLoading(long error) {
        // The error wrapper is built before the listener lookup, because either the listener or
        // the else branch must take care of it.
        CoreError coreError = CoreError.a(error);
        // The listener is held weakly and may already have been collected. In that case get()
        // returns null, and the call is handled as if no listener were set.
        ar listener = mDoneLoadingCallbackListener != null ? mDoneLoadingCallbackListener.get() : null;
        if (listener != null) {
            listener.a(coreError);
        } else {
            // No listener received the error, so dispose of it
            if (coreError != null) {
                coreError.g();
            }
        }
    }

    protected void onLoadStatusChanged(int status) {
        ek listener = mLoadStatusChangedCallbackListener != null ? mLoadStatusChangedCallbackListener.get() : null;
        if (listener != null) {
            // The status is a plain int, so unlike the other two callbacks nothing needs releasing
            // when no listener is present.
            listener.a(ej.a(status));
        }
    }

    protected void onRequestRequired(long request) {
        // Built before the listener lookup, for the same reason as in onDoneLoading.
        CoreRequest coreRequest = CoreRequest.d(request);
        gs listener = mRequestRequiredCallbackListener != null ? mRequestRequiredCallbackListener.get() : null;
        if (listener != null) {
            listener.requestRequired(coreRequest);
        } else {
            // No listener received the request, so dispose of it
            if (coreRequest != null) {
                coreRequest.c();
            }
        }
    }

    @Override
    public void g_() {
        nativeRetryLoad(getHandle());
    }

    @Override
    public void a(ar listener) {
        // when a listener is set, we set a callback down in native code that calls back up on this class
        clearDoneLoadingCallback();
        // Any earlier registration is cleared first, so at most one native done-loading callback
        // exists at a time. Passing null therefore just removes the current listener.
        if (listener != null) {
            // store the listener weakly
            mDoneLoadingCallbackListener = new WeakReference<ar>(listener);
            // create the native-side handler
            mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
        }
    }

    @Override
    public void a(ek listener) {
        // when a listener is set, we set a callback down in native code that calls back up on this class
        clearLoadStatusChangedCallback();
        // Same replace-then-register steps as for the done-loading listener.
        if (listener != null) {
            // store the listener weakly
            mLoadStatusChangedCallbackListener = new WeakReference<ek>(listener);
            // create the native-side handler
            mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
        }
    }

    @Override
    public void a(gs listener) {
        // when a listener is set, we set a callback down in native code that calls back up on this class
        clearRequestRequiredCallback();
        // Same replace-then-register steps as for the done-loading listener.
        if (listener != null) {
            // store the listener weakly
            mRequestRequiredCallbackListener = new WeakReference<gs>(listener);
            // create the native-side handler
            mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
        }
    }

    public CoreTask switchVersionAsync(String versionName) {
        // The version name goes down as a Java String, while the getters read names back as UTF-8
        // bytes.
        return CoreTask.a(nativeSwitchVersionAsync(getHandle(), versionName));
    }

    public CoreTask undoLocalEditsAsync() {
        return CoreTask.a(nativeUndoLocalEditsAsync(getHandle()));
    }

    // misc native methods

    protected static native void nativeDestroy(long instance);

    // getters

    private static native long nativeGetConnectedTables(long instance);

    private static native long nativeGetInstanceId(long instance);

    private static native byte[] nativeGetDefaultVersionName(long instance);

    private static native long nativeGetLoadError(long instance);

    private static native int nativeGetLoadStatus(long instance);

    private static native long nativeGetServiceInfo(long instance);

    private static native boolean nativeGetSupportsBranchVersioning(long instance);

    private static native byte[] nativeGetURL(long instance);

    private static native byte[] nativeGetVersionName(long instance);

    // other delegated methods

    private static native long nativeApplyEditsAsync(long instance);

    private static native void nativeCancelLoad(long instance);

    private static native long nativeCreateVersionAsync(long instance, long parameters);

    private static native long nativeCreateWithURL(String url);

    private static native long nativeCreateWithURLAndVersion(String url, String versionName);

    private static native long nativeFetchVersionsAsync(long instance);

    private static native long nativeGetTable(long instance, long index);

    private static native boolean nativeHasLocalEdits(long instance);

    private static native void nativeLoad(long instance);

    private static native void nativeRetryLoad(long instance);

    private static native long nativeSwitchVersionAsync(long instance, String versionName);

    private static native long nativeUndoLocalEditsAsync(long instance);

    // setup done loading callback native methods

    private static native long nativeSetDoneLoadingCallback(long instance, Object target);

    private static native void nativeDestroyServiceGeodatabaseDoneLoadingCallback(long instance, long handle);

    // setup load status changed callback native methods

    private static native long nativeSetLoadStatusChangedCallback(long instance, Object target);

    private static native void nativeDestroyServiceGeodatabaseLoadStatusChangedCallback(long instance, long handle);

    // setup request required callback native methods

    private static native long nativeSetRequestRequiredCallback(long instance, Object target);

    private static native void nativeDestroyServiceGeodatabaseRequestRequiredCallback(long instance, long handle);


    @Override
    protected void finalize() throws Throwable {
        try {
            // dispose is guarded, so a repeated call does nothing. Exceptions are printed rather
            // than thrown so that super.finalize still runs.
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of " + CoreServiceGeodatabase.class.getSimpleName() + ".\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }

    private void dispose() {
        // compareAndSet lets exactly one caller through, even if several threads reach dispose at
        // the same moment.
        if (mDisposed.compareAndSet(false, true)) {
            // Callbacks are removed first because each removal passes the still-valid instance
            // handle to native code.
            clearCallbacks();
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            // Zeroing the handle marks the wrapper as released; calls made afterwards pass zero to
            // native code.
            handle = 0;
        }
    }


    // clears all callbacks
    private void clearCallbacks() {
        clearDoneLoadingCallback();
        clearLoadStatusChangedCallback();
        clearRequestRequiredCallback();
    }

    /**
     * Helper method to clear the done loading callback
     */
    private void clearDoneLoadingCallback() {
        // Zero means nothing is registered, so clearing twice, or clearing before any listener was
        // set, does nothing.
        if (mDoneLoadingCallbackHandle != 0) {
            nativeDestroyServiceGeodatabaseDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
            mDoneLoadingCallbackHandle = 0;
            // The weak listener is dropped together with the native handle, so the field pair
            // always describes the same registration.
            mDoneLoadingCallbackListener = null;
        }
    }

    /**
     * Helper method to clear the load status changed callback
     */
    private void clearLoadStatusChangedCallback() {
        // Same zero check and reset as the done-loading helper.
        if (mLoadStatusChangedCallbackHandle != 0) {
            nativeDestroyServiceGeodatabaseLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
            mLoadStatusChangedCallbackHandle = 0;
            mLoadStatusChangedCallbackListener = null;
        }
    }

    /**
     * Helper method to clear the request required callback
     */
    private void clearRequestRequiredCallback() {
        // Same zero check and reset as the done-loading helper.
        if (mRequestRequiredCallbackHandle != 0) {
            nativeDestroyServiceGeodatabaseRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
            mRequestRequiredCallbackHandle = 0;
            mRequestRequiredCallbackListener = null;
        }
    }

}
