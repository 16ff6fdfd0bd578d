package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Feature;

import java.util.List;

/**
 * Carries the facilities closest to the asked position, closest first (null when none was found).
 */
public class GetSolveClosestFacilityTaskResponse extends AbstractTaskResponse {

	/**
	 * Null rather than an empty list when nothing was found, so readers must check for null;
	 * CalculateTripFragment treats null and empty alike.
	 */
	private List<Feature> features;

	public List<Feature> getFeatures() {
		return features;
	}

	public void setFeatures(List<Feature> features) {
		this.features = features;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", features=" + features + "]";
	}
}
