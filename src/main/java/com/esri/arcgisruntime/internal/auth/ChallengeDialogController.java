/*
 * Blocks a calling thread until the user answers an authentication challenge, either in a dialog
 * fragment picked by layout or, for client certificates on a device with a secure lock screen, in
 * the system KeyChain alias picker. awaitChallengeResult registers a local receiver, shows the UI
 * and waits on mLock. An "arcgis_auth_challenge_complete" broadcast makes the receiver store the
 * answer in mResults and notify the lock. The waiter then returns that answer and clears the
 * shared fields.
 */
package com.esri.arcgisruntime.internal.auth;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class ChallengeDialogController {
  private final Activity mContext;
  private final Object mLock = new Object();
  private ChallengeDialog mDialogFrag;
  private Object mResults;

  public ChallengeDialogController(Activity context) {
    mContext = context;
  }

  protected Context getContext() {
    return mContext;
  }

  /**
   * Unknown layout ids give null.
   */
  private ChallengeDialog createDialog(int layout) {
    if (layout == R.layout.arcgisruntime_cred_dialog) {
      return new CredentialDialog();
    } else if (layout == R.layout.arcgisruntime_selfsigned_dialog) {
      return new SelfSignedDialog();
    } else if (layout == R.layout.arcgisruntime_cert_dialog) {
      return new CertificateDialog();
    } else {
      return null;
    }
  }

  /**
   * Returns the user's answer, or null when nothing was stored. The receiver is registered before
   * any UI appears so that no completion broadcast is missed.
   */
  public Object awaitChallengeResult(AuthenticationChallenge challenge, int challengeViewLayoutId) {
    synchronized (mLock) {
      ChallengeReceiver receiver = new ChallengeReceiver(challenge);
      LocalBroadcastManager.getInstance(mContext).registerReceiver(
          receiver,
          new IntentFilter("arcgis_auth_challenge_complete")
      );

      // With no secure keyguard, certificate challenges fall through to the certificate dialog
      // instead.
      if (challengeViewLayoutId == R.layout.arcgisruntime_cert_dialog && isKeyguardSecure()) {
        requestClientCertificate(challenge.getRemoteResource().getUri());

        try {
          // Waiting releases mLock, so the receiver's synchronized notify can get in.
          mLock.wait();
        } catch (InterruptedException e) { }
      } else {
        mDialogFrag = createDialog(challengeViewLayoutId);
        mDialogFrag.initialize(challengeViewLayoutId, challenge);
        mDialogFrag.show(mContext.getFragmentManager(), "arcgis_auth_challenge_dialog_fragment");

        try {
          mLock.wait();
        } catch (InterruptedException e) { }
      }

      // Resetting these fields and unregistering the receiver stops a stale answer or receiver
      // from leaking into the next challenge.
      Object returnObj = mResults;
      mResults = null;
      mDialogFrag = null;
      LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
      return returnObj;
    }
  }

  private boolean isKeyguardSecure() {
    KeyguardManager km = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
    return km != null && km.isKeyguardSecure();
  }

  /**
   * Stores a CertificateCredential for the chosen alias. A null alias (cancel) or a KeyChain
   * failure leaves mResults untouched. The finally block broadcasts completion in every case so
   * the waiter always wakes.
   */
  private void requestClientCertificate(String url) {
    KeyChainAliasCallback kcac =
        alias -> {
          try {
            if (alias != null) {
              X509Certificate[] chain = KeyChain.getCertificateChain(mContext, alias);
              PrivateKey pks = KeyChain.getPrivateKey(getContext(), alias);
              mResults = new CertificateCredential(alias, pks, chain);
            }
          } catch (Exception e) {
          } finally {//all cancel cases, launch the receiver
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(
                new Intent("arcgis_auth_challenge_complete"));
          }
        };

    KeyChain.choosePrivateKeyAlias(mContext, kcac, null, null, url, -1, null);
  }

  private class ChallengeReceiver extends BroadcastReceiver {
    AuthenticationChallenge challenge;

    ChallengeReceiver(AuthenticationChallenge challenge) {
      this.challenge = challenge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      // A broadcast with this extra set to true opens the alias picker and returns without
      // notifying. The waiter then wakes on the picker's own later broadcast.
      boolean wantCertificate = intent.getBooleanExtra("android.intent.action.PICK", false);

      if (wantCertificate) {
        requestClientCertificate(challenge.getRemoteResource().getUri());
        return;
      }

      // Certificate results arrive through the picker callback, so the certificate dialog's result
      // is not read here.
      if (mDialogFrag != null && !(mDialogFrag instanceof CertificateDialog)) {
        mResults = mDialogFrag.getResult();
      }

      synchronized (mLock) {
        mLock.notify();
      }
    }
  }
}
