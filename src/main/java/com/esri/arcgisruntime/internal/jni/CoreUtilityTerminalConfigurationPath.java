/*
 * Read-only wrapper over a native terminal configuration path that exposes its name, its
 * description and its list of terminal paths. Text arrives from native as UTF-8 bytes and is
 * decoded into Java strings, while the list arrives as a CoreArray wrapper. The object owns its
 * native handle, which dispose frees once and then clears to 0 when the object is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTerminalConfigurationPath {
	protected long handle;
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected CoreUtilityTerminalConfigurationPath(){
	}

	/**
	 * Returns null for handle 0; otherwise it returns a wrapper that takes ownership of the given
	 * handle.
	 */
	public static CoreUtilityTerminalConfigurationPath fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityTerminalConfigurationPath obj = new CoreUtilityTerminalConfigurationPath();
			if (obj.handle != 0) {
				nativeDestroy(obj.handle);
			}
			obj.handle = handle;
			return obj;
		} else {
			return null;
		}
	}
	public long getHandle(){
		return handle;
	}

    /**
      Retrieves the terminal path description.
    */
	public String getDescription() {
        try
        {
            // Null bytes from native map to a null description. The checked encoding exception is
            // rethrown as an ArcGISRuntimeException carrying the user-defined-failure code.
            final byte[] arrDescription = nativeGetDescription(getHandle() );
            return (arrDescription == null) ? null : new String(arrDescription, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
    }
	private static native byte[] nativeGetDescription(long handle);
    /**
      Retrieves the name of the terminal path.
    */
	public String getName() {
        try
        {
            // Decoded the same way as getDescription.
            final byte[] arrName = nativeGetName(getHandle() );
            return (arrName == null) ? null : new String(arrName, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
    }
	private static native byte[] nativeGetName(long handle);
    /**
      Retrieves a list of terminal paths.
    */
	public CoreArray getTerminalPaths(){
		return CoreArray.fromNative(nativeGetTerminalPaths(getHandle() ));
	}
	private static native long nativeGetTerminalPaths(long handle);
	@Override
	protected void finalize() throws Throwable {
        try
        {
			// An exception from dispose is printed to stderr rather than propagated, and
			// super.finalize still runs in finally.
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTerminalConfigurationPath.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // Only the first call passes compareAndSet, so the native object is destroyed once.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

	static{
		// Runs once on class initialization, ahead of any native call made by this class.
		ArcGISRuntimeEnvironment.initialize();
	}

}
