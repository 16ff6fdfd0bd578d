package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestExecutor;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.symbology.FillSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * The Picture Fill Symbol.
 */
public final class PictureFillSymbolImpl extends FillSymbol implements RemoteResource, Loadable {

  /**
   * Requests still in flight; each PendingRequest is given this list when it is created.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();
  private final LoadableDelegate mLoadableInner;
  private final CorePictureFillSymbol mCorePictureFillSymbol;
  private Credential mCredential;
  /**
   * Never assigned in this class, so it stays null unless set elsewhere. Non-HTTP image reads then
   * always go to the URI.
   */
  private ImageToRawByteConverter mImageToRawByteConverter;
  private RequestConfiguration mRequestConfiguration;

  /**
   * Creates an instance of the PictureFillSymbol class.
   *
   * @param corePictureFillSymbol pictureFillSymbol from the core
   */
  public PictureFillSymbolImpl(CorePictureFillSymbol corePictureFillSymbol) {
    // The core symbol is passed to the superclass first; the delegate below forwards the core's
    // image requests to handleRequest.
    super(corePictureFillSymbol);

    mLoadableInner =
        new LoadableDelegate(this, corePictureFillSymbol, new RequestRequiredListener() {
          @Override
          public void requestRequired(CoreRequest coreRequest) {
            // A null future means handleRequest has already reported the error on the request, so
            // the request is only cancelled and nothing is tracked.
            ListenableFuture<?> future = handleRequest(coreRequest);
            if (future == null) {
              coreRequest.cancel();
              return;
            }
            PendingRequest pendingRequest = new PendingRequest(coreRequest, future, mPendingRequests);
            pendingRequest.start();
          }
        });
    mCorePictureFillSymbol = corePictureFillSymbol;
  }

  /**
   * Wraps a picture fill symbol from the core.
   *
   * @param pictureFillSymbol picture fill symbol
   * @return new instance of PictureFillSymbolImpl, or null if the core symbol is null
   */
  public static PictureFillSymbolImpl fromCore(CorePictureFillSymbol pictureFillSymbol) {
    // Returns null when the core symbol is null, so callers can wrap optional core values
    // directly.
    return (pictureFillSymbol != null) ? new PictureFillSymbolImpl(pictureFillSymbol) : null;
  }

  /**
   * Instance of the PictureFillSymbol.
   */
  public PictureFillSymbolImpl(String uri) {
    this(createCoreSymbol(uri));
  }

  private static CorePictureFillSymbol createCoreSymbol(String uri) {
    // A null URI fails here, before any core object is created.
    Preconditions.checkNotNull(uri, "url");
    return new CorePictureFillSymbol(uri);
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Gets the image defined in this picture fill symbol.
   *
   * @return value of image
   */
  public CoreImage getImage() {
    return mCorePictureFillSymbol.getImage();
  }

  /**
   * Sets the height of the picture.
   *
   * @param height value of height
   */
  public void setHeight(float height) {
    // Only checkNumber is applied; unlike the marker symbol, no lower bound of zero is enforced
    // here.
    Preconditions.checkNumber(height, "height");
    mCorePictureFillSymbol.setHeight(height);
  }

  /**
   * Gets the height of the picture.
   *
   * @return value of height
   */
  public float getHeight() {
    return mCorePictureFillSymbol.getHeight();
  }

  /**
   * Sets the width of the picture.
   *
   * @param width value of width
   */
  public void setWidth(float width) {
    Preconditions.checkNumber(width, "width");
    mCorePictureFillSymbol.setWidth(width);
  }

  /**
   * Gets the width of the picture.
   *
   * @return value of width
   */
  public float getWidth() {
    return mCorePictureFillSymbol.getWidth();
  }

  /**
   * The URL of the image defined in this picture fill symbol.
   *
   * @return value of url
   */
  @Override
  public String getUri() {
    return mCorePictureFillSymbol.getUri();
  }

  /**
   * Gets the opacity of the symbol.
   *
   * @return opacity of the symbol, where 0.0 is totally transparent and 1.0 is opaque.
   */
  public float getOpacity() {
    return mCorePictureFillSymbol.getOpacity();
  }

  /**
   * Sets the opacity of the symbol.
   *
   * @param opacity value of the opacity of the symbol, where 0.0 is totally transparent and
   *                1.0 is opaque.
   */
  public void setOpacity(float opacity) {
    // Opacity must lie in the closed range 0.0 to 1.0; for example, 1.5 is rejected before it
    // reaches the core.
    Preconditions.checkRange(opacity, "opacity", 0.0, 1.0);
    mCorePictureFillSymbol.setOpacity(opacity);
  }

  /**
   * Sets the rotation angle of the picture.
   *
   * @param angle angle value
   */
  public void setAngle(double angle) {
    // The angle is passed on unchecked.
    mCorePictureFillSymbol.setAngle(angle);
  }

  /**
   * Gets the rotation angle of the Picture.
   *
   * @return value of angle
   */
  public double getAngle() {
    return mCorePictureFillSymbol.getAngle();
  }

  /**
   * Sets the scaling factor in the x-direction.
   *
   * @param scaleX value of the scale value in the x-direction
   */
  public void setScaleX(double scaleX) {
    Preconditions.checkNumber(scaleX, "scaleX");
    mCorePictureFillSymbol.setScaleX(scaleX);
  }

  /**
   * Gets the scaling factor in the x-direction.
   *
   * @return value of the scale value in the x-direction
   */
  public double getScaleX() {
    return mCorePictureFillSymbol.getScaleX();
  }

  /**
   * Sets the scaling factor in the y-direction.
   *
   * @param scaleY value of the scale value in the y-direction
   */
  public void setScaleY(double scaleY) {
    Preconditions.checkNumber(scaleY, "scaleY");
    mCorePictureFillSymbol.setScaleY(scaleY);
  }

  /**
   * Gets the scaling factor in the y-direction.
   *
   * @return value of the scale value in the y-direction
   */
  public double getScaleY() {
    return mCorePictureFillSymbol.getScaleY();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * Handles a request issued by the core for the symbol's image. HTTP URIs go through the request
   * executor, other URIs are read by an {@link ImageBytesTask}.
   *
   * <p>Returns <code>null</code> on failure, after reporting the error on the request.
   *
   * @param coreRequest request
   * @return listenable future
   */
  private ListenableFuture<?> handleRequest(CoreRequest coreRequest) {
    // Any exception, including the unsupported request type below, is caught and reported on the
    // request, and null is returned.
    try {
      // CoreOGCFeatureRequest instances are not served; they fail through the catch below.
      if (coreRequest instanceof CoreOGCFeatureRequest) {
        throw new UnsupportedOperationException("Not implemented");
      }
      if (StringUtils.isHttpUrl(coreRequest.getUri())) {
        return RequestExecutor.sendRequest(coreRequest, this);
      }
      // Non-HTTP URIs are read on a background thread; the task completes the request itself when
      // the read finishes.
      return new ImageBytesTask(coreRequest, mImageToRawByteConverter).executeAsync();
    } catch (Exception e) {
      // The error is set on the request before null is returned, so the caller's cancel follows a
      // reported failure.
      coreRequest.setResponse(null, "", e);
      return null;
    }
  }
}
