package com.esri.arcgisruntime.internal.enumconversion;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.data.FeatureCollection;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.internal.concurrent.ListenableFutureStringResultAdapter;
import com.esri.arcgisruntime.internal.loadable.LoadableDelegate;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;
import com.esri.arcgisruntime.internal.jni.CoreRouteTask;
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
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteParameters;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteResult;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteTaskInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Route finding task backed by a {@link CoreRouteTask}. {@link #getDefaultParameters()} provides the parameters
 * needed to {@link #solveRoute(RouteParameters) solve} a route between stops.
 */

public final class RouteTask2 implements RemoteResource, Loadable {

    private final CoreRouteTask mCoreRouteTask;
    private final LoadableDelegate mLoadableInner;
    private String mUrl;
    private Credential mCredentials;
    private RequestConfiguration mRequestConfiguration;
    private RouteTaskInfo mRouteTaskInfo;
    private TransportationNetworkDataset mTransportationNetworkDataset;
    private LocalizedResources mLocalizedResources;

    private final List<PendingRequest> mPendingRequests = new ArrayList<>();

    /**
     * Every public constructor passes through here. mCoreRouteTask must be set before
     * createLoadableInner, because the delegate is built around it.
     */
    private RouteTask2(CoreRouteTask coreRouteTask) {
        mCoreRouteTask = coreRouteTask;
        mLoadableInner = createLoadableInner();
    }

    /**
     * Constructs a RouteTask2 using the specified URL and resource provider.
     *
     * @param url       The URL to the network service resource used in the task
     * @param resources The localized resources for the route task.
     */
    public RouteTask2(String url, LocalizedResources resources) {
        // Only the URL constructor records mUrl, and it does not store the resources. Local
        // constructors store the resources but leave getUri returning null.
        this(createCoreTask(url, resources));
        mUrl = url;
    }

    /**
     * Constructs a RouteTask2 backed by a local mobile geodatabase.
     *
     * @param databasePath The path to local mobile geodatabase
     * @param networkName  The network name within the local mobile geodatabase
     * @param resources    The localized resources for the RouteTask2. {@link LocalizedResources}
     */
    public RouteTask2(String databasePath, String networkName, LocalizedResources resources) {
        this(createCoreTask(databasePath, networkName, resources));
        mLocalizedResources = resources;
    }

    /**
     * Constructs a RouteTask2 based on a {@link TransportationNetworkDataset}.
     *
     * @param dataset   The local route network dataset
     * @param resources The localized resources for the route task.
     */
    public RouteTask2(TransportationNetworkDataset dataset, LocalizedResources resources) {
        // Unlike the equivalent ClosestFacilityTask constructor, the dataset is not cached here.
        // getNetworkDataset wraps the core task's dataset on first call.
        this(createCoreTask(dataset, resources));
        mLocalizedResources = resources;
    }

    /**
     * Each createCoreTask overload checks for null before dereferencing, so failures name the
     * missing argument.
     */
    private static CoreRouteTask createCoreTask(String url, LocalizedResources resources) {
        Preconditions.checkNotNull(url, "url");
        Preconditions.checkNotNull(resources, "resources");

        return new CoreRouteTask(url, resources.getInternal());
    }

    private static CoreRouteTask createCoreTask(String databasePath, String networkName, LocalizedResources resources) {
        Preconditions.checkNotNull(databasePath, "databasePath");
        Preconditions.checkNotNull(networkName, "networkName");
        Preconditions.checkNotNull(resources, "resources");

        return new CoreRouteTask(databasePath, networkName, resources.getInternal());
    }

    private static CoreRouteTask createCoreTask(TransportationNetworkDataset dataset, LocalizedResources resources) {
        Preconditions.checkNotNull(dataset, "dataset");
        Preconditions.checkNotNull(resources, "resources");

        return new CoreRouteTask(dataset.getInternal(), resources.getInternal());
    }

    /**
     * Creates a route result from the given portal item.
     */
    public static ListenableFuture<RouteResult> solveFromPortalItem(PortalItem portalItem) {
        // This is static and needs no task instance. The core call is made after the null check,
        // so portalItem.getInternal() is never invoked on null.
        Preconditions.checkNotNull(portalItem, "portalItem");

        CoreTask coreTask = CoreRouteTask.solveRouteFromPortalItem(portalItem.getInternal());

        return new ListenableFutureStringResultAdapter<RouteResult>(coreTask) {
            @Override
            protected RouteResult createResult(CoreElement element) {
                return RouteResult.createFromInternal(element.getRouteResult());
            }
        };
    }

    /**
     * This updates only the core task. mLocalizedResources is not changed.
     */
    public void setResourceProvider(CoreResourceProvider resourceProvider) {
        mCoreRouteTask.setResourceProvider(resourceProvider);
    }

    /**
     * Retrieves a default set of RouteParameters from the service. These parameters can be used to specify the input
     * parameter for {@link #solveRoute(RouteParameters)}.
     */
    public ListenableFuture<RouteParameters> getDefaultParameters() {
        // Every factory method here wraps a CoreTask in an adapter whose createResult converts the
        // core element into the public type when the task finishes.
        CoreTask coreTask = mCoreRouteTask.createDefaultParameters();

        return new ListenableFutureStringResultAdapter<RouteParameters>(coreTask) {
            @Override
            protected RouteParameters createResult(CoreElement element) {
                return RouteParameters.createFromInternal(element.getRouteParameters());
            }
        };
    }

    public ListenableFuture<RouteParameters> generateParametersFromCollection(FeatureCollection collection) {
        // The check's message uses "featureCollection", not the parameter name collection.
        Preconditions.checkNotNull(collection, "featureCollection");

        CoreTask coreTask = mCoreRouteTask.createRouteParametersFromFeatureCollection(collection.getInternal());

        return new ListenableFutureStringResultAdapter<RouteParameters>(coreTask) {
            @Override
            protected RouteParameters createResult(CoreElement element) {
                return RouteParameters.createFromInternal(element.getRouteParameters());
            }
        };
    }

    public ListenableFuture<RouteParameters> generateParametersFromPortalItem(PortalItem portalItem) {
        Preconditions.checkNotNull(portalItem, "portalItem");

        CoreTask coreTask = mCoreRouteTask.createRouteParametersFromPortalItem(portalItem.getInternal());

        return new ListenableFutureStringResultAdapter<RouteParameters>(coreTask) {
            @Override
            protected RouteParameters createResult(CoreElement element) {
                return RouteParameters.createFromInternal(element.getRouteParameters());
            }
        };
    }

    /**
     * Static like solveFromPortalItem, so it runs without any network source configured on an
     * instance.
     */
    public static ListenableFuture<RouteResult> solveFromCollection(FeatureCollection collection) {
        Preconditions.checkNotNull(collection, "featureCollection");

        CoreTask coreTask = CoreRouteTask.solveRouteFromFeatureCollection(collection.getInternal());

        return new ListenableFutureStringResultAdapter<RouteResult>(coreTask) {
            @Override
            protected RouteResult createResult(CoreElement element) {
                return RouteResult.createFromInternal(element.getRouteResult());
            }
        };
    }

    /**
     * Returns information about the RouteTask2.
     */
    public RouteTaskInfo getTaskInfo() {
        // Cached after the first call. A null field triggers a fresh read, so concurrent first
        // calls may each create a wrapper.
        if (mRouteTaskInfo == null) {
            mRouteTaskInfo = RouteTaskInfo.createFromInternal(mCoreRouteTask.getRouteTaskInfo());
        }

        return mRouteTaskInfo;
    }

    /**
     * Returns the TransportationNetworkDataset referenced by an instance of this class.
     */
    public TransportationNetworkDataset getNetworkDataset() {
        if (mTransportationNetworkDataset == null) {
            mTransportationNetworkDataset = TransportationNetworkDataset.createFromInternal(mCoreRouteTask.getTransportationNetworkDataset());
        }

        return mTransportationNetworkDataset;
    }

    /**
     * Solves a routing problem using the RouteParameters provided. RouteParameters can be generated from
     * {@link #getDefaultParameters}.
     *
     * @param param Route parameters for the Route Task.
     * @return The Route result
     */
    public ListenableFuture<RouteResult> solveRoute(RouteParameters param) {
        // There is no null check on param here, so a null argument throws NullPointerException
        // right away instead of a named precondition failure.
        CoreTask coreTask = mCoreRouteTask.solveRoute(param.getInternal());

        return new ListenableFutureStringResultAdapter<RouteResult>(coreTask) {
            @Override
            protected RouteResult createResult(CoreElement element) {

                // A null element produces a null RouteResult rather than an exception. The other
                // adapters in this class do not guard against this.
                if (element == null) {
                    return null;
                } else {
                    return RouteResult.createFromInternal(element.getRouteResult());
                }
            }
        };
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
     * @return The current load status of the object.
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
     * Instructs the Loadable object to remove a listener previously added via <code>{@code
     * addDoneLoadingListener()}</code>.
     *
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
     * Instructs the Loadable object to remove a listener previously added via <code>{@code
     * addLoadStatusChangedListener()}</code>.
     *
     * @param listener The LoadStatusChangedListener to be removed.
     * @return whether the listener could be found and removed.
     */
    @Override
    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {
        return mLoadableInner.removeLoadStatusChangedListener(listener);
    }

    /**
     * Gets the credential associated with this RouteTask2. Returns null unless set by setCredential.
     */
    @Override
    public Credential getCredential() {
        return mCredentials;
    }

    /**
     * Sets a credential, such as a token, to access a resource.
     *
     * @param credential the credential used to access the resource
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

    /**
     * Gets the URI of the resource.
     */
    @Override
    public String getUri() {
        return mUrl;
    }

    /**
     * Only OGC feature requests and service requests are executed, using this task's credential
     * and request configuration. Any other type is reported back as an
     * UnsupportedOperationException on the request.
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

    public CoreRouteTask getInternal() {
        return mCoreRouteTask;
    }

    /**
     * The listener is called by the core task whenever it needs a network request. Futures that do
     * start are kept in mPendingRequests while they run.
     */
    private LoadableDelegate createLoadableInner() {
        return new LoadableDelegate(this, mCoreRouteTask, new RequestRequiredListener() {
            @Override
            public void requestRequired(CoreRequest request) {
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
