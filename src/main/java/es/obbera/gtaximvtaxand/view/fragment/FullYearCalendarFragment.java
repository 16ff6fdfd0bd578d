/*
 * Full-screen dialog that shows one year as a grid of month views, with an optional map of per-day
 * background values. newInstance stores the year and the map in the arguments. onCreate sets the
 * column count from orientation and the cell width from screen width. onCreateView reads the
 * arguments and builds a FullYearCalendarAdapter from them. onConfigurationChanged recomputes both
 * values and pushes them to the grid and adapter already built. The host becomes the listener only
 * if it implements the nested interface, and the reference is cleared on detach.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.view.adapter.FullYearCalendarAdapter;

import java.util.Date;
import java.util.HashMap;

public class FullYearCalendarFragment extends DialogFragment {

    /**
     * Months per row: 3 in portrait and 6 in landscape.
     */
    private static final int NUM_COLUMNS_PORTRAIT = 3;
    private static final int NUM_COLUMNS_LANDSCAPE = 6;

    private static final String FRAGMENT_ARG_YEAR = "yearInt";
    private static final String FRAGMENT_ARG_BACKGROUND_FOR_DAYS = "daysBackgroundMap";

    private OnListFragmentInteractionListener mListener;
    private GridView mGridView;
    private FullYearCalendarAdapter mAdapter;
    private int mColumnCount;
    /**
     * Width in pixels given to each month, from screen width divided by column count; e.g. 1080 px
     * in portrait gives 1080 / 3 = 360, and integer division drops any remainder.
     */
    private int mMonthViewSize;

    public static FullYearCalendarFragment newInstance(int year, HashMap<Date, Integer> daysBackgrounds) {

        FullYearCalendarFragment fragment = new FullYearCalendarFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_ARG_YEAR, year);

        // A null map is not stored, so getSerializable later returns null and the adapter gets
        // null.
        if (daysBackgrounds!= null) {
            args.putSerializable(FRAGMENT_ARG_BACKGROUND_FOR_DAYS, daysBackgrounds);
        }

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory constructor for instantiating the FullYearCalendarFragment.
     */
    public FullYearCalendarFragment() {
        super();
        // No frame, using the app theme, so the dialog covers the screen like a normal page.
        setStyle(STYLE_NO_FRAME,R.style.AppTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = this.getResources().getConfiguration().orientation;

        // Running in onCreate sets mColumnCount and mMonthViewSize before onCreateView builds the
        // grid and adapter; on this first call both views are still null.
        adjustViewTotOrientation(orientation);
    }

    private void adjustViewTotOrientation(int orientation) {
        // Any orientation other than landscape, including an undefined one, uses the portrait
        // column count.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE){
            mColumnCount = NUM_COLUMNS_LANDSCAPE;
        } else {
            mColumnCount = NUM_COLUMNS_PORTRAIT;
        }

        // Needs an attached activity, since it reads the display through getActivity().
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        mMonthViewSize = width / mColumnCount;

        // The null checks cover the onCreate call, which runs before the views exist; later calls
        // update the views in place.
        if (mGridView != null) {
            mGridView.setNumColumns(mColumnCount);
        }
        if (mAdapter != null) {
            mAdapter.setMonthViewSize(mMonthViewSize);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reuses the new orientation so the existing grid and adapter reflow without being
        // rebuilt.
        adjustViewTotOrientation(newConfig.orientation);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_full_year_calendar, container, false);

        TextView title = rootView.findViewById(R.id.text_layout_dialog_header_title);
        title.setText(R.string.text_fragment_full_year_calendar_title);

        View cancelButton = rootView.findViewById(R.id.image_calculate_route_back);
        cancelButton.setContentDescription(getString(R.string.content_description_back));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        Bundle arguments = getArguments();
        // Expects the arguments bundle that newInstance sets; the year is read as an int and the
        // day map may be null.
        int year = arguments.getInt(FRAGMENT_ARG_YEAR);
        HashMap<Date,Integer> dayBackgrounds = (HashMap<Date, Integer>) arguments.getSerializable(FRAGMENT_ARG_BACKGROUND_FOR_DAYS);

        // Set the adapter
        mGridView = rootView.findViewById(R.id.grid_fragment_full_year_calendar_list_months);

        mGridView.setNumColumns(mColumnCount);
        // The listener passed here is the one set in onAttach, which runs before onCreateView.
        mAdapter = new FullYearCalendarAdapter(year, dayBackgrounds, mListener, mMonthViewSize);
        mGridView.setAdapter(mAdapter);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional; a host without the interface leaves it null.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer refers to the activity.
        mListener = null;
    }

    /**
     * Interface to connect with {@link FullYearCalendarFragment}
     */
    public interface OnListFragmentInteractionListener {
    }
}
