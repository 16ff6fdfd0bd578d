package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.internal.cache.WrapperCache;
import com.esri.arcgisruntime.internal.convert.CoreVectorList;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.ValueConverter;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeFeatureLayer;

import java.util.List;

/**
 * A feature layer that displays features from a feature table through sublayers, one per subtype.
 */
public final class SubtypeFeatureLayer extends FeatureLayer {
  
  private final CoreSubtypeFeatureLayer mCoreSubtypeFeatureLayer;
  /**
   * Wrappers built on a cache miss are not registered again in the constructor, because the cache
   * itself stores what the callback returns.
   */
  private static final WrapperCache.WrapperCallback<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CALLBACK =
      layer -> new SubtypeFeatureLayer(layer, false);
  private static final WrapperCache<CoreSubtypeFeatureLayer, SubtypeFeatureLayer> WRAPPER_CACHE =
      new WrapperCache<>(WRAPPER_CALLBACK);
  
  private List<SubtypeSublayer> mSubtypeSublayers;
  
  /**
   * Creates a subtype feature layer with a feature table.
   *
   * @param featureTable the source feature table
   * @see #createFromInternal(CoreSubtypeFeatureLayer)
   */
  public SubtypeFeatureLayer(ArcGISFeatureTable featureTable) {
    // A layer made from a table is put into the cache at once, so a later createFromInternal on
    // the same core layer returns this same object.
    this(createCoreLayer(featureTable), true);
  }

  /**
   * Creates a <code>SubtypeFeatureLayer</code> from a core instance.
   *
   * @param coreSubtypeFeatureLayer core instance to create from
   * @param needToCache whether to register the new instance in the wrapper cache
   */
  private SubtypeFeatureLayer(CoreSubtypeFeatureLayer coreSubtypeFeatureLayer, boolean needToCache) {
    // The null and false arguments go to the FeatureLayer constructor, whose meaning is defined
    // there.
    super(coreSubtypeFeatureLayer, null, false);
    mCoreSubtypeFeatureLayer = coreSubtypeFeatureLayer;
    if (needToCache) {
      WRAPPER_CACHE.put(this, coreSubtypeFeatureLayer);
    }
  }
  
  /**
   * Returns a list of subtype sublayers that belong to this <code>SubtypeFeatureLayer</code>. These
   * objects represent subtypes specified by the feature service.
   */
  public List<SubtypeSublayer> getSubtypeSublayers() {
    // Built once. The list is backed by the core vector, so it reflects sublayers held by the core
    // layer.
    if (mSubtypeSublayers == null) {
      mSubtypeSublayers = new CoreVectorList<>(mCoreSubtypeFeatureLayer.getSubtypeSublayers());
    }
    return mSubtypeSublayers;
  }

  /**
   * Returns the sublayer associated with a subtype given by name (see <code>FeatureSubtype.getName</code>).
   *
   * @param subtypeName The requested subtype's name.
   */
  public SubtypeSublayer getSublayerWithSubtypeName(String subtypeName) {
    // The name given in the error message is "name", not the parameter name.
    Preconditions.checkNotNull(subtypeName, "name");
    return SubtypeSublayer.createFromInternal(mCoreSubtypeFeatureLayer.getSublayerByName(subtypeName));
  }
  
  /**
   * Returns the sublayer associated with a subtype given by its code (see <code>FeatureSubtype.getCode</code>).
   *
   * @param subtypeCode The requested subtype's code.
   */
  public SubtypeSublayer getSublayerWithSubtypeCode(Object subtypeCode) {
    Preconditions.checkNotNull(subtypeCode, "code");
    // The code is converted to a core element value before lookup. An unknown name or code gives
    // null, because createFromInternal returns null for a null core sublayer.
    return SubtypeSublayer.createFromInternal(
        mCoreSubtypeFeatureLayer.getSublayerByCode(ValueConverter.toElement(subtypeCode)));
  }
  
  @Override
  public CoreSubtypeFeatureLayer getInternal() {
    return mCoreSubtypeFeatureLayer;
  }

  /**
   * Lookups go through the cache, so each core layer maps to one wrapper for as long as the cache
   * keeps it.
   */
  public static SubtypeFeatureLayer createFromInternal(CoreSubtypeFeatureLayer object) {
    if (object != null) {
      return WRAPPER_CACHE.get(object);
    }
    return null;
  }

  private static CoreSubtypeFeatureLayer createCoreLayer(ArcGISFeatureTable featureTable) {
    Preconditions.checkNotNull(featureTable, "featureTable");
    return new CoreSubtypeFeatureLayer(featureTable.getInternal());
  }
}
