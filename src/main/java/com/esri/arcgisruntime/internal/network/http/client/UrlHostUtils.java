package com.esri.arcgisruntime.internal.network.http.client;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.internal.network.RequestContext;
import com.esri.arcgisruntime.internal.network.http.SslErrorHelper;
import com.esri.arcgisruntime.internal.network.http.WebRequest;
import com.esri.arcgisruntime.internal.security.ChallengeDispatcher;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.StringUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.security.cert.CertPathValidatorException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

/**
 * Container for various url based methods and caches needed for authentication/connection detection for any ArcGIS
 * server (REST API based) resource URL.
 */
public final class UrlHostUtils {

  /**
   * URL path parts used to build cache keys.
   */
  private static final String SERVICES = "services";
  private static final String SHARING = "sharing";
  private static final String MOBILE = "mobile";
  private static final String ARCGIS_OUTPUT = "arcgisoutput";
  private static final String ARCGIS_JOBS = "arcgisjobs";
  private static final String SHARING_REST = "/sharing/rest";
  private static final String ARCGIS_DOT_COM = "arcgis.com";

  /**
   * URL prefixes for http and https.
   */
  private static final String URL_PREFIX_HTTP = "http://";
  private static final String URL_PREFIX_HTTPS = "https://";
  private static final String URL_SEPARATOR = "/";

  /**
   * Authentication type cache per ArcGIS service host URL. The key is usually <domain name> or
   * <domainname/services|sharing>.
   */
  private static final HostCache<AuthenticationType> sAuthCache;

  static {
    // Double-checked locking cache that is progressively filled.
    sAuthCache = new HostCache<>(4, 0.75f, 4);
  }

  /**
   * Converts a http URL to https URL or default https on top of a simple host name.
   *
   * @param url the http URL that needs to be converted to https.
   * @return the updated url with https prefix.
   */
  public static String toHttps(String url) {
    if (url.startsWith(URL_PREFIX_HTTP)) {
      return url.replace(URL_PREFIX_HTTP, URL_PREFIX_HTTPS);
    } else {
      if (!url.contains("://")) {
        return URL_PREFIX_HTTPS + url;
      } else {
        return url;
      }
    }
  }

  /**
   * Converts a https URL to http URL or default http on top of a simple host name.
   *
   * @param url the https URL that needs to be converted to http.
   * @return updated url with http prefix.
   */
  protected static String toHttp(String url) {
    if (url.startsWith(URL_PREFIX_HTTPS)) {
      return url.replace(URL_PREFIX_HTTPS, URL_PREFIX_HTTP);
    } else {
      if (!url.contains("://")) {
        return URL_PREFIX_HTTP + url;
      } else {
        return url;
      }
    }
  }

  /**
   * Returns <code>true</code> if an HTTP error indicates a likely authentication error (usually 401 or some server IIS
   * implementation (401.x)) error and <code>false</code> otherwise. For JsonEmbeddedException we check 403 as well.
   * In those cases, user needs to be prompted for credentials.
   *
   * @param e the exception to test.
   * @return <code>true</code> if an HTTP error indicates a likely authentication error or SSLHandshake error, and
   * <code>false</code> otherwise.
   */
  protected static boolean isAuthError(IOException e) {
    // A TLS connect error may not be authentication error but prompt user with challengers anyway.
    if (e instanceof JsonEmbeddedException) {
      JsonEmbeddedException embeddedJsonExcp = (JsonEmbeddedException) e;
      int code = embeddedJsonExcp.getCode();
      String message = embeddedJsonExcp.getMessage();
      String detailString = Arrays.toString(embeddedJsonExcp.getDetails());
      if (code == 200) {
        if ((message != null && message.toLowerCase().contains("not authorized")) && detailString != null
            && detailString.toLowerCase().contains("invalid credentials")) {
          return true;
        }
      } else if (code == 400) {
        if (message != null && message.toLowerCase().contains("unable to generate token")) {
          return true;
        }
        if (detailString != null && (detailString.toLowerCase().contains("unauthorized access") || detailString
            .toLowerCase().contains("invalid username or password"))) {
          return true;
        }
      } else if (code == 401 || code == 498 || code == 499 || code == 403) {
        return true;
      }
    } else if (e instanceof SSLException) {
      return true;
    } else if (e instanceof HttpResponseException) {
      int statusCode = ((HttpResponseException) e).getStatusCode();
      if (statusCode == 401 || statusCode == 403 || statusCode == 498 || statusCode == 499) {
        return true;
      }
    } else if (e instanceof ArcGISKeyStoreException) {
      return true;
    }
    return false;
  }

  /**
   * Strips any valid URL and returns the base server URL: the protocol and the host with port, followed by the short
   * path or, for ArcGIS services, jobs, outputs and portals, by the first path segment.
   *
   * @param url *.rest/*.
   * @return <ul> <li>{@code http|https://domainnamewithoutgis} when no specific arcgis url part is detected in the
   * URL <li>{@code http|https://domainname/arcgis|portal} when services|sharing are present in the url immediately
   * following the first path segment </ul>, or null for a null or empty url
   */
  public static String getBaseUrl(String url) {
    if (StringUtils.isNullOrEmpty(url)) {
      return null;
    } else {
      try {
        URL urlObj = new URL(url);
        String baseUrl = buildCacheKey(urlObj);
        // The key drops the protocol, so http and https forms of the same URL give the same base
        // path apart from the prefix added here.
        return urlObj.getProtocol() + "://" + baseUrl;
      } catch (MalformedURLException e) {
        throw new IllegalArgumentException(e.getMessage(), e.getCause());
      }
    }
  }

  /**
   * Returns the cache key for a valid URL object.
   *
   * @param url the url object.
   * @return the cache key, or null for a null or empty url.
   */
  public static String buildCacheKey(URL url) {
    // Only the host, optional port and at most one path segment form the key, so all services
    // under one server share one cached authentication type.
    if (url != null && url.toExternalForm().length() != 0) {
      String urlPath = url.getPath();
      String[] parts = urlPath.toLowerCase().split(URL_SEPARATOR);
      StringBuilder baseUrlBuilder = new StringBuilder(url.getHost());
      baseUrlBuilder.append(url.getPort() > -1 ? ":" + url.getPort() : "");
      // Fewer than three parts means a path of at most one segment, e.g. "/arcgis" splits into "",
      // "arcgis", so the whole path is kept as the key.
      if (parts.length < 3) {
        if (!urlPath.startsWith(URL_SEPARATOR) && !urlPath.isEmpty()) {
          baseUrlBuilder.append(URL_SEPARATOR);
        }
        baseUrlBuilder.append(urlPath);
      } else if ((urlPath.contains(SERVICES) || urlPath.contains(ARCGIS_OUTPUT) || urlPath.contains(ARCGIS_JOBS))
          && !urlPath.contains(SHARING_REST)) {
        // parts[0] is the empty string before the leading slash, so parts[1] is the first path
        // segment, e.g. "arcgis" for "/arcgis/rest/services/x".
        if (!parts[1].startsWith(URL_SEPARATOR) && !parts[1].isEmpty()) {
          baseUrlBuilder.append(URL_SEPARATOR);
        }
        baseUrlBuilder.append(parts[1]);
      } else if (!urlPath.contains(SHARING) && parts[2].equals(MOBILE) || (urlPath.contains(SHARING_REST) && !(parts[1]
          .equals(
              SHARING)))) {
        if (!parts[1].startsWith(URL_SEPARATOR) && !parts[1].isEmpty()) {
          baseUrlBuilder.append(URL_SEPARATOR);
        }
        baseUrlBuilder.append(parts[1]);
      }

      return baseUrlBuilder.toString();
    } else {
      return null;
    }
  }

  /**
   * Returns the authentication type only if found in the cache.
   *
   * @param serviceUrl service url to validate
   * @return AuthenticationType of the host, null if type cannot be found in the cache
   * @throws IOException if the provided url was invalid
   */
  public static AuthenticationType getCachedAuthType(String serviceUrl) throws IOException {
    return sAuthCache.get(buildCacheKey(new URL(serviceUrl)));
  }

  /**
   * Tests if the service URL requires or not interactive prompt for authentication.
   *
   * @param serviceUrl        the service URL whose authentication needs to be verified
   * @param defaultTokenIfUnk if the URL cannot be tested for authentication for any reason, assume token based
   *
   * @return AuthenticationType of the service
   * @throws IOException if the provided url was invalid or the detection failed
   */
  public static AuthenticationType detectAuthType(String serviceUrl, boolean defaultTokenIfUnk) throws IOException {

    if (StringUtils.isNullOrEmpty(serviceUrl)) {
      throw new IllegalArgumentException("Must pass in a non-null, non empty string for service URL");
    }

    String servicevUrl = serviceUrl;

    // check if it is there in the cache already
    String baseUrl = buildCacheKey(new URL(servicevUrl));
    AuthenticationType authType = sAuthCache.get(baseUrl);

    // a cached NONE is still checked again inside the lock
    if (authType != null && authType != AuthenticationType.NONE) {
      return authType;
    }

    // in the mutex perform the check again in caches
    synchronized (sAuthCache) {

      // we might have found a positive result while in mutex
      authType = sAuthCache.get(baseUrl);

      if (authType == null) {
        // not found in cache; request the service description as json
        String serviceOutputTypeQ = servicevUrl.contains("?") ? servicevUrl + "&f=json" : servicevUrl + "?f=json";
        WebRequest request = WebRequest.forUrl(serviceOutputTypeQ);
        IOException exToThrow = null;
        String response = null;
        try {
          response = RemoteRequest.getResponseHandler().readString(request);
        } catch (IOException e) {
          exToThrow = e;
          // Only certificate problems that were not already rejected by trust settings lead to a
          // self-signed challenge; closed or reset connections are rethrown unchanged.
          if ((SslErrorHelper.isCertificateAlert(e) || e instanceof SSLPeerUnverifiedException) &&
              !(SslErrorHelper.isTrustRejected(e))) {
            if (SslErrorHelper.isConnectionClosed(e) || SslErrorHelper.isConnectionReset(e)) {
              throw e;
            } else {
              // Ask for challenge before throwing.
              final RequestContext context = new RequestContext(serviceUrl, null, null);
              final AuthenticationChallenge challenge = new AuthenticationChallenge(
                  AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE, e, context, 0);
              final AuthenticationChallengeResponse challengeResponse = ChallengeDispatcher.handleChallenge(challenge);
              if (challengeResponse == null) {
                throw e;
              } else if (challengeResponse.getAction() ==
                  AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE) {
                SelfSignedResponse selfSignedResponse = (SelfSignedResponse) challengeResponse
                    .getParam();
                SslErrorHelper.applySelfSignedResponse(e, selfSignedResponse);
                // The request is retried only when the user chose to trust the certificate; any
                // other choice rethrows the original error.
                if (!selfSignedResponse.isTrusted()) {
                  throw e;
                }
                try {
                  response = RemoteRequest.getResponseHandler().readString(request);
                  exToThrow = null;
                } catch (IOException e2) {
                  exToThrow = e2;
                  response = null;
                }
              }
            }
          }

          // Each redirect reached here is an HttpResponseException, since isRedirect checks that
          // type; the loop continues while the server keeps redirecting to new locations.
          Set<String> visitedRedirects = new HashSet<>();
          while (isRedirect(exToThrow)) {
            String redirectUrl = resolveRedirect(serviceOutputTypeQ, ((HttpResponseException) exToThrow), null, false);
            if (StringUtils.isNotEmpty(redirectUrl) && visitedRedirects.add(redirectUrl)) {
              WebRequest redirectRequest = WebRequest.forUrl(redirectUrl);
              try {
                response = RemoteRequest.getResponseHandler().readString(redirectRequest);
                exToThrow = null;
              } catch (IOException e2) {
                exToThrow = e2;
              }
            } else {
              break;
            }
          }
        }

        // Errors may also be returned as json in a successful response; parse them if present.
        try {
          // A 200 response can still carry a JSON error body, which is then classified like a
          // thrown error.
          if (exToThrow == null) {
            throwIfJsonError(response);
          }
        } catch (IOException je) {
          // Error messages are parsed.
          exToThrow = je;
        }

        if (exToThrow == null && response != null) {
          authType = AuthenticationType.NONE;
        } else {

          // an exception was thrown, figure out if it is an authentication related problem
          authType = classifyAuthError(exToThrow, null); //ignore cache
        }
      }

      //enable defaulting
      if (defaultTokenIfUnk && (authType == null || authType == AuthenticationType.UNKNOWN)) {
        authType = AuthenticationType.TOKEN;
      }

      // cache the authentication type against the base service path
      if (authType != AuthenticationType.UNKNOWN) {
        sAuthCache.put(baseUrl, authType);
      }

      return authType;
    }
  }

  /**
   * Checks for the redirect HTTP responses.
   *
   * @param e the exception thrown upon connecting to the web server.
   * @return true if the exception was redirection (301|302) or false otherwise.
   */
  public static boolean isRedirect(IOException e) {
    if (e instanceof HttpResponseException) {
      int statusCode = ((HttpResponseException) e).getStatusCode();
      return (statusCode == 301 || statusCode == 302);
    }
    return false;
  }

  /**
   * Resolves the redirect location reported by a server against the request URL, turning a relative location into a
   * full URL.
   *
   * @param serviceOutputTypeQ the request URL whose protocol and host are used for a relative location
   * @param e                  the HTTP Response exception which had the redirect location
   * @return the resolved redirect url
   *
   * @param suppliedQueryMap if not null, the query part of the url is parsed and populated here; it is cleared if a
   *     query element has no value
   * @param setTrueRelativeUrl when true the query portion is trimmed from the resolved url string
   */
  public static String resolveRedirect(String serviceOutputTypeQ, HttpResponseException e,
      Map<String, String> suppliedQueryMap, boolean setTrueRelativeUrl) {
    URL requestUrlObj = null;
    String redirectUrl = e.getReasonPhrase();
    try {
      requestUrlObj = new URL(serviceOutputTypeQ);
    } catch (MalformedURLException e1) {
      // we can still redirect the url if it is a full url
    }
    // A location that is not absolute is joined to the request protocol, host and port; the request
    // path is not kept.
    if (!redirectUrl.startsWith("http") && requestUrlObj != null) {
      if (!redirectUrl.startsWith(URL_SEPARATOR)) {
        redirectUrl = URL_SEPARATOR + redirectUrl;
      }
      redirectUrl =
          requestUrlObj.getProtocol() + "://" + requestUrlObj.getHost()
              + (requestUrlObj.getPort() > -1 ? ":" + requestUrlObj.getPort() : "") + redirectUrl; // query trimmed
    }
    if (setTrueRelativeUrl) {
      int index = redirectUrl.indexOf("?");
      if (index > 0) {
        if (suppliedQueryMap != null) {
          String query = redirectUrl.substring(index + 1);
          String[] split = query.split("&");
          for (String queryElement : split) {
            // Splits on the first "=" only, so "a=b=c" gives key "a" and value "b=c".
            String[] queryElements = queryElement.split("=", 2);
            //just add valid elements or clear the map.
            if (queryElements.length > 1) {
              // add the query parameter to the supplied map.
              suppliedQueryMap.put(queryElements[0], queryElements.length > 1 ? queryElements[1] : "");
            } else {
              // an element without a value invalidates the whole query
              suppliedQueryMap.clear();
              // The URL is returned with its query still attached when the map is cleared, because
              // the trim below is skipped.
              return redirectUrl;
            }
          }
        }
        redirectUrl = redirectUrl.substring(0, index);
      }
    }
    return redirectUrl;
  }

  /**
   * Encodes a String as RFC 2396 URI and convert to string version gives back escaped URL string.
   *
   * @param url the URL to be encoded.
   * @return the URL with escaped ascii characters.
   */
  public static String toAsciiUrl(String url) {
    // A URL already containing "%" is taken as encoded and returned as is, so it is not escaped
    // twice.
    if (url != null && !url.contains("%")) {
      try {
        URL uRL = new URL(url);
        return new URI(uRL.getProtocol(), uRL.getUserInfo(), uRL.getHost(), uRL.getPort(), uRL.getPath(),
            uRL.getQuery(),
            uRL.getRef()).toASCIIString();
      } catch (Exception e) {
        // we failed to change the url to ascii simply return the original
        return url;
      }
    }
    return url;
  }

  /**
   * Analyze the HTTP client exception that was thrown and return the best match for authentication scheme. If
   * authentication scheme is not identified, the exception is rethrown.
   *
   * @param e   A client exception to analyze
   * @param url if not null the classification will be cached against this url
   * @return AuthenticationType, never null
   * @throws IOException the passed in exception in case it is unknown
   */
  protected static AuthenticationType classifyAuthError(IOException e, String url) throws IOException {
    AuthenticationType authType = AuthenticationType.UNKNOWN;
    if (e instanceof JsonEmbeddedException) {
      JsonEmbeddedException jee = (JsonEmbeddedException) e;
      // A 403 counts as certificate only when this url was already cached as certificate;
      // otherwise it is treated as token.
      if (jee.getCode() == 403 && url != null && (AuthenticationType.CERTIFICATE.equals(sAuthCache.get(url)))) {
        authType = AuthenticationType.CERTIFICATE;
      } else if (e.getMessage().trim().contains("Unauthorized access")) {
        // special case. Unauthorized access is not always reported with 401.
        authType = AuthenticationType.TOKEN;
      } else {
        int httpErrCode = jee.getCode();
        if (httpErrCode == 401 || httpErrCode == 499) {
          authType = AuthenticationType.TOKEN;
        } else if (httpErrCode == 403 || httpErrCode == 498) {
          authType = AuthenticationType.TOKEN;
        }
      }
    } else if (e instanceof HttpResponseException) {
      int httpCode = ((HttpResponseException) e).getStatusCode();
      if (httpCode == 401) {
        if (url != null && sAuthCache.get(url) == AuthenticationType.CERTIFICATE) {
          authType = AuthenticationType.CERTIFICATE;
        } else {
          authType = AuthenticationType.HTTP;
        }
      } else if (httpCode == 403) {
        authType = AuthenticationType.CERTIFICATE;
      } else if (httpCode == 499) {
        authType = AuthenticationType.TOKEN;
      } else if (httpCode == 404) {
        authType = AuthenticationType.NONE;
      }
    } else if (e instanceof SSLException && !(SslErrorHelper.isCertificateAlert(e)) &&
        (e.getCause() == null || !(e.getCause().getCause() instanceof CertPathValidatorException)) &&
        !(e instanceof SSLPeerUnverifiedException)) {
      authType = AuthenticationType.CERTIFICATE;
    } else if (e instanceof ArcGISKeyStoreException) {
      authType = AuthenticationType.CERTIFICATE;
    } else if (e != null) {
      // Errors that map to no authentication type are rethrown; a null exception yields UNKNOWN.
      throw e;
    }

    // UNKNOWN is never cached, so a later call can still classify that host.
    if (authType != AuthenticationType.UNKNOWN && url != null) {
      sAuthCache.put(url, authType);
    }

    return authType;
  }

  /**
   * Removes all entries with the specified authentication type from the global authentication type cache.
   *
   * @param type the authentication type to remove entries from the cache for
   *             the type (e.g. use TOKEN to clear all token-based hosts)
   */
  public static void clearAuthCache(AuthenticationType type) {

    // Removal goes through the iterator so the cache can be changed while it is walked.
    Iterator<Map.Entry<String, AuthenticationType>> cacheIter = sAuthCache.entrySet().iterator();
    while (cacheIter.hasNext()) {
      Map.Entry<String, AuthenticationType> nextEntry = cacheIter.next();
      if (nextEntry.getValue() == type) {
        cacheIter.remove();
      }
    }
  }

  /**
   * Invalidates authentication cache up on environment change.
   *
   * @param serverContext the cache key to invalidate.
   */
  public static void invalidateAuthCache(String serverContext) {
    Preconditions
        .checkNotNull(serverContext, "serverContext");
    sAuthCache.remove(serverContext);
  }

  /**
   * Throws a new JsonEmbeddedException if an error object could be extracted from the given source string. This method
   * also completes setting of the response bytes on the exception. A json error with code 404 is thrown as an
   * HttpResponseException.
   *
   * @param responseJson the response text hosting a suspected JSON error object.
   */
  public static void throwIfJsonError(String responseJson) throws IOException {
    JsonEmbeddedException embeddedJsonExcp = null;
    if (responseJson != null && responseJson.length() > 14) {

      //Look if the beginning of the message has an error object.
      byte[] responseData = null;
      // Only the first 15 characters are searched for "error", so a body of 14 characters or fewer
      // is never parsed as an error.
      String checkJson = responseJson.substring(0, 15);
      int indexOfError = checkJson.indexOf("\"error\"");
      if ((indexOfError > -1)) {
        embeddedJsonExcp = JsonEmbeddedException.fromJson(responseJson);
        if (embeddedJsonExcp != null) {
          responseData = responseJson.getBytes("UTF-8");
          embeddedJsonExcp.setResponseData(responseData);
        }
      }
    }
    if (embeddedJsonExcp != null) {
      if (embeddedJsonExcp.getCode() == 404) {
        // A JSON 404 is turned into an HttpResponseException so it is handled like a real HTTP
        // 404, for example classified as NONE.
        throw new HttpResponseException(404, embeddedJsonExcp.getMessage());
      } else {
        throw embeddedJsonExcp;
      }
    }
  }

  /**
   * Tests the response message from a server if there is a 401 | 403 response code in the HTML body text.
   *
   * @param message    the HTTP response text/html message which is checked for a non JSON error
   * @param statusCode the HTTP header response code if available, or pass 200
   */
  public static void checkResponseStatus(int statusCode, String message) throws IOException {
    if (message != null && message.length() > 0) {
      // IIS and servlet error pages may carry the 401 text in the body while the status code says
      // otherwise.
      if (statusCode == 401 || message.contains("401 - Unauthorized")
          || message.contains("HTTP Status 401")) {
        throw new HttpResponseException(401, "Unauthorized: Access is denied due to invalid credentials.");
      } else if (statusCode == 403) {
        if (message.toLowerCase().contains("forbidden:")) {
          throw new HttpResponseException(403, "Forbidden: Access is denied due to missing client certificate.");
        } else {
          throw permissionDeniedError();
        }
      } else if (statusCode == 200 && message.contains("403 - Forbidden")) {
        throw permissionDeniedError();
      } else if (statusCode == 200 && message.toLowerCase().contains("ssl required")) {
        byte[] body = message.getBytes("UTF-8");
        throw new HttpResponseException(403, "SSL Required.", body);
      } else if (statusCode == 200 && message.toLowerCase(Locale.ENGLISH).contains("credcollector/x509")) {
        throw new HttpResponseException(403, "Client certificate required.");
      }
    }
  }

  public static JsonEmbeddedException permissionDeniedError() {
    // No Element in detail
    String perMissionDeniedJson =
        "{\"error\":{\"code\":403,\"message\":\"You do not have permissions to access this resource or perform this "
            + "operation.\",\"details\":[]}}";
    return JsonEmbeddedException.fromJson(perMissionDeniedJson);
  }

  /**
   * Indicates if the session has been invalidated by the sharing server because of either signing out or refresh token
   * expiry.
   *
   * @return returns true if the supplied exception was invalidated session JSON error.
   */
  public static boolean isSessionInvalidated(Exception exception) {
    if (!(exception instanceof JsonEmbeddedException)) {
      return false;
    }

    JsonEmbeddedException jsonEmbeddedException = (JsonEmbeddedException) exception;
    int code = jsonEmbeddedException.getCode();
    return (jsonEmbeddedException.getMessage() != null &&
        (jsonEmbeddedException.getMessage().toLowerCase().contains("refresh_token") ||
            jsonEmbeddedException.getMessage().toLowerCase().contains("user session invalidated")) &&
        code == 498);
  }

  /**
   * Tests for the invalid token exception. Returns true if the param is a 498 json error.
   */
  public static boolean isInvalidToken(Exception exception) {
    return (exception instanceof JsonEmbeddedException) && (((JsonEmbeddedException) exception).getCode() == 498);
  }

  /**
   * Indicates if the token is required to make the request. Returns true if the exception is required json error.
   *
   * @param exception exception for corresponding http request to be tested
   * @return boolean indicates whether token is required for request
   */
  public static boolean isTokenRequired(Exception exception) {
    if (!(exception instanceof JsonEmbeddedException)) {
      return false;
    }

    JsonEmbeddedException jsonEmbeddedException = (JsonEmbeddedException) exception;
    int code = jsonEmbeddedException.getCode();
    return (jsonEmbeddedException.getMessage() != null &&
        (jsonEmbeddedException.getMessage().toLowerCase().contains("token required")) &&
        code == 499);
  }

  public static String getReferer(Credential credential, RequestConfiguration requestConfiguration) {
    String referer = null;
    if (credential instanceof UserCredential && ((UserCredential) credential).getReferer() != null) {
      referer = ((UserCredential) credential).getReferer();
    } else {
      if (requestConfiguration != null) {
        //check the headers and if they contain referer user that value
        Map<String, String> headers = requestConfiguration.getHeaders();
        referer = headers.get("referer");
      }
    }

    if (referer != null) {
      return referer;
    } else {
      // default to the ArcGIS Runtime user agent
      return ArcGISRuntimeEnvironment.getUserAgent();
    }
  }

  /**
   * Check to make sure the URL is under the base URL of the request (authentication manager).
   *
   * @param url URL to be checked
   * @return boolean indicating if the URL is under the base URL of the request
   */
  public static boolean isUnderBaseUrl(String url) {
    String baseUrl = RemoteRequest.getBaseUrl();
    return (!(StringUtils.isNullOrEmpty(baseUrl)) && url.startsWith(baseUrl));
  }

  /**
   * Tests if the credential is a valid instance of user credential.
   *
   * @param credential the valid user credential.
   * @return true when username and password exist. False in other cases.
   */
  public static boolean hasUserCredentials(Credential credential) {
    if (credential instanceof UserCredential) {
      UserCredential userCredential = ((UserCredential) credential);
      if (userCredential.getUsername() != null && userCredential.getPassword() != null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Detects if two URLs match in the host names or if they match arcgis.com.
   *
   * @param url1 first url.
   * @param url2 second url.
   * @return true when hosts match.
   */
  public static boolean isSameHost(String url1, String url2) {
    String url1Host = getHostName(url1);
    String url2Host = getHostName(url2);

    if (url1Host.equals(url2Host)) {
      return true;
    }

    return isArcgisDomain(url1Host) && isArcgisDomain(url2Host);
  }

  /**
   * Returns a user-friendly hostname from the provided URL. Strips out the protocol and any leading www.
   *
   * @param url the url from which to extract the hostname
   * @return the hostname
   * @see URL#getHost() for the implementation used to obtain the raw hostname
   */
  public static String getHostName(String url) {
    try {
      URL urlObject = new URL(url);
      String hostname = urlObject.getHost().toLowerCase(Locale.ENGLISH);
      // strip out a leading www.
      if (hostname.startsWith("www.")) {
        hostname = hostname.substring(4);
      }

      return hostname;
    } catch (MalformedURLException e) {
      // if the URL is malformed then return an empty hostname
      return "";
    }
  }

  public static boolean isArcgisDomain(String host) {
    // The leading dot keeps a host such as "notarcgis.com" from matching.
    return host.equals(ARCGIS_DOT_COM) || host.endsWith("." + ARCGIS_DOT_COM);
  }

  /**
   * Converts a user name of the form domain\\user into user@domain; other user names are returned unchanged.
   */
  public static String normalizeUsername(String username) {
    Preconditions
        .checkNotNull(username, "username");
    // Split limit 2 keeps any further backslashes in the user part, e.g. "dom\a\b" gives
    // "a\b@dom".
    String[] split = username.split("\\\\", 2);
    if (split.length == 2) {
      String user = split[1];
      String domain = split[0];
      return user + "@" + domain;
    } else {
      return username;
    }
  }

  /**
   * Returns true if the specified exception was produced by a certificate error.
   *
   * @param exception to check
   * @return true if produced by a certificate error, false if not
   */
  public static boolean isCertificateError(Exception exception) {

    if (exception instanceof SSLProtocolException && exception.getMessage() != null) {
      final String message = exception.getMessage();
      if (message.contains("ALERT_BAD_CERTIFICATE") || message.contains("ALERT_CERTIFICATE_UNKNOWN") ||
          message.contains("alert certificate unknown")) {
        return true;
      }

    }
    return false;
  }
}
