package com.esri.arcgisruntime.internal.convert;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementReference;
import com.esri.arcgisruntime.internal.jni.CoreGetResourceStringCallbackListener;
import com.esri.arcgisruntime.internal.jni.CoreResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A utility singleton to provide access to Java string resources to the C++ layer. The string resources are accessed
 * by name with a context reference. Accessing these strings from C++ is achieved using the
 * {@link CoreGetResourceStringCallbackListener#getResourceString} callback, which this class sets up when it is
 * instantiated. This class also keeps a map of supported locales for the SDK along with their tags. The tags are used
 * in the callback to identify the correct localized string resource.
 *
 * @see #getInstance(Context)
 */
public final class ResourceStringProvider {

  /**
   * Volatile so the double-checked locking in getInstance never exposes a partly constructed
   * instance.
   */
  private static volatile ResourceStringProvider sInstance;
  /**
   * Prepended to every native string id to form the Android resource name, so the native id "x"
   * looks up "arcgisruntime_x".
   */
  private static final String ANDROID_RESOURCE_PREFIX = "arcgisruntime_";

  /**
   * Locales for which we can provide resource strings, mapped by their tag for look-up.
   */
  public static final Map<String, Locale> LOCALES_BY_TAG = Collections.unmodifiableMap(new HashMap<String, Locale>() {{
    put("en", new Locale("en"));
    put("ar", new Locale("ar"));
    put("bs", new Locale("bs"));
    put("ca", new Locale("ca"));
    put("cs", new Locale("cs"));
    put("da", new Locale("da"));
    put("de", new Locale("de"));
    put("el", new Locale("el"));
    put("es", new Locale("es"));
    put("et", new Locale("et"));
    put("fi", new Locale("fi"));
    put("fr", new Locale("fr"));
    put("he", new Locale("he"));
    put("hu", new Locale("hu"));
    // Both the modern and legacy codes are mapped, because older Java Locale code turns "he" into
    // "iw".
    put("iw", new Locale("iw")); // legacy equivalent of "he"
    put("hr", new Locale("hr"));
    put("id", new Locale("id"));
    put("in", new Locale("in")); // legacy equivalent of "id"
    put("it", new Locale("it"));
    put("ja", new Locale("ja"));
    put("ko", new Locale("ko"));
    put("lt", new Locale("lt"));
    put("lv", new Locale("lv"));
    put("nl", new Locale("nl"));
    put("no", new Locale("no"));
    put("pl", new Locale("pl"));
    // Region-specific tags need an exact key match; a tag not listed here, such as plain "pt",
    // falls back to the device default locale.
    put("pt-BR", new Locale("pt", "BR"));
    put("pt-PT", new Locale("pt", "PT"));
    put("ro", new Locale("ro"));
    put("ru", new Locale("ru"));
    put("sl", new Locale("sl"));
    put("sr", new Locale("sr"));
    put("sv", new Locale("sv"));
    put("th", new Locale("th"));
    put("tr", new Locale("tr"));
    put("uk", new Locale("uk"));
    put("vi", new Locale("vi"));
    put("zh", new Locale("zh"));
    put("zh-CN", new Locale("zh", "CN"));
    put("zh-HK", new Locale("zh", "HK"));
    put("zh-TW", new Locale("zh", "TW"));
  }});

  private final Context mContext;
  private CoreGetResourceStringCallbackListener mCoreGetResourceStringCallbackListener = new CoreGetResourceStringCallbackListener() {

    @Override
    public void getResourceString(final String localeName, final String stringId, final CoreArray arrayOfCoreElements,
        final CoreElementReference result) {

      CoreElement coreValue = null;
      try {
        // An empty id or a missing result reference skips the lookup, but the finally block still
        // disposes of the native objects.
        if (StringUtils.isNotEmpty(stringId) && result != null) {

          // Map coreElements
          List<Object> mappedElements = new ArrayList<>();
          if (arrayOfCoreElements != null) {
            long size = arrayOfCoreElements.getSize();
            // The size is a long from native code, and the int index counts up to it.
            for (int index = 0; index < size; index++) {
              CoreElement coreElement = arrayOfCoreElements.getElement(index);
              mappedElements.add(ValueConverter.fromElement(coreElement));
              // Each element is disposed once converted, so no native handle is kept beyond the
              // loop.
              coreElement.dispose();
            }
          }

          // Retrieve string resource
          String resourceStringName = ANDROID_RESOURCE_PREFIX + stringId;
          // The mapped values become format arguments, like the varargs of Resources.getString.
          String resourceString = getLocalizedString(resourceStringName, localeName, mappedElements.toArray());

          coreValue = CoreElement.fromString(resourceString);
          result.setElement(coreValue);
        }
      } catch (Exception e) {
        // errors are ignored; the finally block releases the native objects
      } finally {
        if (arrayOfCoreElements != null) {
          // This callback disposes of the array, the result reference and the created value every
          // time, whether or not the lookup succeeded.
          arrayOfCoreElements.dispose();
        }
        if (result != null) {
          result.dispose();
        }
        if (coreValue != null) {
          coreValue.dispose();
        }
      }
    }
  };
  private final CoreResourceProvider mCoreResourceProvider;

  /**
   * Create a {@link CoreResourceProvider} and register the {@link CoreGetResourceStringCallbackListener} with it.
   *
   * @param context an Android Context reference to the application. Once set, this cannot be changed.
   */
  private ResourceStringProvider(Context context) {

    Preconditions.checkNotNull(context, "context");
    mCoreResourceProvider = new CoreResourceProvider();
    // The application context is kept so that no Activity is held by the singleton.
    mContext = context.getApplicationContext();
    // The listener is registered once here, so every lookup from native code goes through this
    // instance.
    mCoreResourceProvider.setGetResourceStringCallbackListener(mCoreGetResourceStringCallbackListener);
  }

  /**
   * Returns a singleton instance of this provider.  The context is required to look up string resources in the Java
   * layer. This retrieves them by name using the Android Resources API, so the application context is required when
   * this is called for the first time.
   *
   * @param context context to be used to source Android resources. It is only used when called for the first time.
   * @return an instance of this provider.
   */
  public static ResourceStringProvider getInstance(Context context) {

    // Double-checked locking: the lock is taken only while no instance exists yet, and the context
    // passed on later calls is ignored.
    if (sInstance == null) {
      synchronized (ResourceStringProvider.class) {
        if (sInstance == null) {
          sInstance = new ResourceStringProvider(context);
        }
      }
    }
    return sInstance;
  }

  /**
   * Returns the {@link CoreResourceProvider} instance that has the resource string
   * callback implemented for communication over JNI when it is accessed via the
   * {@link CoreGetResourceStringCallbackListener}.
   *
   * @return the {@link CoreResourceProvider} instance that has the resource string
   * callback implemented
   */
  public CoreResourceProvider getCoreResourceProvider() {

    return mCoreResourceProvider;
  }

  /**
   * Returns the desired localized string. If no string with the specified {@code stringResourceName} is found, an empty
   * {@link String} is returned instead of null or an exception. The vararg formatArgs is used in
   * the same way as in {@link Resources#getString(int, Object...)}.
   *
   * @param stringResourceName the string to be looked-up in the string resources
   * @param locale             the {@link #LOCALES_BY_TAG} key tag for the requested language
   * @param formatArgs         arguments referenced by the format specifiers in the {@code stringResourceName}
   * @return a corresponding String for the given stringIdentifier. The String may not be localized for some cases.
   */
  private String getLocalizedString(String stringResourceName, String locale, Object... formatArgs) {

    Resources resources = mContext.getResources();
    // Copied so that changing the locale does not alter the application's shared configuration.
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocale(getLocaleFor(locale));

    // A context built for the requested locale lets resources resolve to that language without
    // changing the app's global locale.
    Context localisedContext = mContext.createConfigurationContext(configuration);
    resources = localisedContext.getResources();

    String appPackageName = mContext.getPackageName();
    // Looked up by name in the application package; 0 means no such resource.
    int stringResourceId = resources.getIdentifier(stringResourceName, "string", appPackageName);

    if (stringResourceId != 0) {
      return resources.getString(stringResourceId, formatArgs);
    } else {
      // do not crash for unknown keys, return empty string instead
      return "";
    }
  }

  private Locale getLocaleFor(String localeName) {
    Locale localeForName = LOCALES_BY_TAG.get(localeName);
    // Unknown or null tags fall back to the device default locale.
    return localeForName == null ? Locale.getDefault() : localeForName;
  }

}
