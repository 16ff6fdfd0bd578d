/*
 * Feature layer wrapper that adds subtype sublayer lookups on top of CoreFeatureLayer. Its native
 * pointer is stored in the inherited field a, and each method passes I() as the instance to a
 * static native method. Sublayer lookups turn the returned pointer into a CoreSubtypeSublayer
 * through fromHandle, which gives null for a zero pointer.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeFeatureLayer extends CoreFeatureLayer {

    private CoreSubtypeFeatureLayer() {
    }

    // wraps an existing native handle; a zero handle gives null
    public static CoreSubtypeFeatureLayer fromHandle(long handle) {
        // A zero pointer gives null rather than a wrapper.
        if (handle == 0) {
            return null;
        }
        CoreSubtypeFeatureLayer nativeObj = new CoreSubtypeFeatureLayer();
        if (nativeObj.a != 0) {
            nativeDestroy(nativeObj.a);
        }
        nativeObj.a = handle;
        return nativeObj;
    }


    public CoreSubtypeFeatureLayer(CoreArcGISFeatureTable table) {
        // A null table is sent to native code as zero.
        a = nativeCreateWithFeatureTable(
            table == null ? 0 : table.D()
        );
    }

    // other delegated methods

    private static native long nativeCreateWithFeatureTable(long table);

    private static native long nativeGetSublayerWithSubtypeCode(long instance, long code);

    private static native long nativeGetSublayerWithSubtypeName(long instance, String name);

    private static native long nativeGetSubtypeSublayers(long instance);

    public CoreVector getSubtypeSublayers() {
        return CoreVector.a(nativeGetSubtypeSublayers(I()));
    }

    public CoreSubtypeSublayer getSublayerByCode(CoreElement code) {
        // A null code is sent as zero. If native code returns zero, fromHandle turns it into null.
        return CoreSubtypeSublayer.fromHandle(nativeGetSublayerWithSubtypeCode(I(), code == null ? 0 : code.a()));
    }

    public CoreSubtypeSublayer getSublayerByName(String name) {
        // The name goes to native code unchanged; a zero result becomes null.
        return CoreSubtypeSublayer.fromHandle(nativeGetSublayerWithSubtypeName(I(), name));
    }

}
