package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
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

import java.util.ArrayList;
import java.util.List;

/**
 * A picture fill symbol layer whose picture is loaded from a URI.
 */
public final class PictureFillSymbolLayerImpl implements RemoteResource, Loadable {

  /**
   * Requests still in flight; each PendingRequest is given this list when it is created.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();
  private final LoadableDelegate mLoadableInner;
  private final CorePictureFillSymbolLayer mCorePictureFillSymbolLayer;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  /**
   * Creates an instance of the PictureFillSymbolLayer class.
   *
   * @param corePictureFillSymbolLayer pictureFillSymbolLayer from the core
   */
  public PictureFillSymbolLayerImpl(CorePictureFillSymbolLayer corePictureFillSymbolLayer) {
    // Unlike the fill and marker symbols there is no superclass here, so the delegate is the first
    // thing set up.
    mLoadableInner =
        new LoadableDelegate(this, corePictureFillSymbolLayer, new RequestRequiredListener() {
          @Override
          public void requestRequired(CoreRequest coreRequest) {
            // A null future means the error was already set on the request by handleRequest, so
            // the request is only cancelled.
            ListenableFuture<?> future = handleRequest(coreRequest);
            if (future == null) {
              coreRequest.cancel();
              return;
            }
            PendingRequest pendingRequest = new PendingRequest(coreRequest, future, mPendingRequests);
            pendingRequest.start();
          }
        });
    mCorePictureFillSymbolLayer = corePictureFillSymbolLayer;
  }

  /**
   * Wraps a picture fill symbol layer from the core.
   *
   * @param pictureFillSymbolLayer picture fill symbol layer
   * @return new instance of PictureFillSymbolLayerImpl, or null if the core layer is null
   */
  public static PictureFillSymbolLayerImpl fromCore(
      CorePictureFillSymbolLayer pictureFillSymbolLayer) {
    // Returns null for a null core layer instead of wrapping it.
    return (pictureFillSymbolLayer != null) ?
        new PictureFillSymbolLayerImpl(pictureFillSymbolLayer) : null;
  }

  /**
   * Instance of the PictureFillSymbolLayer.
   */
  public PictureFillSymbolLayerImpl(String uri) {
    this(createCoreLayer(uri));
  }

  private static CorePictureFillSymbolLayer createCoreLayer(String uri) {
    // A null URI is rejected before the core layer is built.
    Preconditions.checkNotNull(uri, "uri");
    return new CorePictureFillSymbolLayer(uri);
  }

  /**
   * Gets a CoreImage representing the picture used by the symbol layer.
   *
   * @return core image
   */
  public CoreImage getImage() {
    return mCorePictureFillSymbolLayer.getImage();
  }

  /**
   * Gets the color of the symbol layer.
   *
   * @return the color of the picture fill symbol layer
   */
  public CoreColor getColor() {
    return mCorePictureFillSymbolLayer.getColor();
  }

  /**
   * Sets the color of the symbol layer.
   *
   * @param color the color to set
   */
  public void setColor(CoreColor color) {
    mCorePictureFillSymbolLayer.setColor(color);
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * The URI of the image used by this symbol layer.
   *
   * @return value of url
   */
  @Override
  public String getUri() {
    return mCorePictureFillSymbolLayer.getUri();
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
   * Handles a request issued by the core for the layer's image. HTTP URIs go through the request
   * executor, other URIs are read by an {@link ImageBytesTask}.
   *
   * <p>Returns <code>null</code> on failure, after reporting the error on the request.
   *
   * @param coreRequest request
   * @return listenable future
   */
  private ListenableFuture<?> handleRequest(CoreRequest coreRequest) {
    // Failures of every kind, the unsupported request type included, are reported on the request,
    // and null is returned.
    try {
      if (coreRequest instanceof CoreOGCFeatureRequest) {
        throw new UnsupportedOperationException("Not implemented");
      }
      if (StringUtils.isHttpUrl(coreRequest.getUri())) {
        return RequestExecutor.sendRequest(coreRequest, this);
      }
      // No raw converter is passed, so a non-HTTP URI is always read directly from the URI, even
      // one starting with "raw".
      return new ImageBytesTask(coreRequest, null).executeAsync();
    } catch (Exception e) {
      // The error is set on the request, then null is returned so the listener cancels it.
      coreRequest.setResponse(null, "", e);
      return null;
    }
  }

  /**
   * Exposes the wrapped core layer; it is the same instance given at construction.
   */
  public CorePictureFillSymbolLayer getCoreSymbolLayer() {
    return mCorePictureFillSymbolLayer;
  }
}
