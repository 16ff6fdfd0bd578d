/*
 * Supplies the header row that carries one text value, subsidiesWithCharge, in a FlexibleAdapter
 * list. The adapter takes the header layout from getLayoutRes, builds its holder through
 * createViewHolder and fills it in bindViewHolder. equals compares that text only, so two headers
 * with the same text are the same item to the adapter.
 */
package es.obbera.gtaximvtaxand.model.bean;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.holder.MyDataLicenseDetailsChargeHeaderHolder;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.List;

public class MyDataLicenseDetailsChargeHeader extends AbstractFlexibleItem<MyDataLicenseDetailsChargeHeaderHolder> implements Serializable {

    /**
     * The only state of the header; it is both the displayed value and the equality key.
     */
    private String subsidiesWithCharge;

    public String getSubsidiesWithCharge() {
        return subsidiesWithCharge;
    }

    public void setSubsidiesWithCharge(String subsidiesWithCharge) {
        this.subsidiesWithCharge = subsidiesWithCharge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof MyDataLicenseDetailsChargeHeader) {
            MyDataLicenseDetailsChargeHeader that = (MyDataLicenseDetailsChargeHeader) o;
            // Only the text is compared, so two headers showing the same value count as one item.
            return this.subsidiesWithCharge.equals(that.subsidiesWithCharge);
        }
        return false;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", subsidiesWithCharge=" + this.subsidiesWithCharge + "]";
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_my_data_license_details_charge_header;
    }

    @Override
    public MyDataLicenseDetailsChargeHeaderHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MyDataLicenseDetailsChargeHeaderHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MyDataLicenseDetailsChargeHeaderHolder holder, int position, List payloads) {
        // Rewrites the text on every bind and ignores payloads, so a recycled holder shows the
        // current header's value.
        holder.mSubsidiesWithChargesText.setText(subsidiesWithCharge);
    }
}
