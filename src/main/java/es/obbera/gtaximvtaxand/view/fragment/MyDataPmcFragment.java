/*
 * Shows the user's PMC number, its expedition date and whether it has expired. The presenter is
 * asked to load the data when the view is created and again on each pull-to-refresh. It delivers
 * the result to onLoadedPmcData and drives the refresh spinner through showProgress and
 * hideProgress, holding this view only between onResume and onPause.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.MyDataPmc;
import es.obbera.gtaximvtaxand.mvp.MyDataPmcInterface;
import es.obbera.gtaximvtaxand.presenter.MyDataPmcPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragmento que muestra los datos del PMC.
 */
public class MyDataPmcFragment extends AbstractFragment<MyDataPmcInterface.RequiredViewOperations, MyDataPmcInterface.ProvidedPresenterOperations, MyDataPmcPresenter> implements MyDataPmcInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(MyDataPmcFragment.class);

    private SwipeRefreshLayout mLoadingSwipeRefreshLayout;

    private TextView mNumberText;
    private TextView mExpeditionDateText;
    private TextView mHasExpiredText;

    /**
     * Set in onAttach from the host activity, which must implement InteractionViewInterface; it is
     * used to go home on back.
     */
    private InteractionViewInterface mInteractionView;

    public MyDataPmcFragment() {
    }

    /**
     * Crea una nueva instancia del fragmento.
     */
    public static MyDataPmcFragment newInstance() {
        MyDataPmcFragment fragment = new MyDataPmcFragment();
        Bundle fragmentArgs = new Bundle();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Hands the presenter class and this view to the base class before the getPresenter()
        // calls below and in the lifecycle methods.
        super.onCreate(MyDataPmcPresenter.class, this);

        View view = layoutInflater.inflate(R.layout.fragment_my_data_pmc, container, false);


        // Configurar las vistas
        mNumberText = (TextView) view.findViewById(R.id.text_fragment_my_data_pmc_number);
        mExpeditionDateText = (TextView) view.findViewById(R.id.text_fragment_my_data_pmc_expedition_date);
        mHasExpiredText = (TextView) view.findViewById(R.id.text_fragment_my_data_pmc_has_expired);

        // Crear el refresh
        mLoadingSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_fragment_my_data_pmc);
        int heightSwipeRefreshToTrigger = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLoadingSwipeRefreshLayout.setDistanceToTriggerSync(heightSwipeRefreshToTrigger);
        mLoadingSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mLoadingSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads with true, while the first load further down passes false.
                getPresenter().loadMyDataPmcData(true);
            }
        });

        // Actualizar la vista
        getPresenter().loadMyDataPmcData(false);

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
    public void onLoadedPmcData(MyDataPmc myDataPmc) {
        // Day and month are padded to two digits and the year is written in four, separated by
        // slashes, using the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // A missing number or expedition date shows a dash. myDataPmc itself must be non-null,
        // since its getters are called directly.
        mNumberText.setText(myDataPmc.getNumberPMC() != null ? Long.toString(myDataPmc.getNumberPMC()) : "-");
        mExpeditionDateText.setText(myDataPmc.getExpeditionDate() != null ? formatter.format(myDataPmc.getExpeditionDate()) : "-");

        // compareTo is zero or more once the current time reaches the expiry date. getExpiryDate
        // must not be null, because Date.compareTo throws on null.
        int stringId = new Date().compareTo(myDataPmc.getExpiryDate()) >= 0
                ? R.string.text_fragment_my_data_pmc_has_expired_yes
                : R.string.text_fragment_my_data_pmc_has_expired_no;
        String hasExpiredLabel = getString(stringId);
        mHasExpiredText.setText(hasExpiredLabel);
    }

    // region Implements - MyDataPmcInterface.RequiredViewOperations

    @Override
    public void showProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        mLoadingSwipeRefreshLayout.setRefreshing(false);
    }

    // endregion

}
