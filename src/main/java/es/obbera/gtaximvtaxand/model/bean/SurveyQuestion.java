/*
 * Holds one survey question: its text, its option texts and the user's marks. The five boolean
 * fields are fixed slots for the first to fifth option, each set and read on its own. Nothing here
 * ties them to the size of the answers list or limits how many can be true at once.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Pregunta de una encuesta: su texto, las respuestas que ofrece (de cero a cinco) y las cinco
 * marcas de la respuesta del usuario, que se envían tal cual.
 */
public class SurveyQuestion implements Serializable {

    /**
     * The backend identifier of the question; it is kept apart from its position in the survey.
     */
    private Long questionId;

    /**
     * The position of the question within its survey. It is a primitive int, so it reads 0 until
     * set.
     */
    private int questionIndex;

    private String question;

    /**
     * The list reference is stored and returned as it is, so changes made through either the
     * setter's argument or the getter's result are shared.
     */
    private List<String> answers;

    /**
     * Each mark is false until set, so an unanswered question reads as all five unmarked.
     */
    private boolean firstAnswer;

    private boolean secondAnswer;

    private boolean thirdAnswer;

    private boolean fourthAnswer;

    /**
     * This fifth slot is the last one, so a sixth option in answers would have no mark to record
     * it.
     */
    private boolean fifthAnswer;

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public boolean isFirstAnswer() {
        return firstAnswer;
    }

    public void setFirstAnswer(boolean firstAnswer) {
        this.firstAnswer = firstAnswer;
    }

    public boolean isSecondAnswer() {
        return secondAnswer;
    }

    public void setSecondAnswer(boolean secondAnswer) {
        this.secondAnswer = secondAnswer;
    }

    public boolean isThirdAnswer() {
        return thirdAnswer;
    }

    public void setThirdAnswer(boolean thirdAnswer) {
        this.thirdAnswer = thirdAnswer;
    }

    public boolean isFourthAnswer() {
        return fourthAnswer;
    }

    public void setFourthAnswer(boolean fourthAnswer) {
        this.fourthAnswer = fourthAnswer;
    }

    public boolean isFifthAnswer() {
        return fifthAnswer;
    }

    public void setFifthAnswer(boolean fifthAnswer) {
        this.fifthAnswer = fifthAnswer;
    }

    @Override
    public String toString() {
        // The five marks are printed in order, first to fifth, which shows at a glance which
        // options were chosen.
        return getClass().getSimpleName() + " [questionId=" + questionId + ", questionIndex=" + questionIndex
                + ", question=" + question + ", answers=" + answers + ", firstAnswer=" + firstAnswer
                + ", secondAnswer=" + secondAnswer + ", thirdAnswer=" + thirdAnswer
                + ", fourthAnswer=" + fourthAnswer + ", fifthAnswer=" + fifthAnswer + "]";
    }
}
