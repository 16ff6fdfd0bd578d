package es.obbera.gtaximvtaxand.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter<T> que permite seleccionar una fila
 *
 * @param <T> Tipo de dato a mostrar en la lista
 */
public abstract class SelectableAdapter<T, K extends SelectableAdapter.ViewHolder> extends RecyclerView.Adapter<K> {

    // Posición de la fila seleccionada
    private int lastSelectedPosition = -1;

    // Conjunto de datos del adapter
    private List<T> dataSet;

    /**
     * The list is kept by reference and must not be null, since getItemCount reads its size.
     */
    public SelectableAdapter(List<T> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(getRowViewId(), parent, false);
        return initViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // Only the row at lastSelectedPosition is bound as selected, and -1 means no row is
        // selected.
        holder.bind(dataSet.get(position), lastSelectedPosition == position);
    }

    /**
     * Actualizar el item seleccionado
     *
     * @param position Posición seleccionada
     */
    public void updateSelected(int position) {
        // Every row is redrawn so the row that was selected before loses its highlight. Any
        // position is accepted, including -1 to clear the selection.
        lastSelectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Obtener posición seleccionada
     *
     * @return int
     */
    public int getSelectedPos() {
        return lastSelectedPosition;
    }

    /**
     * Obtener item seleccionado
     *
     * @return <T> Item seleccionado
     */
    public T getSelectedItem() {
        // Returns null when nothing is selected, when there is no list, or when the list has
        // shrunk below the selected position.
        if (lastSelectedPosition != -1 && dataSet != null && dataSet.size() > lastSelectedPosition)
            return dataSet.get(lastSelectedPosition);
        return null;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * ViewHolder de SelectableAdapter
     *
     * @param <T> dato que mostrará en la lista
     */
    public static abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        /**
         * The adapter argument is not used by this base class.
         */
        public ViewHolder(View itemView, SelectableAdapter adapter) {
            super(itemView);
        }

        public abstract void bind(T data, boolean selected);
    }

    /**
     * Obtener identificador del diseño de cada fila
     */
    protected abstract int getRowViewId();

    /**
     * Iniciar ViewHolder que el usuario usará en la lista
     *
     * @param parent  View
     * @param adapter Adaptador que se le añadirá al ViewHolder
     * @return ViewHolder
     */
    protected abstract K initViewHolder(View parent, SelectableAdapter<T, K> adapter);
}
