/*
 * Base wrapper for native trace conditions. Its fromHandle reads the native object type first and
 * hands the handle to the matching subclass factory, so callers get a category comparison, an
 * attribute comparison, an AND condition or an OR condition, typed as this class. Each wrapper
 * owns its handle and frees it once during finalization.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceCondition {

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  protected CoreUtilityTraceCondition() {
  }

  public static CoreUtilityTraceCondition fromHandle(long handle) {
    if (handle == 0) return null;

    // The type is read from the handle itself, so one factory serves every getter that returns a
    // trace condition, such as CoreUtilityTraceFilter.getBarriers.
    final TraceConditionType type = TraceConditionType.fromValue(nativeGetObjectType(handle));
    switch (type) {
      case UTILITYCATEGORYCOMPARISON:
        return CoreUtilityCategoryComparison.fromNative(handle);
      case UTILITYNETWORKATTRIBUTECOMPARISON:
        return CoreUtilityNetworkAttributeComparison.fromNative(handle);
      case UTILITYTRACEANDCONDITION:
        return CoreUtilityTraceAndCondition.fromHandle(handle);
      case UTILITYTRACEORCONDITION:
        return CoreUtilityTraceOrCondition.fromHandle(handle);
      // A type with no wrapper listed above cannot be represented here. It throws rather than
      // returning a plain base instance.
      default:
        throw new UnsupportedOperationException("Unable to create Java wrapper for handle of type: " + type.toString());
    }
  }

  public long getHandle() {
    return handle;
  }

  public TraceConditionType getObjectType() {
    return TraceConditionType.fromValue(nativeGetObjectType(getHandle()));
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceCondition.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  protected static native void nativeDestroy(long handle);

  private static native int nativeGetObjectType(long handle);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }
}
