/*
 * Holds the settings of a native utility trace: domain network, filter, functions, output asset
 * types and condition, propagators, shortest-path attribute, source and target tiers,
 * traversability, and several boolean switches. Every getter and setter forwards this object's
 * handle to a static native method. Object-valued getters wrap the returned handle in a new Java
 * wrapper on each call, and setters pass the argument's handle, or 0 for null. The public
 * constructor creates an empty native configuration, while fromHandle adopts one made elsewhere.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityTraceConfiguration {

  /**
   * Guards dispose so the native configuration is destroyed at most once, even if dispose runs on
   * more than one thread.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  public CoreUtilityTraceConfiguration() {
    // Each new instance owns a fresh native configuration, which dispose releases during
    // finalization.
    this.handle = nativeCreate();
  }

  /**
   * A handle of 0 yields null, so CoreUtilityTier.getTraceConfiguration returns null when its
   * native call returns 0.
   */
  public static CoreUtilityTraceConfiguration fromHandle(long handle) {
    if (handle == 0) return null;

    CoreUtilityTraceConfiguration instance = new CoreUtilityTraceConfiguration();
    // the constructor created a native object of its own; release it before taking over the given handle
    if (instance.handle != 0)
      nativeDestroy(instance.handle);
    instance.handle = handle;

    return instance;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * How the returned handle is wrapped, including a handle of 0, is left to
   * CoreUtilityDomainNetwork.fromNative.
   */
  public CoreUtilityDomainNetwork getDomainNetwork() {
    return CoreUtilityDomainNetwork.fromNative(nativeGetDomainNetwork(getHandle()));
  }

  public void setDomainNetwork(CoreUtilityDomainNetwork value) {
    nativeSetDomainNetwork(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreUtilityTraceFilter getFilter() {
    return CoreUtilityTraceFilter.fromHandle(nativeGetFilter(getHandle()));
  }

  public void setFilter(CoreUtilityTraceFilter value) {
    // A null filter is sent as handle 0. Only the handle crosses to native code; the filter
    // wrapper keeps it and releases it in its own finalizer.
    nativeSetFilter(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreVector getFunctions() {
    // Each call returns a new CoreVector wrapper around the handle that native code returns.
    return CoreVector.fromHandle(nativeGetFunctions(getHandle()));
  }

  public boolean getIgnoreBarriersAtStartingPoints() {
    // Boolean flags pass straight through with no conversion, as do the other include and validate
    // flags below.
    return nativeGetIgnoreBarriersAtStartingPoints(getHandle());
  }

  public void setIgnoreBarriersAtStartingPoints(boolean value) {
    nativeSetIgnoreBarriersAtStartingPoints(getHandle(), value);
  }

  public boolean getIncludeBarriers() {
    return nativeGetIncludeBarriers(getHandle());
  }

  public void setIncludeBarriers(boolean value) {
    nativeSetIncludeBarriers(getHandle(), value);
  }

  public boolean getIncludeContainers() {
    return nativeGetIncludeContainers(getHandle());
  }

  public void setIncludeContainers(boolean value) {
    nativeSetIncludeContainers(getHandle(), value);
  }

  public boolean getIncludeContent() {
    return nativeGetIncludeContent(getHandle());
  }

  public void setIncludeContent(boolean value) {
    nativeSetIncludeContent(getHandle(), value);
  }

  public boolean getIncludeIsolatedFeatures() {
    return nativeGetIncludeIsolatedFeatures(getHandle());
  }

  public void setIncludeIsolatedFeatures(boolean value) {
    nativeSetIncludeIsolatedFeatures(getHandle(), value);
  }

  public boolean getIncludeStructures() {
    return nativeGetIncludeStructures(getHandle());
  }

  public void setIncludeStructures(boolean value) {
    nativeSetIncludeStructures(getHandle(), value);
  }

  public CoreVector getOutputAssetTypes() {
    return CoreVector.fromHandle(nativeGetOutputAssetTypes(getHandle()));
  }

  public CoreUtilityTraceCondition getOutputCondition() {
    // The concrete condition class depends on the native object type; see
    // CoreUtilityTraceCondition.fromHandle.
    return CoreUtilityTraceCondition.fromHandle(nativeGetOutputCondition(getHandle()));
  }

  public void setOutputCondition(CoreUtilityTraceCondition value) {
    // Any subclass of CoreUtilityTraceCondition may be passed. Only its handle crosses to native
    // code, and null becomes 0.
    nativeSetOutputCondition(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreVector getPropagators() {
    return CoreVector.fromHandle(nativeGetPropagators(getHandle()));
  }

  public CoreUtilityNetworkAttribute getShortestPathNetworkAttribute() {
    return CoreUtilityNetworkAttribute.fromHandle(nativeGetShortestPathNetworkAttribute(getHandle()));
  }

  public void setShortestPathNetworkAttribute(CoreUtilityNetworkAttribute networkAttribute) {
    nativeSetShortestPathNetworkAttribute(getHandle(), networkAttribute != null ? networkAttribute.getHandle() : 0);
  }

  public CoreUtilityTier getSourceTier() {
    // Each call yields a separate CoreUtilityTier wrapper, or null for handle 0. The wrapper owns
    // the returned handle and releases it through CoreUtilityTier.nativeDestroy when finalized, so
    // two calls never return the same Java object.
    return CoreUtilityTier.fromHandle(nativeGetSourceTier(getHandle()));
  }

  public void setSourceTier(CoreUtilityTier value) {
    // The tier wrapper is not retained here; only its handle is sent.
    nativeSetSourceTier(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreUtilityTier getTargetTier() {
    return CoreUtilityTier.fromHandle(nativeGetTargetTier(getHandle()));
  }

  public void setTargetTier(CoreUtilityTier value) {
    nativeSetTargetTier(getHandle(), value != null ? value.getHandle() : 0);
  }

  public CoreUtilityTraversability getTraversability() {
    return CoreUtilityTraversability.fromHandle(nativeGetTraversability(getHandle()));
  }

  public void setTraversability(CoreUtilityTraversability value) {
    nativeSetTraversability(getHandle(), value != null ? value.getHandle() : 0);
  }

  public boolean getValidateConsistency() {
    return nativeGetValidateConsistency(getHandle());
  }

  public void setValidateConsistency(boolean value) {
    nativeSetValidateConsistency(getHandle(), value);
  }

  /**
   * Exceptions from dispose are reported on standard error rather than thrown, and super.finalize
   * runs regardless.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityTraceConfiguration.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Reached only from finalize. The compare-and-set turns a second call into a no-op, and zeroing
   * handle afterwards means any later getter passes 0 to native code.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0)
        nativeDestroy(getHandle());
      handle = 0;
    }
  }

  private static native long nativeCreate();

  protected static native void nativeDestroy(long handle);

  private static native long nativeGetDomainNetwork(long handle);

  private static native long nativeGetFilter(long handle);

  private static native long nativeGetFunctions(long handle);

  private static native boolean nativeGetIgnoreBarriersAtStartingPoints(long handle);

  private static native boolean nativeGetIncludeBarriers(long handle);

  private static native boolean nativeGetIncludeContainers(long handle);

  private static native boolean nativeGetIncludeContent(long handle);

  private static native boolean nativeGetIncludeIsolatedFeatures(long handle);

  private static native boolean nativeGetIncludeStructures(long handle);

  private static native long nativeGetOutputAssetTypes(long handle);

  private static native long nativeGetOutputCondition(long handle);

  private static native long nativeGetPropagators(long handle);

  private static native long nativeGetShortestPathNetworkAttribute(long handle);

  private static native long nativeGetSourceTier(long handle);

  private static native long nativeGetTargetTier(long handle);

  private static native long nativeGetTraversability(long handle);

  private static native boolean nativeGetValidateConsistency(long handle);

  private static native void nativeSetDomainNetwork(long handle, long value);

  private static native void nativeSetFilter(long handle, long value);

  private static native void nativeSetIgnoreBarriersAtStartingPoints(long handle, boolean value);

  private static native void nativeSetIncludeBarriers(long handle, boolean value);

  private static native void nativeSetIncludeContainers(long handle, boolean value);

  private static native void nativeSetIncludeContent(long handle, boolean value);

  private static native void nativeSetIncludeIsolatedFeatures(long handle, boolean value);

  private static native void nativeSetIncludeStructures(long handle, boolean value);

  private static native void nativeSetOutputCondition(long handle, long value);

  private static native void nativeSetShortestPathNetworkAttribute(long handle, long value);

  private static native void nativeSetSourceTier(long handle, long value);

  private static native void nativeSetTargetTier(long handle, long value);

  private static native void nativeSetTraversability(long handle, long value);

  private static native void nativeSetValidateConsistency(long handle, boolean value);

  static {
    // Class initialization runs this before nativeCreate or any other native method here can be
    // called.
    ArcGISRuntimeEnvironment.initialize();
  }
}
