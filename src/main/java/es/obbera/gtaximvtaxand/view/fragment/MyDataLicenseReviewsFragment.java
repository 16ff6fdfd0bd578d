/*
 * Dialog that lists a license's reviews filtered by year. The caller sets the arguments from
 * newInstanceBundle, and onCreateView reads the review list and the license number. It then fills
 * a year spinner with the distinct years found in the reviews and shows the matching reviews
 * through updateView. Choosing another year re-runs updateView on the same adapter, and onResume
 * sizes the dialog window to a fraction of the screen.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.framework.view.widget.RecyclerEmptyView;
import es.obbera.gtaximvtaxand.model.bean.MyDataLicenseDetailsReview;
import es.obbera.gtaximvtaxand.view.adapter.Adapter;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diál0go pare mostrar las revisiones de una licencia.
 */
public class MyDataLicenseReviewsFragment extends AbstractDialogFragment {
    private static final Logger LOG = LoggerFactory.getLogger(MyDataLicenseReviewsFragment.class);

    private static final String FRAGMENT_ARG_LICENSE_NUMBER = "licenseNumber";
    private static final String FRAGMENT_ARG_REVIEW_LIST = "listLicenseReviews";

    private RecyclerEmptyView mReviewsRecyclerView;
    private Spinner mYearFilterSpinner;

    /**
     * Taken from the arguments in onCreateView and never changed afterwards. Both the spinner
     * years and the filtered rows come from it.
     */
    private ArrayList<MyDataLicenseDetailsReview> mReviewList;

    public MyDataLicenseReviewsFragment() {
        // Diálogo sin título
        this.setStyle(STYLE_NO_TITLE, R.style.CustomFragmentDialog);
    }

    /**
     * Crea una nueva instancia del fragmento.
     */
    public static MyDataLicenseReviewsFragment newInstance() {
        MyDataLicenseReviewsFragment fragment = new MyDataLicenseReviewsFragment();
        Bundle fragmentArgs = new Bundle();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    /**
     * Crea un bundle para el fragmento.
     *
     * @param licenseNumber El número de licencia.
     * @param reviewList La lista de revisiones.
     */
    public static Bundle newInstanceBundle(Long licenseNumber, ArrayList<MyDataLicenseDetailsReview> reviewList) {
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putLong(FRAGMENT_ARG_LICENSE_NUMBER, licenseNumber);
        fragmentArgs.putSerializable(FRAGMENT_ARG_REVIEW_LIST, reviewList);
        return fragmentArgs;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = layoutInflater.inflate(R.layout.fragment_my_data_license_reviews, container, false);

        // The dialog closes on a touch outside it, on back, or on the header's close button below.
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

        // Botón cerrar de la cabecera
        view.findViewById(R.id.button_fragment_dialog_header_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDataLicenseReviewsFragment.this.dismiss();
            }
        });

        // Obtener el identificador de la licencia
        Bundle fragmentArgs = getArguments();
        // The arguments must come from newInstanceBundle. A missing review list would fail as soon
        // as the year loop reads its size.
        mReviewList = (ArrayList<MyDataLicenseDetailsReview>) fragmentArgs.getSerializable(FRAGMENT_ARG_REVIEW_LIST);
        // getLong returns 0 when the key is absent, and the title would then show 0.
        Long licenseNumber = fragmentArgs.getLong(FRAGMENT_ARG_LICENSE_NUMBER);

        ((TextView) view.findViewById(R.id.text_row_my_data_license_reviews_title)).setText(String.format(getString(R.string.text_row_my_data_license_revisions_title), Long.toString(licenseNumber)));

        // Configurando la lista
        mReviewsRecyclerView = (RecyclerEmptyView) view.findViewById(R.id.recycler_fragment_my_data_license_reviews_list_reviews);
        mReviewsRecyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(getContext()));

        // Este ajuste permite dar al recycler un tamaño independiente al de sus contenidos.
        mReviewsRecyclerView.setHasFixedSize(true);

        // Crear el adaptador
        Adapter adapter = new Adapter<>(new ArrayList<>(0), null);
        mReviewsRecyclerView.setAdapter(adapter);

        // Spinner del año
        mYearFilterSpinner = (Spinner) view.findViewById(R.id.spinner_row_my_data_license_reviews_year_to_filter);
        ArrayList<Long> listYearFilter = new ArrayList<>();
        // Walks the reviews from last to first and keeps each non-null year once, so the spinner
        // lists years in order of first appearance from the end. For example, years A, B, B, C
        // give C, B, A.
        for (int i = mReviewList.size() - 1; i >= 0; i--) {
            MyDataLicenseDetailsReview review = mReviewList.get(i);
            if (review.getYear() != null) {
                if (!listYearFilter.contains(review.getYear())) {
                    listYearFilter.add(review.getYear());
                }
            }
        }

        ArrayAdapter<Long> spinnerArrayAdapter = new ArrayAdapter<Long>(getContext(), android.R.layout.simple_list_item_1, listYearFilter);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mYearFilterSpinner.setAdapter(spinnerArrayAdapter);
        mYearFilterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateView();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // Fills the list at once for whichever year the spinner shows first. With no years at all,
        // the selection is null and the list stays empty.
        updateView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window can be null, and the dialog then keeps its default size.
        if (getDialog().getWindow() != null) {
            // Obtener la dimensión de la pantalla
            DisplayMetrics metrics = getResources().getDisplayMetrics();

            // Obtener la dimensión final proporcional de la pantalla:
            int width = 9 * metrics.widthPixels / 10;
            int height = 6 * metrics.heightPixels / 7;

            // The window becomes nine tenths of the screen width and six sevenths of its height.
            // Multiplying before the integer division keeps precision, so a 1080 by 1920 pixel
            // screen gives 972 by 1645.
            getDialog().getWindow().setLayout(width, height);
        }
    }

    /**
     * Actualiza la vista con los filtros disponibles.
     */
    private void updateView() {
        // Obtener los filtros que han sido seleccionados
        Long selectedYear = (Long) mYearFilterSpinner.getSelectedItem();

        // Actualizar los items del adaptador de la lista
        Adapter adapter = (Adapter) mReviewsRecyclerView.getAdapter();

        // Rebuilds the rows from the full list on each call, so a new year replaces the previous
        // rows instead of adding to them.
        adapter.clear();

        for (MyDataLicenseDetailsReview review : mReviewList) {
            // A review is shown only when its year equals the selected one. Reviews with a null
            // year never match, and a null selection shows nothing.
            boolean yearFilterMatched = selectedYear != null && selectedYear.equals(review.getYear());
            if (yearFilterMatched) {
                adapter.addItem(review);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
