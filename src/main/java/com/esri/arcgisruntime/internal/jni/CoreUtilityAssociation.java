/*
 * Wraps a native utility-network association held as a long handle and exposes its type, its two
 * end elements, its geometry, its global ID and its containment visibility as read-only queries.
 * Each getter passes the handle to a static native method and converts the result. Int codes go
 * through the enum's fromValue, and handles go through the target wrapper's factory. The wrapper
 * owns its handle: finalize calls dispose, which frees the native object once and then sets the
 * handle to 0.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityAssociation {
	protected long handle;
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected CoreUtilityAssociation(){
	}

	/**
	 * Adopts a native handle the caller already holds. A handle of 0 yields null instead of a
	 * wrapper, so callers must check for null.
	 */
	public static CoreUtilityAssociation fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityAssociation obj = new CoreUtilityAssociation();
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
      Retrieves the Association Type.
    */
	public AssociationType getAssociationType(){
		return AssociationType.fromValue(nativeGetAssociationType(getHandle() ));
	}
	private static native int nativeGetAssociationType(long handle);
    /**
      Retrieves the element from which this association originates.
    */
	public CoreUtilityElement getFromElement(){
		return CoreUtilityElement.fromNative(nativeGetFromElement(getHandle() ));
	}
	private static native long nativeGetFromElement(long handle);
    /**
      Retrieves an association's geometry.
    */
	public CoreGeometry getGeometry(){
		return CoreGeometry.createFromHandle(nativeGetGeometry(getHandle() ));
	}
	private static native long nativeGetGeometry(long handle);
    /**
      Retrieves the globalID of the association.
    */
	public CoreGUID getGlobalId(){
		return CoreGUID.fromNative(nativeGetGlobalId(getHandle() ));
	}
	private static native long nativeGetGlobalId(long handle);
    /**
      Retrieves the value of the Is Containment Visible property.
    */
	public boolean isContainmentVisible(){
		return nativeGetIsContainmentVisible(getHandle() );
	}
	private static native boolean nativeGetIsContainmentVisible(long handle);
    /**
      Retrieves the element that the association points to.
    */
	public CoreUtilityElement getToElement(){
		return CoreUtilityElement.fromNative(nativeGetToElement(getHandle() ));
	}
	private static native long nativeGetToElement(long handle);
	@Override
	protected void finalize() throws Throwable {
        try
        {
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityAssociation.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // compareAndSet lets only the first caller through, so nativeDestroy runs at most once per
        // wrapper even if dispose is reached twice.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

	static{
		// Runs once when the class is first initialized, before any factory, getter or native call
		// of this class can execute.
		ArcGISRuntimeEnvironment.initialize();
	}

}
