/*
 * Shows an information screen with a single button that opens the town screen through the hosting
 * activity, with no presenter logic involved. The presenter is bound to this view on resume and
 * unbound on pause. Pressing back navigates to the home fragment by its id.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.mvp.InformationServiceInterface;
import es.obbera.gtaximvtaxand.presenter.InformationServicePresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InformationServiceFragment extends AbstractFragment<InformationServiceInterface.RequiredViewOperations, InformationServiceInterface.ProvidedPresenterOperations, InformationServicePresenter> implements InformationServiceInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(InformationServiceFragment.class);

    /**
     * Assigned from the host context in onAttach, which runs before onCreateView installs the
     * button listener that uses it.
     */
    private InteractionViewInterface mInteractionView;

    public static InformationServiceFragment newInstance() {
        final InformationServiceFragment mainFragment = new InformationServiceFragment();
        final Bundle args = new Bundle();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    public InformationServiceFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Registers the presenter class and this view with the base class before onResume calls
        // getPresenter().
        super.onCreate(InformationServicePresenter.class, this);
        final View view = inflater.inflate(R.layout.fragment_information_service, container, false);

        final Button originButton = (Button) view.findViewById(R.id.button_information_service_1);
        originButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no es necesaria lógica de negocio
                mInteractionView.navigateTo(Constants.FRAGMENT_TOWN_ID);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Unbinding happens before the base pause runs, in reverse order to onResume.
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mInteractionView = (InteractionViewInterface) context;
    }


    @Override
    public void onBackPressedCallback() {
        // Goes home through the general navigateTo with the home id.
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }
}
