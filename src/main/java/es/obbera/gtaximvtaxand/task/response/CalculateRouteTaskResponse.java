package es.obbera.gtaximvtaxand.task.response;

import es.obbera.gtaximvtaxand.framework.task.response.AbstractTaskResponse;
import es.obbera.gtaximvtaxand.model.bean.Route;

import java.util.List;

/**
 * Carries the calculated routes, one per route type asked, in the order asked.
 */
public class CalculateRouteTaskResponse extends AbstractTaskResponse {

	/**
	 * One route per requested type, in the request's order; for example, [RR, RC] gives the
	 * fastest route, then the shortest.
	 */
	private List<Route> routes;

	public List<Route> getRoutes() {
		return routes;
	}

	public void setRoutes(List<Route> routes) {
		this.routes = routes;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [super=" + super.toString() + ", routes=" + routes + "]";
	}
}
