/*
 * Fetches the survey currently available for the user's role and turns the server reply into a
 * Survey bean whose questions are sorted by index. The role code comes from
 * Preference.isUserTaxiDriver(): null gives VIAJERO, true gives CONDUCTOR and false gives TITULAR.
 * That code is put into the "ws_rest_get_available_survey" template and appended to "backend_url".
 * The response is marked successful only when the inherited check accepts the HTTP reply and the
 * reply carries data. An UnauthorizedException sets error code "401", while any other exception is
 * only logged.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.GetAvailableSurveyResponse;
import es.obbera.gtaximvtaxand.task.request.GetAvailableSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetAvailableSurveyTaskResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetAvailableSurveyTask extends AbstractTask implements Task<GetAvailableSurveyTaskRequest, GetAvailableSurveyTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetAvailableSurveyTask.class);

    @Override
    public GetAvailableSurveyTaskResponse execute(GetAvailableSurveyTaskRequest request) {
        LOG.debug("request: {}", request);

        String surveyDestinationCode;

        // A null preference is read as a passenger, so that case is checked before the Boolean is
        // unboxed in the nested test.
        if (Preference.isUserTaxiDriver() == null) {
            surveyDestinationCode = "VIAJERO";
        } else {
            if (Preference.isUserTaxiDriver()) {
                surveyDestinationCode = "CONDUCTOR";
            } else {
                surveyDestinationCode = "TITULAR";
            }
        }

        // The config template must have a format placeholder for the role code. For example,
        // "CONDUCTOR" fills it for a driver.
        String url = Application.getInstance().getConfig().getString("backend_url") +
                String.format(Application.getInstance().getConfig().getString("ws_rest_get_available_survey"), surveyDestinationCode);

        LOG.debug("url: {}", url);

        GetAvailableSurveyTaskResponse response = new GetAvailableSurveyTaskResponse();

        try {

            MyHttpClient<GetAvailableSurveyResponse> httpClient = new MyHttpClient<>();
            GetAvailableSurveyResponse httpResponse = httpClient.get(url, GetAvailableSurveyResponse.class);

            // The inherited check sits between the call and the mapping, so a rejected reply
            // leaves the response without a survey and never sets successful to true.
            if (isHttpResponseSuccessful(httpResponse, response)) {

                // A successful reply with no data still returns a response that is not marked
                // successful.
                if (httpResponse.getData() != null) {

                    GetAvailableSurveyResponse.Data surveyFromServer = httpResponse.getData();

                    Survey survey = new Survey();
                    survey.setId(surveyFromServer.getId());
                    survey.setTotalOfQuestions(surveyFromServer.getTotalOfQuestions());
                    survey.setType(surveyFromServer.getSurveyType());

                    // If the question list is empty, the loop and sort are skipped and
                    // setSurveyQuestions is never called on the survey.
                    if (surveyFromServer.getQuestions().size() > 0) {
                        List<SurveyQuestion> surveyQuestionList = new ArrayList<>();

                        for (GetAvailableSurveyResponse.Question questionFromServer : surveyFromServer.getQuestions()) {
                            SurveyQuestion surveyQuestion = new SurveyQuestion();
                            surveyQuestion.setQuestionId(questionFromServer.getId());
                            surveyQuestion.setQuestionIndex(questionFromServer.getQuestionIndex());
                            surveyQuestion.setQuestion(questionFromServer.getQuestion());

                            // Only non-null answers are kept, in fixed first-to-fifth order, so
                            // the list has between zero and five entries. If only the first,
                            // second and fourth answers are present, the list is [first, second,
                            // fourth] and the fourth answer ends up at position 2.
                            List<String> answers = new ArrayList<>();

                            if (questionFromServer.getFirstAnswer() != null) {
                                answers.add(questionFromServer.getFirstAnswer());
                            }

                            if (questionFromServer.getSecondAnswer() != null) {
                                answers.add(questionFromServer.getSecondAnswer());
                            }

                            if (questionFromServer.getThirdAnswer() != null) {
                                answers.add(questionFromServer.getThirdAnswer());
                            }

                            if (questionFromServer.getFourthAnswer() != null) {
                                answers.add(questionFromServer.getFourthAnswer());
                            }

                            if (questionFromServer.getFifthAnswer() != null) {
                                answers.add(questionFromServer.getFifthAnswer());
                            }

                            surveyQuestion.setAnswers(answers);

                            surveyQuestionList.add(surveyQuestion);
                        }

                        // ordenamos las preguntas por su índice
                        Collections.sort(surveyQuestionList, new Comparator<SurveyQuestion>() {
                            @Override
                            public int compare(SurveyQuestion lhs, SurveyQuestion rhs) {
                                // A null entry compares as equal to anything, so the sort leaves
                                // it where it is relative to its neighbours.
                                if (lhs == null || rhs == null) {
                                    return 0;
                                } else {
                                    // The index difference gives an ascending order. Questions
                                    // with indexes 3, 1 and 2 come out as 1, 2, 3.
                                    return lhs.getQuestionIndex() - rhs.getQuestionIndex();
                                }
                            }
                        });
                        survey.setSurveyQuestions(surveyQuestionList);
                    }

                    // The survey is attached and marked successful even when it has no questions,
                    // as long as data was present.
                    response.setSurvey(survey);
                    response.setSuccessful(true);
                }
            }
        } catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            // Only an unauthorized failure leaves an error code that callers can tell apart from
            // other failures.
            response.setErrorCode("401");
        } catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }

        return response;
    }

}
