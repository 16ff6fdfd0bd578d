/*
 * Last page of the lost object wizard: it shows the reference number of the lost object held in
 * the presenter session. When that object carries a found-object message, it opens a dialog whose
 * OK button leaves the wizard and shows a details dialog for the object. The object is requested
 * each time the page becomes current and arrives through onGetLostObjectFromSession. The exit
 * button and the dialog both return to the lost object screen through the host activity.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.DialogHelper;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.presenter.LostObjectAddPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectAddReportFragment extends AbstractFragment<LostObjectAddInterface.RequiredViewOperations, LostObjectAddInterface.ProvidedPresenterOperations, LostObjectAddPresenter>
        implements LostObjectAddInterface.RequiredViewOperations {
    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddReportFragment.class);

    private TextView mNumberReferenceText;
    private InteractionViewInterface mInteractionView;

    /**
     * No step numbering and no navigation listener, because this page is outside the back/next
     * flow.
     */
    public static LostObjectAddReportFragment newInstance() {
        LostObjectAddReportFragment fragment = new LostObjectAddReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(LostObjectAddPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_lost_object_add_report, container, false);

        mNumberReferenceText = rootView.findViewById(R.id.text_lost_object_report_number);
        Button exitButton = rootView.findViewById(R.id.button_lost_object_report_exit);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickBackButton();
            }
        });

        return rootView;
    }

    /**
     * Hands navigation to the host activity, which leaves the wizard rather than stepping back a
     * page.
     */
    private void onClickBackButton() {
        mInteractionView.navigateTo(Constants.FRAGMENT_LOST_OBJECT_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onChangeView(this);
    }

    @Override
    public void onPause() {
        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement InteractionViewInterface, or this cast throws.
        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

        if (visible) {
            // Fetches the session object whenever this page becomes current; the answer comes back
            // through onGetLostObjectFromSession.
            getPresenter().getLostObjectFromSession();
        }
    }

    @Override
    public void onErrorSendNewLostObject(String error) {

    }

    @Override
    public void onSendNewLostObject(LostObject lostObject) {

    }

    @Override
    public void onGetLostObjectFromSession(final LostObject lostObject) {
        // With a null object, the reference text keeps its layout value and no dialog is shown.
        if (lostObject != null) {
            String text = String.format(getString(R.string.text_fragment_lost_object_report), lostObject.getNumberReference());

            mNumberReferenceText.setText(text);

            // The dialog appears only when the message is neither null nor empty.
            if (!TextUtils.isEmpty(lostObject.getObjectFoundMessage())) {
                showObjectFoundMessage(lostObject);
            }
        }
    }

    private void showObjectFoundMessage(final LostObject lostObject) {
        // Info-style alert from the shared helper, with the found-object message as its text.
        DialogHelper.getAlertDialogBuilder(getViewContext(), lostObject.getObjectFoundMessage(), Constants.TYPE_ALERT_DIALOG_INFO)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        navigateToLostObjectDetail(lostObject);
                    }
                }).create().show();
    }

    private void navigateToLostObjectDetail(LostObject lostObject) {
        // Leaves the wizard first, then shows the details through the activity's support fragment
        // manager rather than this fragment's own.
        onClickBackButton();

        LostObjectDetailsFragment lostObjectDetailsFragment = LostObjectDetailsFragment.newInstance(lostObject);
        lostObjectDetailsFragment.show(getActivity().getSupportFragmentManager(), "LostObjectDetailsFragment");
    }

    @Override
    public void onSaveLostObjectIntoSession(boolean goForward, boolean profileAlreadySaved) {

    }
}
