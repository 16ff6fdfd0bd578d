package es.obbera.gtaximvtaxand.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.MonthDaysAdapter;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Calendar grid of one month: seven weekday labels, blanks up to the first day, then the day
 * numbers, with weeks starting on Monday.
 */
public class MonthView extends FrameLayout {

    private MonthDaysAdapter mAdapter;
    private List<String> mDaysTitleList;
    private TextView mTitleTextView;
    private HashMap<String, Integer> mDaysBackground;
    private int mYear;
    private int mMonth;

    public MonthView(@NonNull Context context) {
        super(context);
        initialize();
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    private void initialize() {
        View rootView = inflate(getContext(), R.layout.layout_month_view, null);
        addView(rootView);

        mDaysBackground = new HashMap<>();

        mTitleTextView = (TextView) findViewById(R.id.text_month_view_title);
        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary));

        GridView daysContainer = (GridView) findViewById(R.id.grid_month_view_container);
        mDaysTitleList = new ArrayList<>();
        // Labels, blanks and day numbers share this one list, and the adapter reads it directly.
        mAdapter = new MonthDaysAdapter(-1, mDaysTitleList, mDaysBackground);
        daysContainer.setAdapter(mAdapter);

        updateTitle();
        updateDays();
    }

    private void updateTitle() {
        Calendar calendar = Calendar.getInstance();
        // Until setData runs, year and month are 0, which is January of year 0.
        calendar.set(mYear, mMonth, 1);

        //Cogemos el nombre del mes
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.getDefault());
        String monthName = sdf.format(calendar.getTime());
        // Throws if the month name is empty.
        monthName = monthName.substring(0, 1).toUpperCase() + monthName.substring(1);
        mTitleTextView.setText(monthName);
    }

    private void updateDays() {

        //0- borramos la cabecera
        mDaysTitleList.clear();

        //1- obtenemos los días de la semana para dibujar la cabecera
        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear,mMonth, 1);
        String[] weekDaysLabels = DateFormatSymbols.getInstance().getShortWeekdays();

        //2- Preguntamos por los días de la semana a mostrar para ver cual es el primer día que se debe mostrar
        int weekday;
        String weekdayString;

        for (int i = 0; i < 7; i++) {
            //En la matriz de días empieza por Domingo=1 hasta Sábado=7
            weekday = i + Calendar.MONDAY;

            if (weekday > Calendar.SATURDAY) {
                // Sunday is 1 and Saturday 7, so Monday+6 = 8 wraps to 1 and Sunday comes last.
                weekday = weekday % 7;
            }

            weekdayString = weekDaysLabels[weekday];
            if (weekdayString.length() > 0) {
                // Labels are cut to two characters and must have at least two.
                weekdayString = weekdayString.substring(0, 2);
                mDaysTitleList.add(weekdayString);
            } else {
                mDaysTitleList.add(weekdayString);
            }
        }

        //3 -Obtenemos el valor del día donde se comenzara a dibujar la matriz (semana empezando en lunes)
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Monday first: Monday (2) gives 0 blanks, Sunday (1) gives 6.
        int firstDay = (firstDayOfWeek + 5) % 7;

        for (int i = 0; i < firstDay; i++) {
            mDaysTitleList.add("");
        }

        //4- sabiendo el primer día del mes y el primer día a dibujar en el mes,
        // rellenamos la matriz hasta tener tantos días como el mes en sí
        int numDay;

        // Adds one day at a time until the month changes, giving 28 to 31 entries.
        while (calendar.get(Calendar.MONTH) == mMonth) {
            numDay = calendar.get(Calendar.DAY_OF_MONTH);
            mDaysTitleList.add(String.valueOf(numDay));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        //5- Notificar al adaptador
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null map keeps the old backgrounds; mapSize is passed on as the text size.
     */
    public void setData(int year, int month, HashMap<String, Integer> daysBackground, int mapSize) {
        mMonth = month;
        mYear = year;

        if (daysBackground != null) {
            mDaysBackground.clear();
            mDaysBackground.putAll(daysBackground);
        }
        mAdapter.setTextSize(mapSize);
        updateTitle();
        updateDays();
    }
}
