/*
 * Presenter for the settings screen that only wires itself to its model and view and declares no
 * methods besides onCreate.
 */
package es.obbera.gtaximvtaxand.presenter;

import es.obbera.gtaximvtaxand.model.SettingModel;
import es.obbera.gtaximvtaxand.mvp.SettingInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The presenter handle the setting fragment in MVP pattern.
 */
public class SettingPresenter extends AbstractPresenter<SettingInterface.RequiredPresenterOperations,
        SettingInterface.ProvidedModelOperations,
        SettingInterface.RequiredViewOperations,
        SettingModel> implements SettingInterface.RequiredPresenterOperations,SettingInterface.ProvidedPresenterOperations {

    private static final Logger LOG = LoggerFactory.getLogger(SettingPresenter.class);

    @Override
    public void onCreate(SettingInterface.RequiredViewOperations view) {
        // Passes the model class rather than an instance, this presenter in the slot typed
        // RequiredPresenterOperations (which it implements), and the given view to the base
        // onCreate.
        super.onCreate(SettingModel.class,this,view);
    }

}
