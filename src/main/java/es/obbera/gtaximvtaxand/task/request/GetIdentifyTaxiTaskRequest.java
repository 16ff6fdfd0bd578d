package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

/**
 * Request for one identification screen, chosen by its mode (0 taxi front, 1 taxi back, 2 to 4
 * Eurotaxi front, back and inside, 5 ticket).
 */
public class GetIdentifyTaxiTaskRequest extends AbstractTaskRequest {

	/**
	 * Screen mode from 0 to 5, as listed above; it defaults to 0, the taxi front.
	 */
	private int mode;

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", mode=" + mode + "]";
	}
}
