package com.esri.arcgisruntime.internal.enumconversion;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureStringResultAdapter;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityTask;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.jni.ServiceRequest;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestExecutor;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ClosestFacilityTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Closest facility task backed by a {@link CoreClosestFacilityTask}. {@link #fetchDefaultParameters()} provides the
 * parameters needed to {@link #solveClosestFacility(ClosestFacilityParameters) solve} routes between incidents and
 * facilities.
 */
public final class ClosestFacilityTask implements RemoteResource, Loadable {

  private final CoreClosestFacilityTask mCoreClosestFacilityTask;
  private final LoadableDelegate mLoadableInner;
  private String mUrl;
  private Credential mCredentials;
  private RequestConfiguration mRequestConfiguration;
  private ClosestFacilityTaskInfo mClosestFacilityTaskInfo;
  private TransportationNetworkDataset mTransportationNetworkDataset;
  private LocalizedResources mLocalizedResources;

  private final List<PendingRequest> mPendingRequests = new ArrayList<>();

  /**
   * All public constructors funnel through here, so the core task always exists before the
   * loadable delegate is built around it.
   */
  private ClosestFacilityTask(CoreClosestFacilityTask coreClosestFacilityTask) {
    mCoreClosestFacilityTask = coreClosestFacilityTask;
    mLoadableInner = createLoadableInner();
  }

  /**
   * Constructs a ClosestFacilityTask object using the specified URL and resource provider.
   *
   * @param url      The URL to the network service resource used in the task
   * @param provider The localized resources provider for the route task.
   */
  public ClosestFacilityTask(String url, LocalizedResources provider) {
    // The URL is stored only by this constructor. getUri returns null for tasks built from a
    // geodatabase or a dataset.
    this(createCoreTask(url, provider));

    mUrl = url;
    mLocalizedResources = provider;
  }

  /**
   * Constructs a ClosestFacilityTask backed by a local mobile geodatabase.
   *
   * @param geodatabasePath The path to local mobile geodatabase
   * @param networkName The network name within the local mobile geodatabase
   * @param provider The localized resources provider for the ClosestFacilityTask. {@link LocalizedResources}
   */
  public ClosestFacilityTask(String geodatabasePath, String networkName,
      LocalizedResources provider) {
    // Tasks built this way have no URL, and mTransportationNetworkDataset stays null until
    // getNetworkDataset first reads it from the core task.
    this(createCoreTask(geodatabasePath, networkName, provider));

    mLocalizedResources = provider;
  }

  /**
   * Constructs a ClosestFacilityTask based on a {@link TransportationNetworkDataset}.
   *
   * @param dataset The local route network dataset
   * @param provider The localized resources provider for the route task.
   */
  public ClosestFacilityTask(TransportationNetworkDataset dataset, LocalizedResources provider) {
    // The caller's dataset is kept, so getNetworkDataset returns this same instance rather than
    // wrapping the core value.
    this(createCoreTask(dataset, provider));

    mTransportationNetworkDataset = dataset;
    mLocalizedResources = provider;
  }

  /**
   * Each createCoreTask overload checks its arguments before touching provider.getInternal(), so a
   * null argument fails with its own name rather than a NullPointerException. The provider is
   * reported under the name "resources".
   */
  private static CoreClosestFacilityTask createCoreTask(String url, LocalizedResources provider) {
    Preconditions.checkNotNull(url, "url");
    Preconditions.checkNotNull(provider, "resources");

    return new CoreClosestFacilityTask(url, provider.getInternal());
  }

  private static CoreClosestFacilityTask createCoreTask(String geodatabasePath, String networkName,
      LocalizedResources provider) {
    Preconditions.checkNotNull(geodatabasePath, "geodatabasePath");
    Preconditions.checkNotNull(networkName, "networkName");
    Preconditions.checkNotNull(provider, "resources");

    return new CoreClosestFacilityTask(geodatabasePath, networkName, provider.getInternal());
  }

  private static CoreClosestFacilityTask createCoreTask(TransportationNetworkDataset dataset,
      LocalizedResources provider) {
    Preconditions.checkNotNull(dataset, "dataset");
    Preconditions.checkNotNull(provider, "resources");

    return new CoreClosestFacilityTask(dataset.getInternal(), provider.getInternal());
  }

  /**
   * This changes the provider on the core task only. mLocalizedResources keeps the object given at
   * construction.
   */
  public void setResourceProvider(CoreResourceProvider provider) {
    mCoreClosestFacilityTask.setResourceProvider(provider);
  }

  /**
   * Returns information about the ClosestFacilityTask.
   */
  public ClosestFacilityTaskInfo getTaskInfo() {
    // Built lazily on first call and then cached. Later changes on the core side are not picked
    // up, and a second thread may build a duplicate.
    if (mClosestFacilityTaskInfo == null) {
      mClosestFacilityTaskInfo = ClosestFacilityTaskInfo.createFromInternal(mCoreClosestFacilityTask.getClosestFacilityTaskInfo());
    }

    return mClosestFacilityTaskInfo;
  }

  /**
   * Retrieves a default set of ClosestFacilityParameters from the service. These parameters can be used to specify
   * input parameters for {@link #solveClosestFacility}
   *
   * @return the default ClosestFacilityParameters
   */
  public ListenableFuture<ClosestFacilityParameters> fetchDefaultParameters() {
    // The returned future completes when the core task does. createResult maps the core element
    // into public parameters.
    CoreTask coreTask = mCoreClosestFacilityTask.createDefaultParameters();

    return new ListenableFutureStringResultAdapter<ClosestFacilityParameters>(coreTask) {
      @Override
      protected ClosestFacilityParameters createResult(CoreElement element) {
        return ClosestFacilityParameters.createFromInternal(element.getClosestFacilityParameters());
      }
    };
  }

  /**
   * Solves a closest facility problem using the network service and the input ClosestFacilityParameters.
   *
   * @param closestFacilityParameters the custom ClosestFacilityParameters
   * @return the result of solving the ClosestFacility task
   */
  public ListenableFuture<ClosestFacilityResult> solveClosestFacility(ClosestFacilityParameters closestFacilityParameters) {
    // Rejected here so getInternal() is never called on null.
    Preconditions.checkNotNull(closestFacilityParameters, "closestFacilityParameters");

    CoreTask coreTask = mCoreClosestFacilityTask.solveClosestFacility(closestFacilityParameters.getInternal());

    return new ListenableFutureStringResultAdapter<ClosestFacilityResult>(coreTask) {
      @Override
      protected ClosestFacilityResult createResult(CoreElement element) {
        return ClosestFacilityResult.createFromInternal(element.getClosestFacilityResult());
      }
    };
  }

  /**
   * Returns the TransportationNetworkDataset referenced by an instance of this class.
   */
  public TransportationNetworkDataset getNetworkDataset() {
    // Cached after the first wrap. For the dataset constructor this is the caller's own object.
    if (mTransportationNetworkDataset == null) {
      mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreClosestFacilityTask.getTransportationNetworkDataset());
    }

    return mTransportationNetworkDataset;
  }

  /**
   * Returns the error encountered when loading the service.
   */
  @Override
  public ArcGISRuntimeException getLoadError() {
    return mLoadableInner.getLoadError();
  }

  /**
   * Gets the current load status.
   *
   * @return the current load status of the object.
   */
  @Override
  public LoadStatus getLoadStatus() {
    return mLoadableInner.getLoadStatus();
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
   * Cancels loading the resource.
   */
  @Override
  public void cancelLoad() {
    mLoadableInner.cancelLoad();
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
   * Gets the credential associated with this ClosestFacilityTask. Returns null unless set by setCredential.
   */
  @Override
  public Credential getCredential() {
    return mCredentials;
  }

  /**
   * Sets a credential, such as a token, to access a resource.
   */
  @Override
  public void setCredential(Credential credential) {
    mCredentials = credential;
  }

  /**
   * Gets the API request configuration for this class instance. This method can return null.
   *
   * @see RequestConfiguration RequestConfiguration
   */
  @Override
  public RequestConfiguration getRequestConfiguration() {
    return mRequestConfiguration;
  }

  /**
   * Sets the API request configuration.
   *
   * @param requestConfiguration the request configuration
   * @see RequestConfiguration
   */
  @Override
  public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    mRequestConfiguration = requestConfiguration;
  }

  @Override
  public String getUri() {
    return mUrl;
  }

  /**
   * OGC feature requests and service requests both go to RequestExecutor with this task, so the
   * credential and request configuration set here are used. Any other request type fails with
   * UnsupportedOperationException.
   */
  private ListenableFuture<?> createRequestFuture(CoreRequest request) {
    try {
      if (request instanceof CoreOGCFeatureRequest || request instanceof ServiceRequest) {
        return RequestExecutor.execute(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    } catch (Exception e) {
      request.setResponse(null, "", e);

      return null;
    }
  }

  /**
   * Called from the private constructor after mCoreClosestFacilityTask is assigned. The delegate
   * binds to that core task, so the assignment must come first.
   */
  private LoadableDelegate createLoadableInner() {
    return new LoadableDelegate(this, mCoreClosestFacilityTask, new RequestRequiredListener() {
      @Override
      public void requestRequired(CoreRequest request) {
        // When no future is produced, the request is finished immediately. Otherwise it is tracked
        // in mPendingRequests until it completes.
        ListenableFuture<?> future = createRequestFuture(request);
        if (future == null) {
          request.finish();
        } else {
          PendingRequest p = new PendingRequest(request, future, mPendingRequests);
          p.start();
        }
      }
    });
  }
}
