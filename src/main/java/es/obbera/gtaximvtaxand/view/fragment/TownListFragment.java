/*
 * Shows a searchable list of towns in a RecyclerView driven by a FlexibleAdapter, filled in
 * onCreateView with 46 generated entries. A tap on a row records a select_content analytics event
 * and then notifies the OnTown listener given through setOnTown, which is how the parent pager
 * learns of the selection. The fragment makes the toolbar search item visible and listens to its
 * query text. It attaches to its presenter while resumed and keeps an analytics helper bound to
 * the host context from onAttach to onDetach.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.Town;
import es.obbera.gtaximvtaxand.mvp.TownListInterface;
import es.obbera.gtaximvtaxand.presenter.TownListPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * View in charge of managing operations and displaying the view that is responsible for displaying
 * the list in municipalities whose administrative acronym is APC.
 *
 */
public class TownListFragment extends AbstractFragment<TownListInterface.RequiredViewOperations,
        TownListInterface.ProvidedPresenterOperations, TownListPresenter>
        implements TownListInterface.RequiredViewOperations, SearchView.OnQueryTextListener,
        FlexibleAdapter.OnItemClickListener, InteractionViewInterface.OnTown {
    private static final transient Logger LOG  = LoggerFactory.getLogger(TownListFragment.class);

    private RecyclerEmptyView mRecyclerView;

    private InteractionViewInterface mInteractionView;
    /**
     * Set by the parent pager through setOnTown. onItemClick calls it without a null check, so a
     * row click before it is set throws NullPointerException.
     */
    private InteractionViewInterface.OnTown mOnTown;

    private Analytics mAnalytics;

    public static TownListFragment newInstance() {
        TownListFragment fragment = new TownListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(TownListPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_town_list, container, false);
        // Without this call onCreateOptionsMenu is not invoked and the search item does not
        // appear.
        setHasOptionsMenu(true);

        mRecyclerView = rootView.findViewById(R.id.recycler_fragment_town_list);
        mRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.getViewContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this.getViewContext(), DividerItemDecoration.VERTICAL));
        // Declares that adapter changes do not alter the recycler's own size.
        mRecyclerView.setHasFixedSize(true);
        // This text view is registered as the recycler's empty view, for use while the adapter has
        // no items.
        mRecyclerView.setEmptyView(rootView.findViewById(R.id.text_fragment_town_list_empty));

        // Load RecyclerView
        Adapter recyclerAdapter = new Adapter(new ArrayList<>(0), this);
        // The adapter starts from an empty list and takes this fragment, an OnItemClickListener,
        // for row taps. Data arrives below through updateDataSet.
        mRecyclerView.setAdapter(recyclerAdapter);

        List<Town> data = new ArrayList<>();
        // The bounds are inclusive and give 46 towns, with ids 1 to 46 and names "municipio - 1"
        // to "municipio - 46".
        for (int i = 1; i <=46; i++) {
            data.add(new Town((long) i, "municipio - " + i));
        }

        // Replaces the adapter's empty starting list with the generated towns.
        recyclerAdapter.updateDataSet(data);

        return rootView;
    }

    /**
     * Called by TownFragment's pager adapter right after newInstance.
     */
    public void setOnTown(InteractionViewInterface.OnTown onTown) {
        mOnTown = onTown;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        MenuItem menuItem;

        // mostramos el elemento del toolbar search
        menu.setGroupVisible(R.id.action_menu_search_group, true);

        // The cast holds only if the search item's action view is an androidx SearchView.
        menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView)menuItem.getActionView();
        // Query text events go to onQueryTextChange and onQueryTextSubmit below.
        searchView.setOnQueryTextListener(this);

        // TODO: como puedo poner el hint de la search view en blanco?
        // TODO: me gustaria hacerlo por programacion
        searchView.setQueryHint(getString(R.string.search_view_hint));
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Returning false leaves text changes to the SearchView's default handling, and the list
        // stays as it is.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter holds this view only between onResume and onPause, where it is given null.
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreateView, so the analytics helper is created here
        mAnalytics = new Analytics();
        // The same context is cleared in onDetach.
        mAnalytics.setContext(context);
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onDetach() {
        // Pairs with onAttach by setting the helper's context back to null before the fragment
        // detaches.
        mAnalytics.setContext(null);
        super.onDetach();
    }

    @Override
    public void onBackPressedCallback() {
        // Back from the list goes to the home section, not to the information-service section that
        // TownFragment uses.
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

    @Override
    public void onSelectionTown() {
        // Imposible, TownListFragment solo generara el evento
    }

    @Override
    public boolean onItemClick(View view, int position) {
        Bundle parameters = new Bundle();
        // The id uses the adapter position, not the town id. For example, the first row is
        // position 0 and gives "municipio_apc - 0", while its town id is 1.
        parameters.putString("item_id", "municipio_apc - " + position);
        mAnalytics.event("select_content", parameters);

        // The event is logged first, then the parent is told. In TownFragment this switches the
        // pager to the map page.
        mOnTown.onSelectionTown();

        // Returning true reports the click to FlexibleAdapter as handled.
        return true;
    }
}
