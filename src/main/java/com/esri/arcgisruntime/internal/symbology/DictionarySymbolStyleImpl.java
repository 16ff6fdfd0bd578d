/*
 * Wraps a native dictionary symbol style so Java callers can read its name, category,
 * configuration and field names, and can create symbols from attribute maps. Every accessor reads
 * through the one core object held from construction. The field-name lists and the configuration
 * map are wrapped on the first request, and the same wrapper is returned afterwards. createSymbol
 * converts the attribute map to a core dictionary, starts the core's asynchronous task, and turns
 * the element it produces into a public Symbol.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CoreTaskFuture;
import com.esri.arcgisruntime.internal.convert.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.convert.EnumConverter;
import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.convert.ValueConverter;
import com.esri.arcgisruntime.internal.jni.CoreDictionarySymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolStyle;

import java.util.List;
import java.util.Map;

public final class DictionarySymbolStyleImpl extends SymbolStyle {

  /**
   * Builds the core style by name through the core factory, instead of from a style file and font
   * family.
   */
  public static DictionarySymbolStyleImpl forName(String name) {
    return new DictionarySymbolStyleImpl(CoreDictionarySymbolStyle.fromName(name));
  }

  @Override
  public CoreSymbolStyle getInternal() {
    // Returns the same core object that was handed to the superclass, so the base class and this
    // subclass act on one native style.
    return getCoreDictionarySymbolStyle();
  }

  private CoreDictionarySymbolStyle mCoreDictionarySymbolStyle;

  private Map<String, String> mConfigurationProperties;
  private List<String> mTextFieldNames;

  private List<String> mSymbologyFieldNames;

  private List<DictionarySymbolStyleConfiguration> mConfigurationSettings;

  public DictionarySymbolStyleImpl(String styleFileLocation,
      String fontFamilyName) {
    this(new CoreDictionarySymbolStyle(styleFileLocation, fontFamilyName));
  }

  /**
   * Keeps the core object typed as the dictionary style, so dictionary-specific calls need no cast
   * from the base type.
   */
  private DictionarySymbolStyleImpl(CoreDictionarySymbolStyle
      coreDictionarySymbolStyle) {
    super(coreDictionarySymbolStyle);
    mCoreDictionarySymbolStyle = coreDictionarySymbolStyle;
  }

  public String getName() {
    return mCoreDictionarySymbolStyle.getName();
  }

  public Map<String, String> getConfigurationProperties() {
    // Created on the first call and cached, so every later call returns the same map instance.
    if (mConfigurationProperties == null) {
      mConfigurationProperties = new CoreDictionaryMap<>(mCoreDictionarySymbolStyle.getConfigurationProperties());
    }
    return mConfigurationProperties;
  }

  public List<String> getTextFieldNames() {
    if (mTextFieldNames == null) {
      mTextFieldNames = LazyCoreArrayList
          .wrap(mCoreDictionarySymbolStyle.getTextFieldNames());
    }
    return mTextFieldNames;
  }

  public ListenableFuture<Symbol> createSymbol(Map<String, Object> attributes) {
    // A null map fails here, before any core task is started.
    Preconditions.checkNotNull(attributes, "attributes");
    CoreTask coreTask = mCoreDictionarySymbolStyle.createSymbolAsync(
        ValueConverter.<String, Object> mapToDictionary(attributes, String.class, Object.class)
    );

    // When the core task completes, the future passes its element result through EnumConverter, so
    // callers receive a public Symbol rather than a core element.
    return new CoreTaskFuture<Symbol>(coreTask) {
      @Override
      protected Symbol convertResult(CoreElement result) {
        return toSymbol(result);
      }

      protected Symbol toSymbol(CoreElement result) {
        return EnumConverter.fromCoreSymbol(result.getSymbol());
      }
    };
  }

  public List<String> getSymbologyFieldNames() {
    if (mSymbologyFieldNames == null) {
      mSymbologyFieldNames = LazyCoreArrayList
          .wrap(mCoreDictionarySymbolStyle.getSymbologyFieldNames());
    }
    return mSymbologyFieldNames;
  }

  public String getCategory() {
    return mCoreDictionarySymbolStyle.getCategory();
  }

  public List<DictionarySymbolStyleConfiguration> getConfigurationSettings() {
    // The cached list is read again from the core while it is still empty.
    if (mConfigurationSettings == null || mConfigurationSettings.isEmpty()) {
      List<DictionarySymbolStyleConfiguration> result =
          LazyCoreArrayList
              .wrap(mCoreDictionarySymbolStyle.getConfigurationSettings());
      mConfigurationSettings = result;
    }
    return mConfigurationSettings;
  }

  public static DictionarySymbolStyleImpl wrap(CoreDictionarySymbolStyle coreSymbolLayer) {
    // A null core object yields null rather than a wrapper around nothing.
    return (coreSymbolLayer != null) ? new DictionarySymbolStyleImpl(coreSymbolLayer) : null;
  }

  public CoreDictionarySymbolStyle getCoreDictionarySymbolStyle() {
    return mCoreDictionarySymbolStyle;
  }
}
