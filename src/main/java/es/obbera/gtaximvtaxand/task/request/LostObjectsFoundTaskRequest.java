package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Input for the taxi driver's found answer; isFound is boxed, so null stands for a value that was
 * not given.
 */
public class LostObjectsFoundTaskRequest extends AbstractTaskRequest {
	/**
	 * Id of the lost object report that the answer refers to.
	 */
	private String idLostObject;
	private String dniTaxiDriver;
	private Boolean isFound;

	public String getIdLostObject() {
		return idLostObject;
	}

	public void setIdLostObject(String idLostObject) {
		this.idLostObject = idLostObject;
	}

	public String getDniTaxiDriver() {
		return dniTaxiDriver;
	}

	public void setDniTaxiDriver(String dniTaxiDriver) {
		this.dniTaxiDriver = dniTaxiDriver;
	}

	/**
	 * Can return null. Unboxing to boolean without a check throws a NullPointerException.
	 */
	public Boolean getIsFound() {
		return isFound;
	}

	public void setIsFound(Boolean isFound) {
		this.isFound = isFound;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", idLostObject=" + idLostObject + ", dniTaxiDriver="
				+ dniTaxiDriver + ", isFound=" + isFound + "]";
	}
}
