package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.FaqSection;
import es.obbera.gtaximvtaxand.mvp.FrequentlyQuestionInterface;
import es.obbera.gtaximvtaxand.presenter.FrequentlyQuestionPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The fragment that shows the frequently asked questions.
 * Activities that contain this fragment must implement the
 * {@link InteractionViewInterface} interface.
 * Use the {@link FrequentlyQuestionsFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class FrequentlyQuestionsFragment
        extends AbstractFragment<
        FrequentlyQuestionInterface.RequiredViewOperations
        , FrequentlyQuestionInterface.ProvidedPresenterOperations
        , FrequentlyQuestionPresenter>
        implements FrequentlyQuestionInterface.RequiredViewOperations
        , FlexibleAdapter.OnItemClickListener {

    /**
     * Fragment listing FAQ sections loaded through its presenter.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FrequentlyQuestionsFragment.class);

    /* For RecyclerView management */
    private RecyclerEmptyView mItemsRecyclerView;

    private InteractionViewInterface mInteractionView;

    public FrequentlyQuestionsFragment() {
        //Default required constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment FrequentlyQuestionsFragment.
     */
    public static FrequentlyQuestionsFragment newInstance() {
        FrequentlyQuestionsFragment fragment = new FrequentlyQuestionsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The presenter is bound before the load call below, which depends on getPresenter().
        super.onCreate(FrequentlyQuestionPresenter.class, this);

        // Inflate the layout for this fragment and reference to its widgets.
        View rootView = inflater.inflate(R.layout.fragment_frequently_question, container, false);

        // Set the adapter
        mItemsRecyclerView = rootView.findViewById(R.id.recycler_fragment_frequently_question);
        mItemsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this.getViewContext()));
        mItemsRecyclerView.setHasFixedSize(true);
        // The list starts empty and is filled through onLoadFrequentlyQuestions, so the adapter
        // must already be set when the presenter answers.
        Adapter faqAdapter = new Adapter(new ArrayList<FaqSection>(0), this);
        mItemsRecyclerView.setAdapter(faqAdapter);

        // Load the questions
        getPresenter().loadFrequentlyQuestions();

        //Return the view to show
        return rootView;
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement InteractionViewInterface, otherwise this cast throws.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateToHome();
    }

    @Override
    public void onLoadFrequentlyQuestions(List<FaqSection> listFaqSection) {
        ((Adapter) mItemsRecyclerView.getAdapter()).updateDataSet(listFaqSection);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // Returning false leaves item clicks unhandled here.
        return false;
    }

}
