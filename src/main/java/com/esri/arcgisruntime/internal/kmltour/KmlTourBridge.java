/*
 * Bridges a public KmlTourController to a native CoreKMLTourController that each bridge creates
 * for itself. The constructor wires three core callbacks (audio player creation, current position
 * changes and total duration changes) to methods of this bridge. Those methods wrap the reported
 * values in events whose source is the public controller and hand them to the registered listener
 * runners. setKmlTour passes the tour's internal object to the core controller and watches the
 * tour's status, clearing the kept audio players when the tour reaches INITIALIZED or COMPLETED.
 * Playback calls and the duration and position queries go straight through to the core controller.
 */
package com.esri.arcgisruntime.internal.kmltour;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.event.listener.ListenerRunner;
import com.esri.arcgisruntime.internal.jni.CoreCreateAudioPlayerListener;
import com.esri.arcgisruntime.internal.jni.CoreCurrentPositionChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourController;
import com.esri.arcgisruntime.internal.jni.CoreTotalDurationChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourController;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourCurrentPositionChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatusChangedListener;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedEvent;
import com.esri.arcgisruntime.ogc.kml.KmlTourTotalDurationChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmlTourBridge {
  private final KmlTourController mKmlTourController;
  private final CoreKMLTourController mCoreKMLTourController;
  private final CoreCurrentPositionChangedListener mCoreCurrentPositionChangedListener =
      this::notifyCurrentPositionChanged;

  private final CoreTotalDurationChangedListener mCoreTotalDurationChangedListener = this::notifyTotalDurationChanged;

  private final CoreCreateAudioPlayerListener mCoreCreateAudioPlayerListener = this::createAudioPlayer;

  /**
   * Current tour, null until setKmlTour is given one; it is also needed to unhook the status
   * listener from the previous tour.
   */
  private KmlTour mKmlTour;

  /**
   * Copy-on-write lists let the notify methods iterate while listeners are added or removed by
   * other calls, without ConcurrentModificationException.
   */
  private final List<ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>> mTotalDurationChangedListenerRunners =
      new CopyOnWriteArrayList<>();

  private final List<ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>> mCurrentPositionChangedListenerRunners =
      new CopyOnWriteArrayList<>();

  /**
   * Java-side players registered through addAudioPlayer; the status listener below empties this
   * list.
   */
  private final List<AudioPlayer> mAudioPlayers = new ArrayList<>();

  private KmlTourStatusChangedListener mKmlTourStatusChangedListener = event -> {
    // Any other status leaves the list untouched.
    if (event.getStatus() == KmlTourStatus.INITIALIZED || event.getStatus() == KmlTourStatus.COMPLETED) {
      mAudioPlayers.clear();
    }

  };

  public KmlTourBridge(KmlTourController kmlTourController) {
    Preconditions.checkNotNull(kmlTourController, "kmlTourController");

    mKmlTourController = kmlTourController;
    // The listeners are set here, before any tour can be assigned, so callbacks for the first tour
    // already reach this bridge.
    mCoreKMLTourController = new CoreKMLTourController();
    mCoreKMLTourController.setCreateAudioPlayerListener(mCoreCreateAudioPlayerListener);
    mCoreKMLTourController.setCurrentPositionChangedListener(mCoreCurrentPositionChangedListener);
    mCoreKMLTourController.setTotalDurationChangedListener(mCoreTotalDurationChangedListener);
  }

  public void setKmlTour(KmlTour kmlTour) {
    // Unhook the old tour first so its later status changes no longer clear this bridge's players.
    if (mKmlTour != null) {
      mKmlTour.removeStatusChangedListener(mKmlTourStatusChangedListener);
    }

    mKmlTour = kmlTour;
    if (mKmlTour != null) {
      mCoreKMLTourController.setTour(mKmlTour.getInternal());
      mKmlTour.addStatusChangedListener(mKmlTourStatusChangedListener);
    } else {
      // The cast gives null the CoreKMLTour type, so the core controller's tour is cleared.
      mCoreKMLTourController.setTour((CoreKMLTour) null);
    }
  }

  public KmlTour getKmlTour() {
    return mKmlTour;
  }

  public double getTotalDuration() {
    return mCoreKMLTourController.getTotalDuration();
  }

  public double getCurrentPosition() {
    return mCoreKMLTourController.getCurrentPosition();
  }

  public void play() {
    mCoreKMLTourController.play();
  }

  public void pause() {
    mCoreKMLTourController.pause();
  }

  public void stop() {
    mCoreKMLTourController.stop();
  }

  public void addTotalDurationChangedListener(final KmlTourTotalDurationChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    // Adding the same listener twice adds two runners, so it is then notified twice per event.
    mTotalDurationChangedListenerRunners
        .add(new ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent>(listener) {
          @Override
          protected void notifyListener(final KmlTourTotalDurationChangedEvent event) {
            listener.totalDurationChanged(event);
          }
        });
  }

  public boolean removeTotalDurationChangedListener(final KmlTourTotalDurationChangedListener listener) {
    // Returns whatever ListenerRunner.removeListener reports for the runner list.
    return ListenerRunner.removeListener(mTotalDurationChangedListenerRunners, listener);
  }

  public void addCurrentPositionChangedListener(KmlTourCurrentPositionChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mCurrentPositionChangedListenerRunners
        .add(new ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent>(listener) {
          @Override
          protected void notifyListener(final KmlTourCurrentPositionChangedEvent event) {
            listener.currentPositionChanged(event);
          }
        });
  }

  public boolean removeCurrentPositionChangedListener(final KmlTourCurrentPositionChangedListener listener) {
    return ListenerRunner.removeListener(mCurrentPositionChangedListenerRunners, listener);
  }

  public void addAudioPlayer(AudioPlayer audioPlayer, CoreKMLAudioPlayer kmlAudioPlayer) {
    // The Java player is kept here while its core counterpart goes to the core controller, so both
    // sides know about the same player.
    mAudioPlayers.add(audioPlayer);
    mCoreKMLTourController.addAudioPlayer(kmlAudioPlayer);
  }

  private void notifyCurrentPositionChanged(double currentPosition) {
    // The event is built only when at least one runner exists, and that one instance is dispatched
    // to every runner in list order.
    if (!mCurrentPositionChangedListenerRunners.isEmpty()) {
      final KmlTourCurrentPositionChangedEvent event =
          new KmlTourCurrentPositionChangedEvent(mKmlTourController, currentPosition);
      for (final ListenerRunner<KmlTourCurrentPositionChangedListener, KmlTourCurrentPositionChangedEvent> runner : mCurrentPositionChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  private void notifyTotalDurationChanged(double totalDuration) {
    // Same pattern as position changes, with the total duration passed on exactly as the core
    // reports it.
    if (!mTotalDurationChangedListenerRunners.isEmpty()) {
      final KmlTourTotalDurationChangedEvent event =
          new KmlTourTotalDurationChangedEvent(mKmlTourController, totalDuration);
      for (final ListenerRunner<KmlTourTotalDurationChangedListener, KmlTourTotalDurationChangedEvent> runner : mTotalDurationChangedListenerRunners) {
        runner.dispatch(event);
      }
    }
  }

  /**
   * Called by the core controller through mCoreCreateAudioPlayerListener with the audio source it
   * needs; addAudioPlayer takes a player together with its CoreKMLAudioPlayer.
   */
  protected abstract void createAudioPlayer(String source);
}
