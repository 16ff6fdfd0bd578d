package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The basic component of transformations is the Horizontal Vertical Transformation Step object.
 */
public class CoreHorizontalVerticalTransformationStep {
	/**
	 * Ensures the native step is destroyed exactly once across the finalizer and disposal.
	 */
	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

      static {
          ArcGISRuntimeEnvironment.initialize();
      }

    protected CoreHorizontalVerticalTransformationStep() {
    }

    /**
     * Initialize the Horizontal Vertical Transformation Step by specifying the Well Known Id (WKID).
     * <p>
     * @param wkid WKID to initialize the CoreHorizontalVerticalTransformationStep with.
     */
    public CoreHorizontalVerticalTransformationStep(int wkid) {
        // Construction is entirely native; an invalid WKID is handled by the native side.
        this.nativePointer = nativeCreateWithWKID(wkid);
    }

    private static native long nativeCreateWithWKID(int wkid);

    /**
     * Initialize the Horizontal Vertical Transformation Step by specifying the Well Known Text (WKText).
     * <p>
     * @param wkText WKText to initialize the CoreHorizontalVerticalTransformationStep with.
     */
    public CoreHorizontalVerticalTransformationStep(String wkText) {
        this.nativePointer = nativeCreateWithWKText(wkText);
    }

    private static native long nativeCreateWithWKText(String wkText);

    /**
     * Constructs runtime core object with given native back-end pointer.
     *
     * @param pointer native object reference used to construct runtime core object.
     * @return runtime core object, or null in case of invalid pointer 
     */
    public static CoreHorizontalVerticalTransformationStep fromPointer(long pointer) {
        if (pointer == 0) {
            return null;
        }
        CoreHorizontalVerticalTransformationStep obj = new CoreHorizontalVerticalTransformationStep();
        if (obj.nativePointer != 0) {
            // Unreachable for a fresh instance; the wrapper takes ownership of the pointer it is
            // given.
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
     * Get the Well Known Id (WKID) of the step.
     * <p>
     * @return The WKID of the step.
     */
    public int getWkid() {
        return nativeGetWKID(getNativePointer());
    }

    private static native int nativeGetWKID(long nativePtr);

    /**
     * Get the Well Known Text (WKText) of the step.
     * <p>
     * @return The Well Known Text of the step, or null if there is none.
     */
    public String getWellKnownText() {
        // Native code returns the text as UTF-8 bytes, or null when the step has none.
        byte[] data = nativeGetWKText(getNativePointer());
        if (data == null) {
            return null;
        } else {
            try {
                // UTF-8 is supported by every JVM, so this catch is not expected to run; it is
                // rethrown as an ArcGISRuntimeException rather than lost.
                return new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), com.esri.arcgisruntime.ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
            }
        }
    }

    private static native byte[] nativeGetWKText(long nativePtr);

    /**
     * Check if the step specifies an inverse transformation.
     * <p>
     * @return True if the step specifies an inverse transformation, false otherwise.
     */
    public boolean isInverse() {
        return nativeGetIsInverse(getNativePointer());
    }

    private static native boolean nativeGetIsInverse(long nativePtr);

    /**
     * Check if projection engine files needed by the step are missing.
     * <p>
     * @return True if projection engine files needed by the step are missing, false otherwise.
     */
    public boolean isMissingProjectionEngineFiles() {
        return nativeGetIsMissingProjectionEngineFiles(getNativePointer());
    }

    private static native boolean nativeGetIsMissingProjectionEngineFiles(long nativePtr);

    /**
     * The list of filenames referenced by this instance, and which are needed by the transformation.
     * <p>
     * @return A list of filenames (or paths) that are needed by the transformation step.
     */
    public CoreArray getProjectionEngineFilenames() {
        return CoreArray.fromPointer(nativeGetProjectionEngineFilenames(getNativePointer()));
    }

    private static native long nativeGetProjectionEngineFilenames(long nativePtr);

    /**
     * Is this instance equal to the specified horizontal and vertical transformation step.
     * <p>
     * @param other CoreHorizontalVerticalTransformationStep to check for equality.
     * @return True if the step is equal to the step specified in input.
     */
    public boolean isEqualTo(CoreHorizontalVerticalTransformationStep other) {
        // A null other is sent as pointer 0, leaving native code to decide the result of comparing
        // with no step.
        return nativeEquals(getNativePointer(), other != null ? other.getNativePointer() : 0);
    }

    private static native boolean nativeEquals(long nativePtr, long other);

    /**
     * The hash code value for this instance.
     * <p>
     * @return A value that can be used for hashing and comparison purposes.
     */
    public long getHash() {
        // The native hash is a long, and this class does not override Java's hashCode.
        return nativeGetHash(getNativePointer());
    }

    private static native long nativeGetHash(long nativePtr);

    /**
     * Get the inverse of this instance.
     * <p>
     * @return The inverse horizontal and vertical transformation step.
     */
    public CoreHorizontalVerticalTransformationStep getInverse() {
        // Goes through fromPointer, so a zero native result comes back as null instead of a
        // wrapper.
        return fromPointer(nativeGetInverse(getNativePointer()));
    }

    private static native long nativeGetInverse(long nativePtr);

    protected static native void nativeDestroy(long nativePtr);

    @Override
    protected void finalize() throws Throwable {
        try {
            disposeInternal();
        } catch(Exception e) {
            System.err.println("Error - exception thrown in finalizer of CoreHorizontalVerticalTransformationStep.\n" + e.getMessage());
            e.printStackTrace();
        } finally {
            super.finalize();
        }
    }

    private void disposeInternal() {
        // compareAndSet makes sure only the first caller destroys the native step.
        if (mDisposed.compareAndSet(false, true)) {
            if(getNativePointer() != 0)
                nativeDestroy(getNativePointer());
            nativePointer = 0;
        }
    }
}
