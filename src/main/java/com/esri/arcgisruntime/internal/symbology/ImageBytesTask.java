package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.concurrent.ErrorConverter;
import com.esri.arcgisruntime.internal.concurrent.ExecutorProvider;
import com.esri.arcgisruntime.internal.convert.UrlBytes;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.request.RequestExecutor;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Reads the image bytes for a core request on a background thread and passes them to the request.
 */
public final class ImageBytesTask {

  private CoreRequest mCoreRequest;
  private ImageToRawByteConverter mImageToRawByteConverter;

  public ImageBytesTask(CoreRequest coreRequest,
      ImageToRawByteConverter imageToRawByteConverter) {
    mCoreRequest = coreRequest;
    mImageToRawByteConverter = imageToRawByteConverter;
  }

  /**
   * Reads the bytes for the request: from the raw converter when there is one and the URI starts
   * with "raw", otherwise from the URI.
   *
   * @return bytes read from resource
   * @throws IOException if failing to open connection or read from resource.
   */
  public byte[] readBytes() throws IOException {
    // The converter is used only when it is present and the URI starts with "raw". With no
    // converter, a "raw..." URI is read as an ordinary URI.
    if (mImageToRawByteConverter != null && mCoreRequest.getUri().startsWith("raw")) {
      return mImageToRawByteConverter.convert();
    } else {
      return UrlBytes.readBytes(mCoreRequest.getUri());
    }
  }

  /**
   * Executes the task asynchronously.
   *
   * @return listenable future
   */
  public ListenableFuture<byte[]> executeAsync() {
    // The callable both returns the bytes and completes the core request, so the request is
    // answered even if nobody waits on the future.
    CallableFuture<byte[]> future = new CallableFuture<>(new Callable<byte[]>() {
      @Override
      public byte[] call() throws Exception {
        return readAndNotify();
      }

      public byte[] readAndNotify() {
        byte[] result = null;
        // Only one of result and ex is non-null when the request is completed.
        Throwable ex;
        try {
          result = readBytes();
          ex = null;
        } catch (Exception e) {
          // A read failure is not rethrown; it is converted and passed to the request, and the
          // future's result is null.
          ex = ErrorConverter.convert(e);
        }

        RequestExecutor.completeRequest(mCoreRequest, result, ex);
        return result;
      }
    });
    // Runs on the shared executor; the future is returned at once, before the read has finished.
    ExecutorProvider.getExecutor().execute(future);
    return future;
  }
}
