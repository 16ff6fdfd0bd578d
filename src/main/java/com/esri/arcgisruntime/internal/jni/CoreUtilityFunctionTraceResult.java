/*
 * Specializes the native trace-result wrapper for function traces, adding access to the list of
 * function outputs through the inherited handle.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityFunctionTraceResult extends CoreUtilityTraceResult {
	/**
	 * Returns null for a 0 handle; otherwise it returns a wrapper that takes over the given native
	 * handle.
	 */
	public static CoreUtilityFunctionTraceResult fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityFunctionTraceResult obj = new CoreUtilityFunctionTraceResult();
			if (obj.handle != 0) {
				nativeDestroy(obj.handle);
			}
			obj.handle = handle;
			return obj;
		} else {
			return null;
		}
	}
	private CoreUtilityFunctionTraceResult() {
		super();
	}
    /**
      Retrieves the list of outputs of the function trace.
    */
	public CoreArray getFunctionOutputs(){
		return CoreArray.fromNative(nativeGetFunctionOutputs(getHandle() ));
	}
	private static native long nativeGetFunctionOutputs(long handle);
}
