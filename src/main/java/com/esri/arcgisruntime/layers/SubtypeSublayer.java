package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.internal.cache.WrapperCache;
import com.esri.arcgisruntime.internal.convert.CoreVectorList;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreSubtypeSublayer;
import com.esri.arcgisruntime.symbology.Renderer;

import java.util.List;

/**
 * Represents a sublayer that is associated with a subtype belonging to a <code>SubtypeFeatureLayer</code>.
 * <p>
 * You obtain a SubtypeSublayer using the <code>getSublayerWithSubtypeCode</code>,
 * <code>getSublayerWithSubtypeName</code>, or <code>getSubtypeSublayers</code> methods on a
 * <code>SubtypeFeatureLayer</code>.
 * </p>
 */
public final class SubtypeSublayer extends ArcGISSublayer {

  private final CoreSubtypeSublayer mCoreSubtypeSublayer;
  /**
   * Instances are made only through the cache, with needCache false, because the cache registers
   * them itself.
   */
  private static final WrapperCache.WrapperCallback<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CALLBACK =
      sublayer -> new SubtypeSublayer(sublayer, false);
  private static final WrapperCache<CoreSubtypeSublayer, SubtypeSublayer> WRAPPER_CACHE =
      new WrapperCache<>(WRAPPER_CALLBACK);

  private FeatureSubtype mSubtype;
  private List<LabelDefinition> mLabelDefinitions;
  
  /**
   * Create a instance from a subtype sublayer.
   * 
   * @param coreSubtypeSublayer subtype sublayer used to create an instance
   * @param needCache whether to register the new instance in the wrapper cache
   */
  private SubtypeSublayer(CoreSubtypeSublayer coreSubtypeSublayer, boolean needCache) {
    super(coreSubtypeSublayer);
    mCoreSubtypeSublayer = coreSubtypeSublayer;
    if (needCache) {
      WRAPPER_CACHE.put(this, coreSubtypeSublayer);
    }
  }
  
  /**
   * Set whether the sublayer should be displayed with its label definitions.
   *
   * @param visible whether the sublayer labels will be visible.
   */
  public void setLabelsEnabled(boolean visible) {
    mCoreSubtypeSublayer.setLabelsEnabled(visible);
  }
  
  /**
   * Sets the max scale at which the sublayer is visible.
   *
   * @param maxScale max scale of the sublayer.
   * @see #setMinScale(double)
   */
  public void setMaxScale(double maxScale) {
    mCoreSubtypeSublayer.setMaxScale(maxScale);
  }
  
  /**
   * Sets the min scale at which the sublayer is visible.
   *
   * @param minScale min scale of the sublayer.
   * @see #setMaxScale(double)
   */
  public void setMinScale(double minScale) {
    mCoreSubtypeSublayer.setMinScale(minScale);
  }
  
  /**
   * Set the renderer of this sublayer.
   *
   * @param renderer the new renderer, or null to clear it.
   * @see #getRenderer()
   */
  @Override
  public void setRenderer(Renderer renderer) {
    // The base class is updated first and then the core sublayer, so both hold the same renderer.
    // Null clears the renderer in both.
    super.setRenderer(renderer);
    mCoreSubtypeSublayer.setRenderer((renderer != null) ? renderer.getInternal() : null);
  }
  
  /**
   * Sets the opacity of the sublayer, in the range 0 to 1.
   */
  public void setOpacity(float opacity) {
    // Values outside 0 to 1 are rejected before reaching the core sublayer. Both ends of the range
    // are allowed.
    Preconditions.checkRange(opacity, "opacity", 0.0, 1.0);
    mCoreSubtypeSublayer.setOpacity(opacity);
  }
  
  /**
   * Returns a list of label definitions for this sublayer.
   * <p>
   * Label definitions control the content, placement, symbology, and visibility of labels for this
   * sublayer. Labels are shown when enabled with <code>setLabelsEnabled</code>.
   * </p>
   */
  public List<LabelDefinition> getLabelDefinitions() {
    if (mLabelDefinitions == null) {
      // The list is created once and backed by the core vector, so edits made through it change
      // the core label definitions.
      mLabelDefinitions = new CoreVectorList<>(mCoreSubtypeSublayer.getLabelDefinitions());
    }
    return mLabelDefinitions;
  }
  
  /**
   * Returns an object which specifies the subtype the sublayer is associated with.
   */
  public FeatureSubtype getSubtype() {
    // Cached after the first non-null result. A null subtype is looked up again on each call.
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreSubtypeSublayer.getSubtype());
    }
    return mSubtype;
  }
  
  /**
   * Returns a copy of the SubtypeSublayer.
   */
  @Override
  public ArcGISSublayer copy() {
    // The core copy is wrapped through the cache, so the copy gets its own wrapper. copyTo then
    // carries over the state held on the Java side.
    SubtypeSublayer layer = SubtypeSublayer.createFromInternal((CoreSubtypeSublayer) mCoreSubtypeSublayer.copy());
    super.copyTo(layer);
    return layer;
  }

  /**
   * Null in gives null out. Otherwise each core sublayer always resolves to its cached wrapper.
   */
  public static SubtypeSublayer createFromInternal(CoreSubtypeSublayer coreSubtypeSublayer) {
    if (coreSubtypeSublayer != null) {
      return WRAPPER_CACHE.get(coreSubtypeSublayer);
    }
    return null;
  }

  @Override
  public CoreSubtypeSublayer getInternal() {
    return mCoreSubtypeSublayer;
  }
  
}
