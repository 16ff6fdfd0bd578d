/*
 * Read-only wrapper over a native domain network handle. It exposes the network's names, ID,
 * structure flag, controller and tier types, and its lists of network sources, tiers and tier
 * groups. Enum properties arrive as ints converted by fromValue, lists come back as CoreArray
 * wrappers, and single tiers or tier groups can be looked up by name. Text properties arrive as
 * UTF-8 byte arrays and are decoded here. The instance ID is fetched once and cached for
 * HasInstanceId, and finalization frees the native object at most once through dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityDomainNetwork implements HasInstanceId {
	protected long handle;
	/**
	 * Cached result of nativeGetInstanceId, null until first requested; volatile makes a value
	 * stored by one thread visible to the others.
	 */
	private volatile Long mInstanceId;
	private final AtomicBoolean mDisposed = new AtomicBoolean( false );
	protected CoreUtilityDomainNetwork(){
	}

	/**
	 * A 0 handle gives null; any other handle is adopted by a fresh wrapper, which then owns it.
	 */
	public static CoreUtilityDomainNetwork fromNative(long handle) {
		if (handle != 0) {
			CoreUtilityDomainNetwork obj = new CoreUtilityDomainNetwork();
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
      Retrieves the domain network alias name.
    */
	public String getAlias() {
        // The native side returns raw UTF-8 bytes rather than a Java string. A null array maps to
        // a null alias, and the checked UnsupportedEncodingException is rethrown as an
        // ArcGISRuntimeException with the user-defined-failure code, so callers need not declare
        // it.
        try
        {
            final byte[] arrAlias = nativeGetAlias(getHandle() );
            return (arrAlias == null) ? null : new String(arrAlias, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
    }
	private static native byte[] nativeGetAlias(long handle);
    /**
      Retrieves the domain network ID.
    */
	public int getDomainNetworkId(){
		return nativeGetDomainNetworkId(getHandle() );
	}
	private static native int nativeGetDomainNetworkId(long handle);
	@Override
	public Long getInstanceId(){
		// The first call asks native and boxes the result; later calls return the cached Long
		// without a native call. Two threads racing here may both query native, and whichever
		// write lands last is kept.
		if (mInstanceId == null){
			mInstanceId = new Long(nativeGetInstanceId(getHandle() ));
		}
		return mInstanceId;
	}
	private static native long nativeGetInstanceId(long handle);
    /**
      Retrieves whether the domain network is a structure network.
    */
	public boolean isStructureNetwork(){
		return nativeGetIsStructureNetwork(getHandle() );
	}
	private static native boolean nativeGetIsStructureNetwork(long handle);
    /**
      Retrieves the domain network name.
    */
	public String getName() {
        // Decoded the same way as getAlias: null bytes give null, and an encoding failure becomes
        // an ArcGISRuntimeException.
        try
        {
            final byte[] arrName = nativeGetName(getHandle() );
            return (arrName == null) ? null : new String(arrName, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
        }
    }
	private static native byte[] nativeGetName(long handle);
    /**
      Retrieves a list of network sources.
    */
	public CoreArray getNetworkSources(){
		return CoreArray.fromNative(nativeGetNetworkSources(getHandle() ));
	}
	private static native long nativeGetNetworkSources(long handle);
    /**
      Retrieves the subnetwork tier controller type.
    */
	public SubnetworkControllerType getSubnetworkControllerType(){
		return SubnetworkControllerType.fromValue(nativeGetSubnetworkControllerType(getHandle() ));
	}
	private static native int nativeGetSubnetworkControllerType(long handle);
    /**
      Retrieves a list of tier groups defined on the domain network.
    */
	public CoreArray getTierGroups(){
		return CoreArray.fromNative(nativeGetTierGroups(getHandle() ));
	}
	private static native long nativeGetTierGroups(long handle);
    /**
      Retrieves the domain network's tier type.
    */
	public TierType getTierType(){
		return TierType.fromValue(nativeGetTierType(getHandle() ));
	}
	private static native int nativeGetTierType(long handle);
    /**
      Retrieves a list of tiers defined on the domain network.
    */
	public CoreArray getTiers(){
		return CoreArray.fromNative(nativeGetTiers(getHandle() ));
	}
	private static native long nativeGetTiers(long handle);
    /**
      Returns the tier with the specified name.
    */
	public CoreUtilityTier getTier(String tierName) {
		// The name goes to native as a Java String, unlike the byte-array text getters, and the
		// returned handle is wrapped by CoreUtilityTier.fromHandle.
		return CoreUtilityTier.fromHandle(nativeGetTier(getHandle(), tierName));
	}
	private static native long nativeGetTier(long handle,String tierName);
    /**
      Retrieves the tier group with the specified name.
    */
	public CoreUtilityTierGroup getTierGroup(String name) {
		// The lookup is done by name in the same way as getTier, with the handle wrapped by
		// CoreUtilityTierGroup.fromHandle.
		return CoreUtilityTierGroup.fromHandle(nativeGetTierGroup(getHandle(), name));
	}
	private static native long nativeGetTierGroup(long handle,String name);
	@Override
	protected void finalize() throws Throwable {
        try
        {
			// Any exception from dispose is logged to stderr instead of escaping the finalizer,
			// and super.finalize still runs in the finally block.
			dispose();
		} catch(Exception e)
		{
			System.err.println("Error - exception thrown in finalizer of CoreUtilityDomainNetwork.\n" + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			super.finalize();
		}
	}
	protected static native void nativeDestroy(long handle);
	private void dispose() {
        // Only the first call passes compareAndSet, so the native object is destroyed once and the
        // handle is then set to 0.
        if(mDisposed.compareAndSet(false, true)) {
			if (getHandle() != 0) {
                nativeDestroy(getHandle());
            }
			this.handle = 0;
        }
	}

	static{
		// Runs once on class initialization, before any native method of this class is invoked.
		ArcGISRuntimeEnvironment.initialize();
	}

}
