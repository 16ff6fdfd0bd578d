package com.esri.arcgisruntime.internal.jni;

/**
 * Use this class to hold a collection of horizontal and vertical transformation steps.
 */
public class CoreHorizontalVerticalTransformation extends CoreDatumTransformation {
      
    /**
     * Constructs runtime core object with given native back-end pointer.
     *
     * @param pointer native object reference used to construct runtime core object.
     * @return runtime core object, or null in case of invalid pointer 
     */
    public static CoreHorizontalVerticalTransformation fromPointer(long pointer) {
        // A zero pointer maps to null rather than an empty wrapper.
        if (pointer == 0) {
            return null;
        }
        // The private no-arg constructor leaves the pointer at zero, so the destroy below does not
        // run.
        CoreHorizontalVerticalTransformation obj = new CoreHorizontalVerticalTransformation();
        if (obj.nativePointer != 0) {
            nativeDestroy(obj.nativePointer);
        }
        obj.nativePointer = pointer;
        return obj;
    }

    private CoreHorizontalVerticalTransformation() {
    }

    /**
     * Initialize the Horizontal Vertical Transformation with a single CoreHorizontalVerticalTransformationStep.
     * <p>
     * @param step CoreHorizontalVerticalTransformationStep to initialize the Horizontal Vertical Transformation with.
     */
    public CoreHorizontalVerticalTransformation(CoreHorizontalVerticalTransformationStep step) {
        // A null step is sent to native code as pointer 0; the native side decides the result.
        nativePointer = nativeCreateWithStep(step != null ? step.getNativePointer() : 0);
    }

    private static native long nativeCreateWithStep(long step);

    /**
     * Initialize the Horizontal Vertical Transformation with an array of CoreHorizontalVerticalTransformationSteps.
     * <p>
     * @param steps An array of CoreHorizontalVerticalTransformationSteps to initialize the Horizontal Vertical Transformation with.
     */
    public CoreHorizontalVerticalTransformation(CoreArray steps) {
        // A null array is passed as 0, the same convention as the single-step constructor.
        nativePointer = nativeCreateWithSteps(steps != null ? steps.getNativePointer() : 0);
    }

    private static native long nativeCreateWithSteps(long steps);

    /**
     * The list of steps in the transformation.
     * <p>
     * @return An array of CoreHorizontalVerticalTransformationSteps.
     */
    public CoreArray getSteps() {
        // The returned array wraps a new native object with its own lifetime.
        return CoreArray.fromPointer(nativeGetSteps(getNativePointer()));
    }

    private static native long nativeGetSteps(long nativePtr);

}
