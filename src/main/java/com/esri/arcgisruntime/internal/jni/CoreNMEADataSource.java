package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * NMEA data source. Parses NMEA data and fires location change events.
 */

public class CoreNMEADataSource {

    static {
        ArcGISRuntimeEnvironment.initialize();
    }

    /**
     * Set once by dispose so the native object is destroyed at most once, even if dispose runs
     * again from another thread or the finalizer.
     */
    private final AtomicBoolean mDisposed = new AtomicBoolean(false);

    /**
     * This is the address used to access the JNI layer.
     */
    protected long nativeHandle;

    public long getNativeHandle() {
        return this.nativeHandle;
    }

    public CoreNMEADataSource() {

        nativeHandle = nativeCreate();
    }

    private WeakReference<LocationChangedListener> mOnLocationChangedCallbackListener;

    private long mOnLocationChangedCallbackHandle;

    // Called from JNI layer.
    protected void onOnLocationChanged(long locationHandle) {

        // The location is wrapped before the listener is checked, so it must be disposed here
        // whenever no listener takes it.
        CoreNMEALocation location = CoreNMEALocation.createFromNativeHandle(locationHandle);

        // Read the field once into a local so a concurrent listener change cannot swap it between
        // the null check and the get.
        WeakReference<LocationChangedListener> callback = mOnLocationChangedCallbackListener;
        LocationChangedListener listener = null;
        if (callback != null) {
            listener = callback.get();
        }

        if (listener != null) {
            listener.onLocationChanged(location);
        } else {
            // No live listener to hand the location to, so its native object is released here
            // rather than left to the finalizer.
            if (location != null) {
                location.dispose();
            }
        }
    }
    
    private static native long nativeCreate();

    protected static native void nativeDestroy(long nativeHandle);

    private static native void nativeParseData(long nativeHandle, byte[] data);

    private static native long nativeSetOnLocationChangedCallback(long nativeHandle, Object listener);

    private static native void nativeDestroyNMEADataSourceOnLocationChangedCallback(long nativeHandle, long callbackHandle);
    
    /**
     * Passes raw NMEA data to the native parser.
     */
    public void parseData(byte[] data) {

        nativeParseData(getNativeHandle(), data);
    }

    /**
     * Sets the listener notified of location changes, replacing any existing one.
     *
     * @param listener  The listener to be notified of location changes
     */
    public void setOnLocationChangedListener(LocationChangedListener listener) {

        //remove any existing listener
        destroyOnLocationChangedCallback();

        // A null listener leaves the old callback removed and installs nothing, which clears
        // notifications.
        if (listener != null) {

            //set the new listener
            mOnLocationChangedCallbackListener = new WeakReference<>(listener);

            //create new callback
            mOnLocationChangedCallbackHandle = nativeSetOnLocationChangedCallback(this.nativeHandle, this);
        }
    }
    

    @Override
    @SuppressWarnings("deprecation")
    protected void finalize() throws Throwable {

        try {
            dispose();
        }
        catch (Exception e) {
            
            System.err.println("Error - exception thrown in finalizer of CoreNMEADataSource.\n" + e.getMessage());
            e.printStackTrace();
        }
        finally {
            
            super.finalize();
        }
    }

    private void dispose() {

        // Release the native handle only once.
        if(mDisposed.compareAndSet(false, true)) {

            // The callback is removed while the native handle is still valid, because removal
            // passes that handle to native code.
            removeOnLocationChangedCallback();

            //finally, destroy the native object
            if (getNativeHandle() != 0) {

                nativeDestroy(getNativeHandle());
            }
            // Zeroing the handle makes later getNativeHandle calls return 0 instead of a destroyed
            // address.
            this.nativeHandle = 0;
        }
    }

    
    private void removeOnLocationChangedCallback() {
        
        destroyOnLocationChangedCallback();
    }

    private void destroyOnLocationChangedCallback() {

        if (mOnLocationChangedCallbackHandle != 0) {

            // Listener and handle are cleared together, so a zero handle always means no callback
            // is registered.
            nativeDestroyNMEADataSourceOnLocationChangedCallback(this.nativeHandle, mOnLocationChangedCallbackHandle);
            mOnLocationChangedCallbackHandle = 0;
            mOnLocationChangedCallbackListener = null;
        }
    }
}
