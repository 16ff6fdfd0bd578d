/*
 * Mutable wrapper for the native parameters used to create a service version. The public
 * constructor allocates the native object, setters write access, description and name straight
 * through to it, and getters read them back, decoding strings from UTF-8 bytes.
 * CoreServiceGeodatabase.createVersionAsync passes this object's handle to native code. The
 * finalizer releases the native object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreServiceVersionParameters {

    static {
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

    public CoreServiceVersionParameters() {
        // The new native object belongs to this wrapper and is destroyed in dispose.
        handle = nativeCreate();
    }


    public long getHandle() {
        return handle;
    }

    // getters and setters

    public ko getAccess() {
        return ko.a(nativeGetAccess(getHandle()));
    }
    public void setAccess(ko access) {
        // The access value is sent as an int. A null argument throws NullPointerException at
        // access.a() before native code is reached.
        nativeSetAccess(getHandle(), access.a());
    }

    public String getDescription() {
        byte[] buffer = nativeGetDescription(getHandle());
        String result = null;
        try {
            if (buffer != null) {
                // Null bytes from native code give a null result.
                result = new String(buffer, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new ArcGISRuntimeException(bj.COMMONUSERDEFINEDFAILURE.a(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
        return result;
    }
    public void setDescription(String description) {
        // The string is passed to native code as is; null is not checked here.
        nativeSetDescription(getHandle(), description);
    }

    public String getName() {
        byte[] buffer = nativeGetName(getHandle());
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
    public void setName(String name) {
        // Passed to native code as a Java String, with no check for null or empty here.
        nativeSetName(getHandle(), name);
    }

    // misc native methods

    private static native long nativeCreate();

    protected static native void nativeDestroy(long instance);

    // getters and setters

    private static native int nativeGetAccess(long instance);

    private static native byte[] nativeGetDescription(long instance);

    private static native byte[] nativeGetName(long instance);

    private static native void nativeSetAccess(long instance, int accessEnumInt);

    private static native void nativeSetDescription(long instance, String description);

    private static native void nativeSetName(long instance, String name);


    @Override
    protected void finalize() throws Throwable {
        try {
            dispose();
        } catch (Exception e) {
            System.err.println("Error - exception thrown in finalizer of " + CoreServiceVersionParameters.class.getSimpleName() + ".\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }

    }

    private void dispose() {
        // compareAndSet lets only the first call destroy the native object.
        if (mDisposed.compareAndSet(false, true)) {
            if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
            handle = 0;
        }
    }


}
