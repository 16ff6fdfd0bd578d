/*
 * Wraps a native propagator built from a network attribute, a propagator function type, a
 * comparison operator, a comparison value and an optional substitution attribute. Two public
 * constructors create the native object, the second adding the substitution attribute, while
 * fromNative adopts an existing handle instead. Getters pass the handle to native and convert ints
 * with enum fromValue and handles with wrapper factories. The wrapper owns its handle and frees it
 * once through dispose, called from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityPropagator {
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected long handle;
	protected CoreUtilityPropagator(){
	}

	/**
	 * A 0 handle gives null; any other handle is adopted by a fresh wrapper that then owns it.
	 */
	public static CoreUtilityPropagator fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityPropagator obj = new CoreUtilityPropagator();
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
      The propagator operator.
	  Describes the comparison operation.
    */
	public ComparisonOperator getComparisonOperator(){
		return ComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle() ));
	}
	private static native int nativeGetComparisonOperator(long handle);
    /**
      The network attribute.
	  The network attribute to evaluate.
    */
	public CoreUtilityNetworkAttribute getNetworkAttribute(){
		return CoreUtilityNetworkAttribute.fromNative(nativeGetNetworkAttribute(getHandle() ));
	}
	private static native long nativeGetNetworkAttribute(long handle);
    /**
      The propagator function type.
	  The propagator function to compute the value for the result of evaluate.
    */
	public PropagatorFunctionType getPropagatorFunctionType(){
		return PropagatorFunctionType.fromValue(nativeGetPropagatorFunctionType(getHandle() ));
	}
	private static native int nativeGetPropagatorFunctionType(long handle);
    /**
      The substitution network attribute.
    */
	public CoreUtilityNetworkAttribute getSubstitutionNetworkAttribute(){
		// Reads the substitution attribute supplied through the five-argument constructor.
		return CoreUtilityNetworkAttribute.fromNative(nativeGetSubstitutionNetworkAttribute(getHandle() ));
	}
	private static native long nativeGetSubstitutionNetworkAttribute(long handle);
    /**
      The value.
	  The value to compare with the right operand when evaluating.
    */
	public CoreElement getValue(){
		return CoreElement.fromNative(nativeGetValue(getHandle() ));
	}
	private static native long nativeGetValue(long handle);

	static{
		// Runs on class initialization, so it executes before either constructor's native create
		// call.
		ArcGISRuntimeEnvironment.initialize();
	}
	private static native long nativeCreateWithAttribute(long networkAttribute,int propagatorFunctionType,int operator,long value);
	private static native long nativeCreateWithAttributeAndSubstitutionAttribute(long networkAttribute,int propagatorFunctionType,int operator,long value,long substitutionNetworkAttribute);
	/**
	 * A null attribute or value is sent as handle 0. propagatorFunctionType and operator must be
	 * non-null, since getValue is called on each.
	 */
	public CoreUtilityPropagator(CoreUtilityNetworkAttribute networkAttribute,PropagatorFunctionType propagatorFunctionType,ComparisonOperator operator,CoreElement value) {
		handle  = nativeCreateWithAttribute( ((networkAttribute != null) ? networkAttribute.getHandle() : 0), propagatorFunctionType.getValue(), operator.getValue(), ((value != null) ? value.getHandle() : 0) );
    }
	/**
	 * Same as the four-argument constructor plus a substitution attribute, which is also sent as 0
	 * when null.
	 */
	public CoreUtilityPropagator(CoreUtilityNetworkAttribute networkAttribute,PropagatorFunctionType propagatorFunctionType,ComparisonOperator operator,CoreElement value,CoreUtilityNetworkAttribute substitutionNetworkAttribute) {
		handle  = nativeCreateWithAttributeAndSubstitutionAttribute( ((networkAttribute != null) ? networkAttribute.getHandle() : 0), propagatorFunctionType.getValue(), operator.getValue(), ((value != null) ? value.getHandle() : 0), ((substitutionNetworkAttribute != null) ? substitutionNetworkAttribute.getHandle() : 0) );
    }
	@Override
	protected void finalize() throws Throwable {
        try
        {
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityPropagator.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // The atomic flag lets only the first call destroy the native object; the handle is then
        // set to 0.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

}
