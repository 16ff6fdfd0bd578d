/*
 * Keeps the user's license list in one process-wide instance obtained through getInstance. The
 * list lives only in memory and is gone when the process ends.
 */
package es.obbera.gtaximvtaxand.session;

import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements a session manager based on memory.
 *
 */
public class InMemorySessionManager {

    // Logger
    private static final Logger LOG = LoggerFactory.getLogger(InMemorySessionManager.class);

    /**
     * Null until setUserLicenseList runs. The getter returns this same list reference, so every
     * caller shares one list.
     */
    private List<LicenseDTO> userLicenseList;

    public static InMemorySessionManager getInstance() {
        return SessionManagerHolder.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, and class initialization runs
     * once, so concurrent first calls still get a single instance.
     */
    private static class SessionManagerHolder {

        static final InMemorySessionManager INSTANCE = new InMemorySessionManager();

    }

    public List<LicenseDTO> getUserLicenseList() {
        return userLicenseList;
    }

    public void setUserLicenseList(List<LicenseDTO> userLicenseList) {
        this.userLicenseList = userLicenseList;
    }
}
