/*
 * Wraps a native mosaic rule and exposes its settings as getter and setter pairs, each a direct
 * native call keyed by handle. Object values cross as handles with null sent as 0, enums cross as
 * their int values, and strings come back as UTF-8 bytes decoded here. The native rule is
 * destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Wraps a native mosaic rule.
**/
public class CoreMosaicRule {
	protected long handle;
		
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		ArcGISRuntimeEnvironment.initialize();
	}
	
	/**
	 * Creates a new mosaic rule.
	**/
	public CoreMosaicRule() {
		handle = nativeCreate();
	}
	
	/**
	 * Returns a new CoreMosaicRule pointing to the given address.
	 * 
	 * <p>Be very careful when calling this method!  It is intended for internal
	 * use only, and it does not provide any safety checks to prevent creating
	 * redundant Java objects pointing to the same underlying native memory address.</p>
	 * 
	 * @param handle The address of the object in memory.
	 * @return A CoreMosaicRule object, or null if the handle is 0.
	**/
	public static CoreMosaicRule fromHandle(long handle) {
		CoreMosaicRule object = null;
		// For handle 0 the result is null. Otherwise the public constructor has already created a
		// fresh native rule, so that rule is destroyed before the wrapper adopts the given handle;
		// for example fromHandle(h) yields an object whose getHandle() returns h.
		if (handle != 0) {
			object = new CoreMosaicRule();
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
		
	public boolean isAscending() {	
		return nativeGetIsAscending(getHandle()
			);
	}

    public void setAscending(boolean ascending) {	
		nativeSetIsAscending(getHandle(), 
			ascending);
	}

	public CoreRenderingRule getItemRenderingRule() {	
		return CoreRenderingRule.fromHandle(nativeGetItemRenderingRule(getHandle()
			));
	}

	/**
	 * Passing null sends handle 0 to native code.
	 */
	public void setItemRenderingRule(CoreRenderingRule coreRenderingRule) {	
		nativeSetItemRenderingRule(getHandle(), 
			coreRenderingRule != null?coreRenderingRule.getHandle() : 0);
	}

	public CoreVector getLockRasterIds() {	
		return CoreVector.fromHandle(nativeGetLockRasterIds(getHandle()
			));
	}

	public CoreMosaicMethod getMosaicMethod() {	
		// The stored int is mapped back to a CoreMosaicMethod through fromValue.
		return CoreMosaicMethod.fromValue(
			nativeGetMosaicMethod(getHandle())
			);
	}

	public void setMosaicMethod(CoreMosaicMethod mosaicMethod) {	
		// mosaicMethod must be non-null, since calling getValue() on null throws
		// NullPointerException before native code is reached; setMosaicOperation has the same
		// rule.
		nativeSetMosaicMethod(getHandle(), 
			mosaicMethod.getValue());
	}

	public CoreMosaicOperation getMosaicOperation() {	
		return CoreMosaicOperation.fromValue(
			nativeGetMosaicOperation(getHandle())
			);
	}

	public void setMosaicOperation(CoreMosaicOperation mosaicOperation) {	
		nativeSetMosaicOperation(getHandle(), 
			mosaicOperation.getValue());
	}

	public CoreVector getRasterIds() {	
		return CoreVector.fromHandle(nativeGetRasterIds(getHandle()
			));
	}

	public String getSortField() {	
		String result = null;
		// A null byte array gives a null result rather than an empty string; otherwise the bytes
		// are decoded as UTF-8.
		byte[] bytes = nativeGetSortField(getHandle());
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
					null,
					null,
					ex);
			}
		}
		return result;
	}

	public void setSortField(String sortField) {	
		// The string is passed as is, including null; the sort value and where clause setters do
		// the same.
		nativeSetSortField(getHandle(), 
			sortField);
	}

	public String getSortValue() {	
		String result = null;
		// Decoded the same way as getSortField: null bytes map to null.
		byte[] bytes = nativeGetSortValue(getHandle());
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
					null,
					null,
					ex);
			}
		}
		return result;
	}

	public void setSortValue(String sortValue) {	
		nativeSetSortValue(getHandle(), 
			sortValue);
	}

	public CoreViewpoint getViewpoint() {	
		return CoreViewpoint.fromHandle(nativeGetViewpoint(getHandle()
			));
	}

	public void setViewpoint(CoreViewpoint viewpoint) {	
		// A null viewpoint is sent as handle 0.
		nativeSetViewpoint(getHandle(), 
			viewpoint != null?viewpoint.getHandle() : 0);
	}

	public String getWhereClause() {	
		String result = null;
		// Same UTF-8 decoding path as the two sort getters.
		byte[] bytes = nativeGetWhereClause(getHandle());
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(
					ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
					ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME,
					null,
					null,
					ex);
			}
		}
		return result;
	}

	public void setWhereClause(String whereClause) {	
		nativeSetWhereClause(getHandle(), 
			whereClause);
	}

	@Override
	protected void finalize() throws Throwable 
	{
		try
		{
			// Exceptions from dispose are printed to standard error rather than thrown, and
			// super.finalize() still runs in the finally block.
			dispose();
		}
		catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreMosaicRule.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	
	private void dispose()
	{
		// Teardown happens at most once; handle is then set to 0 so getHandle() reports a released
		// object.
		if(mDisposed.compareAndSet(false, true))
		{
			if(getHandle() != 0)
			{
				nativeDestroy(getHandle());
			}
			handle = 0;
		}
	}
	
	private static native long nativeCreate();

	protected static native void nativeDestroy(long handle);
	
	private static native boolean nativeGetIsAscending(long handle);

	private static native long nativeGetItemRenderingRule(
        long handle
        );

	private static native long nativeGetLockRasterIds(
        long handle
        );

	private static native int nativeGetMosaicMethod(
        long handle
        );

	private static native int nativeGetMosaicOperation(
        long handle
        );

	private static native long nativeGetRasterIds(
        long handle
        );

	private static native byte[] nativeGetSortField(
        long handle
        );

	private static native byte[] nativeGetSortValue(
        long handle
        );

	private static native long nativeGetViewpoint(
        long handle
        );

	private static native byte[] nativeGetWhereClause(
        long handle
        );

	private static native void nativeSetIsAscending(
        long handle, boolean ascending);

	
	private static native void nativeSetItemRenderingRule(
        long handle, long coreRenderingRule);

	private static native void nativeSetMosaicMethod(
        long handle, int mosaicMethod);

	private static native void nativeSetMosaicOperation(
        long handle, int mosaicOperation);

	private static native void nativeSetSortField(
        long handle, String sortField);

	private static native void nativeSetSortValue(
        long handle, String sortValue);

	private static native void nativeSetViewpoint(
        long handle, long viewpoint);

	private static native void nativeSetWhereClause(
        long handle, String whereClause);

}
