package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.jni.CoreOGCFeatureServiceInfo;

import java.util.List;

/**
 * Contains the essential metadata for an OgcFeatureService.
 */
public final class OgcFeatureServiceInfo {

  private final CoreOGCFeatureServiceInfo mCoreOGCFeatureServiceInfo;
  private List<OgcFeatureCollectionInfo> mFeatureCollectionInfos;

  private OgcFeatureServiceInfo(CoreOGCFeatureServiceInfo coreOGCFeatureServiceInfo) {
    mCoreOGCFeatureServiceInfo = coreOGCFeatureServiceInfo;
  }

  /**
   * Returns a string that offers an initial summary of the service.
   *
   * @return the title of the service
   */
  public String getTitle() {
    return mCoreOGCFeatureServiceInfo.getTitle();
  }

  /**
   * Returns a string that offers a more descriptive summary of the
   * service.
   *
   * @return the description of the service
   */
  public String getDescription() {
    return mCoreOGCFeatureServiceInfo.getDescription();
  }

  /**
   * Returns a list of the metadata of each collection associated with the service.
   *
   * @return the service feature collection metadata
   */
  public List<OgcFeatureCollectionInfo> getFeatureCollectionInfos() {
    if (mFeatureCollectionInfos == null) {
      mFeatureCollectionInfos = LazyCoreArrayList.wrap(mCoreOGCFeatureServiceInfo.getFeatureCollectionInfos());
    }
    return mFeatureCollectionInfos;
  }

  public CoreOGCFeatureServiceInfo getInternal() {
    return mCoreOGCFeatureServiceInfo;
  }

  public static OgcFeatureServiceInfo createFromInternal(CoreOGCFeatureServiceInfo coreOGCFeatureServiceInfo) {
    if (coreOGCFeatureServiceInfo != null) {
      return new OgcFeatureServiceInfo(coreOGCFeatureServiceInfo);
    }
    return null;
  }
}
