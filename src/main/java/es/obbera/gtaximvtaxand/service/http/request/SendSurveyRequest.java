/*
 * Builds {"d":{"i":surveyId,"r":[...]}} for a completed survey. Each Answer carries a question id
 * and five flags, r1 to r5, that line up with the five answer texts of
 * GetAvailableSurveyResponse.Question. The caller builds the Answer list, puts it and the survey
 * id in Data, then attaches Data with setData.
 */
package es.obbera.gtaximvtaxand.service.http.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Survey answers request body: the survey id and, for each question, the five answer flags.
 */
public class SendSurveyRequest extends GenericRequest {

    @SerializedName("d")
    private Data data;

    public void setData(final Data data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    public static class Data {

        @SerializedName("i")
        private Long surveyId;

        /**
         * One entry per answered question. The list is serialized as it stands, so its order is
         * the order the server receives.
         */
        @SerializedName("r")
        private List<Answer> answers;

        public void setSurveyId(final Long surveyId) {
            this.surveyId = surveyId;
        }

        public void setAnswers(final List<Answer> answers) {
            this.answers = answers;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [surveyId=" + surveyId + ", answers=" + answers + "]";
        }
    }

    public static class Answer {

        /**
         * Same key "i" as the survey id in Data. The two sit in different JSON objects, so they do
         * not collide.
         */
        @SerializedName("i")
        private Long questionId;

        /**
         * Primitive booleans, unlike the boxed ids, so every flag is always sent. A flag never set
         * goes out as false and is never left out.
         */
        @SerializedName("r1")
        private boolean firstAnswer;

        @SerializedName("r2")
        private boolean secondAnswer;

        @SerializedName("r3")
        private boolean thirdAnswer;

        @SerializedName("r4")
        private boolean fourthAnswer;

        @SerializedName("r5")
        private boolean fifthAnswer;

        public void setQuestionId(final Long questionId) {
            this.questionId = questionId;
        }

        public void setFirstAnswer(final boolean firstAnswer) {
            this.firstAnswer = firstAnswer;
        }

        public void setSecondAnswer(final boolean secondAnswer) {
            this.secondAnswer = secondAnswer;
        }

        public void setThirdAnswer(final boolean thirdAnswer) {
            this.thirdAnswer = thirdAnswer;
        }

        public void setFourthAnswer(final boolean fourthAnswer) {
            this.fourthAnswer = fourthAnswer;
        }

        public void setFifthAnswer(final boolean fifthAnswer) {
            this.fifthAnswer = fifthAnswer;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [questionId=" + questionId + ", firstAnswer=" + firstAnswer
                    + ", secondAnswer=" + secondAnswer + ", thirdAnswer=" + thirdAnswer
                    + ", fourthAnswer=" + fourthAnswer + ", fifthAnswer=" + fifthAnswer + "]";
        }
    }
}
