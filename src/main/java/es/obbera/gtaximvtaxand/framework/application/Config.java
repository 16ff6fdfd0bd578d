package es.obbera.gtaximvtaxand.framework.application;

import android.content.res.AssetManager;

import es.obbera.gtaximvtaxand.framework.exception.FrameworkException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Configuración de la aplicación: pares clave/valor leídos de
 * <code>assets/config.properties</code> (formato {@link Properties}, UTF-8).
 * Una clave que no existe da null.
 */
public class Config {

    /**
     * Nombre del fichero de configuración dentro de assets.
     */
    private static final String CONFIG_FILE = "config.properties";

    private final Properties mProperties = new Properties();

    /**
     * Package-private, so the configuration is only built through Application.getConfig.
     */
    Config(AssetManager assets) {
        // A Reader is used so the file is decoded as UTF-8 instead of the ISO-8859-1 of
        // Properties.load(InputStream).
        try (Reader reader = new InputStreamReader(assets.open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            mProperties.load(reader);
        } catch (IOException e) {
            // A missing or unreadable file surfaces as FrameworkException, not as IOException.
            throw new FrameworkException(e);
        }
    }

    /**
     * @param key Clave.
     * @return Valor como cadena, o null si no existe.
     */
    public String getString(String key) {
        return mProperties.getProperty(key);
    }

    /**
     * @param key Clave.
     * @return Valor como entero, o null si no existe o está vacío.
     */
    public Integer getInteger(String key) {
        String value = getString(key);
        // Surrounding spaces are ignored: " 30 " gives 30. Non-numeric text such as "abc" throws
        // NumberFormatException.
        return (value == null || value.trim().isEmpty()) ? null : Integer.valueOf(value.trim());
    }

    /**
     * @param key Clave.
     * @return Valor como número decimal, o null si no existe o está vacío.
     */
    public Double getDouble(String key) {
        String value = getString(key);
        // Parsing does not depend on the locale: "1.5" gives 1.5, and "1,5" throws
        // NumberFormatException.
        return (value == null || value.trim().isEmpty()) ? null : Double.valueOf(value.trim());
    }
}
