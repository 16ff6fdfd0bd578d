/*
 * Holds one flag telling whether the device is a tablet; it defaults to false, so a request whose
 * setTablet is never called reports a device that is not a tablet.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for registering the device: whether it is a tablet.
 */
public class GetDeviceUuidTaskRequest extends AbstractTaskRequest {

    private boolean isTablet;

    public boolean isTablet() {
        return isTablet;
    }

    public void setTablet(boolean isTablet) {
        this.isTablet = isTablet;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", isTablet=" + isTablet + "]";
    }
}
