package com.esri.arcgisruntime.internal.auth;

import static com.esri.arcgisruntime.security.AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT;
import static com.esri.arcgisruntime.security.AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL;
import static com.esri.arcgisruntime.security.AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.security.KeyChain;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.network.security.CertificateStore;
import com.esri.arcgisruntime.internal.network.http.client.UrlHostUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

/**
 * This class implements the public interface AuthenticationChallengeHandler
 * and is responsible for launching the appropriate AuthenticationChallengeResponse
 * when presented with a specific authentication challenge.
 */
public final class AuthChallengeHandler implements AuthenticationChallengeHandler {
  /**
   * Whether Chrome Custom Tabs are enabled. 
   */
  private static boolean mChromeCustomTabsEnabled = true;
  private static Integer mChromeCustomTabsToolbarColor = null;
  
  private static OAuthLoginManager sOAuthLoginManager;
  private static ResultLatch sOAuthCountDownLatch;

  private final ChallengeDialogController mViewController;

  public AuthChallengeHandler(Activity context) {
    mViewController = new ChallengeDialogController(context);
  }

  @Override
  public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {
    AuthenticationChallenge.Type type = challenge.getType();
    // Stays true unless a KeyChain alias resolves to both a chain and a private key.
    boolean showCertView = true;
    switch( type ) {
      case SELF_SIGNED_CHALLENGE: {
        SelfSignedResponse response = (SelfSignedResponse) mViewController.awaitChallengeResult(challenge,
          R.layout.arcgisruntime_selfsigned_dialog);
        if ( response != null ){
          return new AuthenticationChallengeResponse(CONTINUE_WITH_SELF_SIGNED_RESPONSE, response);
        } else {
          return null;
        }
      }
      case CERTIFICATE_CHALLENGE: {
        AuthenticationChallengeResponse response = null;
        Credential credential = challenge.getRemoteResource().getCredential();
        if (credential instanceof CertificateCredential) {
          CertificateCredential certificateCredential = (CertificateCredential) credential;
          String alias = certificateCredential.getAlias();
          // Only a credential naming a KeyChain alias but lacking a key is resolved here; a
          // credential with a key already set, or with no alias, goes to the certificate dialog.
          if (alias != null && certificateCredential.getPrivateKey() == null) {
            Context context = mViewController.getContext().getApplicationContext();
            try {
              X509Certificate[] chain = KeyChain.getCertificateChain(context, alias);
              PrivateKey pks = KeyChain.getPrivateKey(context, alias);
              // The KeyChain calls may return null when access was never granted; then the dialog
              // is shown so the user can pick a certificate.
              if (chain != null && pks != null) {
                CertificateStore.store(alias, pks, chain);
                certificateCredential.getInternal().setCertificateChain(chain);
                certificateCredential.getInternal().setPrivateKey(pks);
                certificateCredential.getInternal().setFromKeyChain(true);
                try {
                  response = new AuthenticationChallengeResponse(CONTINUE_AFTER_APPLYING_CLIENT_CERT,
                      new CertificateCredential(alias, pks, chain));
                } catch (Exception e) { }
                // Set even if building the response failed, so in that case null is returned
                // without showing the dialog.
                showCertView = false;
              }
            }
            catch (Exception e) {
              showCertView = true;
            }
          }
        }
        if (showCertView) {
          Object result = mViewController.awaitChallengeResult(challenge, R.layout.arcgisruntime_cert_dialog);
          if (result != null) {
            response = new AuthenticationChallengeResponse(CONTINUE_AFTER_APPLYING_CLIENT_CERT, result);
          }
        }
        return response;
      }
      case USER_CREDENTIAL_CHALLENGE: {
        UserCredential cred = (UserCredential) mViewController.awaitChallengeResult(challenge,
            R.layout.arcgisruntime_cred_dialog);
        if (cred != null) {
          return new AuthenticationChallengeResponse(CONTINUE_WITH_CREDENTIAL, cred);
        } else {
          return null;
        }
      }
      case OAUTH_CREDENTIAL_CHALLENGE: {
        AuthenticationChallengeResponse authenticationChallengeResponse = null;
        // The latch must exist before the login activity starts, since deliverOAuthResult ignores
        // results while it is null.
        sOAuthCountDownLatch = new ResultLatch(1);
        String host;
        // Federated resources authenticate against the owning system, so its host selects the
        // OAuthConfiguration.
        if( challenge.isRemoteResourceFederated() ) {
	      	host = UrlHostUtils.getHostName(challenge.getRemoteResourceOwningSystemUrl());
        } else {
          host = UrlHostUtils.getHostName(challenge.getRemoteResource().getUri());
        }
        OAuthConfiguration oauthConfig = null;
        try {
          oauthConfig = AuthenticationManager.getOAuthConfiguration(host);
        } catch (MalformedURLException e) {
          // Do nothing
        }
        // A missing configuration and a malformed host both end here, since the
        // MalformedURLException leaves oauthConfig null.
        if (oauthConfig == null) {
          throw new IllegalStateException("Missing OAuthConfiguration for host name " + host + ". " +
              "Unable to authenticate, make sure an OAuthConfiguration was added via AuthenticationManager for the specified host name.");
        }

        // Kept static so the login activity started below can fetch it through
        // getOAuthLoginManager.
        sOAuthLoginManager = new OAuthLoginManager(host, oauthConfig.getClientId(), oauthConfig.getRedirectUri(), oauthConfig.getExpiration());
        sOAuthLoginManager.setCulture(oauthConfig.getCulture());
        Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
        intent.putExtra("redirectUri", oauthConfig.getRedirectUri());
        mViewController.getContext().startActivity(intent);

        try {
          // Blocks the calling thread until deliverOAuthResult counts down; calling this on the UI
          // thread would deadlock the login flow. An interrupt falls through with whatever result
          // was set, possibly none.
          sOAuthCountDownLatch.await();
        } catch (InterruptedException e) { }
        
        OAuthTokenCredential result = sOAuthCountDownLatch.getCredential();
        IOException error = sOAuthCountDownLatch.getAuthenticationError();

        // A credential takes precedence over an error; if both are null (interrupted or cancelled)
        // the method returns null.
        if (result != null) {
          authenticationChallengeResponse = new AuthenticationChallengeResponse(CONTINUE_WITH_CREDENTIAL, result);
        } else if (error != null) {
          authenticationChallengeResponse = new AuthenticationChallengeResponse(error);
        }

        // Clearing the latch makes any late deliverOAuthResult call a no-op instead of writing
        // into a finished challenge.
        sOAuthCountDownLatch = null;

        return authenticationChallengeResponse;
      }
      default:
        return null;
    }
  }

  /**
   * Final step in OAuth authentication. Set the authentication result
   * in the static latch object, so can be picked up by the thread waiting
   * for the UI thread to collect credentials.
   *
   * @param credential OAuthTokenCredential
   * @param error IOException, if an exception occurred while authenticating
   */
  public static void deliverOAuthResult(OAuthTokenCredential credential, IOException error) {
    // Only one OAuth challenge can be pending at a time because the latch is a single static
    // field.
    if ( sOAuthCountDownLatch != null ) {
      sOAuthCountDownLatch.setCredential(credential);
      sOAuthCountDownLatch.setAuthenticationError(error);
      sOAuthCountDownLatch.countDown();
    }
  }

  public static OAuthLoginManager getOAuthLoginManager() {
    return sOAuthLoginManager;
  }
  
  /**
   * Return true if Chrome Custom Tabs are enabled.
   * @return <code>true</code> if Chrome Custom Tabs are enabled or false if they are not enabled.
   */
  public static boolean isChromeCustomTabsEnabled() {
    return mChromeCustomTabsEnabled;
  }
  
  /**
   * Enables or disables Chrome Custom Tabs. 
   * @param isEnabled Indicates whether Chrome Custom Tabs are enabled.
   */ 
  public static void setChromeCustomTabsEnabled(boolean isEnabled) {
    mChromeCustomTabsEnabled = isEnabled;
  }
  
  /**
   * Specifies the color to use when rendering the Chrome Custom Tab toolbar. 
   * @param color The color that is used for the tab toolbar.
   */
  public static void setChromeCustomTabsToolbarColor(Integer color) {   
    mChromeCustomTabsToolbarColor = color;
  }
  
  /**
   * Returns the custom color that is used for the Chrome Custom Tab toolbar. 
   * @return An integer with the color that is used when
   * rendering the toolbar, or <code>null</code> if no color is set.
   */
  public static Integer getChromeCustomTabsToolbarColor() {
    return mChromeCustomTabsToolbarColor;
  }

  /**
   * Wrapper class for delivering both the oauth credential, and
   * any errors that occurred.
   */
  private static final class ResultLatch extends CountDownLatch {
    private OAuthTokenCredential mCredential;
    private IOException mAuthenticationError;

    public ResultLatch(int count) {
      super(count);
    }

    public void setCredential(OAuthTokenCredential credential) {
      this.mCredential = credential;
    }

    public OAuthTokenCredential getCredential() {
      return mCredential;
    }

    public IOException getAuthenticationError() {
      return mAuthenticationError;
    }

    public void setAuthenticationError(IOException authenticationError) {
      this.mAuthenticationError = authenticationError;
    }
  }
}
