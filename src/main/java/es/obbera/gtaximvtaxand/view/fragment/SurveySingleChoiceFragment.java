/*
 * Shows one survey question at a time as a column of checkboxes in which at most one may stay
 * checked. Each pick is stored as the checked box's id per question index and as one of the
 * SurveyQuestion's five answer flags. The survey comes from the "current_survey" argument. onNext
 * requires a pick, while onBack saves whatever is checked; both then move the index through the
 * base class and rebuild the boxes, and the rebuild re-checks the saved pick. sendSurvey saves the
 * current question and passes the Survey to the presenter, and finishing or discarding returns to
 * the survey screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.TypefaceHelper;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;
import es.obbera.gtaximvtaxand.mvp.SurveySatisfactionInterface;
import es.obbera.gtaximvtaxand.presenter.SurveySatisfactionPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SurveySingleChoiceFragment extends AbstractSurveyFragment<SurveySatisfactionInterface.RequiredViewOperations, SurveySatisfactionInterface.ProvidedPresenterOperations, SurveySatisfactionPresenter> implements SurveySatisfactionInterface.RequiredViewOperations {
    /**
     * Marks that no box is checked; box ids start at 1, so it never matches a real box.
     */
    private static final int NO_SELECTED = -1;
    private static final Logger LOG = LoggerFactory.getLogger(SurveySingleChoiceFragment.class);

    /**
     * Maps each question index to the id of its checked box, or to NO_SELECTED when the question
     * was saved with none.
     */
    private SparseIntArray answers = new SparseIntArray();
    private List<SurveyQuestion> surveyAnswers = new ArrayList<>();
    private LinearLayout mAnswersLinearLayout;
    /**
     * Rebuilt for each question and shared by the save method, the restore method and every box's
     * listener.
     */
    private List<CheckBox> answersChoices;
    private InteractionViewInterface mInteractionView;

    public static SurveySingleChoiceFragment newInstance() {
        SurveySingleChoiceFragment fragment = new SurveySingleChoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the presenter through the base class before any getPresenter call here.
        super.onCreate(SurveySatisfactionPresenter.class, this);
        View view = inflater.inflate(R.layout.fragment_survey_single_choice, container, false);
        mAnswersLinearLayout = view.findViewById(R.id.linear_fragment_survey_answers);
        // newInstance leaves the arguments empty, so the caller must add the survey under this
        // key; without it nothing is built.
        Survey mSurvey = (Survey) getArguments().getSerializable("current_survey");
        if (mSurvey != null) {
            createSurveyView(view, mSurvey, surveyAnswers);
            setAnswerChoicesToCurrentQuestion();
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
    void onNext() {
        // With nothing checked, the index does not move and an info alert is shown instead.
        if (!checkIfAnyAnswerIsSelectedAndSaveIt()) {
            showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
            return;
        }

        nextQuestion();
        setAnswerChoicesToCurrentQuestion();
    }

    @Override
    void onBack() {
        // Runs even with no box checked, which stores NO_SELECTED for this index before leaving
        // it.
        checkIfAnyAnswerIsSelectedAndSaveIt();
        returnQuestion();
        setAnswerChoicesToCurrentQuestion();
    }

    @Override
    public void finishSurvey() {
        // Finishing and discarding both end in onBackPressedCallback, which asks the host to show
        // the survey screen.
        discardSurvey();
    }

    @Override
    void discardSurvey() {
        onBackPressedCallback();
    }

    @Override
    void sendSurvey() {
        // Saving first sets the flags of the question on screen before the survey reaches the
        // presenter.
        if (checkIfAnyAnswerIsSelectedAndSaveIt()) {
            getPresenter().sendSurvey(getSurvey());
        } else {
            showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
        }
    }

    /**
     * Clears all five flags, then sets the flag matching the checked box's tag, so a tag of 2
     * turns into "2" and sets the second flag. Tags above 5 set no flag. The id is stored even
     * when it stays NO_SELECTED, which erases an earlier pick for this index.
     */
    private boolean checkIfAnyAnswerIsSelectedAndSaveIt() {
        SurveyQuestion question = getSurvey().getSurveyQuestions().get(CURRENT_QUESTION_INDEX);
        question.setFirstAnswer(false);
        question.setSecondAnswer(false);
        question.setThirdAnswer(false);
        question.setFourthAnswer(false);
        question.setFifthAnswer(false);

        int id = NO_SELECTED;
        for (CheckBox checkBox : answersChoices) {
            if (checkBox.isChecked()) {
                id = checkBox.getId();
                String aux = String.valueOf(checkBox.getTag());
                if ("1".equalsIgnoreCase(aux)) {
                    question.setFirstAnswer(true);
                } else if ("2".equalsIgnoreCase(aux)) {
                    question.setSecondAnswer(true);
                } else if ("3".equalsIgnoreCase(aux)) {
                    question.setThirdAnswer(true);
                } else if ("4".equalsIgnoreCase(aux)) {
                    question.setFourthAnswer(true);
                } else if ("5".equalsIgnoreCase(aux)) {
                    question.setFifthAnswer(true);
                }
            }
        }

        answers.put(CURRENT_QUESTION_INDEX, id);
        return (NO_SELECTED != id);
    }

    private void setAnswerChoicesToCurrentQuestion() {
        SurveyQuestion question = getSurvey().getSurveyQuestions().get(CURRENT_QUESTION_INDEX);
        answersChoices = new ArrayList<>();

        mAnswersLinearLayout.removeAllViews();

        final int height = getResources().getDimensionPixelSize(R.dimen.height_accessibility_standard);
        // One params object is shared by every box: full width, the standard accessibility height
        // and a small bottom gap.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.spacing_tiny);

        for (int i = 0; i < question.getAnswers().size(); i++) {
            Context wrapper = new ContextThemeWrapper(getViewContext(), R.style.AppTheme_CheckBox);
            final AppCompatCheckBox checkBox = new AppCompatCheckBox(wrapper);
            // Id and tag both equal the 1-based position, so the third answer text gets id 3 and
            // sets the third flag when saved.
            checkBox.setId(i + 1);
            checkBox.setTag(i + 1);
            checkBox.setText(question.getAnswers().get(i));
            checkBox.setTypeface(TypefaceHelper.getTypefaceDefault());
            checkBox.setTextColor(ContextCompat.getColor(getViewContext(), R.color.grey_dark));

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only one option may stay checked at a time
                    for (CheckBox c : answersChoices) {
                        // Unchecking another box fires that box's own listener, which repaints it
                        // white with grey text.
                        if (c.isChecked() && c.getId() != buttonView.getId()) {
                            c.setChecked(false);
                        }
                    }
                    // Checked gives the primary background with white text; unchecked gives white
                    // with dark grey text.
                    int colorInt = isChecked ? R.color.primary : R.color.white;
                    int colorTxt = !isChecked ? R.color.grey_dark : R.color.white;
                    buttonView.setBackgroundColor(ContextCompat.getColor(getViewContext(), colorInt));
                    buttonView.setTextColor(ContextCompat.getColor(getViewContext(), colorTxt));
                    buttonView.setChecked(isChecked);
                }
            });
            answersChoices.add(checkBox);
            mAnswersLinearLayout.addView(checkBox, params);
        }

        // Runs after the listeners are attached, so a restored box also gets the checked colours.
        checkIfHadBeenAnswered();
    }

    private void checkIfHadBeenAnswered() {
        // get returns 0 for an index never saved and NO_SELECTED for one saved empty; since box
        // ids run from 1, neither case checks any box.
        int aux = answers.get(CURRENT_QUESTION_INDEX);
        for (CheckBox checkBox : answersChoices) {
            if (checkBox.getId() == aux) {
                checkBox.setChecked(true);
            }
        }
    }
}
