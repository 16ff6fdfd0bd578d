package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Specific {@link ExpandableViewHolder} to view {@link PointSuggestion}.
 */
public class PointHolder extends ExpandableViewHolder {

    /**
     * Text of a point suggestion; the id is shared with the query suggestion row layout.
     */
    public TextView mQuerySuggestionText;

    /**
     * Constructor of {@link PointHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public PointHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mQuerySuggestionText = (TextView)view.findViewById(R.id.text_row_query_suggestion_content);

        // Whole-row taps go to the adapter's item click listener rather than toggling expansion.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set the click is ignored.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // Position is read at click time; NO_POSITION while the row is changing means
                    // the click is dropped.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
