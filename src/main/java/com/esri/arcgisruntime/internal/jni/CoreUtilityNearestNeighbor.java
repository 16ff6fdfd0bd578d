/*
 * Wraps a native nearest-neighbor setting made of a cost network attribute, a maximum result
 * count, and a filter of asset types, categories or both. Instances are made by adopting a handle
 * through fromNative or by the three static factories, which pass each wrapper argument as its
 * handle or as 0 when null. Getters read the stored values back from native, returning lists as
 * CoreArray wrappers. finalize releases the native object through dispose, which destroys it at
 * most once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityNearestNeighbor {
	protected long handle;
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected CoreUtilityNearestNeighbor(){
	}

	/**
	 * A 0 handle gives null; any other handle is adopted by a fresh wrapper, which then owns it.
	 */
	public static CoreUtilityNearestNeighbor fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityNearestNeighbor obj = new CoreUtilityNearestNeighbor();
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
	 * Asset types held by this setting, read from native as a handle and wrapped by CoreArray.
	 */
	public CoreArray getAssetTypes(){
		return CoreArray.fromNative(nativeGetAssetTypes(getHandle() ));
	}
	private static native long nativeGetAssetTypes(long handle);
    /**
      A list of categories for filtering nearest neighbors results.
    */
	public CoreArray getCategories(){
		return CoreArray.fromNative(nativeGetCategories(getHandle() ));
	}
	private static native long nativeGetCategories(long handle);
    /**
      The cost network attribute used to select the closest category.
    */
	public CoreUtilityNetworkAttribute getCostNetworkAttribute(){
		return CoreUtilityNetworkAttribute.fromNative(nativeGetCostNetworkAttribute(getHandle() ));
	}
	private static native long nativeGetCostNetworkAttribute(long handle);
    /**
      The maximum number of nearest neighbors to return.
    */
	public int getCount(){
		return nativeGetCount(getHandle() );
	}
	private static native int nativeGetCount(long handle);

	static{
		// Runs once on class initialization, before the static factories can reach their native
		// create calls.
		ArcGISRuntimeEnvironment.initialize();
	}
	/**
	 * Creates a setting filtered by asset types only. The count goes to native unchecked, and a 0
	 * handle from native turns into null through fromNative.
	 */
	public static CoreUtilityNearestNeighbor fromAssetTypes(CoreUtilityNetworkAttribute costNetworkAttribute,int count,CoreVector assetTypes) { 
	return CoreUtilityNearestNeighbor.fromNative(nativeCreateWithAssetTypes( ((costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0), count, ((assetTypes != null) ? assetTypes.getHandle() : 0) ));
	}
	/**
	 * Same as fromAssetTypes, but it passes both asset-type and category vectors, and each null
	 * vector is sent as handle 0.
	 */
	public static CoreUtilityNearestNeighbor fromAssetTypesAndCategories(CoreUtilityNetworkAttribute costNetworkAttribute,int count,CoreVector assetTypes,CoreVector categories) { 
	return CoreUtilityNearestNeighbor.fromNative(nativeCreateWithAssetTypesAndCategories( ((costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0), count, ((assetTypes != null) ? assetTypes.getHandle() : 0), ((categories != null) ? categories.getHandle() : 0) ));
	}
	/**
	 * Category-only variant: no asset-type vector is passed, and a 0 result from native likewise
	 * gives null.
	 */
	public static CoreUtilityNearestNeighbor fromCategories(CoreUtilityNetworkAttribute costNetworkAttribute,int count,CoreVector categories) { 
	return CoreUtilityNearestNeighbor.fromNative(nativeCreateWithCategories( ((costNetworkAttribute != null) ? costNetworkAttribute.getHandle() : 0), count, ((categories != null) ? categories.getHandle() : 0) ));
	}
	private static native long nativeCreateWithAssetTypes(long costNetworkAttribute,int count,long assetTypes);
	private static native long nativeCreateWithAssetTypesAndCategories(long costNetworkAttribute,int count,long assetTypes,long categories);
	private static native long nativeCreateWithCategories(long costNetworkAttribute,int count,long categories);

	@Override
	protected void finalize() throws Throwable {
        try
        {
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityNearestNeighbor.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // compareAndSet admits only the first caller, so nativeDestroy runs once and the handle is
        // then cleared to 0.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

}
