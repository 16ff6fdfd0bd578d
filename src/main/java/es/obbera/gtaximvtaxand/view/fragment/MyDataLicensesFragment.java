/*
 * Lists the user's licenses in a pull-to-refresh list, asking the presenter to load them as soon
 * as the view is created and again on each pull. The presenter answers through
 * onLoadedMyDataLicenses or onErrorLoadingMyDataLicenses. A single license is shown inline by
 * embedding MyDataLicenseDetailsFragment in a child container, while any other count fills the
 * list. Tapping a row opens the details screen through the host activity, which onAttach requires
 * to implement InteractionViewInterface. The presenter holds this view only between onResume and
 * onPause.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicense;
import es.obbera.gtaximvtaxand.mvp.MyDataLicensesInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataLicensesPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragmento que muestra las licencias.
 */
public class MyDataLicensesFragment extends AbstractFragment<MyDataLicensesInterface.RequiredViewOperations, MyDataLicensesInterface.ProvidedPresenterOperations, MyDataLicensesPresenter> implements MyDataLicensesInterface.RequiredViewOperations, FlexibleAdapter.OnItemClickListener {
    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicensesFragment.class);

    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;
    private RecyclerEmptyView mLicensesRecyclerView;
    /**
     * Serves both as the list's empty view and as a status line; showProgress, hideProgress and
     * the error callback all rewrite its text.
     */
    private TextView mEmptyMsgTextView;

    /**
     * Hidden unless exactly one license was loaded, in which case it holds the embedded details
     * fragment.
     */
    private View mDetailsLicenseContainer;

    private InteractionViewInterface mInteractionView;

    public MyDataLicensesFragment() {
    }

    /**
     * Crea una nueva instancia del fragmento.
     */
    public static MyDataLicensesFragment newInstance() {
        MyDataLicensesFragment fragment = new MyDataLicensesFragment();
        Bundle fragmentArgs = new Bundle();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers the presenter class and this view with the base class before getPresenter() is
        // used further down.
        super.onCreate(MyDataLicensesPresenter.class, this);

        View view = layoutInflater.inflate(R.layout.fragment_my_data_licenses, container, false);

        // Configurar las vistas
        mEmptyMsgTextView = (TextView) view.findViewById(R.id.text_fragment_my_data_licenses_list_liceneses_empty);

        // Configurar la lista
        mLicensesRecyclerView = (RecyclerEmptyView) view.findViewById(R.id.recycler_fragment_my_data_licenses_list_licenses);
        mLicensesRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));

        // Este ajuste permite dar al recycler un tamaño independiente al de sus contenidos.
        // Las ventajas de realizar esto son:
        //      1. Mejora el rendimiento al no tener que calcular la altura
        //      2. Las animaciones se ejecutan correctamente
        mLicensesRecyclerView.setHasFixedSize(true);

        // Configurar la vista para mostrar en caso de lista vacía
        mLicensesRecyclerView.setEmptyView(mEmptyMsgTextView);

        // Crear el adaptador de la lista
        Adapter adapter = new Adapter<>(new ArrayList<>(0), this);
        mLicensesRecyclerView.setAdapter(adapter);
        adapter.setSwipeEnabled(true);

        // Preparar el contenedor de la licencia
        mDetailsLicenseContainer = view.findViewById(R.id.layout_fragment_licenses_container_license_details);

        // Crear el refresh
        mLoadingSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_fragment_my_data_licenses);
        int heightSwipeRefreshToTrigger = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(heightSwipeRefreshToTrigger);
        mLoadingSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mLoadingSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with true, while the first load below passes false.
                getPresenter().loadMyDataLicenses(true);
            }
        });

        // Actualizar la vista
        getPresenter().loadMyDataLicenses(false);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Actualizar el presentador
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Actualizar el presentador
        getPresenter().onChangeView(null);

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onLoadedMyDataLicenses(List<MyDataLicense> licensesList) {
        // A null list is ignored and leaves the screen as it was.
        if (licensesList != null) {
            // Exactly one license, with the fragment still attached to an activity, skips the list
            // and shows its details inline with no back button. If getActivity() is null, that
            // single license goes into the list instead. Zero, or two or more, licenses take the
            // else branch.
            if (licensesList.size() == 1 && getActivity() != null) {
                // Compatibilidad:
                // Insertar directamente el fragmento con las licencias de detalles.
                MyDataLicenseDetailsFragment fragment = new MyDataLicenseDetailsFragment();
                fragment.setArguments(MyDataLicenseDetailsFragment.newInstanceBundle(licensesList.get(0), false));
                // replace swaps out any details fragment embedded by an earlier load, so reloads
                // do not stack them.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.layout_fragment_licenses_container_license_details, fragment)
                        .commit();

                // Mostrar el fragmento
                mDetailsLicenseContainer.setVisibility(View.VISIBLE);
            } else {
                // Volver a ocultar el fragmento, porque el usuario puede recargar la vista
                mDetailsLicenseContainer.setVisibility(View.GONE);

                // Actualizar el listado de licencias
                Adapter adapter = (Adapter) mLicensesRecyclerView.getAdapter();
                // Replaces the adapter's items with the new list instead of appending to them.
                adapter.updateDataSet(licensesList);
            }
        }
    }

    @Override
    public void onErrorLoadingMyDataLicenses(String errorMsg) {
        // isEmpty covers both null and an empty string, and either one falls back to the generic
        // loading-error text.
        if (TextUtils.isEmpty(errorMsg)) {
            mEmptyMsgTextView.setText(R.string.text_fragment_my_data_licenses_list_liceneses_error_loading);
        } else {
            mEmptyMsgTextView.setText(errorMsg);
        }
    }

    // region Callbacks - FlexibleAdapter.OnItemClickListener

    @Override
    public boolean onItemClick(View view, int position) {
        Adapter adapter = (Adapter) mLicensesRecyclerView.getAdapter();

        // A null item is ignored, so the click does nothing.
        MyDataLicense licenseSelected = (MyDataLicense) adapter.getItem(position);
        if (licenseSelected != null) {
            // Asks for the back button, unlike the inline case in onLoadedMyDataLicenses, because
            // this opens a separate screen reached from the list.
            Bundle fragmentArgs = MyDataLicenseDetailsFragment.newInstanceBundle(licenseSelected, true);
            // Navegar al detalle de la licencia
            mInteractionView.navigateTo(Constants.FRAGMENT_MY_DATA_LICENSE_DETAILS_ID, fragmentArgs);
        }

        return false;
    }

    // endregion

    // region Implements

    // region Implements - MyDataLicensesInterface.RequiredViewOperations

    @Override
    public void showProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(true);

        // The empty view shows a connecting message while loading.
        mEmptyMsgTextView.setText(R.string.connecting_server);
    }

    @Override
    public void hideProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(false);

        // Resets the text to the empty-list message, so whichever of this and
        // onErrorLoadingMyDataLicenses runs last decides what the empty view says.
        mEmptyMsgTextView.setText(R.string.text_fragment_my_data_licenses_list_liceneses_empty);
    }

    // endregion

    // endregion

}
