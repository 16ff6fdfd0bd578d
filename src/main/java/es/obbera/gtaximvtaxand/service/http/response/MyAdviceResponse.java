package es.obbera.gtaximvtaxand.service.http.response;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Answer of the driver's advices service: "d" is the list of advices published since the date
 * asked. It is null, not empty, when absent.
 */
public class MyAdviceResponse extends GenericResponse {

    /**
     * Date format of the service, the same one the request sends.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";

    @SerializedName("d")
    private List<MyAdviceData> advicesList;

    public List<MyAdviceData> getAdvicesList() {
        return advicesList;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", advicesList=" + advicesList + "]";
    }

    /**
     * One advice. The category is "General" for an advice sent to every driver.
     */
    public static class MyAdviceData {

        @SerializedName("t")
        private String title;

        @SerializedName("m")
        private String message;

        /**
         * Kept as the server's text; getDate parses it.
         */
        @SerializedName("f")
        private String date;

        @SerializedName("c")
        private String category;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns null when the date is absent or not in the service's format.
         */
        public Date getDate() {
            // parse would throw on null, so a missing "f" is handled first.
            if (date == null) return null;
            try {
                // Locale.US keeps parsing independent of the device locale, and a new formatter
                // per call avoids sharing a SimpleDateFormat between threads. Z takes an RFC 822
                // offset such as +0100, and parse(String) ignores any text after the match.
                return new SimpleDateFormat(DATE_PATTERN, Locale.US).parse(date);
            } catch (ParseException ignored) {
                return null;
            }
        }

        public String getCategory() {
            return category;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [title=" + title + ", message=" + message
                    + ", date=" + date + ", category=" + category + "]";
        }
    }
}
