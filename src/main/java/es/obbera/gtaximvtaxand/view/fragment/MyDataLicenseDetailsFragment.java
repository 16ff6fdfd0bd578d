/*
 * Shows one license's details as an expandable list. The caller passes the license and a
 * back-button flag in the bundle built by newInstanceBundle. onCreateView reads them and fills the
 * adapter through showMyDataLicense, and the revisions button opens MyDataLicenseReviewsFragment
 * as a dialog. The presenter receives this view in onResume and loses it in onPause. When the flag
 * is set, the same two callbacks swap the toolbar between a back arrow and the drawer. The host
 * activity must implement InteractionViewInterface, because onAttach casts it to that type.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsCharge;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsChargeHeader;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsGroup;
import es.obbera.gtaximvtaxand.mvp.MyDataLicenseDetailsInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataLicenseDetailsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragmento que muestra el detalle de una licencia.
 */
public class MyDataLicenseDetailsFragment extends AbstractFragment<MyDataLicenseDetailsInterface.RequiredViewOperations, MyDataLicenseDetailsInterface.ProvidedPresenterOperations, MyDataLicenseDetailsPresenter> implements MyDataLicenseDetailsInterface.RequiredViewOperations, Adapter.OnItemClickListener {
    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicenseDetailsFragment.class);

    private static final String FRAGMENT_ARG_LICENSE = "license";
    private static final String FRAGMENT_ARG_SHOW_BACK_BUTTON = "showBackButton";

    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;
    private RecyclerEmptyView mDetailsLicenseRecyclerView;

    private InteractionViewInterface mInteractionView;

    /**
     * Read from the arguments in onCreateView. When no arguments were set it stays null, the list
     * stays empty, and only a warning is logged.
     */
    private MyDataLicense mLicense;
    /**
     * False unless the arguments say otherwise. It decides whether onResume and onPause swap the
     * toolbar navigation, and both read the same value so the swaps stay paired.
     */
    private boolean mShowBackButton;

    public MyDataLicenseDetailsFragment() {
    }

    /**
     * Crea una nueva instancia del fragmento.
     */
    public static MyDataLicenseDetailsFragment newInstance() {
        MyDataLicenseDetailsFragment fragment = new MyDataLicenseDetailsFragment();
        Bundle fragmentArgs = new Bundle();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    /**
     * Crea un bundle para el fragmento.
     *
     * @param license
     * @param showBackButton
     */
    public static Bundle newInstanceBundle(MyDataLicense license, boolean showBackButton) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putSerializable(FRAGMENT_ARG_LICENSE, license);
        fragmentArgs.putBoolean(FRAGMENT_ARG_SHOW_BACK_BUTTON, showBackButton);

        return fragmentArgs;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, final ViewGroup container, Bundle savedInstanceState) {
        // Passes the presenter class and this view to the base class first, since onResume and
        // onPause later call getPresenter().
        super.onCreate(MyDataLicenseDetailsPresenter.class, this);

        View view = layoutInflater.inflate(R.layout.fragment_my_data_license_details, container, false);

        // Configurar la lista de detalles
        mDetailsLicenseRecyclerView = (RecyclerEmptyView) view.findViewById(R.id.recycler_fragment_my_data_license_details_list_details);
        mDetailsLicenseRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));

        // Este ajuste permite dar al recycler un tamaño independiente al de sus contenidos.
        // Las ventajas de realizar esto son:
        //      1. Mejora el rendimiento al no tener que calcular la altura
        //      2. Las animaciones se ejecutan correctamente
        mDetailsLicenseRecyclerView.setHasFixedSize(true);

        // Crear el adaptador
        Adapter adapter = new Adapter<>(new ArrayList<>(0), this);
        adapter.setAutoScrollOnExpand(true); // Ir automágicamente a la cabecera del grupo seleccionado

        // Clicks reach onItemClick, which reacts only to the see-revisions button.
        adapter.setOnItemClickListener(this);
        mDetailsLicenseRecyclerView.setAdapter(adapter);

        // Obtener la licencia que hay que mostrar
        Bundle fragmentArgs = getArguments();
        if (fragmentArgs != null) {
            mLicense = (MyDataLicense) getArguments().getSerializable(FRAGMENT_ARG_LICENSE);
            mShowBackButton = fragmentArgs.getBoolean(FRAGMENT_ARG_SHOW_BACK_BUTTON);
        }

        // Crear el refresh
        mLoadingSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swype_fragment_my_data_license_details_list_details);
        int heightSwipeRefreshToTrigger = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(heightSwipeRefreshToTrigger);
        mLoadingSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        // Pull-to-refresh is disabled here. The layout only serves as the spinner that
        // showProgress and hideProgress toggle.
        mLoadingSwipeRefreshLayout.setEnabled(false);

        // Actualizar la vista
        if (mLicense != null) {
            showMyDataLicense();
        } else {
            LOG.warn("La licencia es nula");
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Actualizar el presentador
        getPresenter().onChangeView(this);

        // Cambiar el comportamiento del botón del toolbar.
        if (mShowBackButton) {
            // Paired with restoreNavigationDrawer in onPause, so the toolbar returns to the drawer
            // whenever this screen leaves the foreground.
            mInteractionView.changeNavigationToolbarBack();
        }
    }

    @Override
    public void onPause() {
        // Cambiar el comportamiento del botón del toolbar.
        if (mShowBackButton) {
            mInteractionView.restoreNavigationDrawer();
        }

        // Actualizar el presentador
        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // InteractionViewInterface.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back returns to the previous screen here, whereas the list fragments go home.
        mInteractionView.navigateBack();
    }

    // region Callbacks - Adapter.OnItemClickListener

    @Override
    public void onItemClick(View view, int i) {
        // Only the see-revisions button is handled; clicks on any other view in a row do nothing.
        switch (view.getId()) {
            case R.id.button_row_my_data_license_details_license_see_revisions:
                onClickSeeRevisions();
                break;
        }
    }

    /**
     * Muestra las revisiones.
     */
    private void onClickSeeRevisions() {
        // Obtener el fragmento
        FragmentManager fragmentManager = getFragmentManager();
        MyDataLicenseReviewsFragment dialog = MyDataLicenseReviewsFragment.newInstance();
        // Requires mLicense and its license details to be non-null. The license number must also
        // be non-null, because the reviews bundle stores it with putLong as a primitive.
        dialog.setArguments(MyDataLicenseReviewsFragment.newInstanceBundle(mLicense.getLicenseDetails().getLicenseNumber(), mLicense.getReviewList()));
        dialog.show(fragmentManager, "Revisiones", "Detalle_Licencia");
    }

    // endregion

    // region Implements

    // region Implements - MyDataLicenseDetailsInterface.RequiredViewOperations

    public void showMyDataLicense() {
        // Colocar los datos de la licencia en el apapter
        Adapter adapter = (Adapter) mDetailsLicenseRecyclerView.getAdapter();

        // Clearing first lets the method run again without duplicating rows, because every row is
        // rebuilt from mLicense.
        adapter.clear();

        // Datos de la licencia
        adapter.addItem(mLicense.getLicenseDetails());

        // Grupo del vehículo
        if (mLicense.getVehicleData() != null) {
            // Each group is added only when it has data. The top-level rows are therefore the
            // license details followed by up to three groups, in fixed order: vehicle, charges,
            // accessibility.
            MyDataLicenseDetailsGroup vehicleGroup = new MyDataLicenseDetailsGroup();
            vehicleGroup.setLabel(getString(R.string.text_row_my_data_license_details_group_vehicle));
            vehicleGroup.addSubItem(mLicense.getVehicleData());
            adapter.addItem(vehicleGroup);
        }

        // Grupo de cargos
        if (mLicense.getChargesList() != null && mLicense.getChargesList().size() > 0) {
            // Charges need a non-empty list. The header goes in as the group's first sub-item,
            // ahead of the charges; for example, three charges give a group with four sub-items.
            MyDataLicenseDetailsGroup chargesGroup = new MyDataLicenseDetailsGroup();
            chargesGroup.setLabel(getString(R.string.text_row_my_data_license_details_group_charges));

            MyDataLicenseDetailsChargeHeader charsHeader = new MyDataLicenseDetailsChargeHeader();
            charsHeader.setSubsidiesWithCharge(mLicense.getSubsidiesWithCharges());
            chargesGroup.addSubItem(charsHeader);

            for (MyDataLicenseDetailsCharge charge : mLicense.getChargesList()) {
                chargesGroup.addSubItem(charge);
            }

            adapter.addItem(chargesGroup);
        }

        // Grupo de accesibilidad
        if (mLicense.getAccessibilityData() != null) {
            MyDataLicenseDetailsGroup accessibilityGroup = new MyDataLicenseDetailsGroup();
            accessibilityGroup.setLabel(getString(R.string.text_row_my_data_license_details_group_accessibility));
            accessibilityGroup.addSubItem(mLicense.getAccessibilityData());
            adapter.addItem(accessibilityGroup);
        }

        // Redraws the whole list once, after all additions are done.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(false);
    }

    // endregion

    // endregion

}
