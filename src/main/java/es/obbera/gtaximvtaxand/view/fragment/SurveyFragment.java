/*
 * Offers the user the currently available survey and lets them start it or go back to home. On
 * each resume the fragment registers with the presenter and asks for the survey. The presenter
 * answers through setSurvey, which stores the survey and shows its question count, or shows the
 * empty message when there is none. startSurvey then puts the stored survey in a Bundle and opens
 * the single-choice, multi-choice or range screen based on its type string. The toolbar divider is
 * hidden while this view exists and shown again in onDestroyView.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.mvp.SurveyInterface;
import es.obbera.gtaximvtaxand.presenter.SurveyPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Survey fragment main. User can accept to do the survey or not.
 */
public class SurveyFragment extends AbstractFragment<SurveyInterface.RequiredViewOperations,
        SurveyInterface.ProvidedPresenterOperations, SurveyPresenter>
        implements SurveyInterface.RequiredViewOperations {

    /**
     * The logger.
     */
    private static final Logger LOG =
            LoggerFactory.getLogger(SurveyFragment.class);

    /**
     * The navigation interaction view interface.
     */
    private InteractionViewInterface mInteractionView;

    /**
     * The button to start the survey.
     */
    private Button mStartSurveyButton;

    /**
     * The button to discard the survey.
     */
    private Button mDiscardSurveyButton;

    /**
     * The text view with the header of the survey.
     */
    private TextView mSurveyHeaderText;

    /**
     * The text view with the message to show when there isn't any survey.
     */
    private TextView mSurveyEmptyText;

    /**
     * The current survey.
     */
    private Survey mSurvey;

    /**
     * Factory method to get a new instance of the SurveyFragment.
     *
     * @return a new instance of the fragment.
     */
    public static SurveyFragment newInstance() {
        SurveyFragment fragment = new SurveyFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(SurveyPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_survey,
                container, false);

        mStartSurveyButton = (Button) view.findViewById(R.id.button_fragment_survey_start);
        mStartSurveyButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                startSurvey();
            }
        });

        mDiscardSurveyButton = (Button) view.findViewById(R.id.button_fragment_survey_discard);
        mDiscardSurveyButton.setOnClickListener(new View.OnClickListener() {
            /**
             * {@inheritDoc}
             */
            @Override
            public void onClick(View v) {
                mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
            }
        });
        mSurveyHeaderText = (TextView) view.findViewById(R.id.text_fragment_survey_header);
        mSurveyEmptyText = (TextView) view.findViewById(R.id.text_fragment_survey_empty);

        // mInteractionView was set in onAttach, which runs before onCreateView; onDestroyView
        // turns the divider back on.
        mInteractionView.setToolbarDividerVisibility(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mInteractionView.setToolbarDividerVisibility(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
        // Registration comes first, so the survey delivered through setSurvey finds this view; the
        // request repeats on every resume.
        getPresenter().getAvailableSurvey();
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mInteractionView = ((InteractionViewInterface) context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBackPressedCallback() {
        // Back always goes to home rather than to a previous screen.
        mInteractionView.navigateToHome();
    }

    /**
     * Method that starts the survey of the selected type.
     */
    private void startSurvey() {
        Bundle args = new Bundle();
        // Until setSurvey has stored a survey, tapping start does nothing.
        if (mSurvey != null) {
            String type = mSurvey.getType();
            // The survey is passed under the key "current_survey" to whichever screen is chosen
            // below.
            args.putSerializable("current_survey", mSurvey);
            // Types are compared ignoring case against three fixed strings; any other type leaves
            // the user on this screen.
            if ("seleccion simple".equalsIgnoreCase(type)) {
                mInteractionView.navigateTo(Constants.FRAGMENT_SURVEY_SINGLE_CHOICE_ID, args);
            } else if ("seleccion multiple".equalsIgnoreCase(type)) {
                mInteractionView.navigateTo(Constants.FRAGMENT_SURVEY_MULTI_CHOICE_ID, args);
            } else if ("rango".equalsIgnoreCase(type)) {
                mInteractionView.navigateTo(Constants.FRAGMENT_SURVEY_RANGE_ID, args);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSurvey(Survey survey) {
        if (survey != null) {
            mSurvey = survey;

            // With zero questions the header keeps its layout text; with 3 the plural form for 3
            // is chosen and 3 is formatted into it.
            if (mSurvey.getTotalOfQuestions() > 0) {
                String txt = String.format(getResources().getQuantityString(
                        R.plurals.survey_questions, mSurvey.getTotalOfQuestions()),
                        mSurvey.getTotalOfQuestions());
                mSurveyHeaderText.setText(txt);
            }
        } else {
            // A null survey means none is available, so both buttons and the header are hidden and
            // only the empty message is shown.
            mStartSurveyButton.setVisibility(View.GONE);
            mDiscardSurveyButton.setVisibility(View.GONE);
            mSurveyHeaderText.setVisibility(View.GONE);
            mSurveyEmptyText.setVisibility(View.VISIBLE);
        }
    }
}
