package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A convenience wrapper around CoreArray objects to self-fill a List of similar values.
 * Only required if more access to the list is done than a limited retrieval, and if the elements must only be read, not written.
 *
 */
public class LazyCoreArrayList<E> extends AbstractList<E> {

  private final CoreArray mCoreArray;
  /**
   * One slot per native element; null means the slot has not been converted yet.
   */
  protected final List<E> cachedElements;
  private static final String UNMODIFIABLE_MSG = "This list cannot be modified.";

  /**
   * Wraps around a CoreArray object and implements a list that retrieves and caches the list elements on demand,
   * instead of pre-populating them.
   * @param coreArray A CoreArray that stores the actual values.
   */
  protected LazyCoreArrayList(CoreArray coreArray) {
    cachedElements = new ArrayList<>();
    Preconditions.checkNotNull(coreArray, "coreArray");
    mCoreArray = coreArray;
    // Slots are filled with nulls so that set(index, ...) in get works for any valid index.
    for (int i = 0; i < mCoreArray.getSize(); i++) {
      cachedElements.add(null);
    }
  }

  /**
   * A null array becomes an empty, unmodifiable list, so callers never receive null.
   */
  public static <E> List<E> wrap(CoreArray coreArray) {
    if (coreArray != null) {
      return new LazyCoreArrayList<>(coreArray);
    }
    else {
      return Collections.unmodifiableList(new ArrayList<E>());
    }
  }

  @Override
  public boolean add(E e) {
    // Read-only view; the mutators that are overridden throw, and AbstractList makes set and
    // add(index) throw as well.
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean remove(Object o) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public void clear() {
    throw new UnsupportedOperationException(UNMODIFIABLE_MSG);
  }

  @Override
  public E get(int index) {
    E obj = cachedElements.get(index);
    // A value that converts to null is never cached, so it is fetched from native code again on
    // every call.
    if (obj == null) {
      CoreElement coreElement = null;
      try {
        coreElement = mCoreArray.getElement(index);
        obj = ValueConverter.fromElement(coreElement);
        cachedElements.set(index, obj);
      }
      finally {
        if (coreElement != null) {
          // The native element is disposed even if the conversion throws; only the converted value
          // is kept.
          coreElement.dispose();
        }
      }
    }
    return obj;
  }

  @Override
  public int size() {
    // Read from the native array on each call, while cachedElements has the size counted at
    // construction.
    return (int) mCoreArray.getSize();
  }
}
