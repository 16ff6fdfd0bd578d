package es.obbera.gtaximvtaxand.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An ArrayAdapter whose filter always returns the full list, so an AutoCompleteTextView shows
 * every item whatever has been typed.
 */
public class NoFilterArrayAdapter<T> extends ArrayAdapter<T> {

    private NoFilter mFilter;
    private List<T> mObjects;

    public NoFilterArrayAdapter(Context context, int resource) {
        this(context, resource, new ArrayList<T>());
    }

    public NoFilterArrayAdapter(Context context, int resource, int textViewResourceId) {
        this(context, resource, textViewResourceId, new ArrayList<T>());
    }

    public NoFilterArrayAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
        // Arrays.asList is backed by the array passed in, so later writes to that array show up
        // here.
        mObjects = Arrays.asList(objects);
    }

    public NoFilterArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
        mObjects = Arrays.asList(objects);
    }

    public NoFilterArrayAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
        // The list given is stored as it is, with no copy made, so changes to it from outside are
        // seen by the filter.
        mObjects = objects;
    }

    public NoFilterArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
        mObjects = objects;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // Created once on first use and reused after that.
        if (mFilter == null)
            mFilter = new NoFilter();
        return mFilter;
    }

    private class NoFilter extends Filter {

        /**
         * Devuelve todos los elementos sin filtrar.
         *
         * @param charSequence Restricciones adicionales
         */
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // No hay filtrado
            // Invocado en un hilo de trabajo
            FilterResults filterResults = new FilterResults();
            // The query is ignored and every stored item is returned.
            filterResults.values = mObjects;
            filterResults.count = mObjects.size();
            return filterResults;
        }

        /**
         * Aquí se publican los resultados filtrados.
         *
         * @param charSequence  Restricciones adicionales
         * @param filterResults Resultados del filtrado
         */
        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Invocado en la UI Thread (no hay trabajo)
            mObjects = (List<T>) filterResults.values;// Se asigna la lista al array
            // With no items the view is invalidated, which clears it; otherwise it is simply
            // refreshed.
            if (filterResults.count > 0)
                notifyDataSetChanged();// Notificar el cambio de datos mostrará los nuevos elementos
            else
                notifyDataSetInvalidated();// Notificar la ausencia de datos vaciará la pantalla
        }
    }
}
