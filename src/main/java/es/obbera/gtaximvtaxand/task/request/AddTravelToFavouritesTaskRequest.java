/*
 * Carries the input for saving a trip as a favourite: the name to store it under, the planned
 * Route, the points actually travelled as an ArcGIS PointCollection, and the fare of the route as
 * driven. The setters return void, so each value is set in its own statement, and every field
 * stays null until set.
 */
package es.obbera.gtaximvtaxand.task.request;

import com.esri.arcgisruntime.geometry.PointCollection;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.Route;

public class AddTravelToFavouritesTaskRequest extends AbstractTaskRequest{

	private String favouriteName;
	private Route travel ;
	private PointCollection realPoints;
	/**
	 * This is boxed, so null means no fare was given, which is distinct from a fare of zero.
	 */
	private Double realRouteFare;

	public String getFavouriteName() {
		return favouriteName;
	}
	public void setFavouriteName(String favouriteName) {
		this.favouriteName = favouriteName;
	}
	public Route getTravel() {
		return travel;
	}
	public void setTravel(Route travel) {
		this.travel = travel;
	}
	public PointCollection getRealPoints() {
		return realPoints;
	}
	public void setRealPoints(PointCollection realPoints) {
		this.realPoints = realPoints;
	}
	public Double getRealRouteFare() {
		return realRouteFare;
	}
	public void setRealRouteFare(Double realRouteFare) {
		this.realRouteFare = realRouteFare;
	}
	/**
	 * Appends travel, realPoints and realRouteFare after the parent's own text.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() +" [super=" + super.toString() + ", travel=" + travel + ", realPoints="
				+ realPoints + ", realRouteFare=" + realRouteFare + "]";
	}
}
