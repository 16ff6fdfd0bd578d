/*
 * Shows one driver card in a titleless dialog: a caller sets the Bundle built by newInstanceBundle
 * as the instance's arguments, and onCreateView reads the card back to fill in the driver's full
 * name, a full-time or part-time label and a list of timetables with dividers. Tapping outside the
 * dialog, pressing back or pressing the header close button dismisses it.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.MyDataCard;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment to show driver info and its timetables
 */
public class MyDataDriverTimetablesFragment extends AbstractDialogFragment {

    /**
     * Bundle key that newInstanceBundle writes the serialized card under and onCreateView reads it
     * back from.
     */
    private static final String FRAGMENT_ARG_CARD_DATA = "myDataCard";

    /**
     * Log cat log
     */
    private static final Logger LOG = LoggerFactory.getLogger(MyDataDriverTimetablesFragment.class);

    public MyDataDriverTimetablesFragment() {
        // The style has to be in place before the dialog is built, and the constructor runs before
        // any lifecycle callback.
        setStyle(STYLE_NO_TITLE, R.style.CustomFragmentDialog);
    }

    /**
     * Create new instance of Fragment
     */
    public static MyDataDriverTimetablesFragment newInstance() {
        MyDataDriverTimetablesFragment fragment = new MyDataDriverTimetablesFragment();
        // The empty Bundle keeps getArguments non-null; to show a card, pass the result of
        // newInstanceBundle instead.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Create new instance arguments of Fragment
     */
    public static Bundle newInstanceBundle(MyDataCard myDataCard) {
        Bundle args = new Bundle();
        args.putSerializable(FRAGMENT_ARG_CARD_DATA, myDataCard);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View layout
        View v = inflater.inflate(R.layout.fragment_my_data_driver_timetables, container, false);

        // set dialog style
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        v.findViewById(R.id.button_fragment_dialog_header_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // get args
        Bundle args = getArguments();
        MyDataCard card = (MyDataCard) args.getSerializable(FRAGMENT_ARG_CARD_DATA);
        // Without a card, the name, type and list keep whatever the layout defines.
        if (card != null) {
            // Joins name and surname with one space, so "Ana" and "Ruiz" give "Ana Ruiz".
            String driverName = String.format("%s %s", card.getName(), card.getSurname());
            ((TextView)v.findViewById(R.id.text_fragment_my_data_driver_timetables_driver_name)).setText(driverName);
            ((TextView)v.findViewById(R.id.text_fragment_my_data_driver_timetables_driver_type)).setText(card.isDriverFullTime()? R.string.text_fragment_my_data_driver_timetables_full_time : R.string.text_fragment_my_data_driver_timetables_partial_time);
            RecyclerEmptyView timetablesList = (RecyclerEmptyView) v.findViewById(R.id.recycler_fragment_my_data_driver_timetables_list_timetables);
            timetablesList.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));
            timetablesList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            timetablesList.setHasFixedSize(true); // the list has a fixed size
            // When the card has no timetable list, no adapter is attached and the list stays
            // empty.
            if (card.getTimetables() != null) {
                // Connect timetables adapter and update view
                Adapter adapter = new Adapter(new ArrayList<>(0), this);
                // The items are added at index 0 of an empty data set, so they keep the order the
                // card gives them.
                adapter.addItems(0, card.getTimetables());
                timetablesList.setAdapter(adapter);
            }
        }

        return v;
    }
}
