package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.internal.jni.CoreVector;

import java.security.InvalidParameterException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List implementation that operates by holding a reference to an internal CoreVector, thus holding
 * onto additional context is not needed.  A cache of converted values is kept where possible; otherwise
 * values are converted as needed when any of the modifying collection interfaces are invoked.
 */
public class CoreVectorList<E> extends AbstractList<E> {

  private final CoreVector mCoreVector;
  private final CoreValueType mCoreElementType;

  /**
   * Cache parallel to the core vector: a null entry means "not converted yet", so a real null
   * value is re-fetched on every get().
   */
  protected final List<E> elements = new ArrayList<>();

  /**
   * Non-zero while this class is changing the core vector itself, so the core's element-added
   * callback can skip changes already mirrored into elements.
   */
  protected int updateDepth;

  public CoreVectorList(CoreVector coreVector) {
    if (coreVector == null) {
      // CoreVector is required for this implementation.  Just fail.
      throw new InvalidParameterException();
    }

    mCoreVector = coreVector;
    mCoreElementType = mCoreVector.getElementType();

    fillPlaceholders();
  }

  /**
   * The internal assumption is held is that the element types within the collection are homogeneous, thus the internal
   * collection may be filled with the a size equal to the size of the external CoreVector.  These placeholders will
   * eventually be replaced as they are accessed (by {@link #get(int)} or {@link #set(int, Object)} as needed.
   */
  private void fillPlaceholders() {
    // Only fills when empty, so a list emptied by clear() and then refilled by the core is padded
    // again on the next access.
    if (elements.size() == 0) {
      for (int i = 0; i < mCoreVector.getSize(); i++) {
        elements.add(null);
      }
    }
  }

  @Override
  public E get(int index) {
    fillPlaceholders();
    E value = elements.get(index);
    // Lazily converts on first access and caches the result; the temporary core element is always
    // disposed, even if conversion throws.
    if (value == null) {
      CoreElement coreElement = null;
      try {
        coreElement = mCoreVector.getElement(index);
        value = (E) ValueConverter.fromElement(coreElement);
        elements.set(index, value);
      } finally {
        if (coreElement != null) {
          coreElement.dispose();
        }
      }
    }
    return value;
  }

  @Override
  public E set(int index, E e) {

    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException();
    }

    // The old value is read before replacing, so it may be converted just to be returned.
    E oldElement = get(index);
    CoreElement coreElement = null;
    try {
      // Conversion runs first so a value of the wrong type fails before either the cache or the
      // core vector changes.
      coreElement = ValueConverter.toElementOfType(e, mCoreElementType);
      elements.set(index, e);
      ++updateDepth;
      // The core vector has no replace call here, so set is done as remove then insert at the same
      // index.
      mCoreVector.removeAt(index);
      mCoreVector.insert(index, coreElement);
    } finally {
      --updateDepth;
      if (coreElement != null) {
        coreElement.dispose();
      }
    }
    return oldElement;
  }

  @Override
  public void add(int index, E element) {

    if (index < 0 || index > size()) {
      throw new IndexOutOfBoundsException();
    }

    fillPlaceholders();

    CoreElement coreElement = null;
    try {
      coreElement = ValueConverter.toElementOfType(element, mCoreElementType);

      elements.add(index, element);
      ++updateDepth;
      // elements has already grown by one, but size() reads the core vector, so this is true only
      // when appending at the end.
      if (index == size()) {
        mCoreVector.add(coreElement);
      } else {
        mCoreVector.insert(index, coreElement);
      }
    } finally {
      --updateDepth;
      if (coreElement != null) {
        coreElement.dispose();
      }
    }
  }

  @Override
  public boolean add(E e) {
    fillPlaceholders();

    // Unlike add(int, E), the converted core element here is not disposed after being added.
    CoreElement coreElement = ValueConverter.toElementOfType(e, mCoreElementType);
    boolean result = elements.add(e);
    try {
      ++updateDepth;
      mCoreVector.add(coreElement);
    } finally {
      --updateDepth;
    }
    return result;
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    fillPlaceholders();
    if (c instanceof CoreVectorList) {
      // Core-to-core copy; the source list's cache entries, including null placeholders, are
      // appended as they stand.
      elements.addAll(c);
      try {
        ++updateDepth;
        // The core addAll result counts as success when it is any value above -1.
        return mCoreVector.addAll(((CoreVectorList) c).getCoreVector()) > -1;
      } finally {
        --updateDepth;
      }
    }

    // For other collections AbstractList.addAll appends one at a time through add(int, E).
    return super.addAll(c);
  }

  @Override
  public E remove(int index) {
    fillPlaceholders();
    CoreElement element = null;
    E oldElement;
    try {
      oldElement = elements.remove(index);
      // Fetched before removal so that an uncached (null) entry can still be converted and
      // returned.
      element = mCoreVector.getElement(index);
      try {
        ++updateDepth;
        mCoreVector.removeAt(index);
      } finally {
        --updateDepth;
      }
      if (oldElement == null) {
        oldElement = (E) ValueConverter.fromElement(element);
      }
    } finally {
      if (element != null) {
        element.dispose();
      }
    }
    return oldElement;
  }

  @Override
  public void clear() {

    elements.clear();

    try {
      ++updateDepth;
      mCoreVector.removeAll();
    } finally {
      --updateDepth;
    }
  }

  @Override
  public int size() {
    return (int)mCoreVector.getSize();
  }

  public CoreVector getCoreVector() {
    return mCoreVector;
  }

}
