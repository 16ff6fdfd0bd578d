package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.mvp.CabInterface;
import es.obbera.gtaximvtaxand.presenter.CabPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment which can contain the information for a cab driver.
 */

public class CabFragment extends AbstractFragment<CabInterface.RequiredViewOperations,
                                                   CabInterface.ProvidedPresenterOperations,
                                                   CabPresenter>
        implements CabInterface.RequiredViewOperations {
    /**
     * Single logger for this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CabFragment.class);

    // Container Activity must implement this interface.
    private InteractionViewInterface mInteractionView;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment CabFragment.
     */
    public static CabFragment newInstance() {
        CabFragment fragment = new CabFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public constructor.
     */
    public CabFragment() {
        // Required empty public constructor.
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Bind this view to its presenter.
        super.onCreate(CabPresenter.class, this);

        // Inflate the layout for this fragment.
        return inflater.inflate(R.layout.fragment_cab, container, false);
    }

    @Override
    public void onResume() {
        // The presenter is given this view only while resumed, so its callbacks never reach a
        // paused fragment.
        super.onResume();

        // Call the presenter with the current calling object.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {

        // Call the presenter with no calling object.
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
        // Unlike the other fragments, back goes to destination 1 instead of home.
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }
}
