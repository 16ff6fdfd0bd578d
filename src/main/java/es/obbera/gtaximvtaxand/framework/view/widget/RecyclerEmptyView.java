/*
 * A RecyclerView that swaps places with a separate empty view. When its adapter holds no items the
 * empty view is shown and the list is gone, otherwise the reverse. One observer, registered on
 * each adapter passed to setAdapter, reruns the check on full changes, inserts and removals.
 */
package es.obbera.gtaximvtaxand.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerEmptyView extends RecyclerView {

    private View mEmptyView;

    private final AdapterDataObserver mEmptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            Adapter<?> adapter = getAdapter();
            // Without an adapter or an empty view nothing changes, so setEmptyView must come
            // before setAdapter for the first check to take effect.
            if (adapter != null && mEmptyView != null) {
                if (adapter.getItemCount() == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public RecyclerEmptyView(Context context) {
        super(context);
    }

    public RecyclerEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(mEmptyObserver);
        }

        // This runs at once, so visibility matches the new adapter without waiting for a
        // notification. A null adapter leaves visibility as it was.
        mEmptyObserver.onChanged();
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
    }

    public View getEmptyView() {
        return mEmptyView;
    }
}
