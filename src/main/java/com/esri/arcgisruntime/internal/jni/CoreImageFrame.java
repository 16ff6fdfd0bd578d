package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * Represents an image with an envelope or image with a mapping quadrilateral
**/
public class CoreImageFrame implements Identifiable {
	/**
	 * Native address of the wrapped image frame; 0 means none was created or it has already been
	 * destroyed.
	 */
	protected long handle;
	
	private long mDoneLoadingCallbackHandle;
	/**
	 * Listeners are held weakly, so registering one does not keep it alive; once it is collected,
	 * callbacks fall through to the no-listener branch.
	 */
	private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;
	private long mLoadStatusChangedCallbackHandle;
	private WeakReference<LoadStatusListener> mLoadStatusChangedCallbackListener;
	private long mRequestRequiredCallbackHandle;
	private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

	/**
	 * Guards dispose so the native destroy runs at most once, even if finalize races another
	 * caller.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

	static {
		// Runs before any native method of this class can be called, so the runtime is set up
		// first.
		ArcGISRuntimeEnvironment.initialize();
	}
	
	/**
	 * Leaves handle at 0; only fromHandle uses this, and it assigns the handle right after.
	 */
	protected CoreImageFrame() {
		
	}

	/**
	 * Creates a image from a CoreEnvelope.
	 * @param image The CoreImage to wrap.
	 * @param envelopeSource The envelope of the frame.
	**/
	public CoreImageFrame(CoreImage image, CoreEnvelope envelopeSource) {
		// A null image or envelope is passed to native code as handle 0.
		handle = nativeCreateWithImageEnvelope(
        	image != null?image.getHandle() : 0,
			envelopeSource != null?envelopeSource.getHandle() : 0);
	}

	/**
	 * Creates a image from a quadrilateral.
	 * @param image The CoreImage to wrap.
	 * @param renderPolygon A CorePolygon that defines a quadrilateral.
	**/
	public CoreImageFrame(CoreImage image, CorePolygon renderPolygon) {
		handle = nativeCreateWithImagePolygon(
        	image != null?image.getHandle() : 0,
			renderPolygon != null?renderPolygon.getHandle() : 0);
	}

	/**
	 * Create a image from an image url
	 * @param imageUri - a uri pointing to an image
	**/
	public CoreImageFrame(String imageUri) {
		handle = nativeCreateWithURI(
        	imageUri
			);
	}

	/**
	 * Creates a image from a source URI and a CoreEnvelope.
	 * @param imageUri A uri pointing to an image
	 * @param envelopeSource The envelope of the frame.
	**/
	public CoreImageFrame(String imageUri, CoreEnvelope envelopeSource) {
		handle = nativeCreateWithURIEnvelope(
        	imageUri,
			envelopeSource != null?envelopeSource.getHandle() : 0);
	}

	/**
	 * Creates a image from a source URI and a quadrilateral.
	 * @param imageUri A uri pointing to an image
	 * @param renderPolygon A CorePolygon that defines a quadrilateral.
	**/
	public CoreImageFrame(String imageUri, CorePolygon renderPolygon) {
		handle = nativeCreateWithURIPolygon(
        	imageUri,
			renderPolygon != null?renderPolygon.getHandle() : 0);
	}
	
	/**
	 * Returns a new CoreImageFrame pointing to the given address.
	 * 
	 * <p>Be very careful when calling this method!  It is intended for internal
	 * use only, and it does not provide any safety checks to prevent creating
	 * redundant Java objects pointing to the same underlying native memory address.</p>
	 * 
	 * @param handle The address of the object in memory.
	 * @return A CoreImageFrame object, or null if the handle is 0.
	**/
	public static CoreImageFrame fromHandle(long handle) {
		// Returns null for handle 0. The new object owns the given handle and destroys it when
		// finalized, so wrapping the same handle twice leads to two destroys.
		CoreImageFrame object = null;
		if (handle != 0) {
			object = new CoreImageFrame();
			// The no-argument constructor leaves handle at 0, so this branch only matters if that
			// constructor ever allocates.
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
		
	public String getUri() {
		String result = null;
		// Native code returns UTF-8 bytes; a null array comes back as a null string rather than an
		// empty one.
		byte[] bytes = nativeGetURI(getHandle());
		if (bytes != null) {
			try {
				result = new String(bytes, "UTF-8");
			} catch (UnsupportedEncodingException ex) {
				// Not expected in practice, since every Java platform must support UTF-8.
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

	/**
	 * Get the image data as a CoreEnvelope.
	**/
	public CoreEnvelope getExtent() {
		return CoreEnvelope.fromHandle(nativeGetExtent(getHandle()));
	}

	public CoreImage getImage() {	
		return (CoreImage)CoreImage.fromHandle(
			nativeGetImage(getHandle())
			);
	}

	@Override
	public CoreError getLoadError() {	
		return (CoreError)CoreError.fromHandle(
			nativeGetLoadError(getHandle())
			);
	}

	@Override
	public CoreLoadStatus getLoadStatus() {	
		return CoreLoadStatus.fromValue(
			nativeGetLoadStatus(getHandle())
			);
	}

	/**
	 * Get the image data as a quadrilateral.
	**/
	public CorePolygon getQuadrilateral() {
		return CorePolygon.fromHandle(nativeGetQuadrilateral(getHandle()));
	}
	
	
	@Override
	public void cancelLoad() {	
		nativeCancelLoad(getHandle()
			);
	}

	@Override
	public void load() {	
		nativeLoad(getHandle()
			);
	}

	/**
	 * Called from native code with a possibly-0 error handle. fromHandle turns 0 into null.
	 */
	protected void onDoneLoading(
		long layerError) {

		CoreError layerError_;	
		layerError_ = CoreError
			.fromHandle(
			layerError
			);

		DoneLoadingListener listener = null;
		if (mDoneLoadingCallbackListener != null) {
			listener = (DoneLoadingListener)mDoneLoadingCallbackListener.get();
		}
		
		if (listener != null) {
			listener
				.onDoneLoading(
				layerError_
				);
		} else {
			// With no live listener, nothing else takes the wrapped error, so it is released here
			// at once.
			if (layerError_ != null) {
				layerError_.dispose();
			}
		}
	}

	/**
	 * Status arrives as a raw int and is mapped through CoreLoadStatus.fromValue. Nothing is
	 * disposed here, since an enum holds no native handle.
	 */
	protected void onLoadStatusChanged(
		int status) {

		CoreLoadStatus status_;	
		status_ = CoreLoadStatus
			.fromValue(
			status
			);

		LoadStatusListener listener = null;
		if (mLoadStatusChangedCallbackListener != null) {
			listener = (LoadStatusListener)mLoadStatusChangedCallbackListener.get();
		}
		
		if (listener != null) {
			listener
				.onLoadStatusChanged(
				status_
				);
		}
	}

	protected void onRequestRequired(
		long request) {

		CoreRequest request_;	
		request_ = CoreRequest
			.fromHandle(
			request
			);

		RequestRequiredListener listener = null;
		if (mRequestRequiredCallbackListener != null) {
			listener = (RequestRequiredListener)mRequestRequiredCallbackListener.get();
		}
		
		if (listener != null) {
			listener
				.requestRequired(
				request_
				);
		} else {
			// With no live listener, the wrapped request has no other owner, so it is released
			// here.
			if (request_ != null) {
				request_.dispose();
			}
		}
	}

	@Override
	public void retryLoad() {	
		nativeRetryLoad(getHandle()
			);
	}

	@Override
	public void setDoneLoadingListener(final DoneLoadingListener listener){
		// Any earlier native callback is removed first, so at most one registration per event
		// exists. Passing null just unregisters.
		destroyDoneLoadingCallback();
		if(listener != null) {		
			mDoneLoadingCallbackListener = new WeakReference<DoneLoadingListener>(listener);
			// The native side is handed this frame, not the listener, and calls back into
			// onDoneLoading, which then looks up the weak listener.
			mDoneLoadingCallbackHandle =
				nativeSetDoneLoadingCallback(handle, this);
		}
	}

	@Override
	public void setLoadStatusChangedListener(final LoadStatusListener listener){
		destroyLoadStatusChangedCallback();
		if(listener != null) {		
			mLoadStatusChangedCallbackListener = new WeakReference<LoadStatusListener>(listener);
			mLoadStatusChangedCallbackHandle =
				nativeSetLoadStatusChangedCallback(handle, this);
		}
	}

	@Override
	public void setRequestRequiredListener(final RequestRequiredListener listener){
		destroyRequestRequiredCallback();
		if(listener != null) {		
			mRequestRequiredCallbackListener = new WeakReference<RequestRequiredListener>(listener);
			mRequestRequiredCallbackHandle =
				nativeSetRequestRequiredCallback(handle, this);
		}
	}
	
	@Override
	protected void finalize() throws Throwable {
		try {
			// Finalization is the only path to dispose here, since dispose is private. Exceptions
			// are logged so that super.finalize still runs.
			dispose();
		} catch (Exception e) {
			System.err.println("Error - exception thrown in finalizer of CoreImageFrame.\n" + e.getMessage());
			e.printStackTrace();
		} finally {
			super.finalize();
		}
	}
	
	private void dispose() {
		if (mDisposed.compareAndSet(false, true)) {
			// Callbacks are removed while the handle is still valid, because each removal passes
			// the frame handle to native code.
			clearCallbacks();
			if (getHandle() != 0) {
				nativeDestroy(getHandle());
			}
			// Zeroed so later calls see no native object. Other methods do not check for 0 before
			// calling native code.
			handle = 0;
		}
	}
	
	private void clearCallbacks() {
		destroyDoneLoadingCallback();
		destroyLoadStatusChangedCallback();
		destroyRequestRequiredCallback();
	}
	
	private void destroyDoneLoadingCallback() {
		// A handle of 0 means no callback is registered, which makes repeated calls harmless.
		if (mDoneLoadingCallbackHandle != 0) {
			nativeDestroyImageFrameDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);
			mDoneLoadingCallbackHandle = 0;
			mDoneLoadingCallbackListener = null;
		}
	}

	private void destroyLoadStatusChangedCallback() {
		if (mLoadStatusChangedCallbackHandle != 0) {
			nativeDestroyImageFrameLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);
			mLoadStatusChangedCallbackHandle = 0;
			mLoadStatusChangedCallbackListener = null;
		}
	}

	private void destroyRequestRequiredCallback() {
		if (mRequestRequiredCallbackHandle != 0) {
			nativeDestroyImageFrameRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);
			mRequestRequiredCallbackHandle = 0;
			mRequestRequiredCallbackListener = null;
		}
	}

	
	private static native long nativeCreateWithImageEnvelope(
        long image, 
		long envelopeSource);

	private static native long nativeCreateWithImagePolygon(
        long image, 
		long renderPolygon);

	private static native long nativeCreateWithURI(
        String imageUri
		);

	private static native long nativeCreateWithURIEnvelope(
        String imageUri, 
		long envelopeSource);

	private static native long nativeCreateWithURIPolygon(
        String imageUri, 
		long renderPolygon);

	protected static native void nativeDestroy(long handle);
	
	private static native long nativeGetExtent(long handle);

	private static native long nativeGetImage(
        long handle
        );

	private static native long nativeGetLoadError(
        long handle
        );

	private static native int nativeGetLoadStatus(
        long handle
        );

	private static native long nativeGetQuadrilateral(long handle);

	private static native byte[] nativeGetURI(
        long handle
        );

	
	private static native void nativeCancelLoad(
        long handle
        );

	private static native void nativeLoad(
        long handle
        );

	private static native void nativeRetryLoad(
        long handle
        );

	private static native void nativeDestroyImageFrameDoneLoadingCallback(
		long handle, long callbackHandle);

	private static native long nativeSetDoneLoadingCallback(
		long handle, Object listener);

	private static native void nativeDestroyImageFrameLoadStatusChangedCallback(
		long handle, long callbackHandle);

	private static native long nativeSetLoadStatusChangedCallback(
		long handle, Object listener);

	private static native void nativeDestroyImageFrameRequestRequiredCallback(
		long handle, long callbackHandle);

	private static native long nativeSetRequestRequiredCallback(
		long handle, Object listener);

}
