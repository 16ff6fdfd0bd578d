package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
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
 * Picture marker symbol layer exposed as a loadable remote resource.
 */
public final class PictureMarkerResource implements RemoteResource, Loadable {

  private final CorePictureMarkerSymbolLayer mCorePictureMarkerSymbolLayer;

  private final LoadableDelegate mLoadableInner;

  private Credential mCredential;

  private RequestConfiguration mRequestConfiguration;

  private final List<PendingRequest> mPendingRequests = new ArrayList<>();

  /**
   * Wraps an existing core picture marker symbol layer.
   *
   * @param corePictureMarkerSymbolLayer the core layer, may be null
   * @return a new PictureMarkerResource, or null if the layer is null
   */
  public static PictureMarkerResource create(CorePictureMarkerSymbolLayer corePictureMarkerSymbolLayer) {
    // Returns null for a null layer so callers can pass through optional core values without a
    // separate check.
    return (corePictureMarkerSymbolLayer != null) ? new PictureMarkerResource(corePictureMarkerSymbolLayer) : null;
  }

  /**
   * Constructs a Picture Marker and Initializes with the provided URI.
   *
   * @param uri the Picture Marker uri
   */
  public PictureMarkerResource(String uri) {
    this(createLayer(uri));
  }

  /**
   * Rejects a null URI before the core layer is built, so the failure names the argument instead
   * of surfacing from native code.
   */
  private static CorePictureMarkerSymbolLayer createLayer(String uri) {
    Preconditions.checkNotNull(uri, "uri");

    return new CorePictureMarkerSymbolLayer(uri);
  }

  public PictureMarkerResource(CorePictureMarkerSymbolLayer corePictureMarkerSymbolLayer) {
    // The delegate is created before mCorePictureMarkerSymbolLayer is assigned, so nothing in this
    // listener setup may read that field. The listener turns each core request into a Java-side
    // future; when none can be made, the request is finished at once so the core side does not
    // wait forever.
    mLoadableInner = new LoadableDelegate(this, corePictureMarkerSymbolLayer, new RequestRequiredListener() {
      @Override
      public void requestRequired(CoreRequest request) {
        ListenableFuture<?> future = PictureMarkerResource.this.createRequestFuture(request);
        if (future == null) {
          request.finish();
        } else {
          // The pending request is tracked in mPendingRequests for as long as it runs, which keeps
          // a reference to the in-flight future held by this object.
          PendingRequest p = new PendingRequest(request, future, PictureMarkerResource.this.mPendingRequests);
          p.start();
        }
      }
    });
    mCorePictureMarkerSymbolLayer = corePictureMarkerSymbolLayer;
  }

  /**
   * Reads straight from the core layer, so the value reflects the core state at call time and is
   * not cached here.
   */
  public CoreImage getImage() {
    return mCorePictureMarkerSymbolLayer.getImage();
  }

  public CoreColor getColor() {
    return mCorePictureMarkerSymbolLayer.getColor();
  }

  public void setColor(CoreColor color) {
    mCorePictureMarkerSymbolLayer.setColor(color);
  }

  /**
   * Gets the credential associated with this PictureMarkerResource. This can be null unless set by the setCredential
   * method.
   */
  @Override
  public Credential getCredential() {
    return mCredential;
  }

  /**
   * Sets a credential, such as a token, to access a resource.
   *
   * @param credential The credential which will be used to access the resource.
   */
  @Override
  public void setCredential(Credential credential) {
    mCredential = credential;
  }

  /**
   * Gets the API request configuration for this class instance. This can be null unless explicitly set by the setter.
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Sets the API request configuration.
   *
   * @param configuration the configuration's settings
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration configuration) {
    mRequestConfiguration = configuration;
  }

  /**
   * Gets the URI of the resource.
   */
  @Override
  public String getUri() {
    return mCorePictureMarkerSymbolLayer.getUri();
  }

  /**
   * Gets the current load status.
   *
   * @return The current load status of the object.
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
  }

  /**
   * Returns the error encountered when loading the resource.
   *
   * @return The load error.
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Cancels loading the resource.
   */
  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
  }

  /**
   * Loads the resource.
   */
  @Override
  public void loadAsync() {
    mLoadableInner.loadAsync();
  }

  /**
   * Retries loading the resource.
   */
  @Override
  public void retryLoadAsync() {
    mLoadableInner.retryLoadAsync();
  }

  /**
   * Adds a done loading listener.
   *
   * @param listener called when <code>loadAsync()</code> has completed successfully or unsuccessfully
   */
  @Override
  public void addDoneLoadingListener(Runnable listener) {
    mLoadableInner.addDoneLoadingListener(listener);
  }

  /**
   * Instructs the Loadable object to remove a listener previously added via
   * <code>{@code addDoneLoadingListener()}</code>.
   * @param listener The DoneLoadingListener to be removed.
   * @return whether the listener could be found and removed.
   */
  @Override
  public boolean removeDoneLoadingListener(Runnable listener) {
    return mLoadableInner.removeDoneLoadingListener(listener);
  }

  /**
   * Adds an instance of LoadStatusChangedListener
   *
   * @param listener called whenever a <code>LoadStatus</code> of parent changes
   */
  @Override
  public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {
    mLoadableInner.addLoadStatusChangedListener(listener);
  }

  /**
   * Instructs the Loadable object to remove a listener previously added via
   * <code>{@code addLoadStatusChangedListener()}</code>.
   * @param listener The LoadStatusChangedListener to be removed.
   * @return whether the listener could be found and removed.
   */
  @Override
  public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
    return mLoadableInner.removeLoadStatusChangedListener(listener);
  }

  /**
   * OGC feature requests are not handled. HTTP URLs go through RequestExecutor, which receives
   * this resource so its credential and request configuration apply. Any other URL is read as
   * image bytes.
   */
  private ListenableFuture<?> createRequestFuture(CoreRequest request) {
    try {
      if (!(request instanceof CoreOGCFeatureRequest)) {
        if (StringUtils.isHttpUrl(request.getUrl())) {
          return RequestExecutor.execute(request, this);
        } else {
          return new ImageBytesTask(request, null).executeAsync();
        }
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.setResponse(null, "", e);

      return null;
    }
  }

  public CorePictureMarkerSymbolLayer getInternal() {
    return mCorePictureMarkerSymbolLayer;
  }
}
