package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTravel;

/**
 * Input for removing a favourite travel; its id is the row id of the favourite.
 */
public class RemoveTravelFromFavouritesTaskRequest extends AbstractTaskRequest {

	/**
	 * The favourite is identified by its id, which must be the favourite's row id.
	 */
	private FavouriteTravel travel;

	public FavouriteTravel getTravel() {
		return travel;
	}

	public void setTravel(FavouriteTravel travel) {
		this.travel = travel;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", travel=" + travel + "]";
	}
}
