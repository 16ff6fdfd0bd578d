/*
 * Drives the form for reporting a lost object, keeping the partly filled object in the session
 * store under the key "lostObjectAdd" for the logged user id. Loading checks the session first. If
 * nothing is stored, a profile load task seeds a fresh object with contact details: as taxi-driver
 * data when a user is logged in, and as traveler data otherwise. Saving writes to the session and
 * can optionally chain a profile load and a profile save so the contact fields flow back into the
 * profile. Sending posts the object through a separate task and records an analytics event.
 */
package es.obbera.gtaximvtaxand.model;

import android.text.TextUtils;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.framework.session.SessionManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTaxiDriverData;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.mvp.LostObjectAddInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.LoadProfileTask;
import es.obbera.gtaximvtaxand.task.SaveProfileTask;
import es.obbera.gtaximvtaxand.task.SendLostObjectTask;
import es.obbera.gtaximvtaxand.task.request.LoadProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SaveProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SendLostObjectTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadProfileTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SaveProfileTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SendLostObjectTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LostObjectAddModel extends AbstractModel<LostObjectAddInterface.RequiredPresenterOperations> implements LostObjectAddInterface.ProvidedModelOperations {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectAddModel.class);

    /**
     * This is static and is read once, when the class initialises. Session reads and writes take
     * the current logged id instead, so a later login or logout is followed.
     */
    private static final long sUserId = Preference.getUserLoggedId();

    @Override
    public void getLostObjectFromSession() {
        // The key "lostObjectAdd" must match the one used by removeLostObjectFromSession and
        // saveLostObjectIntoSession, or a saved draft would not be found again.
        LostObject lostObject = SessionManager.getInstance().getDataObject(Preference.getUserLoggedId(), "lostObjectAdd", LostObject.class);
        if ( lostObject != null) {
            getPresenter().onGetLostObjectFromSession(lostObject);
        } else {
            // Begin a new lost object
            getNewLostObjectWithContactInfoFromProfile();
        }
    }

    /**
     * Builds a new LostObject filled from the stored profile and hands it to the same presenter
     * callback used when the session has a draft, so the presenter receives both cases the same
     * way. A successful load that has a null profile is still reported as an error, with null
     * status and null code.
     */
    private void getNewLostObjectWithContactInfoFromProfile() {
        LoadProfileTask task = new LoadProfileTask();
        LoadProfileTaskRequest requestParameter = new LoadProfileTaskRequest();
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<LoadProfileTaskResponse>() {
            @Override
            public void onComplete(LoadProfileTaskResponse response) {
                if (response.isSuccessful()) {
                    Profile profile = response.getProfile();
                    if ( profile != null ) {
                        LostObject lostObject = new LostObject();
                        // Logged-in users get driver contact data, with the profile phone stored
                        // as phone2. Anonymous users get traveler data, which also carries the
                        // email.
                        if ( Preference.isUserLogged()) {
                            LostObjectTaxiDriverData taxiDriverData = new LostObjectTaxiDriverData();
                            taxiDriverData.setName(profile.getName());
                            taxiDriverData.setSurname(profile.getSurname());
                            taxiDriverData.setPhone2(profile.getPhoneNumber());
                            lostObject.setTaxiDriverData(taxiDriverData);
                        } else {
                            LostObjectTravelerData travelerData = new LostObjectTravelerData();
                            travelerData.setName(profile.getName());
                            travelerData.setSurname(profile.getSurname());
                            travelerData.setPhone(profile.getPhoneNumber());
                            travelerData.setEmail(profile.getEmail());
                            lostObject.setTravelerData(travelerData);
                        }
                        getPresenter().onGetLostObjectFromSession(lostObject);
                    } else {
                        getPresenter().onErrorGetLostObjectFromSession(null, null);
                    }
                } else {
                    getPresenter().onErrorGetLostObjectFromSession(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorGetLostObjectFromSession(null, null);
            }
        });
    }

    @Override
    public void removeLostObjectFromSession() {
        // Uses the same key and the current user id as the read, so only this user's draft is
        // discarded.
        SessionManager.getInstance().removeData(Preference.getUserLoggedId(), "lostObjectAdd");
    }

    @Override
    public void saveLostObjectIntoSession(LostObject lostObject, boolean isLastDataForm, boolean saveProfile) {
        // Save object in session
        SessionManager.getInstance().putData(Preference.getUserLoggedId(), "lostObjectAdd", lostObject);
        // With saveProfile false, the presenter is notified at once, with isLastDataForm passed
        // through and false for the profile flag. With it true, notification waits until the
        // profile load and save finish, and the success path then reports true for both flags
        // whatever isLastDataForm was.
        if ( saveProfile ) {
            saveContactInfoIntoProfile(lostObject);
        } else {
            getPresenter().onSaveLostObjectIntoSession(isLastDataForm, false);
        }
    }

    @Override
    public void sendNewLosObject(LostObject lostObject) {
        // An empty or null DNI marks the user as a traveler, and the request's driver flag is the
        // inverse. Example: a driver with a stored DNI gives isTravelerByUserId false, so the
        // request is sent with setUserDriver(true) and the analytics event records false.
        boolean isTravelerByUserId = TextUtils.isEmpty(Preference.getUserLoggedDni());
        SendLostObjectTask task = new SendLostObjectTask();
        SendLostObjectTaskRequest requestParameter = new SendLostObjectTaskRequest();
        requestParameter.setUserDriver(!isTravelerByUserId);
        requestParameter.setLostObject(lostObject);
        // The analytics event below sits outside the listener, so it is recorded whether the send
        // later succeeds or fails.
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<SendLostObjectTaskResponse>() {
            @Override
            public void onComplete(SendLostObjectTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onSendNewLostObject(response.getLostObject());
                } else {
                    getPresenter().onErrorSendNewLostObject(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorSendNewLostObject(null, null);
            }
        });
        // send analytics event
        new Analytics().eventNewLostObject(isTravelerByUserId);
    }

    /**
     * Updates the user profile with the contact information of the lost object
     *
     * @param lostObject with contact information filled
     */
    private void saveContactInfoIntoProfile(final LostObject lostObject) {
        // The current profile is loaded first, so only name, surname, phone and, for travelers,
        // email are overwritten. Every other field goes to saveProfile with its loaded value.
        LoadProfileTask task = new LoadProfileTask();
        LoadProfileTaskRequest requestParameter = new LoadProfileTaskRequest();
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<LoadProfileTaskResponse>() {
            @Override
            public void onComplete(LoadProfileTaskResponse response) {
                if (response.isSuccessful()) {
                    Profile profile = response.getProfile();
                    if ( profile != null ) {
                        // The branch mirrors the one in
                        // getNewLostObjectWithContactInfoFromProfile. Driver contact is read from
                        // getTaxiDriverData with the phone taken from phone2, and traveler contact
                        // from getTravelerData with phone and email.
                        if ( Preference.isUserLogged()) {
                            profile.setName(lostObject.getTaxiDriverData().getName());
                            profile.setSurname(lostObject.getTaxiDriverData().getSurname());
                            profile.setPhoneNumber(lostObject.getTaxiDriverData().getPhone2());
                        } else {
                            profile.setName(lostObject.getTravelerData().getName());
                            profile.setSurname(lostObject.getTravelerData().getSurname());
                            profile.setEmail(lostObject.getTravelerData().getEmail());
                            profile.setPhoneNumber(lostObject.getTravelerData().getPhone());
                        }
                        saveProfile(profile);
                    } else {
                        getPresenter().onErrorSaveLostObjectIntoSession(null, null);
                    }
                } else {
                    getPresenter().onErrorSaveLostObjectIntoSession(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorSaveLostObjectIntoSession(null, null);
            }
        });
    }

    /**
     * Does update profile information
     *
     * @param profile data
     */
    private void saveProfile(Profile profile) {
        // Only this last step reports success to the presenter. A failure anywhere in the
        // load-then-save chain surfaces as onErrorSaveLostObjectIntoSession, while the object
        // itself is already stored in the session.
        SaveProfileTask task = new SaveProfileTask();
        SaveProfileTaskRequest requestParameter = new SaveProfileTaskRequest();
        requestParameter.setProfile(profile);
        TaskObservable.create(task).subscribe(requestParameter, new Task.OnCompleteListener<SaveProfileTaskResponse>() {
            @Override
            public void onComplete(SaveProfileTaskResponse response) {
                if (response.isSuccessful()) {
                    getPresenter().onSaveLostObjectIntoSession(true, true);
                } else {
                    getPresenter().onErrorSaveLostObjectIntoSession(response.getStatus(), response.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable error) {
                LOG.error(error.getMessage(), error);
                getPresenter().onErrorSaveLostObjectIntoSession(null, null);
            }
        });
    }

}
