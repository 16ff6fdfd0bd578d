/*
 * Shows one survey question at a time as a column of checkboxes, any number of which may be
 * checked. Each pick is stored two ways: on the SurveyQuestion's five answer flags, and as a list
 * of checkbox ids per question index. The survey is read from the "current_survey" argument.
 * onNext and onBack first save the current checks, then move the index through the base class and
 * rebuild the boxes, and the rebuild restores earlier picks from the saved ids. sendSurvey saves
 * the last question and hands the whole Survey to the presenter; finishing or discarding returns
 * to the survey screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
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

public class SurveyMultiChoiceFragment extends AbstractSurveyFragment<SurveySatisfactionInterface.RequiredViewOperations, SurveySatisfactionInterface.ProvidedPresenterOperations, SurveySatisfactionPresenter> implements SurveySatisfactionInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(SurveyMultiChoiceFragment.class);

    /**
     * Keyed by question index; each value holds the 1-based ids of the boxes that were checked, so
     * picks survive the boxes being rebuilt.
     */
    private SparseArray<List<Integer>> answers = new SparseArray<>();
    private LinearLayout mAnswersLinearLayout;
    /**
     * Rebuilt for each question by setCurrentAnswerChoices and read by the save and restore
     * methods.
     */
    private List<CheckBox> answersChoices;
    private InteractionViewInterface mInteractionView;
    private List<SurveyQuestion> surveyAnswers = new ArrayList<>();

    public static SurveyMultiChoiceFragment newInstance() {
        SurveyMultiChoiceFragment fragment = new SurveyMultiChoiceFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the presenter through the base class; it runs before any getPresenter call in this
        // class.
        super.onCreate(SurveySatisfactionPresenter.class, this);

        View view = inflater.inflate(R.layout.fragment_survey_multi_choice, container, false);
        mAnswersLinearLayout = view.findViewById(R.id.linear_fragment_survey_answers);
        // newInstance stores an empty Bundle, so the caller must add the survey under this key; if
        // it is absent, getSerializable yields null and no question or boxes are built.
        Survey mSurvey = (Survey) getArguments().getSerializable("current_survey");
        if (mSurvey != null) {
            createSurveyView(view, mSurvey, surveyAnswers);
            setCurrentAnswerChoices();
        }
        // mInteractionView was set in onAttach, which the fragment lifecycle runs before
        // onCreateView; onDestroyView shows the divider again.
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
        // The presenter holds this view only while it is resumed; null detaches it.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement InteractionViewInterface, or this cast throws
        // ClassCastException.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        mInteractionView.navigateTo(Constants.FRAGMENT_SURVEY_ID);
    }

    @Override
    void onNext() {
        // Saving happens before moving so the flags and ids belong to the question still on
        // screen; with nothing checked, the index stays put and an info alert is shown.
        if (!checkIfAnyAnswerIsSelectedAndSaveIt()) {
            showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
            return;
        }

        nextQuestion();
        setCurrentAnswerChoices();
    }

    @Override
    void onBack() {
        // Going back needs no selection; if no box is checked, the five flags are still cleared
        // but the saved ids for this index are left as they were.
        checkIfAnyAnswerIsSelectedAndSaveIt();
        returnQuestion();
        setCurrentAnswerChoices();
    }

    @Override
    void discardSurvey() {
        onBackPressedCallback();
    }

    @Override
    void sendSurvey() {
        // The last question is saved here because no onNext runs after it, so its flags are set
        // before the survey reaches the presenter.
        if (!checkIfAnyAnswerIsSelectedAndSaveIt()) {
            showAlertDialog(R.string.text_fragment_survey_no_option_selected, Constants.TYPE_ALERT_DIALOG_INFO);
            return;
        }
        getPresenter().sendSurvey(getSurvey());
    }

    @Override
    public void finishSurvey() {
        onBackPressedCallback();
    }

    /**
     * Clears all five flags, then sets one flag per checked box from its tag and collects the
     * checked ids. Tags are the Integers 1..n, so String.valueOf gives "1" to "5"; a box tagged 6
     * or more adds its id but sets no flag. Returns true, and stores the ids, only when at least
     * one box is checked.
     */
    private boolean checkIfAnyAnswerIsSelectedAndSaveIt() {
        List<Integer> ids = new ArrayList<>();
        SurveyQuestion question = getSurvey().getSurveyQuestions().get(CURRENT_QUESTION_INDEX);
        question.setFirstAnswer(false);
        question.setSecondAnswer(false);
        question.setThirdAnswer(false);
        question.setFourthAnswer(false);
        question.setFifthAnswer(false);

        for (CheckBox checkBox : answersChoices) {
            if (checkBox.isChecked()) {
                int id = checkBox.getId();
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
                ids.add(id);
            }
        }

        if (ids.size() > 0) {
            answers.put(CURRENT_QUESTION_INDEX, ids);

            return true;
        } else {
            return false;
        }
    }

    private void setCurrentAnswerChoices() {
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
            // Id and tag both equal the 1-based position, so the first answer text gets id 1 and
            // tag 1, which the save method maps to the first answer flag.
            checkBox.setId(i + 1);
            checkBox.setTag(i + 1);
            checkBox.setText(question.getAnswers().get(i));
            checkBox.setTypeface(TypefaceHelper.getTypefaceDefault());
            checkBox.setTextColor(ContextCompat.getColor(getViewContext(), R.color.grey_dark));

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked boxes get the primary background with white text; unchecked ones get
                    // a white background with dark grey text.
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

        // Runs after the listeners are attached, so the boxes it checks also receive the checked
        // colours.
        checkIfHadBeenAnswered();
    }

    private void checkIfHadBeenAnswered() {
        // For example, saved ids [2, 4] check the second and fourth boxes; an index with no saved
        // entry gives null and every box stays unchecked.
        List<Integer> answer = answers.get(CURRENT_QUESTION_INDEX);

        if (answer != null) {
            for (CheckBox checkBox : answersChoices) {
                for (int i = 0; i < answer.size(); i++) {
                    int id = answer.get(i);
                    if (checkBox.getId() == id) {
                        checkBox.setChecked(true);
                    }
                }
            }
        }
    }
}
