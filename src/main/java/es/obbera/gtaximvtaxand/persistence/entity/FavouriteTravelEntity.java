/*
 * Holds one saved trip as a mutable bean on top of AbstractEntity. It carries the trip's name and
 * title, its estimated distance, time and fare, and its origin and destination, each as address
 * text plus a JSON string. It also carries the trip options, start and end times, and both a
 * planned and a real route. Nothing here parses the JSON strings or checks values: setters store
 * what they are given and getters return it. toString lists every field after the inherited text.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

import java.util.Date;

public class FavouriteTravelEntity extends AbstractEntity {

    private String favouriteName;
    private String title;

    /**
     * Primitive, like estimatedTime and routeType, so these read 0 when never set, while the boxed
     * fare and real-route fields can be null to mark a missing value.
     */
    private double estimatedDistance;
    private int estimatedTime;
    private Double estimatedFare;

    private String originAddress;
    /**
     * Points are kept as JSON text and never decoded here; whoever reads them must parse them, and
     * a null or malformed string passes through unchanged.
     */
    private String originPointJson;

    private String destinationAddress;
    private String destinationPointJson;

    /**
     * Boxed Booleans hold three states: true, false, or null when unknown; calling code that
     * unboxes a null one to a plain boolean gets a NullPointerException.
     */
    private Boolean isArrangeTrip;
    private Boolean isTollFree;

    /**
     * Date objects are stored as given, not copied, so a caller that later changes the Date it
     * passed in also changes this entity. The favouriteTravel table keeps these as string columns,
     * so storing them needs a conversion this class does not do.
     */
    private Date startTime;
    private Date endTime;

    private int routeType;
    /**
     * The favouriteTravel table names this column estimatedRouteGeometryJson and the real distance
     * realDistance, so mapping code cannot rely on these field names matching columns.
     */
    private String routeGeometryJson;

    /**
     * Long, in contrast with the double used for estimatedDistance, so the real distance holds
     * whole units only.
     */
    private Long distanceRealRoute;
    private String realRouteGeometryJson;
    private Double realRouteFare;


    public String getFavouriteName() {
        return favouriteName;
    }

    public void setFavouriteName(String favouriteName) {
        this.favouriteName = favouriteName;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public double getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }


    public int getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }


    public Double getEstimatedFare() {
        return estimatedFare;
    }

    public void setEstimatedFare(Double estimatedFare) {
        this.estimatedFare = estimatedFare;
    }


    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }


    public String getOriginPointJson() {
        return originPointJson;
    }

    public void setOriginPointJson(String originPointJson) {
        this.originPointJson = originPointJson;
    }


    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }


    public String getDestinationPointJson() {
        return destinationPointJson;
    }

    public void setDestinationPointJson(String destinationPointJson) {
        this.destinationPointJson = destinationPointJson;
    }


    public Boolean getIsArrangeTrip() {
        return isArrangeTrip;
    }

    public void setIsArrangeTrip(Boolean isArrangeTrip) {
        this.isArrangeTrip = isArrangeTrip;
    }


    public Boolean getIsTollFree() {
        return isTollFree;
    }

    public void setIsTollFree(Boolean isTollFree) {
        this.isTollFree = isTollFree;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;

    }
    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }


    public String getRouteGeometryJson() {
        return routeGeometryJson;
    }

    public void setRouteGeometryJson(String routeGeometryJson) {
        this.routeGeometryJson = routeGeometryJson;
    }


    public Long getDistanceRealRoute() {
        return distanceRealRoute;
    }

    public void setDistanceRealRoute(Long distanceRealRoute) {
        this.distanceRealRoute = distanceRealRoute;
    }


    public String getRealRouteGeometryJson() {
        return realRouteGeometryJson;
    }

    public void setRealRouteGeometryJson(String realRouteGeometryJson) {
        this.realRouteGeometryJson = realRouteGeometryJson;
    }

    public Double getRealRouteFare() {
        return realRouteFare;
    }

    public void setRealRouteFare(Double realRouteFare) {
        this.realRouteFare = realRouteFare;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getClass().getSimpleName());
        builder.append(" [super=");
        // The inherited text goes first; Date fields print through Date.toString and null fields
        // as the word null.
        builder.append(super.toString());
        builder.append(", favouriteName=");
        builder.append(favouriteName);
        builder.append(", title=");
        builder.append(title);
        builder.append(", estimatedDistance=");
        builder.append(estimatedDistance);
        builder.append(", estimatedTime=");
        builder.append(estimatedTime);
        builder.append(", estimatedFare=");
        builder.append(estimatedFare);
        builder.append(", originAddress=");
        builder.append(originAddress);
        builder.append(", originPointJson=");
        builder.append(originPointJson);
        builder.append(", destinationAddress=");
        builder.append(destinationAddress);
        builder.append(", destinationPointJson=");
        builder.append(destinationPointJson);
        builder.append(", isArrangeTrip=");
        builder.append(isArrangeTrip);
        builder.append(", isTollFree=");
        builder.append(isTollFree);
        builder.append(", startTime=");
        builder.append(startTime);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", routeType=");
        builder.append(routeType);
        builder.append(", routeGeometryJson=");
        builder.append(routeGeometryJson);
        builder.append(", distanceRealRoute=");
        builder.append(distanceRealRoute);
        builder.append(", realRouteGeometryJson=");
        builder.append(realRouteGeometryJson);
        builder.append(", realRouteFare=");
        builder.append(realRouteFare);
        builder.append("]");
        return builder.toString();
    }
}
