/*
 * Shows a LicenseDTO as a selectable row with its license number and car plate. A tap on the row
 * asks the SelectableAdapter to update the selection, and bind then shows the selection flag it is
 * given on both the row and its radio button.
 */
package es.obbera.gtaximvtaxand.view.holder;

import android.view.View;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RadioButton;
import es.obbera.gtaximvtaxand.framework.view.widget.TextView;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.view.adapter.SelectableAdapter;

public class LicenseDTOHolder extends SelectableAdapter.ViewHolder<LicenseDTO> {

    private TextView tvLicense;
    private TextView tvNumCar;
    private RadioButton rbSelected;
    private final View rowView;

    public LicenseDTOHolder(View view, SelectableAdapter adapter) {
        super(view, adapter);
        tvLicense = (TextView) view.findViewById(R.id.tvLicense);
        tvNumCar = (TextView) view.findViewById(R.id.tvNumCar);
        rbSelected = (RadioButton) view.findViewById(R.id.rbSelected);
        rowView = view.findViewById(R.id.rowView);

        // The position is read when the tap happens, not when the holder is built, so it stays
        // correct after items move.
        rowView.setOnClickListener(v -> adapter.updateSelected(getAdapterPosition()));
    }

    @Override
    public void bind(LicenseDTO item, boolean selected) {
        tvLicense.setText(String.valueOf(item.getLicenseNumber().intValue()));
        tvNumCar.setText(item.getCarPlateNumber());

        // Both widgets get the same flag, so the row's activated state and the radio button always
        // agree after a bind.
        rowView.setActivated(selected);
        rbSelected.setChecked(selected);
    }
}
