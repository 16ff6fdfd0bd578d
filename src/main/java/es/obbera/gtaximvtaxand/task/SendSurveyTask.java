/*
 * Submits a completed survey's answers to the backend. execute builds the endpoint URL from
 * config, lets getDataForSurvey turn the Survey bean into the request payload, posts it, and marks
 * the response successful only when isHttpResponseSuccessful accepts the HTTP response. Any
 * exception is logged and swallowed, and an UnauthorizedException additionally sets error code
 * "401".
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Survey;
import es.obbera.gtaximvtaxand.model.bean.SurveyQuestion;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.SendSurveyRequest;
import es.obbera.gtaximvtaxand.service.http.response.SendSurveyResponse;
import es.obbera.gtaximvtaxand.task.request.SendSurveyTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SendSurveyTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendSurveyTask extends AbstractTask implements Task<SendSurveyTaskRequest, SendSurveyTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(SendSurveyTask.class);

    @Override
    public SendSurveyTaskResponse execute(SendSurveyTaskRequest req) {
        LOG.debug("request: {}", req);

        SendSurveyTaskResponse res = new SendSurveyTaskResponse();

        // The endpoint is the base URL followed directly by the survey path, with no separator
        // added.
        String authenticateUrl = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_send_survey");

        LOG.debug("url: {}", authenticateUrl);

        try {

            Survey survey = req.getSurvey();

            SendSurveyRequest httpReq = new SendSurveyRequest();

            httpReq.setData(getDataForSurvey(survey));

            MyHttpClient myHttpClient = new MyHttpClient();

            // Blocking POST; nothing is read from httpRes beyond passing it to
            // isHttpResponseSuccessful.
            SendSurveyResponse httpRes = (SendSurveyResponse) myHttpClient.post(httpReq, authenticateUrl, SendSurveyResponse.class);

            if (isHttpResponseSuccessful(httpRes, res)) {

                res.setSuccessful(true);

            }

        } catch (UnauthorizedException ue) {

            LOG.error(ue.getMessage(), ue);

            res.setErrorCode("401");

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);
        }

        return res;
    }

    /**
     * Builds one Answer per SurveyQuestion, keeping the list's order, under the survey's id. An
     * empty question list yields an empty answers list, while a null list throws and is logged by
     * execute.
     */
    private SendSurveyRequest.Data getDataForSurvey(Survey survey) {

        SendSurveyRequest.Data httpData = new SendSurveyRequest.Data();

        httpData.setSurveyId(survey.getId());

        List<SendSurveyRequest.Answer> answers = new ArrayList<SendSurveyRequest.Answer>();

        for (SurveyQuestion surveyQuestion : survey.getSurveyQuestions()) {

            SendSurveyRequest.Answer answer = new SendSurveyRequest.Answer();

            answer.setQuestionId(surveyQuestion.getQuestionId());

            // The five flags are copied one to one from the bean, position for position with the
            // question's options.
            answer.setFirstAnswer(surveyQuestion.isFirstAnswer());

            answer.setSecondAnswer(surveyQuestion.isSecondAnswer());

            answer.setThirdAnswer(surveyQuestion.isThirdAnswer());

            answer.setFourthAnswer(surveyQuestion.isFourthAnswer());

            answer.setFifthAnswer(surveyQuestion.isFifthAnswer());

            answers.add(answer);
        }

        httpData.setAnswers(answers);

        return httpData;
    }

}
