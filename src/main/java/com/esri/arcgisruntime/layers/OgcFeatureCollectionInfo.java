package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.internal.convert.EnumConverter;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureCollectionInfo;

/**
 * Contains a collection's metadata from an OgcFeatureService.
 */
public final class OgcFeatureCollectionInfo {

  /**
   * Every getter delegates to this core object, so the wrapper holds no metadata of its own apart
   * from the cached extent.
   */
  private final CoreOGCFeatureCollectionInfo mCoreOGCFeatureCollectionInfo;
  private Envelope mExtent;

  private OgcFeatureCollectionInfo(CoreOGCFeatureCollectionInfo coreOGCFeatureCollectionInfo) {
    mCoreOGCFeatureCollectionInfo = coreOGCFeatureCollectionInfo;
  }

  /**
   * Returns a string that uniquely identifies the collection.
   *
   * @return the collection identifier
   */
  public String getCollectionId() {
    return mCoreOGCFeatureCollectionInfo.getCollectionId();
  }

  /**
   * Returns a string that offers a more descriptive summary of the collection.
   *
   * @return the description of the collection
   */
  public String getDescription() {
    return mCoreOGCFeatureCollectionInfo.getDescription();
  }

  /**
   * Returns a string that offers an initial summary of the collection.
   *
   * @return the title of the collection
   */
  public String getTitle() {
    return mCoreOGCFeatureCollectionInfo.getTitle();
  }

  /**
   * Returns a minimum bounding envelope derived from the collection's initial metadata.
   *
   * @return the extent of the collection
   */
  public Envelope getExtent() {
    // The converted envelope is built once and reused. A null result from the converter is not
    // cached and is converted again on the next call.
    if (mExtent == null) {
      mExtent = EnumConverter.toEnvelope(mCoreOGCFeatureCollectionInfo.getExtent());
    }
    return mExtent;
  }

  public CoreOGCFeatureCollectionInfo getInternal() {
    return mCoreOGCFeatureCollectionInfo;
  }

  /**
   * Returns null for a null core object, so callers can pass through an absent collection info
   * without a separate check.
   */
  public static OgcFeatureCollectionInfo createFromInternal(
      CoreOGCFeatureCollectionInfo coreOGCFeatureCollectionInfo) {
    if (coreOGCFeatureCollectionInfo != null) {
      return new OgcFeatureCollectionInfo(coreOGCFeatureCollectionInfo);
    }
    return null;
  }
}
