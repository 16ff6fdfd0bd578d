/*
 * Route details for a fixed-price trip, exposed through the StepsRouteView getters and filled
 * through chained setters that each return this. Start point, end point and route geometry are
 * stored as ArcGIS JSON strings: the setters convert with toJson and the getters rebuild with
 * Geometry.fromJson on every call, with null kept as null both ways. Dates, the fare route and the
 * directions list are stored as given.
 */
package es.obbera.gtaximvtaxand.model.bean;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.view.custom.StepsRouteView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FixedPriceRouteInfo implements Serializable, StepsRouteView {

    private String title;
    private double estimatedDistance;
    private int estimatedTime;
    private int routeType;
    private Date startTime;
    /**
     * JSON text of the start point, written only by setStartPoint; endPoint and route below are
     * held the same way.
     */
    private String startPoint;
    private Date endTime;
    private String endPoint;
    private String route;
    private FareRoute fareRoute;
    private List<RouteDirection> directions;

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public double getEstimatedDistance() {
        return estimatedDistance;
    }

    @Override
    public List<RouteDirection> getRouteDirections() {
        // The interface getter delegates to the bean getter, so both always return the same list.
        return getDirections();
    }

    public List<RouteDirection> getDirections() {
        return directions;
    }

    @Override
    public int getEstimatedTime() {
        return estimatedTime;
    }

    @Override
    public int getRouteType() {
        return routeType;
    }

    @Override
    public Double getEstimatedFare() {
        // Always null, so StepsRouteView callers must cope with a missing estimated fare for this
        // type.
        return null;
    }

    public FixedPriceRouteInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public FixedPriceRouteInfo setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
        return this;
    }

    public FixedPriceRouteInfo setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
        return this;
    }

    public FixedPriceRouteInfo setRouteType(int routeType) {
        this.routeType = routeType;
        return this;
    }

    public FixedPriceRouteInfo setDirections(List<RouteDirection> directions) {
        this.directions = directions;
        return this;
    }

    public FareRoute getFareRoute() {
        return fareRoute;
    }

    public FixedPriceRouteInfo setFareRoute(FareRoute fareRoute) {
        this.fareRoute = fareRoute;
        return this;
    }

    public Point getStartPoint() {
        if (startPoint == null) return null;
        // The cast to Point holds because setStartPoint is the only writer of this field and
        // stores only Point JSON.
        return (Point) Geometry.fromJson(startPoint);
    }

    public FixedPriceRouteInfo setStartPoint(Point startPoint) {
        if (startPoint == null) {
            this.startPoint = null;
        } else {
            this.startPoint = startPoint.toJson();
        }
        return this;
    }

    public Point getEndPoint() {
        if (endPoint == null) return null;
        // The Point cast relies on setEndPoint being the only writer of this field.
        return (Point) Geometry.fromJson(endPoint);
    }

    public FixedPriceRouteInfo setEndPoint(Point endPoint) {
        if (endPoint == null) {
            this.endPoint = null;
        } else {
            this.endPoint = endPoint.toJson();
        }
        return this;
    }

    public Geometry getRoute() {
        if (route == null) return null;
        // Unlike the point getters, this returns a general Geometry of whatever type was stored.
        return Geometry.fromJson(route);
    }

    public FixedPriceRouteInfo setRoute(Geometry route) {
        if (route != null) {
            this.route = route.toJson();
        } else {
            this.route = null;
        }
        return this;
    }

    public Date getStartTime() {
        return startTime;
    }

    public FixedPriceRouteInfo setStartTime(Date startTime) {
        this.startTime = startTime;
        return this;
    }

    public Date getEndTime() {
        return endTime;
    }

    public FixedPriceRouteInfo setEndTime(Date endTime) {
        this.endTime = endTime;
        return this;
    }
}
