package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.ExpandableViewHolder;

/**
 * Specific {@link ExpandableViewHolder} to view {@link QuerySuggestion}.
 */
public class QuerySuggestionHolder extends ExpandableViewHolder {

    /**
     * Text of the suggestion; the id is the same one the point row uses.
     */
    public TextView mQuerySuggestionText;

    /**
     * Constructor of {@link QuerySuggestionHolder} class.
     *
     * @param view the view associated with this holder.
     * @param adapter the associated FlexibleAdapter to this holder.
     */
    public QuerySuggestionHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mQuerySuggestionText = (TextView)view.findViewById(R.id.text_row_query_suggestion_content);

        // A tap on the row is forwarded to the adapter's item click listener.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Nothing happens when the adapter has no listener.
                if(((Adapter)adapter).getOnItemClickListener() != null){

                    int position = getAdapterPosition();

                    // A click during removal or a pending layout gives NO_POSITION and is not
                    // forwarded.
                    if(position != RecyclerView.NO_POSITION){
                        ((Adapter)adapter).getOnItemClickListener().onItemClick(v, position);
                    }
                }
            }
        });
    }
}
