package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.convert.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.http.RequestContext;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureService;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.requests.PendingRequest;
import com.esri.arcgisruntime.internal.requests.RequestExecutor;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The OGC API Features layer access service.
 */
public final class OgcFeatureService implements Loadable {

  private final CoreOGCFeatureService mCoreOGCFeatureService;
  private LoadableDelegate mLoadableInner;
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();
  private OgcFeatureServiceInfo mOgcFeatureServiceInfo;
  private CustomParameterMap mCustomParameters;

  private OgcFeatureService(CoreOGCFeatureService coreOGCFeatureService) {
    mCoreOGCFeatureService = coreOGCFeatureService;
    // handles requests issued by the core service while loading
    mLoadableInner = new LoadableDelegate(this, coreOGCFeatureService, request -> {
      ListenableFuture<?> future = onRequestRequired(request);
      if (future != null) {
        // The pending request is tracked in mPendingRequests, which holds requests in flight for
        // this service.
        new PendingRequest(request, future, mPendingRequests).start();
      } else {
        request.cancel();
      }
    });
  }

  /**
   * Creates an OGC API Features service from the URL you provide to the endpoint.
   *
   * @param url URL to the OGC API Features service
   */
  public OgcFeatureService(String url) {
    this(createCoreService(url));
  }

  private static CoreOGCFeatureService createCoreService(String url) {
    Preconditions.checkNotNull(url, "url");
    return new CoreOGCFeatureService(url);
  }

  /**
   * Returns the OGC API Features service info which contains information specific to the service, such as
   * the service's title and description.
   * Returns null if no service info is available.
   */
  public OgcFeatureServiceInfo getServiceInfo() {
    // The wrapper is created on the first call and cached. While the core has no service info,
    // null comes back and the lookup is repeated on later calls.
    if (mOgcFeatureServiceInfo == null) {
      mOgcFeatureServiceInfo = OgcFeatureServiceInfo.createFromInternal(mCoreOGCFeatureService.getServiceInfo());
    }
    return mOgcFeatureServiceInfo;
  }

  /**
   * The custom HTTP request parameters of the service.
   */
  public Map<String, String> getCustomParameters() {
    // The same map instance is returned on every call, so edits made through it reach the core
    // dictionary of this service.
    if (mCustomParameters == null) {
      mCustomParameters = new CustomParameterMap(mCoreOGCFeatureService.getCustomParameters());
    }
    return mCustomParameters;
  }

  /**
   * Creates an instance of OgcFeatureService from a core object.
   *
   * @param coreService core object to create from.
   */
  public static OgcFeatureService createFromInternal(CoreOGCFeatureService coreService) {
    // Returns null rather than a wrapper around nothing when the core service is null.
    if (coreService != null) {
      return new OgcFeatureService(coreService);
    }
    return null;
  }

  /**
   * Returns the URL to the OGC API Features service.
   *
   * @return the URL to the OGC API Features service
   */
  public String getUrl() {
    return mCoreOGCFeatureService.getUrl();
  }

  public CoreOGCFeatureService getInternal() {
    return mCoreOGCFeatureService;
  }

  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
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
  public void addDoneLoadingListener(Runnable runnable) {
    mLoadableInner.addDoneLoadingListener(runnable);
  }

  @Override
  public boolean removeDoneLoadingListener(Runnable runnable) {
    return mLoadableInner.removeDoneLoadingListener(runnable);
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
   * Returns the future of the issued request, or null after the failure has already been reported
   * to the core request. The caller cancels the request when it receives null.
   */
  protected ListenableFuture<?> onRequestRequired(CoreRequest coreRequest) {
    try {
      // only OGC feature requests are supported
      if (coreRequest instanceof CoreOGCFeatureRequest) {
        return RequestExecutor.execute(coreRequest, new RequestContext(coreRequest.getUrl(), null, null));
      } else {
        // Any other request type is reported to the core as failed through the catch below, rather
        // than thrown out of the callback.
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      // The exception is handed back as the response error with a null body and an empty string.
      coreRequest.setResponse(null, "", e);
      return null;
    }
  }

  /**
   * Map of custom parameters backed by a core dictionary; keys must not be null.
   */
  private static final class CustomParameterMap extends CoreDictionaryMap {

    public CustomParameterMap(CoreDictionary coreDictionary) {
      super(coreDictionary);
    }

    /**
     * The casts throw ClassCastException for keys or values that are not strings, so only string
     * pairs can enter the map.
     */
    @Override
    public Object put(Object key, Object value) {
      return putParameter((String) key, (String) value);
    }

    /**
     * Adds a parameter to the map and returns the previous value associated with the specified key.
     *
     * @param key key to map to the value
     * @param value value to associate with the key
     * @return the previous value associated with the key, or null if none exists
     */
    public String putParameter(String key, String value) {
      // A null key is rejected here before it reaches the core dictionary. A null value is passed
      // on unchecked.
      Preconditions.checkNotNull(key, "key");
      return (String) super.put(key, value);
    }
  }
}
