/*
 * Holds the title text of a header row in the favourites list. It has no click handling, and
 * binding code sets the title through the public field.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * View holder for a favourites header. Shows its title.
 */
public class FavouriteHeaderHolder extends FlexibleViewHolder {
    public TextView mTitleTextView;

    public FavouriteHeaderHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);

        this.mTitleTextView = (TextView) view.findViewById(R.id.text_row_favourite_header_title);
    }
}
