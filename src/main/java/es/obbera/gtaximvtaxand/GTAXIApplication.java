/*
 * Application class that creates the notification channels at startup.
 */
package es.obbera.gtaximvtaxand;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.helper.NotificationsHelper;

public class GTAXIApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base class setup has finished.
        NotificationsHelper.initChannels(this);
    }
}
