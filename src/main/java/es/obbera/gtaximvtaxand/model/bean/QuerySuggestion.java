/*
 * Models one search suggestion as a FlexibleAdapter row: an id, the display text, a type code, and
 * an ArcGIS runtime point and address that travel with it. bindViewHolder draws only the text, and
 * highlights the part that matches the adapter's current string filter when one is set. Equality
 * is by id, so suggestions with equal ids count as one item whatever their text.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import com.esri.arcgisruntime.geometry.Point;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.QuerySuggestionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.utils.FlexibleUtils;

import java.io.Serializable;
import java.util.List;

public class QuerySuggestion extends AbstractFlexibleItem<QuerySuggestionHolder> implements Serializable {

    private Long id;

    private String suggestion;

    /**
     * Plain int code; its values come from the caller and are not read anywhere in this class.
     */
    private int suggestionType;

    /**
     * Geometry from the ArcGIS runtime, stored with the text so a chosen suggestion carries its
     * location.
     */
    private Point pointSuggested;

    private String addressSuggested;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public int getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(int suggestionType) {
        this.suggestionType = suggestionType;
    }

    public Point getPointSuggested() {
        return pointSuggested;
    }

    public void setPointSuggested(Point pointSuggested) {
        this.pointSuggested = pointSuggested;
    }

    public String getAddressSuggested() {
        return addressSuggested;
    }

    public void setAddressSuggested(String addressSuggested) {
        this.addressSuggested = addressSuggested;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof QuerySuggestion) {
            QuerySuggestion inst = (QuerySuggestion) o;
            return this.id.equals(inst.id);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", id=" + id + ", suggestion =" + suggestion +
                ", suggestionType =" + suggestionType + ", pointSuggested =" + pointSuggested + ", addressSuggested =" +
                addressSuggested + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_query_suggestion;
    }

    @Override
    public QuerySuggestionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new QuerySuggestionHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, QuerySuggestionHolder holder, int position, List payloads) {
        // Null text becomes an empty string, so both the highlight call and setText get a non-null
        // value; a suggestion with no text shows as an empty row.
        String suggestionString = this.suggestion;
        if (suggestionString == null) {
            suggestionString = "";
        }

        // With a filter, for example "ab" against the text "xabc", highlightText sets the text
        // with the matching part marked. Without one, plain setText also replaces any highlight a
        // recycled holder kept from an earlier bind.
        if (adapter.hasFilter()) {
            FlexibleUtils.highlightText(holder.mQuerySuggestionText, suggestionString, (String) adapter.getFilter(String.class));
        } else {
            holder.mQuerySuggestionText.setText(suggestionString);
        }
    }

}
