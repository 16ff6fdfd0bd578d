package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An internal class which holds the results of a feature table edit operation.
 */
public class CoreFeatureTableEditResult {
	/**
	 * Makes disposal happen once, whether the finalizer or another path gets there first.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

      static {
          ArcGISRuntimeEnvironment.initialize();
      }

    protected CoreFeatureTableEditResult() {
    }

    /**
     * Constructs runtime core object with given native back-end pointer.
     *
     * @param pointer native object reference used to construct runtime core object.
     * @return runtime core object, or null in case of invalid pointer 
     */
    public static CoreFeatureTableEditResult fromPointer(long pointer) {
        if (pointer == 0) {
            return null;
        }
        CoreFeatureTableEditResult obj = new CoreFeatureTableEditResult();
        // Never true on a freshly built object; fromPointer takes ownership of the given pointer.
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
     * The results of the edit operation.
     *
     * @return The array of results.
     */
    public CoreArray getEditResults() {
        // Each call wraps a new native array, which the caller then owns.
        return CoreArray.fromPointer(nativeGetEditResults(getNativePointer()));
    }

    private static native long nativeGetEditResults(long nativePtr);

    /**
     * The source FeatureTable.
     *
     * @return The feature table.
     */
    public CoreFeatureTable getFeatureTable() {
        // Uses createFromPointer, unlike the other accessors, which call fromPointer.
        return CoreFeatureTable.createFromPointer(nativeGetFeatureTable(getNativePointer()));
    }

    private static native long nativeGetFeatureTable(long nativePtr);

    protected static native void nativeDestroy(long nativePtr);

    @Override
    protected void finalize() throws Throwable {
        try {
            disposeInternal();
        } catch(Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreFeatureTableEditResult.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void disposeInternal() {
        if (mDisposed.compareAndSet(false, true)) {
            // Skips the native destroy for a zero pointer, then clears the field so the object
            // cannot be destroyed again.
            if(getNativePointer() != 0)
                nativeDestroy(getNativePointer());
            nativePointer = 0;
        }
    }
}
