/*
 * Holds the filter values for an authorized-vehicle lookup: a brand plus two flags, one for
 * energetic eco zero and one for eurotaxi. The flags are boxed Booleans, so each of them can be
 * left null, apart from true or false.
 */
package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

public class GetAuthorizedVehicleTaskRequest extends AbstractTaskRequest {
	private String vehicleBrand;
	private Boolean isEnergeticEcoZero;
	private Boolean eurotaxi;

	public String getVehicleBrand() {
		return vehicleBrand;
	}

	public void setVehicleBrand(String vehicleBrand) {
		this.vehicleBrand = vehicleBrand;
	}

	public Boolean getIsEnergeticEcoZero() {
		return isEnergeticEcoZero;
	}

	public void setIsEnergeticEcoZero(Boolean isEnergeticEcoZero) {
		this.isEnergeticEcoZero = isEnergeticEcoZero;
	}


	public Boolean getEurotaxi() {
		return eurotaxi;
	}


	public void setEurotaxi(Boolean eurotaxi) {
		this.eurotaxi = eurotaxi;
	}

	/**
	 * Builds a one-line description of the brand and both flags, placed after the parent's text.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", vehicleBrand=" + vehicleBrand
				+ ", vehicleBrand=" + vehicleBrand + ", isEnergeticEcoZero=" + isEnergeticEcoZero + ", isEnergeticEcoZero=" + isEnergeticEcoZero + ", eurotaxi=" + eurotaxi + "]";
	}
}
