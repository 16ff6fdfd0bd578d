/*
 * A reply to a survey submission that adds nothing beyond GenericResponse.
 */
package es.obbera.gtaximvtaxand.service.http.response;

public class SendSurveyResponse extends GenericResponse {

    public SendSurveyResponse() {
        super();
    }
}
