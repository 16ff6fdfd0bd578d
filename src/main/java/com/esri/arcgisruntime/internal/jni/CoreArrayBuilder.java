package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Build a Core array
 */
public class CoreArrayBuilder {
	/**
	 * Guards disposal so the native object is destroyed at most once, even if dispose and the
	 * finalizer race.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

      static {
          ArcGISRuntimeEnvironment.initialize();
      }

    protected CoreArrayBuilder() {
    }

    /**
     * Constructs runtime core object with given native back-end pointer.
     *
     * @param pointer native object reference used to construct runtime core object.
     * @return runtime core object, or null in case of invalid pointer 
     */
    public static CoreArrayBuilder fromPointer(long pointer) {
        if (pointer == 0) {
            return null;
        }
        CoreArrayBuilder obj = new CoreArrayBuilder();
        // A new instance always has a zero pointer here, so this destroy never runs in practice.
        if (obj.nativePointer != 0) {
            nativeDestroy(obj.nativePointer);
        }
        obj.nativePointer = pointer;
        return obj;
    }

    protected long nativePointer;

    public long getNativePointer() {
        return nativePointer;
    }

    /**
     * Adds an element to the array.
     *
     * @param element CoreElement to add.
     */
    public void add(CoreElement element) {
        // A null element is passed to native code as pointer 0.
        nativeAdd(getNativePointer(), element != null ? element.getNativePointer() : 0);
    }

    private static native void nativeAdd(long nativePtr, long value);

    /**
     * Transfers ownership of state to the returned object.
     *
     * @return transferred array, or null in case of invalid state
     */
    public CoreArray toArray() {
        // After this call the native state belongs to the returned array; this builder must not be
        // used to add more elements.
        return CoreArray.fromPointer(nativeMoveToArray(getNativePointer()));
    }

    private static native long nativeMoveToArray(long nativePtr);

    protected static native void nativeDestroy(long nativePtr);

    @Override
    protected void finalize() throws Throwable {
        try {
            disposeInternal();
        } catch(Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreArrayBuilder.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    /**
     * Cleans up ArcGISRuntime C++ core native resources held by this object.
     */
    public void dispose() {
        disposeInternal();
    }

    private void disposeInternal() {
        if (mDisposed.compareAndSet(false, true)) {
            // A zero pointer means nothing is owned and nothing is destroyed; the pointer is then
            // zeroed so later native calls see no object.
            if(getNativePointer() != 0)
                nativeDestroy(getNativePointer());
            nativePointer = 0;
        }
    }
}
