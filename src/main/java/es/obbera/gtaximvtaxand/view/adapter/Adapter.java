package es.obbera.gtaximvtaxand.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

/**
 * A FlexibleAdapter that also holds a simple item click listener. The third constructor argument
 * is the library's stable-ids flag, here turned on.
 */
public class Adapter<T extends AbstractFlexibleItem> extends FlexibleAdapter<T> {

    private OnItemClickListener mOnItemClickListener;

    public Adapter(@Nullable List<T> items, @Nullable Object listeners) {
        super(items, listeners, true);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Adds the item at the given position and then notifies that the whole data set has changed.
     *
     * @param item item to add.
     */
    public void addItemAndNotifyDataChanged(int position, @NonNull T item) {
        addItem(position, item);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at the given position and then notifies that the whole data set has changed.
     *
     * @param position the adapter position of the item to remove in the adapter.
     */
    @UiThread
    public void removeItemAndNotifyDataChanged(int position) {
        removeItem(position);
        notifyDataSetChanged();
    }

}
