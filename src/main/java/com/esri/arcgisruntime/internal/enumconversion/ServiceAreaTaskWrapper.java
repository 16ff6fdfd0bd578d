package com.esri.arcgisruntime.internal.enumconversion;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureBase;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreJSONRequest;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaTask;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.request.PendingRequest;
import com.esri.arcgisruntime.internal.request.RequestExecutor;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaResult;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wrapper class for the ServiceAreaTask.
 *
 * @see com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaTask
 */
public final class ServiceAreaTaskWrapper implements RemoteResource, Loadable {

  /**
   * Native task that every public method delegates to; set once in the private constructor and
   * shared with the load delegate.
   */
  private final CoreServiceAreaTask mCoreServiceAreaTask;
  private final LoadableDelegate mLoadableInner;

  /**
   * Requests started by the load delegate that have not finished yet; each PendingRequest is
   * handed this list.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();

  /**
   * Set only by the URL constructor, so getUri returns null for tasks built from a dataset or a
   * geodatabase.
   */
  private String mUrl;
  private LocalizedResources mLocalizedResources;

  private TransportationNetworkDataset mTransportationNetworkDataset;
  private ServiceAreaTaskInfo mServiceAreaTaskInfo;

  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  /**
   * Constructor for ServiceAreaTask JNI wrapper class
   *
   * @param coreServiceAreaTask the CoreServiceAreaTask instance
   *
   */
  private ServiceAreaTaskWrapper(CoreServiceAreaTask coreServiceAreaTask) {

    mCoreServiceAreaTask = coreServiceAreaTask;
    // Built after mCoreServiceAreaTask is assigned, because the delegate is handed that task.
    mLoadableInner = createLoadableInner();

  }

  /**
   * Constructor for ServiceAreaTask JNI wrapper class
   *
   * @param url                the URL of the service area task resource.
   * @param localizedResources the localized resources used by the task.
   */
  public ServiceAreaTaskWrapper(String url, LocalizedResources localizedResources) {
    // The static factory runs before this(), so the arguments are checked and the native task
    // exists before any field is set.
    this(createCoreTask(url, localizedResources));

    // Assigned after the delegating constructor, so the load delegate already exists while these
    // fields are still null.
    mUrl = url;
    mLocalizedResources = localizedResources;
  }

  /**
   * Constructor for ServiceAreaTask JNI wrapper class
   *
   * @param transportationNetworkDataset the TransportationNetworkDataset instance.
   * @param localizedResources           the localized resources used by the task.
   */
  public ServiceAreaTaskWrapper(TransportationNetworkDataset transportationNetworkDataset, LocalizedResources localizedResources) {
    this(createCoreTask(transportationNetworkDataset, localizedResources));

    mTransportationNetworkDataset = transportationNetworkDataset;
    mLocalizedResources = localizedResources;
  }

  /**
   * Constructor for ServiceAreaTask JNI wrapper class
   *
   * @param geodatabasePath    the path to the local network dataset.
   * @param networkName        the name of the network in the local geodatabase.
   * @param localizedResources the localized resources used by the task.
   */
  public ServiceAreaTaskWrapper(String geodatabasePath, String networkName, LocalizedResources localizedResources) {
    // The geodatabase path and network name are not kept, so getTransportationNetworkDataset
    // builds its dataset from the native task on first call.
    this(createCoreTask(geodatabasePath, networkName, localizedResources));

    mLocalizedResources = localizedResources;
  }

  /**
   * Helper method to create an instance of CoreServiceAreaTask from a URL.
   *
   * @param url                the url of the service area task.
   * @param localizedResources the localized resources used by the task.
   * @return {@link CoreServiceAreaTask} instance of service area task.
   */
  private static CoreServiceAreaTask createCoreTask(String url, LocalizedResources localizedResources) {

    // Rejects the URL here as an argument error, before the native constructor sees it.
    Preconditions.checkStringArgument(url, "url");
    Preconditions.checkNotNull(localizedResources, "resources");

    return new CoreServiceAreaTask(url, localizedResources.getInternal());
  }

  /**
   * Helper method to create an instance of CoreServiceAreaTask from a TransportationNetworkDataset.
   *
   * @param transportationNetworkDataset the instance of transportation network dataset.
   * @param localizedResources           the localized resources used by the task.
   * @return {@link CoreServiceAreaTask} instance of service area task.
   */
  private static CoreServiceAreaTask createCoreTask(TransportationNetworkDataset transportationNetworkDataset, LocalizedResources localizedResources) {

    Preconditions.checkNotNull(transportationNetworkDataset, "dataset");
    Preconditions.checkNotNull(localizedResources, "resources");


    return new CoreServiceAreaTask(transportationNetworkDataset.getInternal(), localizedResources.getInternal());
  }

  /**
   * Helper method to create an instance of CoreServiceAreaTask from a network in a local geodatabase.
   *
   * @param geodatabasePath    the path to the geodatabase that contains the local network dataset
   * @param networkName        the name of the network in the local geodatabase
   * @param localizedResources the localized resources used by the task.
   * @return {@link CoreServiceAreaTask} instance of service area task.
   */
  private static CoreServiceAreaTask createCoreTask(String geodatabasePath, String networkName, LocalizedResources localizedResources) {

    // Argument names passed to Preconditions so error messages name the failing parameter.
    String VARIABLE_NAME_INPUT_PATH = "geodatabasePath";
    Preconditions.checkStringArgument(geodatabasePath, VARIABLE_NAME_INPUT_PATH);
    String VARIABLE_NAME_GEODATABASE_NAME = "networkName";
    Preconditions.checkStringArgument(networkName, VARIABLE_NAME_GEODATABASE_NAME);
    Preconditions.checkNotNull(localizedResources, "resources");

    return new CoreServiceAreaTask(geodatabasePath, networkName, localizedResources.getInternal());
  }

  /**
   * Sets the core resource provider to be used by the core service area task for accessing remote resources
   *
   * @param resourceProvider a resource provider to be used by the core service area task
   */
  public void setResourceProvider(CoreResourceProvider resourceProvider) {

    mCoreServiceAreaTask.setResourceProvider(resourceProvider);
  }

  /**
   * Gets the {@link ServiceAreaTaskInfo} instance.
   *
   * @return The {@link ServiceAreaTaskInfo} instance containing configuration and metadata parameters of the task.
   */
  public ServiceAreaTaskInfo getServiceAreaTaskInfo() {

    // Built once from the native task and cached; later calls return the same instance.
    if (mServiceAreaTaskInfo == null) {
      mServiceAreaTaskInfo = ServiceAreaTaskInfo.createFromInternal(mCoreServiceAreaTask.getServiceAreaTaskInfo());
    }

    return mServiceAreaTaskInfo;
  }

  /**
   * Gets default {@link ServiceAreaParameters} instance.
   *
   * @return {@link ListenableFuture} to hold the default {@link ServiceAreaParameters} instance.
   */
  public ListenableFuture<ServiceAreaParameters> getDefaultParametersAsync() {
    // Each call starts a new native task, so the future is not shared between callers.
    CoreTask task = mCoreServiceAreaTask.createDefaultParameters();
    return new ListenableFutureBase<ServiceAreaParameters>(task) {
      @Override
      protected ServiceAreaParameters convert(CoreElement result) {
        // Runs when the native task completes and turns the result element into public parameters.
        return convertParameters(result);
      }

      protected ServiceAreaParameters convertParameters(CoreElement coreElement) {
        return ServiceAreaParameters.createFromInternal(coreElement.getServiceAreaParameters());
      }
    };
  }

  /**
   * Calculates a service area using the supplied {@link ServiceAreaParameters}.
   *
   * @param serviceAreaParameters the {@link ServiceAreaParameters} object defining the calculation parameters.
   * @return {@link ListenableFuture} to hold the {@link ServiceAreaResult}.
   */
  public ListenableFuture<ServiceAreaResult> solveServiceArea(ServiceAreaParameters serviceAreaParameters) {

    String VARIABLE_NAME_SERVICE_AREA_PARAMETERS = "serviceAreaParameters";
    // Checked before touching getInternal(), which would otherwise fail on null with a less useful
    // error.
    Preconditions.checkNotNull(serviceAreaParameters, VARIABLE_NAME_SERVICE_AREA_PARAMETERS);

    CoreTask task = mCoreServiceAreaTask.solveServiceArea(serviceAreaParameters.getInternal());
    return new ListenableFutureBase<ServiceAreaResult>(task) {
      @Override
      protected ServiceAreaResult convert(CoreElement  result) {
        return convertResult(result);
      }

      protected ServiceAreaResult convertResult(CoreElement coreElement) {
        // Each future converts its own result, so results are not cached on the wrapper.
        return ServiceAreaResult.createFromInternal(coreElement.getServiceAreaResult());
      }
    };
  }

  /**
   * Gets the {@link TransportationNetworkDataset} instance.
   *
   * @return {@link TransportationNetworkDataset} instance.
   */
  public TransportationNetworkDataset getTransportationNetworkDataset() {

    // only create instance of TransportationNetworkDataset when first requested
    if (mTransportationNetworkDataset == null) {
      // A dataset passed to the constructor is kept as given and is never replaced by one built
      // from the native task.
      mTransportationNetworkDataset =
          TransportationNetworkDataset.createFromInternal(mCoreServiceAreaTask.getTransportationNetworkDataset());
    }

    return mTransportationNetworkDataset;
  }

  //=============================================================================================================
  // Loadable

  @Override
  public ArcGISRuntimeException getLoadError() {

    return mLoadableInner.getLoadError();
  }

  @Override
  public LoadStatus getLoadStatus() {

    return mLoadableInner.getLoadStatus();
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
  public void cancelLoad() {

    mLoadableInner.cancelLoad();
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

  //=============================================================================================================
  // RemoteResource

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

  @Override
  public String getUri() {

    return mUrl;
  }

  //=============================================================================================================
  // Private implementation

  private LoadableDelegate createLoadableInner() {

    // The listener runs when the native task needs a network request to finish loading.
    return new LoadableDelegate(this, mCoreServiceAreaTask, new RequestRequiredListener() {
      @Override
      public void requestRequired(CoreRequest unassociatedRequest) {

        ListenableFuture loadFuture = handleRequest(unassociatedRequest);
        // A null future means handleRequest already completed the request with an error, so only
        // the native handle is released here.
        if (loadFuture == null) {
          unassociatedRequest.release();
          return;
        }

        // PendingRequest links the native request to the future and tracks it in mPendingRequests
        // until it finishes.
        PendingRequest pendingRequest = new PendingRequest(unassociatedRequest, loadFuture, mPendingRequests);
        pendingRequest.start();
      }
    });
  }

  private ListenableFuture<?> handleRequest(CoreRequest request) {

    try {
      // Only OGC feature and JSON requests go through RequestExecutor; any other kind is reported
      // to native code as unsupported.
      if (request instanceof CoreOGCFeatureRequest || request instanceof CoreJSONRequest) {
        return RequestExecutor.execute(request, this);
      } else {
        throw new UnsupportedOperationException("Not implemented");
      }
    }
    catch (Exception e) {
      // Reports the failure back to the native request, with no data and an empty string, so the
      // load does not wait forever; null is then returned.
      request.complete(null, "", e);
    }

    return null;
  }

}
