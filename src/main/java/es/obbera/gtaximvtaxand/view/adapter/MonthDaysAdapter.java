/*
 * Adapter that turns a list of day strings into square, centered TextViews. A day found in the
 * background map is drawn white on that background resource; every other cell is drawn black. The
 * first seven positions are bold.
 */
package es.obbera.gtaximvtaxand.view.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class MonthDaysAdapter extends BaseAdapter {

    private HashMap<String, Integer> mDaysBackground;
    private final List<String> mDaysText;
    private float mTextSize;

    public MonthDaysAdapter(int textSize, List<String> days, HashMap<String, Integer> daysBackground) {
        mDaysText = days;
        mDaysBackground = daysBackground;
        mTextSize = textSize;
    }

    @Override
    public int getCount() {
        return mDaysText.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = new TextView(parent.getContext());
        String day = mDaysText.get(position);
        textView.setText(day);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // Cells are square at 1.5 times the text size: a 20 px text gives a 30 px cell.
        int sizeTextView = (int) (mTextSize * 1.5);
        textView.setLayoutParams(new AbsListView.LayoutParams(sizeTextView, sizeTextView));
        // Null or empty strings and days with no entry in the map get black text and no
        // background.
        if (day != null && day.length() > 0 && mDaysBackground.get(day) != null) {
            textView.setBackgroundResource(mDaysBackground.get(day));
            textView.setTextColor(Color.WHITE);
        } else
            textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        if (position < 7)
            textView.setTypeface(null, Typeface.BOLD);
        return textView;
    }

    /**
     * Only cells built after this call use the new size.
     */
    public void setTextSize(int textSize) {
        mTextSize = textSize;
    }
}
