package es.obbera.gtaximvtaxand.framework.application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Aplicación base de la librería: guarda la instancia en curso y da acceso a la configuración
 * (<code>assets/config.properties</code>).
 */
public class Application extends android.app.Application {

    private static final Logger LOG = LoggerFactory.getLogger(Application.class);

    /**
     * Instancia en curso, fijada en {@link #onCreate()}.
     */
    private static Application sInstance;

    /**
     * Configuración, cargada en el primer acceso.
     */
    private Config mConfig;

    /**
     * Devuelve la instancia en curso de la aplicación.
     *
     * @return Aplicación, o null antes de {@link #onCreate()}.
     */
    public static Application getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate; until then getInstance returns null and code that reads the
        // configuration through it fails.
        sInstance = this;
    }

    /**
     * Devuelve la configuración de la aplicación; el fichero se lee una sola vez.
     *
     * @return Configuración.
     */
    public Config getConfig() {
        // Locks on this instance so two threads cannot both read the file. If reading throws,
        // mConfig stays null and the next call tries again.
        synchronized (this) {
            if (mConfig == null) {
                mConfig = new Config(getAssets());
                LOG.debug("configuración cargada");
            }
        }
        return mConfig;
    }
}
