package es.obbera.gtaximvtaxand;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "es.madrid.GTAXIMVTAXAND";
  public static final String BUILD_TYPE = "preproductionIAMRelease";
  public static final String VERSION_NAME = "01.01.038";
  public static final int VERSION_CODE = 10103800;
}
