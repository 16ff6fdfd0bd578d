package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Encuesta de satisfacción: su tipo ("seleccion simple", "seleccion multiple" o "rango"), el
 * número de preguntas y las preguntas ordenadas por su índice. Viaja en el Bundle de la pantalla
 * de la encuesta, por eso es Serializable.
 */
public class Survey implements Serializable {

    private Long id;

    /**
     * A free string; nothing here checks it against the three known kinds.
     */
    private String type;

    /**
     * Set on its own, apart from the list, so it is not forced to match surveyQuestions.size().
     */
    private int totalOfQuestions;

    /**
     * Kept in the order the setter received; this class does not sort by questionIndex.
     */
    private List<SurveyQuestion> surveyQuestions;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTotalOfQuestions() {
        return totalOfQuestions;
    }

    public void setTotalOfQuestions(int totalOfQuestions) {
        this.totalOfQuestions = totalOfQuestions;
    }

    public List<SurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }

    public void setSurveyQuestions(List<SurveyQuestion> surveyQuestions) {
        this.surveyQuestions = surveyQuestions;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [id=" + id + ", type=" + type
                + ", totalOfQuestions=" + totalOfQuestions + ", surveyQuestions=" + surveyQuestions + "]";
    }
}
