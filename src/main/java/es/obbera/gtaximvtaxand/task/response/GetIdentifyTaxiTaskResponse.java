package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.IdentifyItem;

import java.util.List;

/**
 * Carries the SVG asset of an identification screen and the items that can be picked on it.
 */
public class GetIdentifyTaxiTaskResponse extends AbstractTaskResponse {

	/**
	 * File name of the SVG in the assets, e.g. ic_taxi_front.svg.
	 */
	private String image;

	/**
	 * Items that can be picked on this screen's SVG; the request's mode, 0 to 5, chooses the
	 * screen.
	 */
	private List<IdentifyItem> items;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public List<IdentifyItem> getItems() {
		return items;
	}

	public void setItems(List<IdentifyItem> items) {
		this.items = items;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", image=" + image + ", items=" + items + "]";
	}
}
