/*
 * Holds one charge's text as a FlexibleAdapter list item. The adapter inflates the layout from
 * getLayoutRes, wraps it through createViewHolder, and then calls bindViewHolder to copy
 * chargeDescription into the holder's content text. Equality rests on the description alone, so
 * the adapter treats rows with equal text as the same item.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsChargeHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class MyDataLicenseDetailsCharge extends AbstractFlexibleItem<MyDataLicenseDetailsChargeHolder> implements Serializable {

    /**
     * The only state; it drives both equality and the text the row shows.
     */
    private String chargeDescription;

    public String getChargeDescription() {
        return chargeDescription;
    }

    public void setChargeDescription(String chargeDescription) {
        this.chargeDescription = chargeDescription;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof MyDataLicenseDetailsCharge) {
            MyDataLicenseDetailsCharge inst = (MyDataLicenseDetailsCharge) o;
            // Equality rests only on chargeDescription, so two rows with the same text count as
            // the same item; two null descriptions also count as the same item.
            return this.chargeDescription == null ? inst.chargeDescription == null : this.chargeDescription.equals(inst.chargeDescription);
        }
        return false;
    }

    @Override
    public String toString() {
        // Includes super.toString(), so the output carries the base item's own description ahead
        // of the charge text.
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", chargeDescription=" + chargeDescription + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_charge;
    }

    @Override
    public MyDataLicenseDetailsChargeHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsChargeHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsChargeHolder holder, int position, List payloads) {
        // Payloads are ignored and the whole text is rewritten on every bind, so a recycled holder
        // never keeps an earlier row's description.
        holder.mContentText.setText(chargeDescription);
    }
}
