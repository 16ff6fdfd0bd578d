package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Holds the image frame of an image overlay, with its visibility and opacity.
**/
public class CoreImageOverlay {
	/**
	 * Native address of the overlay; 0 once disposed.
	 */
	protected long handle;
	
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}

	/**
	 * Create a new image overlay
	**/
	public CoreImageOverlay() {
		// Unlike the frame's protected constructor, this allocates a native overlay, so fromHandle
		// has to destroy it before taking on the given handle.
		handle = CoreImageOverlay.nativeCreate(
			);
	}

	/**
	 * Create a new image overlay with the given image frame
	 * @param imageFrameIn The CoreImageFrame used by this overlay.
	**/
	public CoreImageOverlay(CoreImageFrame imageFrameIn) {
		handle = CoreImageOverlay.nativeCreateWithImageFrame(
        	imageFrameIn != null?imageFrameIn.getHandle() : 0
			);
	}
	
	/**
	 * Returns a new CoreImageOverlay pointing to the given address.
	 * 
	 * <p>Be very careful when calling this method!  It is intended for internal
	 * use only, and it does not provide any safety checks to prevent creating
	 * redundant Java objects pointing to the same underlying native memory address.</p>
	 * 
	 * @param handle The address of the object in memory.
	 * @return A CoreImageOverlay object, or null if the handle is 0.
	**/
	public static CoreImageOverlay fromHandle(long handle) {
		CoreImageOverlay object = null;
		if (handle != 0) {
			// This public constructor already made a native object, and that object is destroyed
			// here to avoid leaking it.
			object = new CoreImageOverlay();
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
		
	public CoreEnvelope getExtent() {	
		return CoreEnvelope.fromHandle(nativeGetExtent(getHandle()
			));
	}

	public CoreImageFrame getImageFrame() {	
		// Each call wraps the returned handle in a new CoreImageFrame, and that frame destroys its
		// handle when finalized.
		return (CoreImageFrame)CoreImageFrame.fromHandle(
			nativeGetImageFrame(getHandle())
			);
	}

	public boolean isVisible() {	
		return nativeGetIsVisible(getHandle()
			);
	}

	public float getOpacity() {	
		return nativeGetOpacity(getHandle()
			);
	}

	public void setImageFrame(CoreImageFrame imageFrame) {	
		// Null clears the frame by passing handle 0.
		nativeSetImageFrame(getHandle(), 
			imageFrame != null?imageFrame.getHandle() : 0);
	}

	public void setVisible(boolean isVisible) {	
		nativeSetIsVisible(getHandle(), 
			isVisible);
	}

	public void setOpacity(float opacity) {	
		// The value is passed through unchanged; no range is checked on this side.
		nativeSetOpacity(getHandle(), 
			opacity);
	}
	

	@Override
	protected void finalize() throws Throwable 
	{
		try
		{
			dispose();
		}
		catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreImageOverlay.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	
	private void dispose()
	{
		if(mDisposed.compareAndSet(false, true))
		{
			if(getHandle() != 0)
			{
				nativeDestroy(getHandle());
			}
			// Zeroed after destroy, so getters afterwards pass 0 to native code.
			handle = 0;
		}
	}
	
	private static native long nativeCreate(
		);

	private static native long nativeCreateWithImageFrame(
		long imageFrameIn
		);

	protected static native void nativeDestroy(long handle);
	
	private static native long nativeGetExtent(
        long handle
        );

	private static native long nativeGetImageFrame(
        long handle
        );

	private static native boolean nativeGetIsVisible(
		long handle
		);

	private static native float nativeGetOpacity(
		long handle
		);

	private static native void nativeSetImageFrame(
        long handle, long imageFrame);

	private static native void nativeSetIsVisible(
        long handle, boolean isVisible);

	private static native void nativeSetOpacity(
        long handle, float opacity);

}
