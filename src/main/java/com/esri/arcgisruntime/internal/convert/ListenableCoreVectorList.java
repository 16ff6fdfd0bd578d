package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementAddedCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenableCoreVectorList<E> extends CoreVectorList<E> implements ListenableList<E> {

  /**
   * Observable wrapper (a wrapper around the wrapper).  The notifyAdded and notifyRemoved methods notify both the
   * internal listener as well as the collection listeners added with #addListChangedListener.
   */
  private final ListenableList<E> mWrapper;
  private final ListChangedListener<E> mInternalListChangedListener;

  /**
   * List of Event Listeners subscribed through addListChangedListeners
   */
  private final List<ListChangedDispatcher<E>> mListenerList = new CopyOnWriteArrayList<>();
  private final CoreVector mCoreVector;

  /**
   * Listener that will be attached to the underlying CoreVector, which will intercept the addition events and notify
   * all listeners.
   */
  private final CoreElementAddedCallbackListener mCoreElementAddedCallbackListener = new CoreElementAddedCallbackListener() {
    @Override
    public void elementAdded(long index, CoreElement element) {
      // Only additions made outside this class's own updates are mirrored into the cache and
      // reported; without the check, elements would get duplicate entries.
      if (updateDepth == 0) {
        Object added = ValueConverter.fromElement(element);
        elements.add((int)index, (E) added);
        List<E> eventList = new ArrayList<>();
        eventList.add((E) added);
        notifyAdded(index, eventList);
      }
    }
  };

  public ListenableCoreVectorList(ListenableList<E> wrapper, CoreVector coreVector) {
    this(wrapper, coreVector, null);
  }

  public ListenableCoreVectorList(ListenableList<E> wrapper, CoreVector coreVector,
      ListChangedListener<E> internalListChangedListener) {
    super(coreVector);
    mWrapper = wrapper;
    mCoreVector = coreVector;
    mCoreVector.setElementAddedCallbackListener(mCoreElementAddedCallbackListener);
    mInternalListChangedListener = internalListChangedListener;
  }

  @Override
  public boolean add(E e) {
    int index = size();
    boolean success = super.add(e);
    if (updateDepth == 0) {
      List<E> eventList = new ArrayList<>();
      eventList.add(e);
      notifyAdded(index, eventList);
    }
    return success;
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    // Captured before adding, so the event index is the position of the first appended element.
    int index = size();
    boolean result = false;
    try {
      ++updateDepth;
      result = super.addAll(c);
    } finally {
      --updateDepth;
    }
    // Sent even when c is empty or nothing was added, as one event holding all of c.
    notifyAdded(index, new ArrayList<>(c));
    return result;
  }

  @Override
  public void add(int index, E element) {
    super.add(index, element);
    if (updateDepth == 0) {
      List<E> eventList = new ArrayList<>();
      eventList.add(element);
      notifyAdded(index, eventList);
    }
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    boolean result = false;
    try {
      ++updateDepth;
      result = super.addAll(index, c);
    } finally {
      --updateDepth;
    }
    // Nested calls run with updateDepth raised, so a single event covers the whole batch.
    notifyAdded(index, new ArrayList<>(c));
    return result;
  }

  @Override
  public E remove(int index) {
    E element = super.remove(index);
    if (updateDepth == 0) {
      List<E> eventList = new ArrayList<>();
      eventList.add(element);
      notifyRemoved(index, eventList);
    }
    return element;
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    Objects.requireNonNull(c);
    boolean modified = false;
    if (!c.isEmpty()) {
      List<E> eventList = new ArrayList<>();
      try {
        ++updateDepth;
        // Just like super implementation, but collects the removed elements for a single event
        Iterator<E> it = iterator();
        E next;
        while (it.hasNext()) {
          next = it.next();
          if (c.contains(next)) {
            it.remove();
            eventList.add(next);
            modified = true;
          }
        }
      } finally {
        --updateDepth;
      }
      if (modified) {
        // Removed elements may not be contiguous, so the event carries index -1 instead of a
        // position.
        notifyRemoved(-1, eventList);
      }
      return modified;
    }
    return false;
  }

  @Override
  public void clear() {
    ArrayList<E> eventList = null;
    int size = size();
    if (size > 0) {
      // Copied before clearing, because get() may need the core vector to convert uncached
      // entries.
      eventList = new ArrayList<>(this);
    }

    super.clear();

    if (eventList != null) {
      notifyRemoved(0, eventList);
    }
  }

  @Override
  public void addListChangedListener(ListChangedListener<E> listener) {
    Preconditions.checkNotNull(listener, "listener");
    // Wrapping here decides the delivery thread: a listener registered on the main thread is later
    // called back on it.
    mListenerList.add(new HandlerListChangedListener<>(listener));
  }

  @Override
  public boolean removeListChangedListener(ListChangedListener<E> wrapper) {
    Preconditions.checkNotNull(wrapper, "listener");
    for (ListChangedDispatcher<E> listener : mListenerList) {
      // Matches by identity of the original listener, so an equal but different instance is not
      // removed; only the first match is dropped.
      if (listener.getListener() == wrapper) {
        return mListenerList.remove(listener);
      }
    }
    return false;
  }

  /**
   * Dispatches a add event to all credited listeners.
   *
   * @param index   The insert index in the collection.
   * @param changes The list of added elements.
   */
  private void notifyAdded(long index, List<E> changes) {
    // Events are only built when someone listens; the source reported is the outer wrapper, not
    // this list.
    if (mInternalListChangedListener != null || !mListenerList.isEmpty()) {
      dispatchEvent(new ListChangedEvent<E>(mWrapper, (int) index, Collections.unmodifiableList(changes),
          ListChangedEvent.Action.ADDED));
    }
  }

  /**
   * Dispatches a removed event to all credited listeners.
   *
   * @param index   The removal index in the collection.
   * @param changes The list of removed elements.
   */
  private void notifyRemoved(long index, List<E> changes) {
    if (mInternalListChangedListener != null || !mListenerList.isEmpty()) {
      dispatchEvent(new ListChangedEvent<E>(mWrapper, (int) index, Collections.unmodifiableList(changes),
          ListChangedEvent.Action.REMOVED));
    }
  }

  /**
   * Dispatches the given {@code ListChangedEvent} to the internal and public event listeners.
   * @param event The event to be dispatched.
   */
  private void dispatchEvent(ListChangedEvent<E> event) {
    // The internal list-change-listener is always notified first
    if (mInternalListChangedListener != null) {
      // Called synchronously on the current thread, before any public listener; public listeners
      // may run later if reposted to the main thread.
      mInternalListChangedListener.listChanged(event);
    }
    if (!mListenerList.isEmpty()) {
      for (ListChangedDispatcher<E> listener : mListenerList) {
        listener.dispatch(event);
      }
    }
  }



}
