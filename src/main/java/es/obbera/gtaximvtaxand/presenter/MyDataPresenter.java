/*
 * Asks MyDataModel whether the user has PMC data and user info, and passes both answers to the
 * view. getUserHasPmcInfo shows progress before delegating, and onGetUserInfo, the model's reply,
 * hides it and forwards the two flags. This file defines no error callback.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.MyDataModel;
import es.obbera.gtaximvtaxand.mvp.MyDataInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Presentador con la l√≥gica para recuperar y gestionar los datos de PMC e
 * info del usuario.
 * 
 * @see AbstractPresenter
 * @see MyDataInterface.RequiredPresenterOperations
 * @see MyDataInterface.ProvidedPresenterOperations
 */
public class MyDataPresenter extends AbstractPresenter<MyDataInterface.RequiredPresenterOperations, MyDataInterface.ProvidedModelOperations, MyDataInterface.RequiredViewOperations, MyDataModel>
        implements MyDataInterface.RequiredPresenterOperations, MyDataInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(MyDataPresenter.class);

    @Override
    public void onCreate(MyDataInterface.RequiredViewOperations mView) {
        super.onCreate(MyDataModel.class, this, mView);
    }

    @Override
    public void getUserHasPmcInfo() {
        // Progress stays visible until the model calls onGetUserInfo.
        showProgress();
        getModel().getUserHasPmcInfo();
    }

    @Override
    public void onGetUserInfo(boolean hasPmc, boolean hasUserInfo) {
        hideProgress();
        // Example: hasPmc false and hasUserInfo true reach the view exactly as given; the
        // presenter does not combine them.
        if (getView() != null)
            getView().onGetUserInfo(hasPmc, hasUserInfo);
    }
}
