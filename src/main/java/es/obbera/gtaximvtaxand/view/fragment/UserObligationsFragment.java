/*
 * Lists the user obligations in a RecyclerEmptyView. onCreateView hands the presenter class to the
 * parent, attaches an Adapter over an empty list and at once asks the presenter to load the items.
 * The result comes back through onLoadUserObligations, which puts the items into that same
 * adapter. UserRightsAndObligationsFragment creates this fragment as one of its pager pages. A
 * back press sends the user home through the host activity.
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
import es.obbera.gtaximvtaxand.mvp.UserObligationsInterface;
import es.obbera.gtaximvtaxand.presenter.UserObligationsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserObligationsFragment
        extends AbstractFragment<UserObligationsInterface.RequiredViewOperations,
                UserObligationsInterface.ProvidedPresenterOperations,
                UserObligationsPresenter>
        implements UserObligationsInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(UserObligationsFragment.class);

    private RecyclerEmptyView mItemsRecyclerView;

    private InteractionViewInterface mInteractionView;

    public static UserObligationsFragment newInstance() {
        UserObligationsFragment fragment = new UserObligationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(UserObligationsPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_user_obligations, container, false);

        mItemsRecyclerView = view.findViewById(R.id.recycler_fragment_user_obligations);

        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getViewContext()));

        // The recycler's own size does not depend on its contents, so adapter updates need not
        // trigger a relayout of the parent.
        mItemsRecyclerView.setHasFixedSize(true);

        // Starts with an empty list so the recycler has an adapter before any data arrives;
        // onLoadUserObligations then replaces the data set rather than installing a new adapter.
        Adapter adapter = new Adapter(new ArrayList<>(0), this);
        mItemsRecyclerView.setAdapter(adapter);

        // The load is started here and not in onResume, so it runs each time this view is created.
        getPresenter().loadUserObligations();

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
    public void onLoadUserObligations(final List<UserRightsAndObligationsSection> items) {
        // Relies on the Adapter installed in onCreateView; the cast holds as long as no other
        // adapter is set on this recycler.
        Adapter adapter = (Adapter) mItemsRecyclerView.getAdapter();
        adapter.updateDataSet(items);
    }
}
