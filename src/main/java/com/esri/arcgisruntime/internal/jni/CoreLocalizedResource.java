package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Class representing LocalizedResource
**/
public class CoreLocalizedResource {
	/**
	 * Native address; 0 means none, or already released.
	 */
	protected long handle;
		
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}
	
	/**
	 * Leaves handle at 0 for fromHandle to fill in; no native object is created here.
	 */
	protected CoreLocalizedResource() {
		
	}

	/**
	 * Returns a new CoreLocalizedResource pointing to the given address.
	 * 
	 * <p>Be very careful when calling this method!  It is intended for internal
	 * use only, and it does not provide any safety checks to prevent creating
	 * redundant Java objects pointing to the same underlying native memory address.</p>
	 * 
	 * @param handle The address of the object in memory.
	 * @return A CoreLocalizedResource object, or null if the handle is 0.
	**/
	public static CoreLocalizedResource fromHandle(long handle) {
		CoreLocalizedResource object = null;
		if (handle != 0) {
			object = new CoreLocalizedResource();
			if (object.handle != 0) {
				nativeDestroy(object.handle);
			}
			object.handle = handle;
		}
		return object;
	}
	
	/**
	 * Returns the native address in memory of this object.
	**/
	public long getHandle() {
		return handle;
	}
		
	public void setValue(CoreElement value) {	
		nativeSetValue(getHandle(), 
			value != null?value.getHandle() : 0);
	}
	

	/**
	 * Finalization and dispose both go through releaseHandle, so the native object is destroyed at
	 * most once whichever runs first.
	 */
	@Override
	protected void finalize() throws Throwable 
	{
		try
		{
			releaseHandle();
		}
		catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreLocalizedResource.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	
	/**
	 * Public, unlike in the sibling classes, so owners such as CoreLocalizedResources can release
	 * the object early.
	 */
	public void dispose()
	{
		releaseHandle();
	}
	
	private void releaseHandle()
	{
		if(mDisposed.compareAndSet(false, true))
		{
			if(getHandle() != 0)
			{
				nativeDestroy(getHandle());
			}
			// Afterwards getHandle returns 0, so setValue would pass 0 to native code.
			handle = 0;
		}
	}
	

	protected static native void nativeDestroy(long handle);
	

	private static native void nativeSetValue(
        long handle, long value);

}
