package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Search input for one fixed price trip by its NIV; the setter returns this for chaining.
 */
public class SearchFixedPriceByNIVTaskRequest extends AbstractTaskRequest {
	private String niv;

	public String getNiv() {
		return niv;
	}

	/**
	 * Returns this so calls can chain, as in new SearchFixedPriceByNIVTaskRequest().setNiv(niv).
	 */
	public SearchFixedPriceByNIVTaskRequest setNiv(String niv) {
		this.niv = niv;
		return this;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "niv=" + niv + "]";
	}
}
