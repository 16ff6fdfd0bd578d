/*
 * Shows the user's lost-object reports in a pull-to-refresh list, asking the presenter for them
 * when the view is built and on each refresh pull. The presenter answers through onGetLostObjects
 * or onErrorGetLostObjects, which stop the spinner and then either load the adapter or put the
 * error text in the empty-list view. The add button asks the presenter for the data the add form
 * needs, and onGetDataToCreateLostObject passes it to the add screen through the host activity.
 * Tapping a row opens a details dialog with this fragment as its target. The view is handed to the
 * presenter on resume and withdrawn on pause.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.view.widget.Button;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;
import es.obbera.gtaximvtaxand.mvp.LostObjectInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.presenter.LostObjectPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectFragment extends AbstractFragment<LostObjectInterface.RequiredViewOperations, LostObjectInterface.ProvidedPresenterOperations, LostObjectPresenter>
        implements LostObjectInterface.RequiredViewOperations, FlexibleAdapter.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectFragment.class);

    private SwipeRefreshLayout mLostObjectSwipeRefreshLayout;
    private TextView mEmptyLostObjectsTextView;
    private RecyclerEmptyView mLostObjectRecyclerView;

    private InteractionViewInterface mInteractionView;

    /**
     * Builds the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static LostObjectFragment newInstance() {
        LostObjectFragment fragment = new LostObjectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**********************************************************************************************/
    /*                                   Fragment overwritten methods                             */
    /**********************************************************************************************/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes the presenter class and this view to the base class; it has to stay ahead of the
        // getPresenter() calls further down in this method.
        super.onCreate(LostObjectPresenter.class, this);

        // Inflate the layout for this fragment
        View parentView = inflater.inflate(R.layout.fragment_lost_object, container, false);

        // Boton de anadir objeto
        Button addLostObject = (Button) parentView.findViewById(R.id.button_fragment_lost_object_add);
        addLostObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickAddNewLostObject();
            }
        });

        // separa items
        Drawable dividerDrawable = ContextCompat.getDrawable(getViewContext(), R.drawable.divider_small);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getViewContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(dividerDrawable);

        // Recycler view
        mLostObjectRecyclerView = (RecyclerEmptyView) parentView.findViewById(R.id.recycler_fragment_lost_object);
        SmoothScrollLinearLayoutManager smoothMgr = new SmoothScrollLinearLayoutManager(getViewContext());
        mLostObjectRecyclerView.setLayoutManager(smoothMgr);
        mLostObjectRecyclerView.addItemDecoration(itemDecoration);
        mLostObjectRecyclerView.setHasFixedSize(true);
        mEmptyLostObjectsTextView = (TextView) parentView.findViewById(R.id.text_fragment_lost_object_recycler_view_empty);
        // While the adapter has no items, this text view is shown in place of the list; the same
        // view also carries the load error message, see onErrorGetLostObjects.
        mLostObjectRecyclerView.setEmptyView(mEmptyLostObjectsTextView);

        // Adapter
        Adapter adapter = new Adapter(new ArrayList<>(0), LostObjectFragment.this);

        mLostObjectRecyclerView.setAdapter(adapter);
        adapter.setSwipeEnabled(true);

        // Pull to refresh
        mLostObjectSwipeRefreshLayout = (SwipeRefreshLayout) parentView.findViewById(R.id.swipe_fragment_lost_object);
        // getDimension returns pixels as a float and the cast truncates it, e.g. 64.5 becomes 64.
        int swipeRefreshTriggerDistance = (int) getResources().getDimension(R.dimen.height_swipe_refresh_trigger);
        mLostObjectSwipeRefreshLayout.setDistanceToTriggerSync(swipeRefreshTriggerDistance);
        mLostObjectSwipeRefreshLayout.setColorSchemeResources(R.color.accent, R.color.grey_light, R.color.blue_dark, R.color.white);
        mLostObjectSwipeRefreshLayout.setEnabled(true);
        mLostObjectSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner explicitly; only onGetLostObjects or onErrorGetLostObjects
                // turn it off, so the presenter has to answer with one of them.
                mLostObjectSwipeRefreshLayout.setRefreshing(true);
                getPresenter().getLostObjects();
            }
        });

        // Don't allow start swipe to refresh till user is logged
        if (!TextUtils.isEmpty(Preference.getUserLoggedDni()) && !Preference.isUserLogged()) {
            showNotLoggedMessage();
        } else {
            getPresenter().getLostObjects();
        }

        return parentView;
    }

    /**
     * Only asks for the object types and month limits; navigation to the add screen happens later
     * in onGetDataToCreateLostObject.
     */
    private void onClickAddNewLostObject() {
        getPresenter().getDataToCreateLostObject();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Hands this view back to the presenter on each resume, pairing with the null handed over
        // in onPause.
        getPresenter().onChangeView(this);
    }


    @Override
    public void onPause() {
        // Passes null before super.onPause, so the presenter is given no view while the fragment
        // is paused.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement InteractionViewInterface; any other activity makes
        // this cast throw ClassCastException at attach time.
        mInteractionView = (InteractionViewInterface) context;
    }

    /**********************************************************************************************/
    /*                                AbstractFragment overwritten methods                        */
    /**********************************************************************************************/

    @Override
    public void onBackPressedCallback() {
        // Back goes to the home screen, not to the previous entry on the back stack.
        mInteractionView.navigateToHome();
    }


    /**********************************************************************************************/
    /*                                   ViewInterface implementation                             */
    /**********************************************************************************************/

    @Override
    public void onGetLostObjects(List<LostObject> items) {
        // Stops the spinner after either a pull or the initial load.
        mLostObjectSwipeRefreshLayout.setRefreshing(false);

        // Resets the empty-list text, because an earlier failed load may have left an error
        // message in it.
        mEmptyLostObjectsTextView.setText(R.string.text_fragment_lost_object_empty);
        Adapter adapter = (Adapter) mLostObjectRecyclerView.getAdapter();
        adapter.updateDataSet(items);

        //Comprueba si al menos un objeto ha fallado a la hora de actualizar su estado
        if (items != null) {
            // Only whether any item failed matters, so the loop stops at the first failure and one
            // dialog is shown however many items failed; a null list skips the check.
            boolean hasNotUpdatedStatusFromServer = false;
            for (LostObject lostObject : items) {
                if (lostObject.isErrorUpdatingStatusFromServer()) {
                    hasNotUpdatedStatusFromServer = true;
                    break;
                }
            }
            if (hasNotUpdatedStatusFromServer) {
                showAlertDialog(R.string.error_fragment_lost_object_updating_status_from_server, Constants.TYPE_ALERT_DIALOG_INFO);
            }
        }
    }

    /**
     * Not part of the view interface; it rebinds one row in place. The null payload means the
     * whole row is rebound, and the object is matched against the items already in the adapter.
     */
    public void updateItem(LostObject lostObject) {
        Adapter adapter = (Adapter) mLostObjectRecyclerView.getAdapter();
        adapter.updateItem(lostObject, null);
    }

    @Override
    public void onErrorGetLostObjects(String errorMessage) {
        // A null or empty message falls back to the generic loading error string.
        mLostObjectSwipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.text_fragment_lost_object_error_loading);
        }
        // The adapter is not cleared here; the message only goes into the empty view set up in
        // onCreateView.
        mEmptyLostObjectsTextView.setText(errorMessage);
    }

    @Override
    public void onGetDataToCreateLostObject(ArrayList<LostObjectType> lostObjectTypes, ArrayList<Long> monthsLimit) {
        // Both lists are packed into the add fragment's arguments, and the host activity performs
        // the navigation by fragment id.
        Bundle argsToAddFragment = LostObjectAddFragment.newInstanceArguments(lostObjectTypes, monthsLimit);
        mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ADD_ID, argsToAddFragment);
    }


    /**********************************************************************************************/
    /*                                  Adapter implementation                                    */
    /**********************************************************************************************/

    @Override
    public boolean onItemClick(View view, int index) {
        // getItem can return null for an index that is not in the list, and showLostObjectDetail
        // ignores null. Returning true reports the click as handled.
        showLostObjectDetail((LostObject) ((Adapter) mLostObjectRecyclerView.getAdapter()).getItem(index));
        return true;
    }

    /**********************************************************************************************/
    /*                                          Dialog                                            */
    /**********************************************************************************************/

    private void showLostObjectDetail(LostObject lostObject) {
        if (lostObject != null) {
            LostObjectDetailsFragment lostObjectDetailsFragment = LostObjectDetailsFragment.newInstance(lostObject);
            // The dialog can reach this fragment through getTargetFragment, with request code 0.
            lostObjectDetailsFragment.setTargetFragment(this, 0);
            lostObjectDetailsFragment.show(getActivity().getSupportFragmentManager(), "LostObjectDetailsFragment");
        }
    }
}
