package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for loading the lost objects; with no DNI only the locally stored reports are refreshed.
 */
public class GetLostObjectTaskRequest extends AbstractTaskRequest {
	/**
	 * With null, nothing is asked of the server for a driver; only the locally stored reports are
	 * refreshed.
	 */
	private String dniTaxiDriver;

	public String getDniTaxiDriver() {
		return dniTaxiDriver;
	}

	public void setDniTaxiDriver(String dniTaxiDriver) {
		this.dniTaxiDriver = dniTaxiDriver;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", dniTaxiDriver=" + dniTaxiDriver + "]";
	}
}
