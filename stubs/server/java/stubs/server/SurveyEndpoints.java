/*
 * Stand-in for the city's backend, written for this project: the satisfaction surveys of
 * stubs/server/data/surveys.json (one per profile VIAJERO / CONDUCTOR / TITULAR). Every call needs
 * a token the server issued.
 *   GET  ws_rest_get_available_survey (?profile=P)  the survey of profile P (GetAvailableSurveyResponse:
 *        {"d":{"i":id,"t":type,"n":number of questions,"p":[{"i":id,"o":index,"p":text,"r1".."r5":answers}]}}),
 *        no "d" when the profile has none.
 *   GET  ws_rest_get_initial_survey (?profile=P&session=N&uuid=U)  the same survey, offered only from
 *        the app start (access number N) the survey names and only to a device U that has not
 *        answered it yet; no "d" otherwise.
 *   POST ws_rest_send_survey  stores the answers (SendSurveyRequest: {"d":{"i":survey,"r":[{"i":question,
 *        "r1".."r5":flags}]}}) after checking them against the survey: every question answered once,
 *        only answers the question offers (five on a rango scale), one answer on "seleccion simple"
 *        and "rango", one or more on "seleccion multiple".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SurveyEndpoints {

    private static final String SINGLE_CHOICE = "seleccion simple";
    private static final String RANGE = "rango";

    /** Points of the scale the app shows for a rango question. */
    private static final int RANGE_POINTS = 5;

    /** Seed data. */
    static final class Surveys {
        List<Survey> surveys;
    }

    static final class Survey {
        long id;
        String profile;
        String type;
        int initialFromSession;
        List<Question> questions;
    }

    static final class Question {
        long id;
        int index;
        String text;
        List<String> answers;
    }

    /** One stored set of answers. */
    public static final class Submission {
        /** Device (X-GTAXI-UUID) and user (of a private token, else null) that sent it. */
        public final String deviceUuid;
        public final String userId;
        /** question id -> the chosen answers, 1 to 5, in order. */
        public final Map<Long, List<Integer>> answers = new LinkedHashMap<>();

        Submission(String deviceUuid, String userId) {
            this.deviceUuid = deviceUuid;
            this.userId = userId;
        }
    }

    private final Map<Long, Survey> mSurveys = new LinkedHashMap<>();
    /** survey id -> its answers, in arrival order. */
    private final Map<Long, List<Submission>> mSubmissions = new LinkedHashMap<>();

    SurveyEndpoints(StubServer server) {
        for (Survey survey : StubServer.data("surveys.json", Surveys.class).surveys) {
            mSurveys.put(survey.id, survey);
        }
        server.handle(StubServer.path("ws_rest_get_available_survey"), call -> {
            if (!call.requireToken() || !isGet(call) || !knownProfile(call)) {
                return;
            }
            Survey survey = surveyOf(call.query("profile"));
            call.ok(survey == null ? null : toJson(survey));
        });
        server.handle(StubServer.path("ws_rest_get_initial_survey"), call -> {
            if (!call.requireToken() || !isGet(call) || !knownProfile(call)) {
                return;
            }
            String uuid = call.query("uuid");
            int session;
            try {
                session = Integer.parseInt(String.valueOf(call.query("session")));
            } catch (NumberFormatException e) {
                call.error("400", "Número de sesión no válido");
                return;
            }
            if (uuid == null || uuid.isEmpty() || "null".equals(uuid)) {
                call.error("400", "Falta el dispositivo");
                return;
            }
            Survey survey = surveyOf(call.query("profile"));
            boolean offer = survey != null && session >= survey.initialFromSession && !answeredBy(survey.id, uuid);
            call.ok(offer ? toJson(survey) : null);
        });
        server.handle(StubServer.path("ws_rest_send_survey"), call -> {
            if (!call.requireToken()) {
                return;
            }
            if (!call.is("POST")) {
                call.fail(405, "405", "Method not allowed");
                return;
            }
            store(call);
        });
    }

    private static boolean isGet(StubServer.Call call) throws Exception {
        if (!call.is("GET")) {
            call.fail(405, "405", "Method not allowed");
            return false;
        }
        return true;
    }

    /** True for the profiles the app sends; else answers 400. */
    private static boolean knownProfile(StubServer.Call call) throws Exception {
        String profile = call.query("profile");
        if ("VIAJERO".equals(profile) || "CONDUCTOR".equals(profile) || "TITULAR".equals(profile)) {
            return true;
        }
        call.error("400", "Perfil desconocido");
        return false;
    }

    /** The survey of a profile, or null when it has none. */
    private Survey surveyOf(String profile) {
        for (Survey survey : mSurveys.values()) {
            if (survey.profile.equals(profile)) {
                return survey;
            }
        }
        return null;
    }

    private static JsonObject toJson(Survey survey) {
        JsonObject data = new JsonObject();
        data.addProperty("i", survey.id);
        data.addProperty("t", survey.type);
        data.addProperty("n", survey.questions.size());
        JsonArray questions = new JsonArray();
        for (Question question : survey.questions) {
            JsonObject json = new JsonObject();
            json.addProperty("i", question.id);
            json.addProperty("o", question.index);
            json.addProperty("p", question.text);
            for (int i = 0; i < question.answers.size(); i++) {
                json.addProperty("r" + (i + 1), question.answers.get(i));
            }
            questions.add(json);
        }
        data.add("p", questions);
        return data;
    }

    private void store(StubServer.Call call) throws Exception {
        JsonElement d = call.json().get("d");
        JsonObject data = d != null && d.isJsonObject() ? d.getAsJsonObject() : null;
        Survey survey = data == null || !data.has("i") ? null : mSurveys.get(data.get("i").getAsLong());
        if (survey == null) {
            call.error("404", "Encuesta desconocida");
            return;
        }
        JsonElement answers = data.get("r");
        if (answers == null || !answers.isJsonArray()) {
            call.error("400", "Faltan las respuestas");
            return;
        }
        Map<Long, Question> questions = new LinkedHashMap<>();
        for (Question question : survey.questions) {
            questions.put(question.id, question);
        }
        Submission submission = new Submission(call.deviceUuid(), call.server().userOfToken(call.token()));
        for (JsonElement element : answers.getAsJsonArray()) {
            JsonObject answer = element.getAsJsonObject();
            Question question = answer.has("i") ? questions.get(answer.get("i").getAsLong()) : null;
            if (question == null || submission.answers.containsKey(question.id)) {
                call.error("400", "Respuesta a una pregunta que no es de la encuesta o repetida");
                return;
            }
            int offered = RANGE.equals(survey.type) ? RANGE_POINTS : question.answers.size();
            List<Integer> chosen = new ArrayList<>();
            for (int i = 1; i <= 5; i++) {
                JsonElement flag = answer.get("r" + i);
                if (flag != null && flag.getAsBoolean()) {
                    if (i > offered) {
                        call.error("400", "Respuesta que la pregunta " + question.index + " no ofrece");
                        return;
                    }
                    chosen.add(i);
                }
            }
            boolean single = SINGLE_CHOICE.equals(survey.type) || RANGE.equals(survey.type);
            if (chosen.isEmpty() || single && chosen.size() > 1) {
                call.error("400", "La pregunta " + question.index
                        + (chosen.isEmpty() ? " no tiene respuesta" : " admite una sola respuesta"));
                return;
            }
            submission.answers.put(question.id, chosen);
        }
        if (submission.answers.size() != questions.size()) {
            call.error("400", "Faltan preguntas por responder");
            return;
        }
        mSubmissions.computeIfAbsent(survey.id, id -> new ArrayList<>()).add(submission);
        call.ok(null);
    }

    private boolean answeredBy(long surveyId, String deviceUuid) {
        for (Submission submission : answersTo(surveyId)) {
            if (deviceUuid.equals(submission.deviceUuid)) {
                return true;
            }
        }
        return false;
    }

    /** The answers stored for a survey, in arrival order. */
    public List<Submission> answersTo(long surveyId) {
        return mSubmissions.getOrDefault(surveyId, new ArrayList<>());
    }
}
