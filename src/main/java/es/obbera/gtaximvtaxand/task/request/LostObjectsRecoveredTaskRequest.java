/*
 * Identifies a lost object by its string id and carries two flags: whether it is owned by the
 * traveler and whether it is recovered. Both flags are boxed Booleans, so either may be null. The
 * setters return void.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class LostObjectsRecoveredTaskRequest extends AbstractTaskRequest {
	private String idLostObject;
	private Boolean isOwnedByTraveler;
	private Boolean isRecovered;

	public String getIdLostObject() {
		return idLostObject;
	}

	public void setIdLostObject(String idLostObject) {
		this.idLostObject = idLostObject;
	}

	public Boolean getIsOwnedByTraveler() {
		return isOwnedByTraveler;
	}

	public void setIsOwnedByTraveler(Boolean isOwnedByTraveler) {
		this.isOwnedByTraveler = isOwnedByTraveler;
	}

	public Boolean getIsRecovered() {
		return isRecovered;
	}

	public void setIsRecovered(Boolean isRecovered) {
		this.isRecovered = isRecovered;
	}

	/**
	 * Lists the id and both flags after the parent's text.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", idLostObject=" + idLostObject + ", isOwnedByTraveler="
				+ isOwnedByTraveler + ", isRecovered=" + isRecovered + "]";
	}
}
