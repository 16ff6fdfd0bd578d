package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * {@link FlexibleViewHolder} (mandatory) that represents an individual lost object row.
 * <br>
 * Provides references to the elements of an individual lost object row.
 */
public class LostObjectHolder extends FlexibleViewHolder {

    /**
     * mCardView is the root layout of the row, kept so the binding code can style or address the
     * whole card.
     */
    public View mCardView;
    public TextView mDateText;
    public ImageView mLostObjectImageView;
    public TextView mTitleText;
    public TextView mSubtypeText;
    public TextView mStatusText;

    /**
     * Default constructor.
     *
     * @param view    The {@code View} assigned to this {@code ViewHolder}.
     * @param adapter The {@code FlexibleAdapter} for this {@code ViewHolder}.
     */
    public LostObjectHolder(View view, FlexibleAdapter adapter) {
        // Views are looked up only once per holder, because the holder is reused for many lost
        // object rows.
        super(view, adapter);

        this.mCardView = view.findViewById(R.id.layout_row_lost_object_root);
        this.mDateText = (TextView) view.findViewById(R.id.text_row_lost_object_date);
        this.mLostObjectImageView = (ImageView) view.findViewById(R.id.image_row_lost_object_icon);
        this.mTitleText = (TextView) view.findViewById(R.id.text_row_lost_object_title);
        this.mSubtypeText = (TextView) view.findViewById(R.id.text_row_lost_object_subtype);
        this.mStatusText = (TextView) view.findViewById(R.id.text_row_lost_object_status);
    }
}
