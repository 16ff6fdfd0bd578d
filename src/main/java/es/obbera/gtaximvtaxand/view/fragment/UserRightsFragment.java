/*
 * Lists the user rights in a RecyclerEmptyView. onCreateView hands the presenter class to the
 * parent, installs an Adapter over an empty list and asks the presenter to load the rights. The
 * items arrive in onLoadUserRights and replace the adapter's data set.
 * UserRightsAndObligationsFragment creates this fragment as the first pager page. A back press
 * returns home through the host activity.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.UserRightsAndObligationsSection;
import es.obbera.gtaximvtaxand.mvp.UserRightsInterface;
import es.obbera.gtaximvtaxand.presenter.UserRightsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRightsFragment
        extends AbstractFragment<UserRightsInterface.RequiredViewOperations,
        UserRightsInterface.ProvidedPresenterOperations,
        UserRightsPresenter>
        implements UserRightsInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserRightsFragment.class);

    private RecyclerEmptyView mItemsRecyclerView;

    private InteractionViewInterface mInteractionView;

    public static UserRightsFragment newInstance() {
        UserRightsFragment fragment = new UserRightsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(UserRightsPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_user_rights, container, false);

        mItemsRecyclerView = view.findViewById(R.id.recycler_fragment_user_rights);

        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));

        // The recycler's size does not change with its contents, so data updates can skip a
        // relayout of the parent.
        mItemsRecyclerView.setHasFixedSize(true);

        // An empty adapter is in place before loading starts; onLoadUserRights later swaps the
        // data in this same instance.
        Adapter adapter = new Adapter(new ArrayList<>(0), this);
        mItemsRecyclerView.setAdapter(adapter);

        // Started in onCreateView, so it runs once for each creation of the view, not on every
        // resume.
        getPresenter().loadUserRights();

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

    @Override
    public void onAttach(Context view) {
        super.onAttach(view);

        // The host Context must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) view;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onLoadUserRights(final List<UserRightsAndObligationsSection> items) {
        // Assumes the recycler still holds the Adapter set in onCreateView; another adapter type
        // would make this cast fail.
        Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();

        adapter.updateDataSet(items);
    }
}
