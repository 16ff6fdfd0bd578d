/*
 * Shows one survey question at a time with a radio group taken from the layout, so one rating is
 * picked per question. The pick is recorded both as the checked button's id per question index and
 * as one of the SurveyQuestion's five answer flags. onNext saves the pick, clears the group, moves
 * forward and restores any earlier pick for the new index. onBack saves without requiring a pick
 * before moving back. sendSurvey saves the current question and passes the Survey to the
 * presenter; finishing or discarding returns to the survey screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;
import es.obbera.gtaximvtaxand.mvp.SurveySatisfactionInterface;
import es.obbera.gtaximvtaxand.presenter.SurveySatisfactionPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SurveyRangeFragment extends AbstractSurveyFragment<SurveySatisfactionInterface.RequiredViewOperations, SurveySatisfactionInterface.ProvidedPresenterOperations, SurveySatisfactionPresenter> implements SurveySatisfactionInterface.RequiredViewOperations {
    /**
     * Value that RadioGroup.getCheckedRadioButtonId returns when no button is checked.
     */
    private static final int NO_SELECTED = -1;
    private static final Logger LOG = LoggerFactory.getLogger(SurveyRangeFragment.class);
    private RadioGroup mSatisfactionRangeRadioGroup;
    private InteractionViewInterface mInteractionView;
    /**
     * Maps a question index to the id of the radio button that was checked for it.
     */
    private SparseIntArray answers = new SparseIntArray();
    private List<SurveyQuestion> surveyAnswers = new ArrayList<>();

    public static SurveyRangeFragment newInstance() {
        SurveyRangeFragment fragment = new SurveyRangeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the presenter through the base class before any getPresenter call in this class.
        super.onCreate(SurveySatisfactionPresenter.class, this);
        View view = inflater.inflate(R.layout.fragment_survey_range, container, false);
        mSatisfactionRangeRadioGroup = view.findViewById(R.id.radio_group_fragment_survey_range);

        // If the argument is absent, the lookup yields null and the question view is not built.
        Survey mSurvey = (Survey) getArguments().getSerializable("current_survey");
        if (mSurvey != null) {
            createSurveyView(view, mSurvey, surveyAnswers);
        }

        mInteractionView.setToolbarDividerVisibility(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        mInteractionView.setToolbarDividerVisibility(true);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // The host activity must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateTo(Constants.FRAGMENT_SURVEY_ID);
    }

    @Override
    void onBack() {
        checkIfAnyAnswerIsSelectedAndSaveIt();
        returnQuestion();
        checkIfHadBeenAnswered();
    }

    @Override
    void onNext() {
        if (checkIfAnyAnswerIsSelectedAndSaveIt()) {
            // The same radio group serves every question, so the old pick is cleared before the
            // index moves; otherwise it would show as the next question's answer.
            mSatisfactionRangeRadioGroup.clearCheck();
            nextQuestion();
            checkIfHadBeenAnswered();
            return;
        }
        showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
    }

    private boolean checkIfAnyAnswerIsSelectedAndSaveIt() {
        // Buttons and their String tags come from the layout, so a tag of "3" sets the third flag.
        // All five flags are cleared first, leaving at most one set. When nothing is checked, the
        // stored id for this index is left unchanged and false is returned.
        int aux = mSatisfactionRangeRadioGroup.getCheckedRadioButtonId();

        SurveyQuestion question = getSurvey().getSurveyQuestions().get(CURRENT_QUESTION_INDEX);
        question.setFirstAnswer(false);
        question.setSecondAnswer(false);
        question.setThirdAnswer(false);
        question.setFourthAnswer(false);
        question.setFifthAnswer(false);

        if (NO_SELECTED != aux) {
            answers.put(CURRENT_QUESTION_INDEX, aux);
            String strAux = (String) mSatisfactionRangeRadioGroup.findViewById(aux).getTag();

            if ("1".equalsIgnoreCase(strAux)) {
                question.setFirstAnswer(true);
            } else if ("2".equalsIgnoreCase(strAux)) {
                question.setSecondAnswer(true);
            } else if ("3".equalsIgnoreCase(strAux)) {
                question.setThirdAnswer(true);
            } else if ("4".equalsIgnoreCase(strAux)) {
                question.setFourthAnswer(true);
            } else if ("5".equalsIgnoreCase(strAux)) {
                question.setFifthAnswer(true);
            }
            return true;
        }

        return false;
    }

    private void checkIfHadBeenAnswered() {
        // SparseIntArray.get returns 0 for an index with no entry; the null check skips any stored
        // id that finds no button in the group.
        int aux = answers.get(CURRENT_QUESTION_INDEX);
        if (NO_SELECTED != aux) {
            RadioButton radioButton = mSatisfactionRangeRadioGroup.findViewById(aux);
            if (radioButton != null) {
                radioButton.setChecked(true);
            }
        }
    }

    @Override
    void discardSurvey() {
        onBackPressedCallback();
    }

    @Override
    void sendSurvey() {
        if (checkIfAnyAnswerIsSelectedAndSaveIt()) {
            // Saving first sets the flags of the question on screen before the survey goes to the
            // presenter.
            getPresenter().sendSurvey(getSurvey());
        } else {
            showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
        }
    }

    @Override
    public void finishSurvey() {
        onBackPressedCallback();
    }
}
