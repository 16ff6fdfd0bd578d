package com.esri.arcgisruntime.internal.sketch.tool;

import android.os.Handler;

import com.esri.arcgisruntime.internal.sketch.tool.ab;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

/**
 * Forwards spatial reference changes to the wrapped listener, posting them
 * through a Handler where needed.
 */
public final class HandlerSpatialReferenceListener extends ab {

  /**
   * This is null when the listener was built off the thread that d.a() checks for, and then events
   * are always delivered directly.
   */
  private Handler mHandler;
  /**
   *
   * Constructs a HandlerSpatialReferenceListener.
   *
   * @param listener The listener to receive notifications of changes in spatial
   *                 reference.
   */
  public HandlerSpatialReferenceListener(SpatialReferenceChangedListener listener) {
    super(listener);
    // A Handler is made only when d.a() is true; it binds to the looper of the constructing
    // thread.
    if (com.esri.arcgisruntime.internal.b.d.a()) {
      mHandler = new Handler();
    }
  }

  @Override
  public void a(final SpatialReferenceChangedEvent event) {
    // Events arriving while d.a() is false are posted to the handler's thread; otherwise they are
    // delivered at once on the caller's thread.
    if (mHandler != null && !com.esri.arcgisruntime.internal.b.d.a()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          HandlerSpatialReferenceListener.this.a.spatialReferenceChanged(event);
        }
      });
    } else {
      this.a.spatialReferenceChanged(event);
    }
  }
}
