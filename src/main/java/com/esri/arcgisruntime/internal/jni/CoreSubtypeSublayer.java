/*
 * Sublayer wrapper for a single subtype. Each property getter and setter forwards u() and the
 * value to a native method, and the class adds no fields of its own, so every read reaches native
 * code. Several getters override methods of CoreArcGISSublayer, while the matching setters are new
 * public methods here.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeSublayer extends CoreArcGISSublayer {

    private CoreSubtypeSublayer() {
    }

    // wraps an existing native handle; a zero handle gives null
    public static CoreSubtypeSublayer fromHandle(long handle) {
        // A zero pointer gives null rather than a wrapper.
        if (handle == 0) {
            return null;
        }
        CoreSubtypeSublayer nativeObj = new CoreSubtypeSublayer();
        if (nativeObj.a != 0) {
            nativeDestroy(nativeObj.a);
        }
        nativeObj.a = handle;
        return nativeObj;
    }

    public CoreVector getLabelDefinitions() {
        return CoreVector.a(nativeGetLabelDefinitions(u()));
    }

    @Override
    public boolean j() {
        // Read from native code on every call.
        return nativeGetLabelsEnabled(u());
    }

    public void setLabelsEnabled(boolean labelsEnabled) {
        nativeSetLabelsEnabled(u(), labelsEnabled);
    }

    @Override
    public double m() {
        return nativeGetMaxScale(u());
    }

    public void setMaxScale(double maxScale) {
        nativeSetMaxScale(u(), maxScale);
    }

    @Override
    public double o() {
        return nativeGetMinScale(u());
    }

    public void setMinScale(double minScale) {
        nativeSetMinScale(u(), minScale);
    }

    @Override
    public float p() {
        return nativeGetOpacity(u());
    }

    public void setOpacity(float opacity) {
        nativeSetOpacity(u(), opacity);
    }

    @Override
    public CoreRenderer q() {
        // The renderer comes back as a native pointer, which is handed to CoreRenderer.b.
        return CoreRenderer.b(nativeGetRenderer(u()));
    }

    public void setRenderer(CoreRenderer renderer) {
        // A null renderer is sent to native code as zero.
        nativeSetRenderer(u(), renderer == null ? 0 : renderer.l());
    }

    public CoreFeatureSubtype getSubtype() {
        return CoreFeatureSubtype.a(nativeGetSubtype(u()));
    }

    private static native long nativeGetLabelDefinitions(long instance);

    private static native boolean nativeGetLabelsEnabled(long instance);

    private static native void nativeSetLabelsEnabled(long instance, boolean labelsEnabled);

    private static native double nativeGetMaxScale(long instance);

    private static native void nativeSetMaxScale(long instance, double maxScale);

    private static native double nativeGetMinScale(long instance);

    private static native void nativeSetMinScale(long instance, double minScale);

    private static native float nativeGetOpacity(long instance);

    private static native void nativeSetOpacity(long instance, float opacity);

    private static native long nativeGetRenderer(long instance);

    private static native void nativeSetRenderer(long instance, long renderer);

    private static native long nativeGetSubtype(long instance);

}
