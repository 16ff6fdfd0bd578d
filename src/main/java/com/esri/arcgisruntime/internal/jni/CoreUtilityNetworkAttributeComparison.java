/*
 * Builds and reads a native comparison of a utility network attribute, using a comparison
 * operator, against either a second network attribute or a constant value. The two public
 * constructors choose the native creator by the type of the right operand. The getters read back
 * the operator, the left attribute and the right operand. Handle storage and destruction come from
 * CoreComparison.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityNetworkAttributeComparison extends CoreComparison {
	/**
	 * Returns null for a 0 handle; otherwise it returns a wrapper that takes the given handle.
	 */
	public static CoreUtilityNetworkAttributeComparison fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityNetworkAttributeComparison obj = new CoreUtilityNetworkAttributeComparison();
			if (obj.handle != 0) {
				nativeDestroy(obj.handle);
			}
			obj.handle = handle;
			return obj;
		} else {
			return null;
		}
	}
	private CoreUtilityNetworkAttributeComparison(){
	}
	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute networkAttribute,ComparisonOperator operator,CoreUtilityNetworkAttribute networkAttribute2) {
		// Attribute-to-attribute form. Null attributes become handle 0, while a null operator
		// throws NullPointerException because getValue is called on it.
		handle  = nativeCreateWithAttribute( ((networkAttribute != null) ? networkAttribute.getHandle() : 0), operator.getValue(), ((networkAttribute2 != null) ? networkAttribute2.getHandle() : 0) );
    }
	public CoreUtilityNetworkAttributeComparison(CoreUtilityNetworkAttribute networkAttribute,ComparisonOperator operator,CoreElement value) {
		// Attribute-to-value form: the right operand is a CoreElement handle instead of a second
		// attribute, and null is sent as 0.
		handle  = nativeCreateWithValue( ((networkAttribute != null) ? networkAttribute.getHandle() : 0), operator.getValue(), ((value != null) ? value.getHandle() : 0) );
    }

    /**
      The comparison operator.
	  The comparison operator.
    */
	public ComparisonOperator getComparisonOperator(){
		return ComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle() ));
	}
	private static native int nativeGetComparisonOperator(long handle);
    /**
      The network attribute.
	  The comparison network attribute.
    */
	public CoreUtilityNetworkAttribute getNetworkAttribute(){
		return CoreUtilityNetworkAttribute.fromNative(nativeGetNetworkAttribute(getHandle() ));
	}
	private static native long nativeGetNetworkAttribute(long handle);
    /**
      Other network attribute.
	  A network attribute that is used for the operation's right operand.
    */
	public CoreUtilityNetworkAttribute getOtherNetworkAttribute(){
		// Reads the right-hand attribute set through the attribute-to-attribute constructor,
		// wrapped by CoreUtilityNetworkAttribute.fromNative.
		return CoreUtilityNetworkAttribute.fromNative(nativeGetOtherNetworkAttribute(getHandle() ));
	}
	private static native long nativeGetOtherNetworkAttribute(long handle);
    /**
      Value.
	  Right value of the comparison.
    */
	public CoreElement getValue(){
		return CoreElement.fromNative(nativeGetValue(getHandle() ));
	}
	private static native long nativeGetValue(long handle);

	private static native long nativeCreateWithAttribute(long networkAttribute,int operator,long networkAttribute2);
	private static native long nativeCreateWithValue(long networkAttribute,int operator,long value);
}
