/*
 * Holds one computed route between an origin and a destination (distance, time, fare, geometry,
 * directions and type) and acts as a header item in a FlexibleAdapter list. Data comes in through
 * the setters. The adapter then calls getLayoutRes, createViewHolder and bindViewHolder to draw
 * the row, and RouteDirection items point back to a Route as their header. bindViewHolder styles
 * each row from its adapter position (even or odd, last or not) and from routeType, and pedestrian
 * routes hide the start button and fare views. The lazy getters for directions and point geometry
 * create and store a value on first access, so later calls see the same object.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.PointCollection;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.custom.StepsRouteView;
import es.obbera.gtaximvtaxand.view.holder.RouteHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Route extends AbstractHeaderItem<RouteHolder> implements IHeader<RouteHolder>, Serializable, StepsRouteView {

    /**
     * This is the only field equals compares, and it must be non-null before equals is called on
     * this route because it is dereferenced there.
     */
    private java.lang.Long id;

    private String title;
    private double estimatedDistance;
    private int estimatedTime;
    /**
     * Boxed so an unknown fare can be null, in which case bindViewHolder shows the
     * fare-not-available text instead of a price.
     */
    private Double estimatedFare;
    private String originAddress;
    private com.esri.arcgisruntime.geometry.Point originPoint;
    private String destinationAddress;
    private com.esri.arcgisruntime.geometry.Point destinationPoint;
    /**
     * Read and written by two getter/setter pairs (getArrangeTrip and getIsArrangeTrip), which
     * both use this one field.
     */
    private Boolean isArrangeTrip;

    /**
     * Unlike geometryPoint this has no lazy default, so getRoute can return null; it is also left
     * out of toString.
     */
    private Geometry route;

    private Boolean isTollFree;

    private java.util.Date startTime;
    private java.util.Date endTime;

    private List<RouteDirection> routeDirections;
    /**
     * Filled with a new Polyline on the first getGeometryPoint call when unset.
     */
    private Geometry geometryPoint;
    private FareRoute fareRoute;

    // 3 = pedestrian route
    private int routeType;

    /**
     * Not printed by toString.
     */
    private String routeJSON;
    private boolean isInsideApc;

    /**
     * Constructor.
     */
    public Route() {
        super();
        // The header is visible and the row is not selectable in the FlexibleAdapter list from the
        // moment the item is created.
        setHidden(false);
        setSelectable(false);
    }

    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public double getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    @Override
    public int getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    @Override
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

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public Boolean getArrangeTrip() {
        return isArrangeTrip;
    }

    public void setArrangeTrip(Boolean arrangeTrip) {
        isArrangeTrip = arrangeTrip;
    }

    public com.esri.arcgisruntime.geometry.Point getOriginPoint() {
        return originPoint;
    }

    public void setOriginPoint(com.esri.arcgisruntime.geometry.Point originPoint) {
        this.originPoint = originPoint;
    }

    public com.esri.arcgisruntime.geometry.Point getDestinationPoint() {
        return destinationPoint;
    }

    public void setDestinationPoint(com.esri.arcgisruntime.geometry.Point destinationPoint) {
        this.destinationPoint = destinationPoint;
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

    @Override
    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(final int routeType) {
        this.routeType = routeType;
    }

    @Override
    public List<RouteDirection> getRouteDirections() {
        // Never returns null: a missing list is replaced by a new empty ArrayList stored in the
        // field, so items added to the returned list become this route's directions.
        if (this.routeDirections == null) {
            this.routeDirections = new ArrayList<>();
        }

        return this.routeDirections;
    }

    public FareRoute getFareRoute() {
        return fareRoute;
    }

    public void setFareRoute(FareRoute fareRoute) {
        this.fareRoute = fareRoute;
    }

    public void setRouteDirections(List<RouteDirection> routeDirections) {
        this.routeDirections = routeDirections;
    }

    public com.esri.arcgisruntime.geometry.Geometry getGeometryPoint() {
        // Builds a Polyline from a null point collection on the first call and keeps it, so
        // repeated calls return the same geometry object; setGeometryPoint(null) makes the next
        // call build a new one.
        if (this.geometryPoint == null) {
            this.geometryPoint = new com.esri.arcgisruntime.geometry.Polyline((PointCollection) null);
        }

        return geometryPoint;
    }

    public void setGeometryPoint(com.esri.arcgisruntime.geometry.Geometry geometryPoint) {
        this.geometryPoint = geometryPoint;
    }

    public com.esri.arcgisruntime.geometry.Geometry getRoute() {
        return route;
    }

    public void setRoute(com.esri.arcgisruntime.geometry.Geometry route) {
        this.route = route;
    }

    public java.util.Date getStartTime() {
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

    public String getRouteJSON() {
        return routeJSON;
    }

    public void setRouteJSON(String routeJSON) {
        this.routeJSON = routeJSON;
    }

    public boolean getIsInsideApc() {
        return this.isInsideApc;
    }

    public void setIsInsideApc(final boolean isInsideApc) {
        this.isInsideApc = isInsideApc;
    }

    @Override
    public String toString() {
        // The routeDirections list prints each RouteDirection, and RouteDirection.toString does
        // not print its header route, so this does not loop back into this route.
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id
                + ", title=" + title + ", estimatedDistance=" + estimatedDistance
                + ", estimatedTime=" + estimatedTime + ", estimatedFare=" + estimatedFare
                + ", originAddress=" + originAddress
                + ", originPoint=" + originPoint
                + ", destinationAddress=" + destinationAddress
                + ", destinationPoint=" + destinationPoint
                + ", isArrangeTrip=" + isArrangeTrip
                + ", isTollFree=" + isTollFree
                + ", startTime=" + startTime
                + ", endTime=" + endTime
                + ", routeDirections=" + routeDirections
                + ", geometryPoint=" + geometryPoint
                + ", fareRoute=" + fareRoute
                + ", routeType=" + routeType
                + ", isInsideApc=" + isInsideApc
                + "]";
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Equal only to another Route with an equal id; a null id on this side throws, while a
        // null id on the other side gives false through Long.equals.
        if (o instanceof Route) {
            Long otherId = ((Route) o).id;
            return this.id.equals(otherId);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        // Every route uses the same row layout, unlike RouteDirection, which switches layout by
        // its type.
        return R.layout.row_route;
    }

    @Override
    public RouteHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RouteHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RouteHolder holder, int position, List payloads) {
        // The not-available fare text and the row context come from the holder's view, while the
        // currency text comes from the application-wide context.
        String fareTripNotAvailable = holder.getContentView().getContext().getResources().getString(R.string.text_row_fare_trip_not_available);
        Context context = holder.getContentView().getContext();
        String CurrencyEUR = Application.getInstance().getApplicationContext().getResources().getString(R.string.currency);

        // Rows alternate by adapter position. Even positions (0, 2, ...) get the 'a' accessibility
        // descriptions and a primary-coloured left strip, and odd positions (1, 3, ...) get the
        // 'b' descriptions and a grey strip. Pedestrian routes later overwrite two of these
        // descriptions.
        if (position % 2 == 0) {
            holder.mNameText.setContentDescription(context.getString(R.string.content_description_fragment_route_a_title));
            holder.mShowRouteView.setContentDescription(context.getString(R.string.content_description_fragment_show_route_a));
            holder.mShowSummaryView.setContentDescription(context.getString(R.string.content_description_fragment_show_summary_a));
            holder.mStartView.setContentDescription(context.getString(R.string.content_description_fragment_start_route_a));
            holder.mLeftImageView.setBackgroundColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.primary));
        } else {
            holder.mNameText.setContentDescription(context.getString(R.string.content_description_fragment_route_b_title));
            holder.mShowRouteView.setContentDescription(context.getString(R.string.content_description_fragment_show_route_b));
            holder.mShowSummaryView.setContentDescription(context.getString(R.string.content_description_fragment_show_summary_b));
            holder.mStartView.setContentDescription(context.getString(R.string.content_description_fragment_start_route_b));
            holder.mLeftImageView.setBackgroundColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.grey_normal));
        }

        // A null title is shown as an empty string, the time is printed as the raw integer, and
        // the distance uses a two-decimal pattern.
        holder.mNameText.setText(this.title == null ? "" : this.title);
        holder.mEstimatedDistanceText.setText(NumberHelper.toStringWithPattern(estimatedDistance, "###0.00"));
        holder.mEstimatedTimeText.setText(String.valueOf(estimatedTime));

        // Route types 1 and 3 are highlighted; type 3 hides the start button
        if (Constants.ROUTE_TYPE_FAST == this.routeType || Constants.ROUTE_TYPE_PEDESTRIAN == this.routeType) {
            holder.mEstimatedTimeText.setTextColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.primary));
            holder.mEstimatedTimeUnityText.setTextColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.primary));

            // Within the highlighted case only the pedestrian type hides the start button; the
            // fast type shows it with its own pressed-state selector.
            if (Constants.ROUTE_TYPE_PEDESTRIAN == this.routeType) {
                holder.mStartView.setVisibility(View.GONE);
            } else {
                holder.mStartView.setVisibility(View.VISIBLE);
                holder.mStartView.setBackgroundResource(R.drawable.selector_pressed_blue_dark_released_primary);
            }

        } else {
            holder.mEstimatedTimeText.setTextColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.black));
            holder.mEstimatedTimeUnityText.setTextColor(ContextCompat.getColor(holder.getContentView().getContext(), R.color.black));
            // This branch also restores the visibility, as a recycled row may have been GONE for
            // type 3.
            holder.mStartView.setVisibility(View.VISIBLE);
            holder.mStartView.setBackgroundResource(R.drawable.selector_pressed_grey_light_released_grey_normal);
        }

        // The fare goes through CurrencyHelper with the bold black text style, the currency string
        // and a final argument of 0. A null fare shows the not-available text instead. For
        // pedestrian rows this text is still set but made invisible below.
        if (this.estimatedFare != null) {
            holder.mEstimatedFareText.setText(CurrencyHelper.getPriceAsSpannableString(this.estimatedFare, R.style.TextAppearance_Normal_LatoBold_Black,CurrencyEUR, 0));
        } else {
            holder.mEstimatedFareText.setText(fareTripNotAvailable);
        }

        // Change layout if pedestrian.
        if (Constants.ROUTE_TYPE_PEDESTRIAN == this.routeType) {
            holder.mNameText.setContentDescription(context.getString(R.string.content_description_fragment_route_pedestrian_title));
            holder.mShowRouteView.setContentDescription(context.getString(R.string.content_description_fragment_show_route_pedestrian));
            holder.mShowSummaryView.setVisibility(View.INVISIBLE);
            holder.mEstimatedFareText.setVisibility(View.INVISIBLE);
            holder.mEstimatedFareCurrencyText.setVisibility(View.INVISIBLE);
            holder.mAddToFavouriteView.setVisibility(View.INVISIBLE);
        } else {
            holder.mShowSummaryView.setVisibility(View.VISIBLE);
            holder.mEstimatedFareText.setVisibility(View.VISIBLE);
            holder.mEstimatedFareCurrencyText.setVisibility(View.VISIBLE);
            holder.mAddToFavouriteView.setVisibility(View.VISIBLE);
        }

        // Si es l'ultima fila treu el divisor
        if (adapter.getItemCount() - 1 == position) {
            holder.mDividerView.setVisibility(View.GONE);
        } else {
            holder.mDividerView.setVisibility(View.VISIBLE);
        }
    }
}
