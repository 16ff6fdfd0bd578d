package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Carries no fields; every stored favourite is loaded.
 */
public class LoadFavouriteTaxiStandsTaskRequest extends AbstractTaskRequest {

	/**
	 * Prints only the class name and parent state, as there are no fields of its own.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "]";
	}
}
