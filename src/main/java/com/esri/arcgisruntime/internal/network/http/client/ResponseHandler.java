package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.internal.httpcore.Header;
import com.esri.arcgisruntime.internal.httpcore.HttpEntity;
import com.esri.arcgisruntime.internal.httpcore.HttpResponse;
import com.esri.arcgisruntime.internal.httpcore.entity.ByteArrayEntity;
import com.esri.arcgisruntime.internal.httpcore.entity.ContentType;
import com.esri.arcgisruntime.internal.httpcore.entity.StringEntity;
import com.esri.arcgisruntime.internal.httpcore.util.EntityUtils;
import com.esri.arcgisruntime.internal.network.http.RequestExecutor;
import com.esri.arcgisruntime.internal.network.http.WebRequest;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ResponseHandler {

  private static final long JSON_ERROR_CONTENT_LENGTH_THRESHOLD = 1500L;
  private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";

  public byte[] readBytes(WebRequest request) throws IOException {
    HttpResponse response = RequestExecutor.execute(request);
    checkResponse(response);
    return readEntityBytes(response);
  }

  /**
   * Executes the request and reads HTTP response string if the status was OK.
   *
   * @param request An HTTP request that is sent to remote server
   * @return response string
   * @throws IOException if the request fails or the response reports an error
   */
  public String readString(WebRequest request) throws IOException {
    HttpResponse response = RequestExecutor.execute(request);
    checkResponse(response);
    return readEntityString(response);
  }

  /**
   * Executes the request and opens the stream if the status was ok.
   *
   * @param request An HTTP request that is sent to remote server
   * @return response stream
   * @throws IOException if the request fails or the response reports an error
   */
  public InputStream openStream(WebRequest request, ResponseCallback dataSourceCallBack) throws IOException {
    HttpResponse response = RequestExecutor.execute(request);
    checkResponse(response);
    if (dataSourceCallBack != null) {
      dataSourceCallBack.onResponse(response);
    }

    return response.getEntity().getContent();
  }

  /**
   * Executes the request and returns the response bytes together with the status code.
   *
   * @param request the request to execute
   * @return The response of the request
   * @throws IOException if the request fails or the response reports an error
   */
  public HttpResult readResponse(WebRequest request) throws IOException {
    HttpResponse response = RequestExecutor.execute(request);
    checkResponse(response);
    return new HttpResult(response.d(), readEntityBytes(response), response.getStatusLine().getStatusCode());
  }

  /**
   * Throws the exceptions accordingly. JSON errors are processed as well.
   *
   * @param response the HTTP response
   *
   * @throws IOException if the response reports an error
   */
  private static void checkResponse(HttpResponse response) throws IOException {
    final HttpEntity entity = response.getEntity();
    try {
      if (entity == null) {
        throw new IOException("No message entity in HTTP response");
      }

      //Check the weight of the content before processing.
      // When JSON is small enough to be an error, the actual data might be small.
      if (entity.getContentLength() < JSON_ERROR_CONTENT_LENGTH_THRESHOLD) {
        final int statusCode = response.getStatusLine().getStatusCode();
        if (statusCode == 404) {
          throw new HttpResponseException(statusCode, PAGE_NOT_FOUND_MESSAGE);
        } else if (statusCode == 400) {
          // The body is read into a string entity so it can be attached to the exception and still
          // be consumed afterwards.
          String badRequestBody = readEntityString(response);
          byte[] responseData = StringUtils.isNotEmpty(badRequestBody) ? badRequestBody.getBytes("UTF-8") : null;
          throw new HttpResponseException(400, "Bad Request.", responseData);
        } else if (statusCode == 499) {
          String tokenRequiredBody = readEntityString(response);
          byte[] responseData = StringUtils.isNotEmpty(tokenRequiredBody) ? tokenRequiredBody.getBytes("UTF-8") : null;
          throw new HttpResponseException(499, "Token Required.", responseData);
        } else if (statusCode == 498) {
          String invalidTokenBody = readEntityString(response);
          byte[] responseData = StringUtils.isNotEmpty(invalidTokenBody) ? invalidTokenBody.getBytes("UTF-8") : null;
          throw new HttpResponseException(498, "Invalid Token.", responseData);
        } else if (statusCode == 301 || statusCode == 302) {
          String location = null;
          for (Header header : response.getHeaders("location")) {
            if (StringUtils.isNotEmpty(header.getValue())) {
              location = header.getValue();
              break;
            }
          }

          // let the consumer either follow the redirect or fail
          throw new HttpResponseException(statusCode, location);
        } else {
          final Header contentTypeHeader = entity.getContentType();
          if (contentTypeHeader != null) {
            final String contentType = contentTypeHeader.getValue();
            if (contentType != null && (contentType.contains("text") || contentType.contains("json"))) {
              String message = readEntityString(response);
              if (StringUtils.isNullOrEmpty(message)) {
                // An empty text or JSON body is reported as page not found even when the status is
                // 200.
                throw new HttpResponseException(404, PAGE_NOT_FOUND_MESSAGE);
              } else if (contentType.contains("html")) {
                // A text/html body may still be an error page, even with a 200 status.
                UrlHostUtils.checkResponseStatus(statusCode, message);
              } else {
                UrlHostUtils.throwIfJsonError(message);
              }
            }
          }
        }
      }
    } catch (IOException exception) {
      // even if there is a failure, we have to consume the
      // content before the connection handle is returned to the pool.
      final HttpEntity errorEntity = response.getEntity();
      if (errorEntity != null) {
        EntityUtils.consume(errorEntity);
      }

      throw exception;
    }
  }

  /**
   * Reads bytes from an HTTP response object and sets the content details on the response object. If the content type
   * is not textual, then does not use String-based content reading methods.
   *
   * @param response the HTTP response which has the received message entity
   * @return the entity bytes, or null if there is no entity
   * @throws IOException if the entity cannot be read
   */
  private static byte[] readEntityBytes(HttpResponse response) throws IOException {
    final HttpEntity entity = response.getEntity();
    if (entity != null) {
      final byte[] entityBytes;

      final Header contentTypeHeader = entity.getContentType();
      if (contentTypeHeader != null &&
          contentTypeHeader.getValue().toLowerCase(Locale.ROOT).startsWith("text/")) {
        String entityString = EntityUtils.toString(entity);
        entityBytes = entityString.getBytes(StandardCharsets.UTF_8);
      } else {
        entityBytes = EntityUtils.toByteArray(entity);
      }

      // The entity is replaced with a buffered copy because the original stream can be read only
      // once.
      final ByteArrayEntity redefinedEntity = new ByteArrayEntity(entityBytes);
      redefinedEntity.setContentType(ContentType.getOrDefault(redefinedEntity).toString());
      response.setEntity(redefinedEntity);
      return entityBytes;
    }
    return null;
  }

  /**
   * Returns string entity from the HTTP response and replaces the response entity with a string entity holding the
   * same content.
   *
   * @param response HTTP response which has the received message entity
   * @return the entire entity as string, or null if there is no entity
   * @throws IOException if the entity cannot be read
   */
  private static String readEntityString(HttpResponse response) throws IOException {
    final HttpEntity entity = response.getEntity();
    if (entity != null) {
      final String contentAsString = EntityUtils.toString(entity);
      // The new entity keeps the charset of the original content type so that later reads decode
      // the same text.
      final StringEntity redefinedEntity = new StringEntity(contentAsString,
          ContentType.getOrDefault(entity).getCharset());
      redefinedEntity.setContentType(ContentType.getOrDefault(redefinedEntity).toString());
      response.setEntity(redefinedEntity);
      return contentAsString;
    }
    return null;
  }
}
