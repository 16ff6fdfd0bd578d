/*
 * Shows the user's licenses, read from the in-memory session, in a selectable list inside a
 * frameless dialog. When Confirm is tapped, the selected license goes back to the target fragment
 * through its onActivityResult under LICENSE_EXTRA, and the dialog closes. If nothing is selected,
 * an alert is shown instead.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.LicenseDTO;
import es.obbera.gtaximvtaxand.session.InMemorySessionManager;
import es.obbera.gtaximvtaxand.view.adapter.SelectableAdapter;
import es.obbera.gtaximvtaxand.view.holder.LicenseDTOHolder;

import java.io.Serializable;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseSelectorFragment extends AbstractDialogFragment {

    /**
     * Intent extra key for the chosen LicenseDTO; the target fragment reads the result under this
     * key.
     */
    public static final String LICENSE_EXTRA = "LICENSE_EXTRA";
    public static final int LICENSE_REQUEST = 1111111;

    private static final Logger LOG = LoggerFactory.getLogger(LicenseSelectorFragment.class);

    public LicenseSelectorFragment() {}

    public static LicenseSelectorFragment newInstance() {

        LicenseSelectorFragment licenseSelectorFragment = new LicenseSelectorFragment();
        Bundle args = new Bundle();

        return licenseSelectorFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the style here, before the dialog is built, so the custom theme takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FragmentDialog_AnimatedFromDown);
    }
    // region Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_license_selector, container, false);

        // set up toolbar
        ImageView laterImageView = ((ImageView) view.findViewById(R.id.image_calculate_route_back));
        laterImageView.setContentDescription(getString(R.string.content_description_back));
        // The back arrow closes the dialog without sending any result to the target fragment.
        laterImageView.setOnClickListener(v -> {
            dismiss();
        });

        TextView title = (TextView) view.findViewById(R.id.text_layout_dialog_header_title);

        // These session licenses are the rows passed to the adapter below; the list is not
        // filtered.
        List<LicenseDTO> licenseDTOList = InMemorySessionManager.getInstance().getUserLicenseList();

        title.setText(R.string.text_title_calculate_fixed_price);

        RecyclerView licensesRecycler = (RecyclerView) view.findViewById(R.id.rvLicenses);

        licensesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        licensesRecycler.setHasFixedSize(true);

        // The anonymous subclass gives the row layout and the holder type, and the adapter tracks
        // which row is selected.
        SelectableAdapter<LicenseDTO, LicenseDTOHolder> adapter =
                new SelectableAdapter<LicenseDTO, LicenseDTOHolder>(licenseDTOList) {

            @Override
            protected LicenseDTOHolder initViewHolder(View view, SelectableAdapter<LicenseDTO, LicenseDTOHolder> adapter) {

                return new LicenseDTOHolder(view, adapter);
            }

            @Override
            protected int getRowViewId() {

                return R.layout.row_license_selector;
            }
        };

        licensesRecycler.setAdapter(adapter);

        view.findViewById(R.id.btConfirm).setOnClickListener(v -> {
            LicenseDTO licenseDTO = adapter.getSelectedItem();
            // getSelectedItem is null until a row is picked, so the dialog stays open and asks for
            // a selection.
            if(licenseDTO == null){

                showAlertDialog(R.string.error_select_license);
            } else {

                // The result is only sent when the caller set a target fragment; without one,
                // Confirm does nothing and the dialog stays open.
                if(getTargetFragment() != null){

                    Intent i = new Intent();
                    // The cast to Serializable picks that putExtra overload, so LicenseDTO must be
                    // serializable at runtime or this throws.
                    i.putExtra(LICENSE_EXTRA, (Serializable) adapter.getSelectedItem());
                    // The target fragment's onActivityResult is called directly with its own
                    // request code, so it must be handled before the dismiss.
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            Activity.RESULT_OK, i);
                    dismiss();
                }
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // endregion
}
