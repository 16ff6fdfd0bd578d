/*
 * Settings screen that inflates a fixed layout and has no view logic of its own. It registers
 * itself with the presenter only between onResume and onPause, so the presenter drops its view
 * reference while the screen is not in front. Back navigation always leads to the home fragment
 * through the host, which must implement InteractionViewInterface.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.mvp.SettingInterface;
import es.obbera.gtaximvtaxand.presenter.SettingPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingFragment extends AbstractFragment<SettingInterface.RequiredViewOperations, SettingInterface.ProvidedPresenterOperations, SettingPresenter> implements SettingInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(SettingFragment.class);
    private InteractionViewInterface mInteractionView;

    public static SettingFragment newInstance() {
        SettingFragment fragment;

        // An empty argument bundle is attached, so getArguments() is never null.
        fragment = new SettingFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(SettingPresenter.class, this);
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered after super.onResume so the presenter can talk to the view while it is in
        // front.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause so the presenter does not hold a paused view.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back always returns to the home fragment.
        this.mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

}
