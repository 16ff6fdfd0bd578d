/*
 * Fetches the survey to show at start-up for this user and device and converts it into a Survey
 * bean. execute picks a profile label from the stored taxi-driver flag and fills the configured
 * URL template with that label, the access count and the device UUID. It then performs a GET and
 * maps each returned question, dropping absent answer options and sorting questions by index. The
 * response is marked successful only when the server returns survey data; exceptions are logged,
 * and an UnauthorizedException also sets error code "401".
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
import es.obbera.gtaximvtaxand.task.request.ShowInitialSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.ShowInitialSurveyTaskResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShowInitialSurveyTask extends AbstractTask implements Task<ShowInitialSurveyTaskRequest, ShowInitialSurveyTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(ShowInitialSurveyTask.class);

    @Override
    public ShowInitialSurveyTaskResponse execute(ShowInitialSurveyTaskRequest req) {
        LOG.debug("request: {}", req);

        ShowInitialSurveyTaskResponse res = new ShowInitialSurveyTaskResponse();

        String profileType = null;

        // The flag is a nullable Boolean with three outcomes: null gives "VIAJERO", true gives
        // "CONDUCTOR" and false gives "TITULAR".
        if (Preference.isUserTaxiDriver() == null) {
            profileType = "VIAJERO";
        } else {
            if (Preference.isUserTaxiDriver()) {
                profileType = "CONDUCTOR";
            } else {
                profileType = "TITULAR";
            }
        }

        String uuid = Preference.getDeviceUuid();

        int session = Preference.getAccessNumber();

        // The config value is a format template that takes three arguments in this order: profile
        // label, access count, device UUID. For example, a driver on access 5 fills it with
        // "CONDUCTOR", 5 and the stored UUID, and the result is appended to the base URL.
        String authenticateUrl = Application.getInstance().getConfig().getString("backend_url") +
                String.format(Application.getInstance().getConfig().getString("ws_rest_get_initial_survey"), new Object[]{profileType, session, uuid});

        LOG.debug("url: {}", authenticateUrl);

        try {

            MyHttpClient myHttpClient = new MyHttpClient();

            // Blocking GET; every parameter travels in the URL and no body is sent.
            GetAvailableSurveyResponse httpRes = (GetAvailableSurveyResponse) myHttpClient.get(authenticateUrl, GetAvailableSurveyResponse.class);

            if (isHttpResponseSuccessful(httpRes, res)) {

                // A successful call without data leaves both setSurvey and setSuccessful uncalled.
                if (httpRes.getData() != null) {

                    GetAvailableSurveyResponse.Data httpData = httpRes.getData();

                    Survey survey = new Survey();

                    survey.setId(httpData.getId());

                    survey.setTotalOfQuestions(httpData.getTotalOfQuestions());

                    survey.setType(httpData.getSurveyType());

                    // getQuestions() must not be null, or the call throws and is logged below;
                    // with zero questions the survey is still returned, but its question list is
                    // never set.
                    if (httpData.getQuestions().size() > 0) {

                        List<SurveyQuestion> surveyQuestions = new ArrayList<SurveyQuestion>();

                        for (GetAvailableSurveyResponse.Question question : httpData.getQuestions()) {

                            SurveyQuestion surveyQuestion = new SurveyQuestion();

                            surveyQuestion.setQuestionId(question.getId());

                            surveyQuestion.setQuestionIndex(question.getQuestionIndex());

                            surveyQuestion.setQuestion(question.getQuestion());

                            // Only non-null options are kept, in first-to-fifth order, so later
                            // positions shift up: when the third option is null, the fourth
                            // becomes index 2 in this list.
                            List<String> answers = new ArrayList<String>();

                            if (question.getFirstAnswer() != null) {

                                answers.add(question.getFirstAnswer());
                            }

                            if (question.getSecondAnswer() != null) {

                                answers.add(question.getSecondAnswer());
                            }

                            if (question.getThirdAnswer() != null) {

                                answers.add(question.getThirdAnswer());
                            }

                            if (question.getFourthAnswer() != null) {

                                answers.add(question.getFourthAnswer());
                            }

                            if (question.getFifthAnswer() != null) {

                                answers.add(question.getFifthAnswer());
                            }

                            surveyQuestion.setAnswers(answers);

                            surveyQuestions.add(surveyQuestion);
                        }

                        // Sorts ascending by questionIndex; for example, indices 3, 1, 2 come out
                        // as 1, 2, 3.
                        Collections.sort(surveyQuestions, new Comparator<SurveyQuestion>() {

                            @Override
                            public int compare(SurveyQuestion surveyQuestionA, SurveyQuestion surveyQuestionB) {

                                if (surveyQuestionA != null && surveyQuestionB != null) {

                                    return surveyQuestionA.getQuestionIndex() - surveyQuestionB.getQuestionIndex();
                                } else {

                                    return 0;
                                }

                            }

                        });

                        survey.setSurveyQuestions(surveyQuestions);

                    }

                    // The survey is set even when its question list was left unset above.
                    res.setSurvey(survey);

                    res.setSuccessful(true);
                }
            }

        } catch (UnauthorizedException ue) {

            LOG.error(ue.getMessage(), ue);

            res.setErrorCode("401");

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);
        }

        return res;
    }

}
