/*
 * Delivers list-changed events to a wrapped listener, moving delivery onto the main thread when
 * the listener was built there.
 */
package com.esri.arcgisruntime.internal.convert;

import android.os.Handler;

import com.esri.arcgisruntime.internal.platform.DeviceInfo;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

public class HandlerListChangedListener<E> extends ListChangedDispatcher<E> {

  private Handler mHandler;

  public HandlerListChangedListener(ListChangedListener<E> listener) {
    super(listener);
    // A Handler created here binds to the main thread's looper. When the listener is built on
    // another thread, no Handler exists and events run on the caller's thread.
    if (DeviceInfo.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override
  public void dispatch(final ListChangedEvent<E> event) {
    if (mHandler != null && !DeviceInfo.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.listChanged(event);
        }
      });
    } else {
      listener.listChanged(event);
    }
  }
}
