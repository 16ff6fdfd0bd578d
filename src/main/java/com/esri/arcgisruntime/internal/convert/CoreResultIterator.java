/*
 * Adapts a native CoreIterator to java.util.Iterator, turning each CoreElement into a Java object
 * chosen by its value type: features go through EnumConverter, statistic records through
 * StatisticRecord. After invalidate() resets and disposes the native iterator, hasNext and next
 * throw IllegalStateException.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreIterator;
import com.esri.arcgisruntime.internal.jni.CoreValueType;

import java.util.Iterator;

/**
 * CoreIterator wrapper enabling basic Java iteration over SDKObjects (Features, StatisticsRecord, etc)
 *
 * @param <T> The type of values which will be wrapped.
 */
public final class CoreResultIterator<T> implements Iterator<T> {

  private final CoreIterator mCoreIterator;
  private boolean mIsInvalid = false;

  public CoreResultIterator(CoreIterator coreIterator) {
    Preconditions.checkNotNull(coreIterator, "coreIterator");

    mCoreIterator = coreIterator;
  }

  @Override
  public boolean hasNext() {
    checkValid();

    return mCoreIterator.hasNext();
  }

  @Override
  public T next() {

    checkValid();

    CoreElement coreElement = mCoreIterator.next();
    // A null element from the native iterator is returned as null instead of ending iteration with
    // an exception.
    if (coreElement != null) {
      CoreValueType elementType = coreElement.getObjectType();
      switch (elementType) {
        case FEATURE:
          return (T) EnumConverter.toFeature(coreElement.getFeature());
        case STATISTICRECORD:
          return (T) StatisticRecord.createFromInternal(coreElement.getStatisticRecord());
        default:
          // Value types other than feature and statistic record are rejected here.
          throw new UnsupportedOperationException(elementType + " is not supported yet.");
      }
    } else {
      return null;
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Not implemented");
  }

  public void invalidate() {
    mCoreIterator.reset();
    // The flag is set before dispose, so hasNext and next fail fast instead of touching the
    // released native iterator.
    mIsInvalid = true;
    mCoreIterator.dispose();
  }

  private void checkValid(){
    if( mIsInvalid){
      throw new IllegalStateException("This iterator cannot be used anymore because it has been replaced by a new iterator returned from a call to iterator()");

    }

  }
}
