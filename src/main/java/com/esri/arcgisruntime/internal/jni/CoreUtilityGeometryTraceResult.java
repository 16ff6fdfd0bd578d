package com.esri.arcgisruntime.internal.jni;

/**
 * Trace result exposing the traced geometry split by type; any of the three getters may return
 * null when native code gives handle 0.
 */
public class CoreUtilityGeometryTraceResult extends CoreUtilityTraceResult {
	public static CoreUtilityGeometryTraceResult fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityGeometryTraceResult obj = new CoreUtilityGeometryTraceResult();
			if (obj.handle != 0) {
				nativeDestroy(obj.handle);
			}
			obj.handle = handle;
			return obj;
		} else {
			return null;
		}
	}
	private CoreUtilityGeometryTraceResult() {
		super();
	}
    /**
      Retrieves the multipoint geometry of the trace result.
    */
	public CoreMultipoint getMultipoint(){
		// A new wrapper is built per call, so cache the result if it is read repeatedly.
		return CoreMultipoint.fromNative(nativeGetMultipoint(getHandle() ));
	}
	private static native long nativeGetMultipoint(long handle);
    /**
      Retrieves the polygon geometry of the trace result.
    */
	public CorePolygon getPolygon(){
		return CorePolygon.fromNative(nativeGetPolygon(getHandle() ));
	}
	private static native long nativeGetPolygon(long handle);
    /**
      Retrieves the polyline geometry of the trace result.
    */
	public CorePolyline getPolyline(){
		return CorePolyline.fromNative(nativeGetPolyline(getHandle() ));
	}
	private static native long nativeGetPolyline(long handle);
}
