/*
 * Loads the user's card groups through MyDataCardsModel and hands them to the view as an urban and
 * an interurban group. A load request shows progress and delegates to the model. The model answers
 * through onLoadedMyDataCardGroups or onErrorLoadingMydataCardGroups, and each of them hides
 * progress before touching the view. The presenter passes forceReload from the request to the
 * model and back without changing it, and that flag decides whether a toast follows the data.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.model.MyDataCardsModel;
import es.obbera.gtaximvtaxand.model.bean.MyDataCardGroup;
import es.obbera.gtaximvtaxand.mvp.MyDataCardsInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para mostrar las PMC del usuario organizadas por
 * grupos (urbanos e interurbanos).
 * 
 * @see AbstractPresenter
 * @see MyDataCardsInterface.RequiredPresenterOperations
 * @see MyDataCardsInterface.ProvidedPresenterOperations
 */
public class MyDataCardsPresenter extends
        AbstractPresenter<MyDataCardsInterface.RequiredPresenterOperations, MyDataCardsInterface.ProvidedModelOperations, MyDataCardsInterface.RequiredViewOperations, MyDataCardsModel>
        implements MyDataCardsInterface.RequiredPresenterOperations,
        MyDataCardsInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataCardsPresenter.class);

    @Override
    public void onCreate(MyDataCardsInterface.RequiredViewOperations mView) {
        super.onCreate(MyDataCardsModel.class, this, mView);
    }

    @Override
    public void loadMyDataCardGroups(boolean forceReload) {
        // Progress is shown before the model call so that the hide in either callback has
        // something to close.
        showProgress();
        getModel().loadMyDataCardGroups(forceReload);
    }

    @Override
    public void onLoadedMyDataCardGroups(MyDataCardGroup urbanGroup, MyDataCardGroup interurbanGroup, boolean forceReload) {
        hideProgress();
        // The view may be detached by the time the model answers; the null check then skips both
        // the view update and the toast.
        if (getView() != null) {
            getView().onLoadedMyDataCardGroups(urbanGroup, interurbanGroup);
            // Example: when the model returns forceReload true, the groups are shown and then the
            // text_fragment_my_data_cards_data_obsolete toast appears; with false only the groups
            // are shown.
            if (forceReload)
                showToast(R.string.text_fragment_my_data_cards_data_obsolete);
        }
    }

    @Override
    public void onErrorLoadingMydataCardGroups(String title, String message) {
        hideProgress();
        // Only the title is forwarded to the view, and the message parameter is not passed on.
        if (getView() != null)
            getView().onErrorLoadingMyDataCardGroups(title);
    }
}
