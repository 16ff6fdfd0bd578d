/*
 * List row for a previously queried place, showing a category icon, a title and an address in a
 * FlexibleAdapter list. The icon comes from lastQueryType, which is written through setPoiType.
 * Identity is by id alone.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.LastQueryHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class LastQuery extends AbstractFlexibleItem<LastQueryHolder> implements Serializable {

    private Long id;

    /**
     * Category code from 1 to 4, as listed in bindViewHolder; other values, including the default
     * 0, select no icon.
     */
    private int lastQueryType;

    private String title;

    private String address;

    /**
     * Leaves id null and lastQueryType 0.
     */
    public LastQuery() {

    }

    public LastQuery(final Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public int getLastQueryType() {
        return lastQueryType;
    }

    /**
     * The only method here that writes lastQueryType after construction.
     */
    public void setPoiType(final int poiType) {
        this.lastQueryType = poiType;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LastQuery) {
            // Equal when the ids are equal; title, address and type are not compared.
            return id.equals(((LastQuery) o).id);
        }
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", lastQueryType=" + lastQueryType + ", title=" + title + ", address =" + address + "]";
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, LastQueryHolder holder, int position, List payloads) {

        // 1: free time, 2: culture, 3: hospital, 4: transport
        if (1 == lastQueryType) {
            holder.mLastQueryImage.setImageResource(R.drawable.ic_poi_free_time_black_16dp);
        } else if (2 == lastQueryType) {
            holder.mLastQueryImage.setImageResource(R.drawable.ic_poi_culture_black_16dp);
        } else if (3 == lastQueryType) {
            holder.mLastQueryImage.setImageResource(R.drawable.ic_poi_hospital_black_16dp);
        } else if (4 == lastQueryType) {
            holder.mLastQueryImage.setImageResource(R.drawable.ic_poi_transport_black_16dp);
        }

        // Title and address show empty text when null. For an unmatched type, the icon view is not
        // touched at all.
        holder.mTitleText.setText(this.title == null ? "" : this.title);

        holder.mAddressText.setText(this.address == null ? "" : this.address);

    }

    @Override
    public LastQueryHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new LastQueryHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_last_query;
    }
}
