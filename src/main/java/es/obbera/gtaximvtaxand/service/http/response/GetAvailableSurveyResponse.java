/*
 * Gson maps a survey answer onto Data, which holds the survey id, its type, the question count and
 * a list of Question objects. Each Question's answer texts r1 to r5 line up by position with the
 * r1 to r5 flags a reply sends in SendSurveyRequest.Answer. An absent "d" leaves getData null, so
 * callers must check it before reading the questions.
 */
package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to the survey queries (the available survey and the initial survey): the survey under
 * "d", or no "d" when there is none. Each question carries up to five answer texts; an absent one
 * stays null.
 */
public class GetAvailableSurveyResponse extends GenericResponse {

    @SerializedName("d")
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", data=" + data + "]";
    }

    public static class Data {

        @SerializedName("i")
        private Long id;

        /**
         * "seleccion simple", "seleccion multiple" or "rango".
         */
        @SerializedName("t")
        private String surveyType;

        /**
         * A primitive int, so an absent "n" reads as 0. It is the server's count, and nothing here
         * checks it against the size of the questions list.
         */
        @SerializedName("n")
        private int totalOfQuestions;

        /**
         * Null, not empty, when "p" is absent.
         */
        @SerializedName("p")
        private List<Question> questions;

        public Long getId() {
            return id;
        }

        public String getSurveyType() {
            return surveyType;
        }

        public int getTotalOfQuestions() {
            return totalOfQuestions;
        }

        public List<Question> getQuestions() {
            return questions;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [id=" + id + ", surveyType=" + surveyType
                    + ", totalOfQuestions=" + totalOfQuestions + ", questions=" + questions + "]";
        }
    }

    public static class Question {

        @SerializedName("i")
        private Long id;

        /**
         * The question's position as given by the server. Nothing here sorts the questions by it,
         * so the list keeps the order of the JSON array.
         */
        @SerializedName("o")
        private int questionIndex;

        @SerializedName("p")
        private String question;

        @SerializedName("r1")
        private String firstAnswer;

        @SerializedName("r2")
        private String secondAnswer;

        @SerializedName("r3")
        private String thirdAnswer;

        @SerializedName("r4")
        private String fourthAnswer;

        @SerializedName("r5")
        private String fifthAnswer;

        public Long getId() {
            return id;
        }

        public int getQuestionIndex() {
            return questionIndex;
        }

        public String getQuestion() {
            return question;
        }

        public String getFirstAnswer() {
            return firstAnswer;
        }

        public String getSecondAnswer() {
            return secondAnswer;
        }

        public String getThirdAnswer() {
            return thirdAnswer;
        }

        public String getFourthAnswer() {
            return fourthAnswer;
        }

        public String getFifthAnswer() {
            return fifthAnswer;
        }

        /**
         * Prints only the id, the index and the question text; the five answer texts are left out.
         */
        @Override
        public String toString() {
            return getClass().getSimpleName() + " [id=" + id + ", questionIndex=" + questionIndex
                    + ", question=" + question + "]";
        }
    }
}
