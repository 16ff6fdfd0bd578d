/*
 * Combines two comparisons into one native AND trace condition and reads its operands back. The
 * handle field and nativeDestroy are inherited, since this class declares neither.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreUtilityTraceAndCondition extends CoreComparison {

  private CoreUtilityTraceAndCondition() {
  }

  public static CoreUtilityTraceAndCondition fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTraceAndCondition instance = new CoreUtilityTraceAndCondition();
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  /**
   * A null operand is sent to native code as handle 0.
   */
  public CoreUtilityTraceAndCondition(CoreComparison leftExpression, CoreComparison rightExpression) {
    handle = nativeCreateWithTraceConditions(leftExpression != null ? leftExpression.getHandle() : 0, rightExpression != null ? rightExpression.getHandle() : 0);
  }

  public CoreComparison getLeftExpression() {
    // Each call wraps the left operand's returned handle in a new object through
    // CoreComparison.fromHandle.
    return (CoreComparison) CoreComparison.fromHandle(nativeGetLeftExpression(getHandle()));
  }

  public CoreComparison getRightExpression() {
    return (CoreComparison) CoreComparison.fromHandle(nativeGetRightExpression(getHandle()));
  }

  private static native long nativeCreateWithTraceConditions(long leftExpression, long rightExpression);

  private static native long nativeGetLeftExpression(long handle);

  private static native long nativeGetRightExpression(long handle);
}
