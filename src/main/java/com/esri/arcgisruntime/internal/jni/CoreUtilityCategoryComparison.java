/*
 * Builds and reads a native comparison that tests a utility category with a category comparison
 * operator, reusing the handle field and nativeDestroy inherited from CoreComparison.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityCategoryComparison extends CoreComparison {
	/**
	 * Returns null for a 0 handle; otherwise it returns a wrapper built with the private
	 * constructor that then takes the given handle.
	 */
	public static CoreUtilityCategoryComparison fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityCategoryComparison obj = new CoreUtilityCategoryComparison();
			if (obj.handle != 0) {
				nativeDestroy(obj.handle);
			}
			obj.handle = handle;
			return obj;
		} else {
			return null;
		}
	}
	private CoreUtilityCategoryComparison(){
	}
	public CoreUtilityCategoryComparison(CoreUtilityCategory category,CategoryComparisonOperator comparisonOperator) {
		// A null category is sent to native as handle 0, but comparisonOperator must be non-null
		// because its getValue is called unconditionally.
		handle  = nativeCreateWithCategory( ((category != null) ? category.getHandle() : 0), comparisonOperator.getValue() );
    }

    /**
      The category to check.
	  Indicates the category the test is checking for.
    */
	public CoreUtilityCategory getCategory(){
		return CoreUtilityCategory.fromNative(nativeGetCategory(getHandle() ));
	}
	private static native long nativeGetCategory(long handle);
    /**
      The category comparison operator.
	  The category comparison operator.
    */
	public CategoryComparisonOperator getComparisonOperator(){
		return CategoryComparisonOperator.fromValue(nativeGetComparisonOperator(getHandle() ));
	}
	private static native int nativeGetComparisonOperator(long handle);

	private static native long nativeCreateWithCategory(long category,int comparisonOperator);
}
