/*
 * Wraps a native terminal path that pairs a from terminal with a to terminal. Each getter fetches
 * a terminal handle from native and wraps it, and the native object is released once through
 * dispose when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTerminalPath {
	protected long handle;
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected CoreUtilityTerminalPath(){
	}

	/**
	 * A 0 handle gives null; any other handle is adopted by a new wrapper, which then owns it.
	 */
	public static CoreUtilityTerminalPath fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityTerminalPath obj = new CoreUtilityTerminalPath();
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
      Retrieves the from terminal.
    */
	public CoreUtilityTerminal getFromTerminal(){
		return CoreUtilityTerminal.fromNative(nativeGetFromTerminal(getHandle() ));
	}
	private static native long nativeGetFromTerminal(long handle);
    /**
      Retrieves the to terminal.
    */
	public CoreUtilityTerminal getToTerminal(){
		return CoreUtilityTerminal.fromNative(nativeGetToTerminal(getHandle() ));
	}
	private static native long nativeGetToTerminal(long handle);
	@Override
	protected void finalize() throws Throwable {
        try
        {
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityTerminalPath.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // compareAndSet makes destruction happen at most once, and the handle is cleared to 0
        // afterwards.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

	static{
		// Runs once on class initialization, before any of this class's native methods can be
		// reached.
		ArcGISRuntimeEnvironment.initialize();
	}

}
