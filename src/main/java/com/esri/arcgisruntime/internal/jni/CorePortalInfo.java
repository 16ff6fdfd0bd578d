package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CorePortalInfo {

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
     * Creates no native object; the handle stays 0 until one is assigned.
     */
    protected CorePortalInfo() {

    }

    private static native long nativeCreateWithJSON(String json);

    protected static native void nativeDestroy(long nativeHandle);

    private static native long nativeGetLicenseInfo(long nativeHandle);

    /**
     * Construct a PortalInfo from a JSON string
     *
     * @param json data with which to populate the PortalInfo
     */
    public CorePortalInfo(String json) {

        // The handle is whatever native parsing returns for this JSON.
        this.nativeHandle = nativeCreateWithJSON(json);
    }

    /**
     * Retrieves the licenseInfo property, if it exists.
     *
     * @return the license info
     */
    public CoreLicenseInfo getLicenseInfo() {

        // The wrapper is null when native code returns handle 0.
        return CoreLicenseInfo.fromNativeHandle(nativeGetLicenseInfo(getNativeHandle()));
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() throws Throwable {

        try {
            dispose();
        } catch (Exception e) {

            System.err.println("Error - exception thrown in finalizer of CorePortalInfo.\n" + e.getMessage());
            e.printStackTrace();
        } finally {

            super.finalize();
        }
    }

    /**
     * Guarded by the flag so the finalizer destroys the native object only once.
     */
    private void dispose() {

        // Release the native handle only once.
        if (mDisposed.compareAndSet(false, true)) {

            if (getNativeHandle() != 0) {

                nativeDestroy(getNativeHandle());
            }
            // Zeroed after destroy so later calls never see a freed address.
            this.nativeHandle = 0;
        }
    }

}
