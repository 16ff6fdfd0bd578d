package es.obbera.gtaximvtaxand.task.request;

import es.obbera.gtaximvtaxand.framework.task.request.AbstractTaskRequest;
import es.obbera.gtaximvtaxand.model.bean.Route;

import java.util.List;

/**
 * Input for calculating a route: the route with its origin, destination, start time and toll
 * choice, and the route types to ask for ("RR" fastest, "RC" shortest).
 */
public class CalculateRouteTaskRequest extends AbstractTaskRequest {

	private Route route;
	/**
	 * Route type codes, such as "RR" or "RC". The response holds one route per code, in this
	 * list's order, so [RR, RC] gives the fastest route first.
	 */
	private List<String> routeTypes;

	public Route getRoute() {
		return route;
	}

	public void setRoute(Route route) {
		this.route = route;
	}

	public List<String> getRouteTypes() {
		return routeTypes;
	}

	public void setRouteTypes(List<String> routeTypes) {
		this.routeTypes = routeTypes;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " [super=" + super.toString() + ", route=" + route + ", routeTypes=" + routeTypes + "]";
	}
}
