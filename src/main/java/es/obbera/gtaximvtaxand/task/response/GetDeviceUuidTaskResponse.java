/*
 * Carries the UUID string the backend assigned to this device; it is null until setDeviceUuid is
 * called, and toString prints it after the base response's own text.
 */
package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;

/**
 * Carries the UUID the backend assigned to this device.
 */
public class GetDeviceUuidTaskResponse extends AbstractTaskResponse {

    private String deviceUuid;

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", deviceUuid=" + deviceUuid + "]";
    }
}
