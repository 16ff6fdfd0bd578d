/*
 * Owns a native localized-resources object created in the constructor and forwards its
 * supported-languages callback to a weakly held listener. Setting a listener first tears down any
 * existing registration, then stores the weak reference and obtains a native callback handle.
 * Finalization releases the callback before the native object, because unregistering needs the
 * still-valid handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Class representing LocalizedResources
**/
public class CoreLocalizedResources {
	protected long handle;
	private long mGetSupportedLanguagesCallbackHandle;
	private WeakReference<GetSupportedLanguagesListener> mGetSupportedLanguagesCallbackListener;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}
	
	/**
	 * Constructs a CoreLocalizedResources object.
	**/
	public CoreLocalizedResources() {
		handle = nativeCreate();
	}
	
	/**
	 * Returns the native address in memory of this object.
	**/
	public long getHandle() {
		return handle;
	}
		

	protected void onGetSupportedLanguages(
		long resource) {

		// fromHandle yields null for a 0 handle, so the listener can receive null.
		CoreLocalizedResource resource_;	
		resource_ = CoreLocalizedResource
			.fromHandle(
			resource
			);

		GetSupportedLanguagesListener listener = null;
		if (mGetSupportedLanguagesCallbackListener != null) {
			listener = (GetSupportedLanguagesListener)mGetSupportedLanguagesCallbackListener.get();
		}
		
		// A live listener takes the wrapper; otherwise the wrapper is disposed at once so its
		// native resource is released now rather than at finalization.
		if (listener != null) {
			listener
				.onSupportedLanguages(
				resource_
				);
		} else {
			if (resource_ != null) {
				resource_.dispose();
			}
		}
	}

	public void setGetSupportedLanguagesListener(final GetSupportedLanguagesListener listener){
		destroyGetSupportedLanguagesCallback();
		// With a null listener the old callback stays removed, so the native side no longer calls
		// back.
		if(listener != null) {		
			mGetSupportedLanguagesCallbackListener = new WeakReference<GetSupportedLanguagesListener>(listener);
			mGetSupportedLanguagesCallbackHandle =
				nativeSetGetSupportedLanguagesCallback(handle, this);
		}
	}
	
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreLocalizedResources.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}
	
	private void dispose() {
		// Only the first caller runs the teardown; later calls, from finalize or elsewhere, do
		// nothing.
		if (mDisposed.compareAndSet(false, true)) {
			destroyCallbacks();
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}
	
	private void destroyCallbacks(){
		destroyGetSupportedLanguagesCallback();
	}
	
	private void destroyGetSupportedLanguagesCallback() {
		if (mGetSupportedLanguagesCallbackHandle != 0) {
			nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(handle, mGetSupportedLanguagesCallbackHandle);
			mGetSupportedLanguagesCallbackHandle = 0;
			mGetSupportedLanguagesCallbackListener = null;
		}
	}

	
	private static native long nativeCreate();

	protected static native void nativeDestroy(long handle);

	private static native void nativeDestroyLocalizedResourcesGetSupportedLanguagesCallback(
		long handle, long callbackHandle);

	private static native long nativeSetGetSupportedLanguagesCallback(
		long handle, Object listener);

}
