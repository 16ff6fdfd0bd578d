package es.obbera.gtaximvtaxand.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectType;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment that shows a list of types to choose in the wizard,
 * with type name is enough or also show a "subtype" input field if the type selected
 * needs it for give more information.
 *
 */
public class LostObjectAddTypeAndSubtypeFragment extends AbstractFragmentForms<LostObjectAddInterface.RequiredViewOperations,
        LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter> implements
        LostObjectAddInterface.RequiredViewOperations {

    /** The logger object */
    private static final Logger LOG =
            LoggerFactory.getLogger(LostObjectAddTypeAndSubtypeFragment.class);

    /** The bundle argument used for get list of LostObjectType objects. */
    private static String FRAGMENT_ARG_LIST_OBJECT_TYPES = "typesLostObjectList";

    /** The listener to notify the wizard activity that you want to go next or previous step. */
    private InteractionViewInterface.OnNavigationListener mOnNavigationListener;

    /** The LostObject object model with the data introduced
     * that have to be saved into the session lost object. */
    private LostObject mLostObject;

    /** The list of types that is showed in the spinner. **/
    private ArrayList<LostObjectType> mLostObjectTypesList;

    /** The spinner that holds the types. **/
    private Spinner mTypeSpinner;

    /** The input text for type the subtype name. **/
    private EditText mSubtypeEditText;

    /** The view that holds all the subtype view objects. **/
    private View mSubtypeContainerView;

    /**
     * Create a new instance of LostObjectAddTypeAndSubtypeFragment, providing
     * "stepToInitializeFields" as an argument.
     *
     * @param stepToInitializeFields The step to initialize the fragment.
     * @param maxSteps The max steps that the wizard have.
     * @param typesLostObjectList The lost object types list.
     * @return A new instance of fragment LostObjectAddTypeAndSubtypeFragment.
     */
    public static LostObjectAddTypeAndSubtypeFragment newInstance(int stepToInitializeFields, int maxSteps,
                                                 ArrayList<LostObjectType> typesLostObjectList) {
        LostObjectAddTypeAndSubtypeFragment fragment = new LostObjectAddTypeAndSubtypeFragment();
        Bundle args = AbstractFragmentForms.newInstanceArguments(stepToInitializeFields, maxSteps);
        // The list is stored serializable in arguments so it survives fragment recreation;
        // onCreateView reads it back under the same key.
        args.putSerializable(FRAGMENT_ARG_LIST_OBJECT_TYPES, typesLostObjectList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // First step always is onCreate to bind the Presenter with the Activity
        super.onCreate(LostObjectAddPresenter.class, this);

        // Get the root view object from inflater using the R id of layout
        View lostObjectTypeAndSubtypeView = inflater.inflate(R.layout.fragment_lost_object_type_and_subtype, container,
                false);

        // Initialize the view
        super.initializeView(lostObjectTypeAndSubtypeView,
                getString(R.string.title_fragment_lost_object_add_type_and_subtype),
                getString(R.string.content_description_fragment_lost_object_add_type_and_subtype),
                getString(R.string.content_description_fragment_lost_object_back),
                getString(R.string.content_description_fragment_lost_object_next));

        // Initialize variables
        mLostObjectTypesList = (ArrayList<LostObjectType>) getArguments().getSerializable(FRAGMENT_ARG_LIST_OBJECT_TYPES);
        mSubtypeEditText = (EditText) lostObjectTypeAndSubtypeView.findViewById(R.id.text_fragment_lost_object_type_and_subtype_subtype);
        mSubtypeContainerView = lostObjectTypeAndSubtypeView.findViewById(R.id.layout_fragment_lost_object_type_and_subtype_subtype);
        mTypeSpinner = (Spinner) lostObjectTypeAndSubtypeView.findViewById(R.id.spinner_fragment_lost_object_type_and_subtype_type);

        // Init adapters and fragment event's
        ArrayList<String> categoriesNamesList = new ArrayList<>(mLostObjectTypesList.size());

        // Create the first empty selection to show a blank spinner at the beginning
        categoriesNamesList.add(getString(R.string.text_fragment_lost_object_add_select_type));

        // The rest of the items in the spinner
        for (LostObjectType item : mLostObjectTypesList) {
            // Spinner entries are the descriptions in list order, after the placeholder, which
            // keeps the offset of one between spinner and list.
            categoriesNamesList.add(item.getDescription());
        }

        // Create the adapter for spinner of categories
        ArrayAdapter<String> typeObjectAdapter =
                new ArrayAdapter<>(getViewContext(), android.R.layout.simple_spinner_dropdown_item, categoriesNamesList);
        mTypeSpinner.setAdapter(typeObjectAdapter);

        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onTypeObjectSelected(position);
            }

            /**
             * Method for the spinner of type objects when there is no selection.
             */
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the fragment behaves as if the blank placeholder were chosen,
                // hiding and clearing the subtype field.
                onTypeObjectSelected(0);
            }
        });

        // Return the view layout inflated
        return lostObjectTypeAndSubtypeView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restore the view into the presenter
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        // Unbind the view from the presenter if we leave the fragment
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // The fragment is visible
        if(visible) {
            // Used as the signal that this page became the current wizard page, so the form is
            // reloaded from session each time it is shown rather than only on creation.
            getPresenter().getLostObjectFromSession();
        }
    }

    /**
     * Set the on navigation listener.
     *
     * @param onNavigationListener The listener for moving forward and backward between fragments.
     */
    public void setOnNavigationListener(InteractionViewInterface.OnNavigationListener onNavigationListener) {
        mOnNavigationListener = onNavigationListener;
    }

    @Override
    void onClickNextStep() {

        // Validations
        if(mTypeSpinner.getSelectedItemPosition() == 0) {
            // The second argument is passed unchanged to showAlertDialog.
            showAlertDialog(R.string.error_fragment_lost_object_type_and_subtype_type_empty, Constants.TYPE_ALERT_DIALOG_WARNING);
            return;
        }

        // Check if the subtype have to be showed to verify
        if(mSubtypeContainerView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mSubtypeEditText.getText())) {
            showAlertDialog(R.string.error_fragment_lost_object_type_and_subtype_subtype_empty,
                    Constants.TYPE_ALERT_DIALOG_WARNING);
            return;
        }

        // The lost object arrives only after the fragment becomes visible and the presenter
        // answers from session; until then next step does nothing and no navigation happens.
        if(mLostObject != null) {
            // Get the information and build the object model if we go to next step
            int positionItemSelectedIntoTheSpinner = mTypeSpinner.getSelectedItemPosition();
            // Spinner position 0 is the placeholder prompt, so item N of the spinner maps to index
            // N-1 of the types list; position 0 was already rejected above, so this never reads
            // index -1.
            LostObjectType itemSelected = mLostObjectTypesList.get(positionItemSelectedIntoTheSpinner -1);
            mLostObject.setType(itemSelected.getDescription());
            mLostObject.setTypeId(itemSelected.getId());
            mLostObject.setSubtype(mSubtypeEditText.getText().toString());
            getPresenter().saveLostObjectIntoSession(mLostObject, true, false);
        }
    }

    @Override
    void onClickPreviousStep() {
        int positionItemSelectedIntoTheSpinner = mTypeSpinner.getSelectedItemPosition();
        // Before the session object is loaded there is nothing to save, so just move back.
        if(mLostObject == null) {
            mOnNavigationListener.previousFragment();
            return;
        }
        // Going back with nothing chosen keeps whatever type the session object already had
        // instead of overwriting it.
        if(positionItemSelectedIntoTheSpinner > 0) {
            // Get the information if we go back to the previous step
            LostObjectType itemSelected = mLostObjectTypesList.get(positionItemSelectedIntoTheSpinner - 1);
            // mLostObject was checked above, so the session object is loaded here.
            mLostObject.setType(itemSelected.getDescription());
            mLostObject.setTypeId(itemSelected.getId());
            mLostObject.setSubtype(mSubtypeEditText.getText().toString());
        }

        // The second flag false makes the presenter's callback navigate to the previous fragment;
        // this runs even without a selection so back always moves.
        getPresenter().saveLostObjectIntoSession(mLostObject, false, false);
    }

    @Override
    public void onBackPressedCallback() {
        // NO OP
    }

    @Override
    public void onGetLostObjectFromSession(LostObject lostObject) {
        // Get the lost object object from the presenter
        mLostObject = lostObject;

        // Restore the fields in the view
        long lostObjectTypeId = lostObject.getTypeId() != null ? lostObject.getTypeId() : 0;

        for (int i = 0, l = mLostObjectTypesList.size(); i < l; i++) {
            // Restoring selection matches by id, not by position, so it still works if the list
            // order differs; a null stored type id becomes 0 and only selects an entry whose id is
            // 0.
            if (lostObjectTypeId == mLostObjectTypesList.get(i).getId()) {
                // Plus one because we add an empty line always for show a blank spinner at the beginning
                mTypeSpinner.setSelection(i + 1);
                // Setting the selection fires the item selected listener, which may show the
                // subtype field or clear its text; the subtype is therefore written after this
                // loop so it is not wiped.
                break;
            }
        }

        // Put the subtype
        mSubtypeEditText.setText(lostObject.getSubtype());
    }

    @Override
    public void onSaveLostObjectIntoSession(boolean goToNext, boolean isSuccessful) {
        // The isSuccessful flag is not checked, so navigation happens even when saving did not
        // succeed.
        if (goToNext) {
            // We finish here, go to the next fragment
            mOnNavigationListener.nextFragment();
        }  else {
            // We finish here, go to the previous fragment
            mOnNavigationListener.previousFragment();
        }
    }

    @Override
    public void onSendNewLostObject(LostObject lostObjectSaved) {
        // NO OP
    }

    @Override
    public void onErrorSendNewLostObject(String errorMessage) {
        // NO OP
    }

    /**
     * Method for the spinner of type objects when a item is selected.
     */
    private void onTypeObjectSelected(int position) {

        // Getting the object type
        LostObjectType lostObjectTypeSelected = null;
        // The upper bound guards against a position beyond the types list; positions that fail
        // either check leave no type selected and hide the subtype field.
        if (position > 0 && position <= mLostObjectTypesList.size()) {
            // Subtract the index for the first fake selection (blank)
            lostObjectTypeSelected = mLostObjectTypesList.get(position - 1);
        }

        if (lostObjectTypeSelected != null && lostObjectTypeSelected.getHasSubtype()) {
            // Show subtype field
            mSubtypeContainerView.setVisibility(View.VISIBLE);
        } else {
            // Remove the subtype input and the content
            mSubtypeContainerView.setVisibility(View.GONE);
            // Clearing the text matters because next step saves the subtype text even when the
            // field is hidden, so a value typed for a previous type would otherwise be stored with
            // a type that has no subtype.
            mSubtypeEditText.setText("");
        }
    }
}
