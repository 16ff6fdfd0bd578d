/*
 * Holds one step of a route's directions (instruction text, distance, optional fare and an
 * indicator icon name) as a FlexibleAdapter item whose header is the owning Route. The type field
 * chooses between a header/footer layout and a normal direction layout, while bindViewHolder
 * chooses what to show from the adapter position. The first row shows the origin, the last row
 * shows the destination, and rows in between show the step. The list is therefore expected to
 * start and end with header/footer-type items, so that the views bound at those positions exist in
 * the layout.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.NumberHelper;
import es.obbera.gtaximvtaxand.view.holder.RouteDirectionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;

import java.io.Serializable;
import java.util.List;

public class RouteDirection extends AbstractFlexibleItem<RouteDirectionHolder>
        implements Serializable, ISectionable<RouteDirectionHolder, Route> {

    private java.lang.Long id;

    // 1 = header/footer row
    private int type;

    private String directionType;
    private String direction;
    private double estimatedDistance;

    private String origin;
    private String destination;
    private String resourceDrawable;

    /**
     * Boxed so a missing fare is null, which hides the fare text in bindViewHolder.
     */
    private Integer routeFare;

    /**
     * Public and also reached through getHeader/setHeader; both refer to the same owning route.
     */
    public Route route;

    /**
     * Constructor.
     */
    public RouteDirection() {
        super();
    }

    public RouteDirection(final java.lang.Long id) {
        this.id = id;
    }

    public java.lang.Long getId() {
        return this.id;
    }

    public void setId(final java.lang.Long id) {
        this.id = id;
    }

    public String getDirectionType() {
        return directionType;
    }

    public void setDirectionType(String directionType) {
        this.directionType = directionType;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public double getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(double estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public Integer getRouteFare() {
        return routeFare;
    }

    public void setRouteFare(final Integer routeFare) {
        this.routeFare = routeFare;
    }

    public String getResourceDrawable() {
        return this.resourceDrawable;
    }

    public void setResourceDrawable(final String resourceDrawable) {
        this.resourceDrawable = resourceDrawable;
    }

    @Override
    public Route getHeader() {
        return this.route;
    }

    @Override
    public void setHeader(Route route) {
        this.route = route;
    }

    @Override
    public String toString() {
        // Leaves out origin, destination and the header route, so printing a Route's directions
        // does not print the route again.
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id
                + ", type=" + type
                + ", directionType=" + directionType
                + ", direction=" + direction
                + ", estimatedDistance=" + estimatedDistance
                + ", resourceDrawable=" + resourceDrawable
                + ", routeFare=" + routeFare
                + "]";
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object o) {
        // Equality rests on id alone, as in Route, so this item's id must be set before comparing
        // or the call throws.
        if (o instanceof RouteDirection) {
            Long otherId = ((RouteDirection) o).id;
            return this.id.equals(otherId);
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        // Only the header/footer type switches layout; any other type value uses the direction
        // row.
        if (Constants.ROUTE_DIRECTION_HEADER_OR_FOOTER == type) {
            return R.layout.row_route_direction_header_and_footer;
        }

        return R.layout.row_route_direction;
    }

    @Override
    public RouteDirectionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RouteDirectionHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RouteDirectionHolder holder, int position, List payloads) {
        Context context = holder.getContentView().getContext();

        // Position 0 is bound as the origin header and the last position as the destination
        // footer; a null origin or destination is shown as empty text.
        if (0 == position) {
            holder.mOriginDestinationHeaderText.setText(holder.getContentView().getContext().getString(R.string.text_row_route_direction_header_origin));
            holder.mOriginDestinationText.setText(this.origin != null ? this.origin : "");
        } else if (adapter.getItemCount() - 1 == position) {
            holder.mOriginDestinationHeaderText.setText(holder.getContentView().getContext().getString(R.string.text_row_route_direction_footer_destination));
            holder.mOriginDestinationText.setText(this.destination != null ? this.destination : "");
        } else {
            holder.mDirectionText.setText(this.direction == null ? "" : this.direction);
            // Es mostra en metres.
            holder.mEstimatedDistanceText.setText(NumberHelper.toStringWithPattern(this.estimatedDistance * 1000, "###0.00"));

            if (this.routeFare != null) {
                holder.mFareText.setVisibility(View.VISIBLE);
                String fare = "";

                // Position 1, the first step after the origin row, uses the header fare format,
                // and later steps use the plain fare format. Each format is filled with the
                // integer fare.
                if (position == 1) {
                    if (this.routeFare != null) {
                        fare = String.format(context.getString(R.string.text_row_route_direction_fare_header), this.routeFare);
                    }
                } else {
                    if (this.routeFare != null) {
                        fare = String.format(context.getString(R.string.text_row_route_direction_fare), this.routeFare);
                    }
                }

                holder.mFareText.setText(fare);
            } else {
                holder.mFareText.setVisibility(View.GONE);
            }

            // With no drawable name, the indicator image keeps whatever the holder already had.
            if (this.resourceDrawable != null) {
                String DRAWABLE = holder.getContentView().getContext().getString(R.string.drawable);
                // The name is lowercased before lookup, and the resource type passed to the lookup
                // comes from the drawable string resource.
                final int RESOURCEID = getResourceId(this.resourceDrawable.toLowerCase(), DRAWABLE, holder.getContentView().getContext());
                holder.mIndicatorImageView.setImageResource(RESOURCEID);
            }
        }
    }

    private final int getResourceId(String RESOURCENAME, String DEFTYPE, Context context) {
        // getIdentifier returns 0 when no resource of that name and type exists in the app
        // package. That case falls back to the esridmtunknown drawable, so setImageResource always
        // receives a non-zero id.
        int resourceId = context.getResources().getIdentifier(RESOURCENAME, DEFTYPE, context.getApplicationInfo().packageName);
        return resourceId != 0 ? resourceId : R.drawable.esridmtunknown;
    }


}
