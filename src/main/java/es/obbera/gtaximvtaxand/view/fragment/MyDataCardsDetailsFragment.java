/*
 * Shows one group of data cards, passed in through the argument bundle, in an expandable animated
 * list. When the group has historic cards, a button toggles the list between current and historic
 * cards and collapses every expanded header before swapping the data. The back-button flag decides
 * whether the title is shown, and whether the toolbar switches to back navigation on resume and is
 * restored on pause. Tapping the timetable button of a card row opens a timetables dialog for that
 * card.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.framework.view.widget.TextView;
import es.obbera.gtaximvtaxand.model.bean.MyDataCard;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroupOption;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardHeader;
import es.obbera.gtaximvtaxand.mvp.MyDataCardsDetailsInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.MyDataCardsDetailsPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;
import es.obbera.gtaximvtaxand.view.adapter.SlideAnimation;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyDataCardsDetailsFragment extends AbstractFragment<MyDataCardsDetailsInterface.RequiredViewOperations, MyDataCardsDetailsInterface.ProvidedPresenterOperations, MyDataCardsDetailsPresenter>
        implements MyDataCardsDetailsInterface.RequiredViewOperations, Adapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsDetailsFragment.class);

    /**
     * Keys shared by newInstanceArguments and onCreateView; both read and write under these same
     * names.
     */
    private static final String FRAGMENT_ARG_CARD_GROUP = "cardGroupToShow";
    private static final String FRAGMENT_ARG_SHOW_BACK_BUTTON = "showBackButton";


    /**
     * Null until it is read from the arguments; while it is null, the list stays empty and no
     * title or history button is set up.
     */
    private MyDataCardGroupOption mCardsToShow;
    private boolean mShowBackButton;
    /**
     * True while historic cards are listed; it flips on each press of the history button and
     * starts false, matching the current cards loaded first.
     */
    private boolean mSeeHistoricalCards;

    private RecyclerEmptyView mCardsRecyclerView;

    private InteractionViewInterface mInteractionView;

    /**
     * An empty bundle leaves mCardsToShow null, so onCreateView shows only the empty view;
     * newInstanceArguments builds the bundle that fills the screen.
     */
    public static MyDataCardsDetailsFragment newInstance() {
        MyDataCardsDetailsFragment fragment = new MyDataCardsDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The group is stored with putSerializable and the flag with putBoolean, under the keys above,
     * and onCreateView reads them back the same way.
     */
    public static Bundle newInstanceArguments(MyDataCardGroupOption cardsToShow, boolean showBackButton) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(FRAGMENT_ARG_CARD_GROUP, cardsToShow);
        arguments.putBoolean(FRAGMENT_ARG_SHOW_BACK_BUTTON, showBackButton);
        return arguments;
    }

    /**********************************************************************************************/
    /*                                   Fragment overwritten methods                             */
    /**********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(MyDataCardsDetailsPresenter.class, this);

        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_my_data_cards_details, container, false);

        Adapter adapter = new Adapter(new ArrayList<>(), this);
        // Row clicks, including the timetable button, reach onItemClick through this listener.
        adapter.setOnItemClickListener(this);
        // Several headers may stay expanded at the same time, and the list scrolls when a header
        // expands.
        adapter.setAutoCollapseOnExpand(false)
                .setAutoScrollOnExpand(true)
                .setAnimationEntryStep(true)
                .setAnimationOnReverseScrolling(true)
                .setAnimationDelay(500L);

        // Recycler view
        mCardsRecyclerView = (RecyclerEmptyView) parentView.findViewById(R.id.recycler_fragment_my_data_cards_details_list_cards);
        SmoothScrollLinearLayoutManager smoothMgr = new SmoothScrollLinearLayoutManager(getViewContext());
        mCardsRecyclerView.setLayoutManager(smoothMgr);

        // empty view
        mCardsRecyclerView.setEmptyView(parentView.findViewById(R.id.text_layout_fragment_my_data_cards_details_list_cards_empty));

        // Animation on itemView
        mCardsRecyclerView.setItemAnimator(new SlideAnimation());

        // Adapter
        mCardsRecyclerView.setAdapter(adapter);

        // Fill view with data.
        Bundle arguments = getArguments();
        // Arguments are read again on every view creation, so the fields are refreshed whenever
        // the view is rebuilt.
        if (arguments != null) {
            mCardsToShow = (MyDataCardGroupOption) arguments.getSerializable(FRAGMENT_ARG_CARD_GROUP);
            mShowBackButton = arguments.getBoolean(FRAGMENT_ARG_SHOW_BACK_BUTTON);
        }
        if (mCardsToShow != null) {

            TextView title = (TextView) parentView.findViewById(R.id.text_fragment_my_data_cards_details_label);
            if (mShowBackButton) {
                String label = mCardsToShow.getLabel();
                // A byLicense group gets its label inserted into the detail string by
                // String.format; any other type shows the label alone.
                boolean detail = MyDataCardGroup.CardGroupType.byLicense == mCardsToShow.getType();
                title.setText(detail ? String.format(getString(R.string.text_fragment_my_data_cards_detail_label), label) : label);
            } else {
                // Without the back button the title view is removed from the layout with GONE.
                title.setVisibility(View.GONE);
            }

            // A null or empty historic list leaves the button in its layout state with no
            // listener.
            if (mCardsToShow.getHistoric() != null && mCardsToShow.getHistoric().size() > 0) {
                Button seeHistoricalCards = (Button) parentView.findViewById(R.id.button_layout_fragment_my_data_details_cards_see_history);
                seeHistoricalCards.setVisibility(View.VISIBLE);
                seeHistoricalCards.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag's value before the flip picks the target list: false, the start
                        // value, switches to the historic cards.
                        if (mSeeHistoricalCards) {
                            onClickSeeActualCards();
                        } else {
                            onClickSeeHistoricalCards();
                        }
                        ((Button)v).setText(mSeeHistoricalCards ?
                                R.string.text_fragment_my_data_cards_see_history : R.string.text_fragment_my_data_cards_see_current);
                        // Flipped last, so the label above was chosen from the old state: after
                        // switching to historic cards it shows the see-current text, and after
                        // switching back it shows the see-history text.
                        mSeeHistoricalCards = !mSeeHistoricalCards;
                    }
                });
            }

            // The current cards are listed first.
            adapter.updateDataSet(mCardsToShow.getCards());
        }

        return parentView;
    }

    private void onClickSeeHistoricalCards() {
        // Close all expandable header
        Adapter adapter = (Adapter) mCardsRecyclerView.getAdapter();
        // Expanded headers are collapsed by global position before the data set is replaced.
        List<MyDataCardHeader> expandedItems = adapter.getExpandedItems();
        for (int i = 0; i < expandedItems.size(); i++) {
            adapter.collapse(adapter.getGlobalPositionOf(expandedItems.get(i)));
        }
        adapter.updateDataSet(mCardsToShow.getHistoric());
    }

    private void onClickSeeActualCards() {
        Adapter adapter = (Adapter) mCardsRecyclerView.getAdapter();
        List<MyDataCardHeader> expandedItems = adapter.getExpandedItems();
        for (MyDataCardHeader expandedItem : expandedItems) {
            adapter.collapse(adapter.getGlobalPositionOf(expandedItem));
        }
        adapter.updateDataSet(mCardsToShow.getCards());
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
        // Each resume switches the toolbar to back navigation when mShowBackButton is set; onPause
        // restores the drawer under the same flag, so the two stay paired.
        if (mShowBackButton) {
            mInteractionView.changeNavigationToolbarBack();
        }
    }


    @Override
    public void onPause() {
        if (mShowBackButton) {
            // The drawer is restored before the view is detached from the presenter and before
            // super.onPause.
            mInteractionView.restoreNavigationDrawer();
        }
        getPresenter().onChangeView(null);
        super.onPause();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    /**********************************************************************************************/
    /*                                AbstractFragment overwritten methods                        */
    /**********************************************************************************************/

    @Override
    public void onBackPressedCallback() {
        // Back returns to the previous screen rather than to home.
        mInteractionView.navigateBack();
    }


    /**********************************************************************************************/
    /*                                  Adapter implementation                                    */
    /**********************************************************************************************/

    @Override
    public void onItemClick(View view, int position) {
        IFlexible item = ((Adapter) mCardsRecyclerView.getAdapter()).getItem(position);
        // Only the timetable button is acted on, and clicks on any other view in the row are
        // ignored. The cast assumes that button belongs to a MyDataCard row.
        switch (view.getId()) {
            case R.id.button_view_row_my_data_cards_see_timetables:
                onClickSeeTimetables((MyDataCard) item);
                break;
        }
    }


    /**********************************************************************************************/
    /*                                          Dialog                                            */
    /**********************************************************************************************/

    private void onClickSeeTimetables(MyDataCard card) {
        if (card != null) {
            FragmentManager fm = getFragmentManager();
            MyDataDriverTimetablesFragment fragment = MyDataDriverTimetablesFragment.newInstance();
            fragment.setArguments(MyDataDriverTimetablesFragment.newInstanceBundle(card));
            // A null Boolean counts as not a taxi driver, so the second of the two strings is
            // used.
            Boolean isTaxi = Preference.isUserTaxiDriver();
            // The dialog is shown with a tag and a third string chosen by driver type.
            fragment.show(fm, "Horarios", isTaxi != null && isTaxi ? "Detalle_Tarjetas_C" : "Detalle_Tarjetas_T");
        } else {
            // A null card only logs a warning and opens nothing.
            LOG.warn("onClickSeeTimetables() card no encontrada");
        }
    }

}
