/*
 * Child row shown under an expanded TaxiStand, holding an id, a stand id and three strings. In
 * this class only the constructor assigns a field, the id, and equals compares options by that id.
 * The row uses the row_taxi_stand_option layout, and bindViewHolder leaves the holder untouched,
 * so none of this item's fields reach the view.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.TaxiStandOptionHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class TaxiStandOption extends AbstractFlexibleItem<TaxiStandOptionHolder> implements Serializable {

    private Long id;
    private Long taxiStandId;
    private String addToFav;
    private String startPoint;
    private String route;

    public TaxiStandOption() {
        super();
    }

    public TaxiStandOption(Long id) {
        super();

        this.id = id;
    }

    /**
     * Options are equal when their ids match, whichever stand they belong to. The receiver's id
     * must be non-null, because id.equals is called on it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof TaxiStandOption) {
            return this.id.equals(((TaxiStandOption) o).id);
        }

        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() +
                " [super=" + super.toString() +
                ", id=" + id +
                ", taxiStandId=" + taxiStandId +
                ", route =" + route +
                ", addToFav=" + addToFav +
                ", startPoint=" + startPoint +
                "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_taxi_stand_option;
    }

    @Override
    public TaxiStandOptionHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TaxiStandOptionHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TaxiStandOptionHolder holder, int position, List payloads) {
    }
}
