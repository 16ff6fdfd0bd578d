package com.esri.arcgisruntime.internal.kmltour;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.URLUtil;

import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreKMLAudioPlayer;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An implementation of AudioPlayer based on Android MediaPlayer.
 */
public final class MediaAudioPlayer implements AudioPlayer {

  /**
   * The source string exactly as given, returned by getSource even when loading failed.
   */
  private final String mMediaSource;
  private final KmlAudioPlayerHolder mKmlAudioPlayerImpl;
  private MediaPlayer mMediaPlayer;
  private Context mContext;
  /**
   * True while an HTTP or HTTPS source is still preparing asynchronously; play calls made during
   * that time are ignored and playback starts from the prepared callback.
   */
  private final AtomicBoolean mIsPendingPlay = new AtomicBoolean(false);

  /**
   * Creates a player for the given audio source.
   *
   * @param context {@link Context}
   * @param source  uri or path of the audio source
   */
  public MediaAudioPlayer(Context context, String source) {
    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotNull(source, "source");

    mContext = context;
    mMediaSource = source;
    mKmlAudioPlayerImpl = new KmlAudioPlayerHolder(this);
    mMediaPlayer = new MediaPlayer();

    // An IOException while setting the source or preparing is swallowed, leaving the player
    // unprepared; later calls then act on that MediaPlayer as it stands.
    try {
      // Remote sources are prepared asynchronously so the constructor does not block on the
      // network; local paths are prepared synchronously.
      if (URLUtil.isHttpUrl(source) || URLUtil.isHttpsUrl(source)) {
        loadSource(source);
      } else {
        mMediaPlayer.setDataSource(source);
        mMediaPlayer.prepare();
      }
    } catch (IOException ignored) {
    }
  }

  private void loadSource(String source) throws IOException {
    // The load start time is recorded so playback can seek forward by the loading delay; for
    // example, a 1500 ms load seeks to 1500 ms.
    final double startTime = System.currentTimeMillis();
    // Set before prepareAsync so that a play call arriving during loading cannot start an
    // unprepared player.
    mIsPendingPlay.set(true);
    mMediaPlayer.setDataSource(mContext, Uri.parse(source));
    mMediaPlayer.setOnPreparedListener(preparedListener -> {
      // skip ahead by the time spent loading
      mMediaPlayer.seekTo((int) (System.currentTimeMillis() - startTime));

      mIsPendingPlay.set(false);
      play();
    });
    // The prepared listener must be registered before this call or the callback could be missed.
    mMediaPlayer.prepareAsync();
  }

  @Override
  public void play() {
    // don't play if the loading process is still pending
    if (!mIsPendingPlay.get()) {
      mMediaPlayer.start();
    }
  }

  @Override
  public void pause() {
    mMediaPlayer.pause();
  }

  @Override
  public void release() {
    // The null check makes release safe to call more than once; every other method dereferences
    // mMediaPlayer and fails after release.
    if (null != mMediaPlayer) {
      mMediaPlayer.release();
      mMediaPlayer = null;
    }
    mContext = null;
  }

  @Override
  public String getSource() {
    return mMediaSource;
  }

  @Override
  public double getDuration() {
    // to seconds from milliseconds
    return (double) mMediaPlayer.getDuration() / 1000;
  }

  @Override
  public double getCurrentPosition() {
    // to seconds from milliseconds
    return (double) mMediaPlayer.getCurrentPosition() / 1000;
  }

  public CoreKMLAudioPlayer getKmlAudioPlayer() {
    return mKmlAudioPlayerImpl.getKmlAudioPlayer();
  }
}
