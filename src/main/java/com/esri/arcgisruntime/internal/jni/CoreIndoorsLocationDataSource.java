/*
 * Relays two native sensor requests, disable and enable, to listeners held through weak
 * references, converting each int code to a SensorState before the call. Each request pairs a
 * native callback handle with its listener, and a callback handle of 0 means nothing is
 * registered. Finalization clears both callbacks once, using the handle inherited from
 * CoreLocationDataSource, and then runs the superclass finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Location data source for indoor positioning systems.
**/
public class CoreIndoorsLocationDataSource extends CoreLocationDataSource {
	private long mRequestDisableSensorCallbackHandle;
	private WeakReference<RequestDisableSensorListener> mRequestDisableSensorCallbackListener;
	private long mRequestEnableSensorCallbackHandle;
	private WeakReference<RequestEnableSensorListener> mRequestEnableSensorCallbackListener;

	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	private CoreIndoorsLocationDataSource(
		) {
	}

	/**
	 * Called with the raw sensor code; if no listener was stored, or its weak reference has been
	 * cleared by garbage collection, the request is dropped without effect.
	 */
	protected void onRequestDisableSensor(
		int type) {

		SensorState type_;	
		type_ = SensorState
			.fromValue(
			type
			);

		RequestDisableSensorListener listener = null;
		if (mRequestDisableSensorCallbackListener != null) {
			listener = (RequestDisableSensorListener)mRequestDisableSensorCallbackListener.get();
		}
		
		if (listener != null) {
			listener
				.onSensorState(
				type_
				);
		}
	}

	/**
	 * Same path as the disable request but for enable requests; both listener types receive the
	 * state through onSensorState.
	 */
	protected void onRequestEnableSensor(
		int type) {

		SensorState type_;	
		type_ = SensorState
			.fromValue(
			type
			);

		RequestEnableSensorListener listener = null;
		if (mRequestEnableSensorCallbackListener != null) {
			listener = (RequestEnableSensorListener)mRequestEnableSensorCallbackListener.get();
		}
		
		if (listener != null) {
			listener
				.onSensorState(
				type_
				);
		}
	}

	
	@Override
	protected void finalize() throws Throwable {
		try {
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreIndoorsLocationDataSource.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}
	
	/**
	 * Only the callbacks are cleared here; the native object behind handle is not destroyed by
	 * this method. The compareAndSet makes any later call a no-op.
	 */
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			clearCallbacks();
		}
	}
	
	private void clearCallbacks(){
		destroyRequestDisableSensorCallback();
		destroyRequestEnableSensorCallback();
	}
	
	private void destroyRequestDisableSensorCallback() {
		if (mRequestDisableSensorCallbackHandle != 0) {
			// Unregisters with both the object handle and the callback handle, then zeroes the
			// callback handle so a repeated call skips this branch.
			nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(handle, mRequestDisableSensorCallbackHandle);
			mRequestDisableSensorCallbackHandle = 0;
			mRequestDisableSensorCallbackListener = null;
		}
	}

	private void destroyRequestEnableSensorCallback() {
		if (mRequestEnableSensorCallbackHandle != 0) {
			nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(handle, mRequestEnableSensorCallbackHandle);
			mRequestEnableSensorCallbackHandle = 0;
			mRequestEnableSensorCallbackListener = null;
		}
	}

	private static native void nativeDestroyIndoorsLocationDataSourceRequestDisableSensorCallback(
		long handle, long callbackHandle);

	private static native void nativeDestroyIndoorsLocationDataSourceRequestEnableSensorCallback(
		long handle, long callbackHandle);

}
