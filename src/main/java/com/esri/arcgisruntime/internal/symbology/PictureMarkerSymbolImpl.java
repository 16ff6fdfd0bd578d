package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureRequest;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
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
import com.esri.arcgisruntime.symbology.MarkerSymbol;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture marker symbol whose image comes from a URI or from an {@link ImageToRawByteConverter}.
 */
public final class PictureMarkerSymbolImpl extends MarkerSymbol implements RemoteResource,
    Loadable {

  /**
   * Requests still in flight; each PendingRequest is given this list when it is created.
   */
  private final List<PendingRequest> mPendingRequests = new ArrayList<>();

  private final LoadableDelegate mLoadableInner;
  private final CorePictureMarkerSymbol mCorePictureMarkerSymbol;
  private Credential mCredential;
  private RequestConfiguration mRequestConfiguration;

  /**
   * Set only by the converter constructor; handleRequest passes it to ImageBytesTask, which uses
   * it for "raw" URIs.
   */
  private ImageToRawByteConverter mImageToRawByteConverter;

  /**
   * Creates an instance of the PictureMarkerSymbol class.
   *
   * @param corePictureMarkerSymbol pictureMarkerSymbol from the core
   */
  public PictureMarkerSymbolImpl(CorePictureMarkerSymbol corePictureMarkerSymbol) {
    super(corePictureMarkerSymbol);

    mLoadableInner =
        new LoadableDelegate(this, corePictureMarkerSymbol, new RequestRequiredListener() {
          @Override
          public void requestRequired(CoreRequest coreRequest) {
            // A null future means handleRequest has already reported the error on the request, so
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
    mCorePictureMarkerSymbol = corePictureMarkerSymbol;
  }

  /**
   * Wraps a picture marker symbol from the core.
   *
   * @param pictureMarkerSymbol picture marker symbol
   * @return new instance of PictureMarkerSymbolImpl, or null if the core symbol is null
   */
  public static PictureMarkerSymbolImpl fromCore(
      CorePictureMarkerSymbol pictureMarkerSymbol) {
    // Returns null for a null core symbol instead of wrapping it.
    return (pictureMarkerSymbol != null) ? new PictureMarkerSymbolImpl(pictureMarkerSymbol) : null;
  }

  /**
   * Instance of the PictureMarkerSymbol created from a URI source.
   *
   * @param uri the URI of the image
   */
  public PictureMarkerSymbolImpl(String uri) {
    this(uri, null);
  }

  /**
   * Instance of the PictureMarkerSymbol created from a URI source. A {@link RequestConfiguration}
   * holds the request properties used when requesting the image from the uri. It may be null.
   *
   * @param uri                  the URI of the image
   * @param requestConfiguration request configuration used for requests to the URI
   */
  public PictureMarkerSymbolImpl(String uri,
      RequestConfiguration requestConfiguration) {
    // The configuration is set after the core symbol is built and the delegate created; null is
    // allowed.
    this(createCoreSymbol(uri));
    mRequestConfiguration = requestConfiguration;
  }

  /**
   * Instance of the PictureMarkerSymbol created from a raw data source - See {@link
   * ImageToRawByteConverter}.
   *
   * @param imageToByteConverter the converter supplying the raw image bytes
   * @throws IllegalArgumentException if imageToByteConverter is null
   */
  public PictureMarkerSymbolImpl(ImageToRawByteConverter imageToByteConverter) {
    this(createRawCoreSymbol(imageToByteConverter));
    // The converter is stored after construction, so it must be set before any image request
    // reaches handleRequest.
    this.mImageToRawByteConverter = imageToByteConverter;
  }

  private static CorePictureMarkerSymbol createCoreSymbol(String uri) {
    Preconditions.checkNotNull(uri, "url");
    return new CorePictureMarkerSymbol(uri);
  }

  // The "raw" URI makes the image request read its bytes from the converter.
  private static CorePictureMarkerSymbol createRawCoreSymbol(
      ImageToRawByteConverter imageToByteConverter) {
    if (imageToByteConverter == null) {
      throw new IllegalArgumentException(
          String.format("Parameter %s must not be null", "imageToByteConverter"));
    }
    // The URI is "raw" followed by the converter's hash code, for example "raw12345". Two
    // converters with the same hash code get the same URI.
    return new CorePictureMarkerSymbol("raw" + imageToByteConverter.hashCode());
  }

  /**
   * The range is inclusive: 0 and 1 pass, -0.1 and 1.1 throw. NaN passes, because both comparisons
   * are false for NaN.
   */
  private static void checkRange(float f, String name) {
    if (f < 0 || f > 1) {
      throw new IllegalArgumentException(String.format("Parameter %s is out of range", name));
    }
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
   * Gets the image defined in this picture marker symbol.
   *
   * @return value of image
   */
  public CoreImage getImage() {
    return mCorePictureMarkerSymbol.getImage();
  }

  /**
   * Sets the height of the picture.
   *
   * @param height value of height
   * @throws IllegalArgumentException if height is less than 0
   */
  public void setHeight(float height) {
    // Zero is allowed; only negative heights are rejected. NaN is not caught by this test.
    if (height < 0) {
      throw new IllegalArgumentException("Height can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setHeight(height);
  }

  /**
   * Gets the height of the picture marker.
   *
   * @return value of height
   */
  public float getHeight() {
    return mCorePictureMarkerSymbol.getHeight();
  }

  /**
   * Sets the width of the picture.
   *
   * @param width value of width
   * @throws IllegalArgumentException if width is less than 0
   */
  public void setWidth(float width) {
    // Zero is allowed; only negative widths are rejected. NaN is not caught by this test.
    if (width < 0) {
      throw new IllegalArgumentException("Width can't be less than 0.");
    }
    mCorePictureMarkerSymbol.setWidth(width);
  }

  /**
   * Gets the width of the picture marker.
   *
   * @return value of width
   */
  public float getWidth() {
    return mCorePictureMarkerSymbol.getWidth();
  }

  /**
   * The URL of the image defined in this picture marker symbol.
   *
   * @return value of url
   */
  @Override
  public String getUri() {
    return mCorePictureMarkerSymbol.getUri();
  }

  /**
   * Gets the opacity of the marker symbol.
   *
   * @return opacity of the marker symbol, where 0.0 is totally transparent and 1.0 is opaque.
   */
  public float getOpacity() {
    return mCorePictureMarkerSymbol.getOpacity();
  }

  /**
   * Sets the opacity of the marker symbol.
   *
   * @param opacity value of the opacity of the marker symbol, where 0.0 is totally transparent and
   *                1.0 is opaque.
   * @throws java.lang.IllegalArgumentException if the opacity value is not within the accepted
   *                                            range
   */
  public void setOpacity(float opacity) {
    checkRange(opacity, "opacity");
    mCorePictureMarkerSymbol.setOpacity(opacity);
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
    // Any exception, the unsupported request type included, is reported on the request, and null
    // is returned.
    try {
      if (coreRequest instanceof CoreOGCFeatureRequest) {
        throw new UnsupportedOperationException("Not implemented");
      }
      if (StringUtils.isHttpUrl(coreRequest.getUri())) {
        return RequestExecutor.sendRequest(coreRequest, this);
      }
      // For a symbol built from a converter, the "raw" URI is not an HTTP URL, so its bytes are
      // read through this task and the converter.
      return new ImageBytesTask(coreRequest, mImageToRawByteConverter).executeAsync();
    } catch (Exception e) {
      // The error is set on the request, then null makes the listener cancel it without tracking a
      // pending request.
      coreRequest.setResponse(null, "", e);
      return null;
    }
  }

}
