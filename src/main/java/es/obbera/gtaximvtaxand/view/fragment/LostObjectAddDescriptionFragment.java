package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment que muestra el formulario para añadir la descripción del objeto perdido.
 */
public class LostObjectAddDescriptionFragment
        extends AbstractFragmentForms<LostObjectAddInterface.RequiredViewOperations,
        LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddDescriptionFragment.class);

    /**
     * Must be set through setOnNavigationListener before a save completes; otherwise
     * onSaveLostObjectIntoSession throws NullPointerException.
     */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    /**
     * Campo descripción.
     */
    private EditText mDescriptionEditText;

    /**
     * Objeto que se está añadiendo.
     */
    private LostObject mLostObject;

    /**
     * Creador del fragment.
     *
     * @param step      Número del paso en la navegación (Un fragment es una parte del wizzard).
     * @param lastStep Pantalla anterior si existe.
     *
     * @return Fragment instanciado.
     */
    public static LostObjectAddDescriptionFragment newInstance(int step, int lastStep) {
        LostObjectAddDescriptionFragment fragment = new LostObjectAddDescriptionFragment();
        // The step and previous-step values travel in the arguments, so they survive re-creation
        // of the fragment.
        Bundle args = newInstanceArguments(step, lastStep);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Callback de la creación del Fragment.
     *
     * @param inflater           Render
     * @param container          Contenedor padre
     * @param savedInstanceState Reanudación de estado
     *
     * @return Vista inflada
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the presenter every time the view is inflated.
        super.onCreate(LostObjectAddPresenter.class,this);
        // Se carga el fichero XML de la interfaz de usuario
        View view = inflater.inflate(R.layout.fragment_lost_object_description, container, false);

        // initialize view
        super.initializeView(view, getString(R.string.title_fragment_lost_object_description),
                getString(R.string.content_description_fragment_lost_object_description),
                getString(R.string.content_description_fragment_lost_object_back),
                getString(R.string.content_description_fragment_lost_object_next));

        mDescriptionEditText = view.findViewById(R.id.text_fragment_lost_object_description);
        return view;
    }

    /**
     * Callback de la reanudación del Fragment
     */
    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
    }

    /**
     * Callback de la pausa del Fragment
     */
    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The lost object is reloaded from the session each time this wizard page becomes visible,
        // so edits made on other steps are shown.
        if(menuVisible) {
            getPresenter().getLostObjectFromSession();
        }
    }

    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        mOnNavigationListener = onNavigationListener;
    }

    @Override
    public void onBackPressedCallback() {

    }

    @Override
    void onClickNextStep() {
        String name = mDescriptionEditText.getText().toString();
        // Nothing is saved and no navigation happens until the object has been loaded from the
        // session.
        if(mLostObject != null) {
            mLostObject.setDescription(name);
            // The first flag true marks a move forward, which onSaveLostObjectIntoSession uses to
            // choose the next fragment.
            getPresenter().saveLostObjectIntoSession(mLostObject, true, false);
        }
    }

    @Override
    void onClickPreviousStep() {
        // Before the session object is loaded there is nothing to save, so just move back.
        if(mLostObject == null) {
            mOnNavigationListener.previousFragment();
            return;
        }
        mLostObject.setDescription(mDescriptionEditText.getText().toString());
        getPresenter().saveLostObjectIntoSession(mLostObject, false, false);
    }

    @Override
    public void onSendNewLostObject(LostObject lostObject) {

    }

    @Override
    public void onGetLostObjectFromSession(LostObject lostObject) {
        mLostObject = lostObject;
        // getDescription may return null, and setText then shows an empty field.
        mDescriptionEditText.setText(lostObject.getDescription());
    }

    @Override
    public void onSaveLostObjectIntoSession(boolean nextStep, boolean sendObject) {
        // Navigation waits for the presenter to confirm the save, so the page never changes before
        // the description is stored.
        if(nextStep) {
            mOnNavigationListener.nextFragment();
        } else {
            mOnNavigationListener.previousFragment();
        }
    }

    @Override
    public void onErrorSendNewLostObject(String errorMessage) {

    }
}
