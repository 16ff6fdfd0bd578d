package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.errors.ErrorConverter;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.network.http.WebRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * A request that sends a map of parameters to a REST URL, optionally forcing a POST.
 */
public final class ParamsRequest extends RemoteRequest {

  private final boolean mForcePost;
  private final Map<String, String> mParams;

  @Override
  public Object performRequest() throws IOException {
    return execute();
  }

  public ParamsRequest(final RemoteResource remoteResource, final String restUrl, final Map<String, String> params,
      boolean forcePost) {
    super(remoteResource, restUrl);
    mParams = params;
    mForcePost = forcePost;
  }

  public HttpResult execute() throws IOException {
    return sendRequest();
  }

  @Override
  protected WebRequest createWebRequest() throws IOException {
    // The parameters are encoded each time a web request is built, so a retried request sends the
    // map as it is at that moment.
    return createRequest(encodeParameters(mParams), mForcePost);
  }

  @Override
  protected String getUrl() {
    return mUrl;
  }

  /**
   * Attach a listener to the ListenableFuture to update the response for the CoreRequest.
   *
   * @param future  the future object executing the request
   * @param request the CoreRequest with an updated response
   */
  public static void attachListener(ListenableFuture<HttpResult> future, CoreRequest request) {
    future.addDoneListener(new Runnable() {
      @Override
      public void run() {
        try {
          HttpResult response = future.get();
          String buffer = response.getETag();
          // An ETag match is reported as not modified only when the server sent a non-empty ETag
          // and the request carries one; an empty ETag always takes the full response path.
          if (!buffer.equalsIgnoreCase("") && request.hasETag() && buffer
              .equalsIgnoreCase(
                  request.getETag())) {
            request.setNotModified();
          } else {
            request.setResponse(response.getData(), buffer, null);
          }
        } catch (Exception e) {
          // Any failure, including one raised by get() on a failed future, is passed on as a core
          // error with no data and an empty ETag.
          request.setResponse(null, "", ErrorConverter.toCoreError(e));
        }

      }
    });
  }

}
