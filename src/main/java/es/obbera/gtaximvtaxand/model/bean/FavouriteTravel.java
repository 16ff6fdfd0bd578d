/*
 * A saved trip shown as one row of a FlexibleAdapter list, holding a planned Route and,
 * optionally, the geometry and fare of a trip actually driven. The adapter calls getLayoutRes for
 * the row layout, createViewHolder to wrap the inflated view and bindViewHolder to fill it.
 * Binding reads the route's start and end times, addresses and estimates, and switches the row
 * between a real-trip layout and an estimated-route layout depending on whether realRouteGeometry
 * is set. Equality compares only the favourite name and the route.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.esri.arcgisruntime.geometry.Geometry;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.helper.CurrencyHelper;
import es.obbera.gtaximvtaxand.view.holder.FavouriteTravelHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Class to represent a favourite travel.
 */
public class FavouriteTravel extends AbstractFlexibleItem<FavouriteTravelHolder> implements Serializable {

    private Long id;
    private String favouriteName;
    private Route route;
    /**
     * When non-null, this switches bindViewHolder into real-trip mode; when null the row shows the
     * route's estimates instead.
     */
    private Geometry realRouteGeometry;
    private Long distanceRealRoute;
    /**
     * Read only in real-trip mode; a null value hides the fare block there rather than showing an
     * empty value.
     */
    private Double realRouteFare;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFavouriteName() {
        return favouriteName;
    }

    public void setFavouriteName(String favouriteName) {
        this.favouriteName = favouriteName;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public Geometry getRealRouteGeometry() {
        return realRouteGeometry;
    }

    public void setRealRouteGeometry(Geometry realRouteGeometry) {
        this.realRouteGeometry = realRouteGeometry;
    }

    public Long getDistanceRealRoute() {
        return distanceRealRoute;
    }

    public void setDistanceRealRoute(Long distanceRealRoute) {
        this.distanceRealRoute = distanceRealRoute;
    }

    public Double getRealRouteFare() {
        return realRouteFare;
    }

    public void setRealRouteFare(Double realRouteFare) {
        this.realRouteFare = realRouteFare;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof FavouriteTravel) {
            FavouriteTravel other = (FavouriteTravel) obj;
            // Equality rests on favouriteName and route, so two favourites with the same name are
            // equal only when their routes are equal too; null names and routes are allowed.
            return TextUtils.equals(favouriteName, other.favouriteName)
                    && (route == null ? other.route == null : route.equals(other.route));
        }
        return false;
    }

    @Override
    public String toString() {
        // The superclass string is included so the item's FlexibleAdapter state appears next to
        // the bean fields.
        return getClass().getSimpleName() + " [" +
                "super=" + super.toString() + ", " +
                "favouriteName=" + favouriteName + ", " +
                "route=" + route + ", " +
                "realRouteGeometry=" + realRouteGeometry + ", " +
                "realRouteFare=" + realRouteFare +
                "]";
    }

    /* FlexibleItem methods */

    @Override
    public int getLayoutRes() {
        return R.layout.row_favourite_travel;
    }

    @Override
    public FavouriteTravelHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new FavouriteTravelHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter flexibleAdapter, FavouriteTravelHolder holder, int position, List payloads) {
        // The default locale is read on every bind, so the weekday name and the default-name
        // pattern follow the device language at the moment the row is bound.
        Locale locale = Locale.getDefault();
        Context context = holder.getContentView().getContext();

        // This one flag picks which set of blocks is visible, which icons are shown and which
        // values are written below.
        boolean hasRealRoute = realRouteGeometry != null;

        // HH:mm gives 24-hour times, so an afternoon start renders like "14:30" whatever the
        // locale's usual clock style.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", locale);
        Calendar calendar = Calendar.getInstance();
        // route and its start time must be non-null here, as must the end time further down; every
        // row dereferences them without checks.
        calendar.setTime(route.getStartTime());
        // This builds "weekday, day of month", for example "Monday, 5" or in Spanish "lunes, 5".
        // The text always contains ", ", so it is never empty and the substring calls that follow
        // cannot fail.
        String stringDate = String.format(locale, "%s, %d",
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Only the first character is upper-cased, which turns "lunes, 5" into "Lunes, 5" and
        // leaves already capitalised names unchanged.
        String date = stringDate.substring(0, 1).toUpperCase() + stringDate.substring(1);

        holder.mDateTextView.setText(date);
        // A null or empty name falls back to a string resource used as a format pattern, with the
        // route id as its only argument.
        if (TextUtils.isEmpty(favouriteName)) {
            holder.mNameTextView.setText(String.format(locale, context.getString(R.string.text_row_favourite_travel_route_default_name),
                    route.getId()));
        } else {
            holder.mNameTextView.setText(favouriteName);
        }
        // Origin and destination are joined with " - "; a null address is printed as the text
        // "null".
        String description = route.getOriginAddress() + " - " + route.getDestinationAddress();
        holder.mDescriptionTextView.setText(description);
        holder.mInitTimeTextView.setText(simpleDateFormat.format(route.getStartTime()));
        holder.mEndTimeTextView.setText(simpleDateFormat.format(route.getEndTime()));
        // Visibility is toggled on each text view's parent, so the whole block around a value
        // shows or hides together, not just the number.
        if (hasRealRoute) {
            ((View) (holder.mDistanceTextView.getParent())).setVisibility(View.GONE);
            ((View) (holder.mDurationTextView.getParent())).setVisibility(View.GONE);

            ((View) (holder.mEstimatedDistanceTextView.getParent())).setVisibility(View.VISIBLE);
            // Real-trip mode still shows the route's estimated distance, in its own block, and
            // leaves the separate distance and duration blocks hidden.
            holder.mEstimatedDistanceTextView.setText(CurrencyHelper.getDecimalAsString(route.getEstimatedDistance()));

            holder.mIconImageView.setImageResource(R.drawable.ic_favourtie_real_travel_30dp);
            holder.mIconImageView.setContentDescription(context.getString(R.string.content_description_row_favourite_travel_real_travel));
            holder.mActionIconImageView.setImageResource(R.drawable.ic_favourite_see_travel_24dp);

            // The fare block is shown only when a real fare was stored.
            if (realRouteFare != null) {
                ((View) (holder.mFareTextView.getParent())).setVisibility(View.VISIBLE);
                holder.mFareTextView.setText(CurrencyHelper.getDecimalAsString(realRouteFare));
            } else {
                ((View) (holder.mFareTextView.getParent())).setVisibility(View.GONE);
            }
        } else {
            ((View) (holder.mDistanceTextView.getParent())).setVisibility(View.VISIBLE);
            ((View) (holder.mDurationTextView.getParent())).setVisibility(View.VISIBLE);
            ((View) (holder.mFareTextView.getParent())).setVisibility(View.VISIBLE);

            ((View) (holder.mEstimatedDistanceTextView.getParent())).setVisibility(View.GONE);
            // Every visibility is set explicitly in both branches because row holders are reused,
            // so a holder last bound in real-trip mode would otherwise keep its distance, duration
            // or fare blocks hidden.
            holder.mDistanceTextView.setText(CurrencyHelper.getDecimalAsString(route.getEstimatedDistance()));
            // The estimated time is written as a bare number via String.valueOf, with no unit or
            // number formatting, unlike the distance and fare.
            holder.mDurationTextView.setText(String.valueOf(route.getEstimatedTime()));
            holder.mFareTextView.setText(CurrencyHelper.getDecimalAsString(route.getEstimatedFare()));

            holder.mIconImageView.setImageResource(R.drawable.ic_favourite_estimated_route_30dp);
            holder.mIconImageView.setContentDescription(context.getString(R.string.content_description_row_favourite_travel_estimated_route));
            holder.mActionIconImageView.setImageResource(R.drawable.ic_favourite_calculate_route_24dp);
        }

        // The date's spoken description uses a numeric day/month/year form instead of the weekday
        // text shown on screen.
        holder.mDateTextView.setContentDescription(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(route.getStartTime()));
        // These descriptions read back the texts set above, so they must come after them. Each one
        // goes on the parent block and pairs a localized label with the value, and it is set even
        // on blocks that are currently hidden.
        String initTimeContentDescription = String.format("%s: %s",
                context.getString(R.string.text_row_favourite_travel_init_time), holder.mInitTimeTextView.getText());
        ((View) (holder.mInitTimeTextView.getParent())).setContentDescription(initTimeContentDescription);
        String endTimeContentDescription = String.format("%s: %s",
                context.getString(R.string.text_row_favourite_travel_end_time),
                holder.mEndTimeTextView.getText());
        ((View) (holder.mEndTimeTextView.getParent())).setContentDescription(endTimeContentDescription);
        String distanceContentDescription = String.format("%s: %s",
                context.getString(R.string.content_description_row_favourite_travel_distance),
                holder.mDistanceTextView.getText());
        ((View) (holder.mDistanceTextView.getParent())).setContentDescription(distanceContentDescription);
        String durationContentDescription = String.format("%s: %s",
                context.getString(R.string.content_description_row_favourite_travel_duration),
                holder.mDurationTextView.getText());
        ((View) (holder.mDurationTextView.getParent())).setContentDescription(durationContentDescription);
        String estimatedDistanceContentDescription = String.format("%s: %s",
                context.getString(R.string.content_description_row_favourite_travel_estimated_distance),
                holder.mEstimatedDistanceTextView.getText());
        ((View) (holder.mEstimatedDistanceTextView.getParent())).setContentDescription(estimatedDistanceContentDescription);
        String fareContentDescription = String.format("%s: %s",
                context.getString(R.string.content_description_row_favourite_travel_fare),
                holder.mFareTextView.getText());
        ((View) (holder.mFareTextView.getParent())).setContentDescription(fareContentDescription);
    }
}
