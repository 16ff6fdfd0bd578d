/*
 * Holds the input for a fixed-price calculation. Origin and destination come both as address text
 * and as map Points, alongside the trip date and a tolls flag. Every setter returns this, so a
 * request can be built in one chain. For example, new
 * CalculateFixedPriceTaskRequest().setOrigin(a).setDestination(b).setTripDate(d).withTolls(true)
 * fills the points, date and flag in one expression.
 */
package es.obbera.gtaximvtaxand.task.request;

import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;

import java.util.Date;

public class CalculateFixedPriceTaskRequest extends AbstractTaskRequest {
	private String originAddress;
	private String destinationAddress;
	private Date tripDate;
	/**
	 * Primitive, so this is false unless withTolls(true) is called.
	 */
	private boolean tolls;
	private Point origin;
	private Point destination;

	public String getOriginAddress() {
		return originAddress;
	}

	public CalculateFixedPriceTaskRequest setOriginAddress(String originAddress) {
		this.originAddress = originAddress;
		return this;
	}

	public String getDestinationAddress() {
		return destinationAddress;
	}

	public CalculateFixedPriceTaskRequest setDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
		return this;
	}

	public CalculateFixedPriceTaskRequest setOrigin(Point origin) {
		this.origin = origin;
		return this;
	}

	public CalculateFixedPriceTaskRequest setDestination(Point destination) {
		this.destination = destination;
		return this;
	}

	public CalculateFixedPriceTaskRequest setTripDate(Date tripDate) {
		this.tripDate = tripDate;
		return this;
	}

	/**
	 * Sets the flag that isTolls reads. It returns this so it can end a setter chain.
	 */
	public CalculateFixedPriceTaskRequest withTolls(boolean tolls) {
		this.tolls = tolls;
		return this;
	}

	public Point getOrigin() {
		return origin;
	}

	public Point getDestination() {
		return destination;
	}

	public Date getTripDate() {
		return tripDate;
	}

	public boolean isTolls() {
		return tolls;
	}

	/**
	 * Prints origin, destination, tripDate and tolls after the parent text; the address strings
	 * are not included.
	 */
	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + "origin=" + origin + "destination=" + destination
				+ "tripDate=" + tripDate + "tolls=" + tolls + "]";
	}
}
