/*
 * Stand-in for the city's backend, written for this project: the news and the notices (advices)
 * for taxi professionals (seed: stubs/server/data/news.json, plus what tests publish, in memory).
 *   GET /api/news?since=D              (ws_rest_get_news) the news published after D and not yet
 *        expired, newest first. Needs a token the server issued.
 *   GET /api/advices?dni=X&since=D     (ws_rest_get_my_advices) the notices published after D for
 *        the professional X (and the general ones, category "General"), newest first. Needs the
 *        private token of X itself (another user's token is refused with 403).
 * D is yyyy-MM-dd'T'HH:mm:ssZ, as LoadNewsTask and LoadMyAdvicesTask send it; a missing or
 * malformed one is refused with 400.
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class NewsEndpoints {

    /** The date as the app sends and reads it, e.g. 2026-03-02T10:15:00+0100. */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private static final ZoneId CITY = ZoneId.of("Europe/Madrid");

    /** Seed data file. */
    static final class Seed {
        List<NewsItem> news;
        List<Advice> advices;
    }

    static final class NewsItem {
        String message;
        String date;
        String expirationDate;
    }

    static final class Advice {
        /** null: a general notice. */
        String dni;
        String title;
        String message;
        String date;
    }

    private final List<NewsItem> mNews = new ArrayList<>();
    private final List<Advice> mAdvices = new ArrayList<>();
    private final List<String> mNewsSince = new ArrayList<>();
    private int mAdviceCalls;

    NewsEndpoints(StubServer server) {
        Seed seed = StubServer.data("news.json", Seed.class);
        mNews.addAll(seed.news);
        mAdvices.addAll(seed.advices);

        server.handle(StubServer.path("ws_rest_get_news"), call -> {
            if (!call.requireToken()) {
                return;
            }
            Instant since = since(call);
            if (since == null) {
                return;
            }
            mNewsSince.add(call.query("since"));
            Instant now = Instant.now();
            List<NewsItem> found = new ArrayList<>();
            for (NewsItem item : mNews) {
                Instant date = instant(item.date);
                if (date.isAfter(since) && !date.isAfter(now) && instant(item.expirationDate).isAfter(now)) {
                    found.add(item);
                }
            }
            found.sort(Comparator.comparing((NewsItem item) -> instant(item.date)).reversed());
            List<JsonObject> answer = new ArrayList<>();
            for (NewsItem item : found) {
                JsonObject news = new JsonObject();
                news.addProperty("m", item.message);
                news.addProperty("f", item.date);
                news.addProperty("fc", item.expirationDate);
                answer.add(news);
            }
            call.ok(answer);
        });

        server.handle(StubServer.path("ws_rest_get_my_advices"), call -> {
            mAdviceCalls++;
            String user = call.requireUser();
            if (user == null) {
                return;
            }
            if (!user.equals(call.query("dni"))) {
                call.fail(403, "403", "Forbidden");
                return;
            }
            Instant since = since(call);
            if (since == null) {
                return;
            }
            Instant now = Instant.now();
            List<Advice> found = new ArrayList<>();
            for (Advice advice : mAdvices) {
                Instant date = instant(advice.date);
                if ((advice.dni == null || advice.dni.equals(user)) && date.isAfter(since) && !date.isAfter(now)) {
                    found.add(advice);
                }
            }
            found.sort(Comparator.comparing((Advice advice) -> instant(advice.date)).reversed());
            List<JsonObject> answer = new ArrayList<>();
            for (Advice advice : found) {
                JsonObject json = new JsonObject();
                json.addProperty("t", advice.title);
                json.addProperty("m", advice.message);
                json.addProperty("f", advice.date);
                json.addProperty("c", advice.dni == null ? "General" : "Personal");
                answer.add(json);
            }
            call.ok(answer);
        });
    }

    /** Publishes a news item now, shown for the given days. */
    public void publishNews(String message, int days) {
        NewsItem item = new NewsItem();
        OffsetDateTime now = OffsetDateTime.now(CITY);
        item.message = message;
        item.date = now.format(DATE_FORMAT);
        item.expirationDate = now.plusDays(days).format(DATE_FORMAT);
        mNews.add(item);
    }

    /** The since parameter of each news call, in order. */
    public List<String> newsSince() {
        return mNewsSince;
    }

    /** How many advices calls arrived (answered or refused). */
    public int adviceCalls() {
        return mAdviceCalls;
    }

    /** The since parameter as an instant; answers 400 and returns null when it is missing or malformed. */
    private static Instant since(StubServer.Call call) throws IOException {
        String since = call.query("since");
        try {
            return instant(since);
        } catch (DateTimeParseException | NullPointerException e) {
            call.fail(400, "400", "Fecha no válida: " + since);
            return null;
        }
    }

    private static Instant instant(String date) {
        return OffsetDateTime.parse(date, DATE_FORMAT).toInstant();
    }
}
