/*
 * Read-only wrapper around a native service version info object. Each getter passes the handle to
 * a native method: strings are decoded from UTF-8 bytes, and dates and the version id are wrapped
 * from native pointers. Outside subclasses, instances come only from fromHandle, since the
 * constructor is protected. fromHandle takes ownership of the given pointer, and the finalizer
 * destroys it once through the guarded dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * CoreServiceVersionInfo contains information about a version of a service geodatabase,
 * such as the version's name, description, access, dates and id.
 */
public class CoreServiceVersionInfo {

    static {
        // Initializes the runtime environment before the first native call in this class.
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

    protected CoreServiceVersionInfo() {
    }

    // wraps an existing native handle; a zero handle gives null
    public static CoreServiceVersionInfo fromHandle(long handle) {
        // A zero pointer yields null rather than a wrapper.
        if (handle == 0) {
            return null;
        }
        CoreServiceVersionInfo nativeObj = new CoreServiceVersionInfo();
        if (nativeObj.handle != 0) {
            nativeDestroy(nativeObj.handle);
        }
        // From here the wrapper owns the pointer and destroys it when finalized, so the same
        // pointer must not be wrapped twice.
        nativeObj.handle = handle;
        return nativeObj;
    }


    public long getHandle() {
        return handle;
    }

    // getters and setters

    public ko getAccess() {
        // The access value arrives from native code as an int.
        return ko.a(nativeGetAccess(getHandle()));
    }

    public CoreDateTime getCommonAncestorDate() {
        // Each date getter asks native code again on every call; nothing is cached here.
        return CoreDateTime.a(nativeGetCommonAncestorDate(getHandle()));
    }

    public CoreDateTime getCreationDate() {
        return CoreDateTime.a(nativeGetCreationDate(getHandle()));
    }

    public String getDescription() {
        byte[] buffer = nativeGetDescription(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                // Null bytes from native code give a null description, not an empty string.
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }

    public CoreDateTime getEvaluationDate() {
        return CoreDateTime.a(nativeGetEvaluationDate(getHandle()));
    }

    public CoreDateTime getModifiedDate() {
        return CoreDateTime.a(nativeGetModifiedDate(getHandle()));
    }

    public String getName() {
        byte[] buffer = nativeGetName(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                // Same UTF-8 decoding as getDescription; null bytes give a null name.
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }

    public CoreDateTime getReconcileDate() {
        return CoreDateTime.a(nativeGetReconcileDate(getHandle()));
    }

    public CoreGUID getVersionId() {
        return CoreGUID.a(nativeGetVersionId(getHandle()));
    }

    // misc native methods

    protected static native void nativeDestroy(long instance);

    // getters

    private static native int nativeGetAccess(long instance);

    private static native long nativeGetCommonAncestorDate(long instance);

    private static native long nativeGetCreationDate(long instance);

    private static native byte[] nativeGetDescription(long instance);

    private static native long nativeGetEvaluationDate(long instance);

    private static native long nativeGetModifiedDate(long instance);

    private static native byte[] nativeGetName(long instance);

    private static native long nativeGetReconcileDate(long instance);

    private static native long nativeGetVersionId(long instance);


    @Override
    protected void finalize() throws Throwable {
        try {
            // Exceptions from dispose are printed instead of propagated, so that super.finalize
            // still runs.
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of " + CoreServiceVersionInfo.class.getSimpleName() + ".\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }

    private void dispose() {
        // compareAndSet ensures the native object is destroyed at most once, even if dispose is
        // reached concurrently.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            // A zero handle marks the wrapper as released.
            handle = 0;
        }
    }


}
