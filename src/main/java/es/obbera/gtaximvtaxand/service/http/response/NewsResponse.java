package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Answer of the news service: "d" is the list of news published since the date asked. It is
 * null, not empty, when absent.
 */
public class NewsResponse extends GenericResponse {

    /**
     * Date format of the service, the same one the request sends.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    @SerializedName("d")
    private List<NewsData> newsList;

    public List<NewsData> getNewsList() {
        return newsList;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", newsList=" + newsList + "]";
    }

    /**
     * Returns null when the text is absent or not in the service's format.
     */
    private static Date parse(String text) {
        if (text == null) return null;
        try {
            // A new SimpleDateFormat on each call, because the class is not thread-safe and one
            // shared instance could corrupt parses. Locale.US keeps parsing the same whatever the
            // device language.
            return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(text);
        } catch (ParseException ignored) {
            return null;
        }
    }

    /**
     * One news item: its text, when it was published and until when it is shown.
     */
    public static class NewsData {

        @SerializedName("m")
        private String message;

        @SerializedName("f")
        private String date;

        @SerializedName("fc")
        private String expirationDate;

        public String getMessage() {
            return message;
        }

        /**
         * The text is parsed again on every call. Null comes back for missing or malformed text,
         * so callers must handle null.
         */
        public Date getDate() {
            return parse(date);
        }

        public Date getExpirationDate() {
            return parse(expirationDate);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [message=" + message + ", date=" + date
                    + ", expirationDate=" + expirationDate + "]";
        }
    }
}
