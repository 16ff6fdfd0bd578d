/*
 * Supplies the logged-in user's display name and picture to the presenter, fetching them through a
 * task only when the stored copy is older than a configured interval. getUser decides between the
 * stored copy and a fetch. A successful fetch is written to Preference by saveUserMetadata before
 * onGetUserMetadata merges it with stored values, builds the full name and decodes the image.
 * Every path ends in onGetUserMetadata, so the presenter gets a result even after an error, and
 * the stored load time in Preference decides whether the next call fetches.
 */
package es.obbera.gtaximvtaxand.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.helper.BitmapHelper;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.mvp.HomeTaxiInterface;
import es.obbera.gtaximvtaxand.persistence.Preference;
import es.obbera.gtaximvtaxand.task.GetUserMetadataTask;
import es.obbera.gtaximvtaxand.task.request.GetUserMetadataTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetUserMetadataTaskResponse;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for performing all the business logic for the HomeTaxi screen.
 *
 */
public class HomeTaxiModel extends AbstractModel<HomeTaxiInterface.RequiredPresenterOperations>
        implements HomeTaxiInterface.ProvidedModelOperations {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(HomeTaxiModel.class);

    // ---------------------------------------------------------------------------------------------
    // Public interface
    // ---------------------------------------------------------------------------------------------

    @Override
    public void getUser() {
        // Elapsed time is the difference in milliseconds between now and the stored load time; for
        // a load 5,000 ms ago the difference is 5,000, and the stored copy is used while it stays
        // below the constant.
        final Date lastDate = Preference.getLastDateUserMetadataLoaded();
        Date currentDate = new Date();

        // Metadata fetched less than 12 hours (43,200,000 ms) ago is reused.
        if ((currentDate.getTime() - lastDate.getTime()) < Constants.MILLISECONDS_TO_RELOAD_USER_METADATA) { // 12 hours
            // Passing all nulls makes onGetUserMetadata take every field from Preference.
            onGetUserMetadata(null, null, null);

        } else {
            GetUserMetadataTask task = new GetUserMetadataTask();

            GetUserMetadataTaskRequest request = new GetUserMetadataTaskRequest();
            request.setUserId(Preference.getUserLoggedDni());
            request.setIsUserTaxiDriver(Preference.isUserTaxiDriver());
            request.setLastUpdateDate(Preference.getLastDateUserMetadataLoaded());

            TaskObservable<GetUserMetadataTaskRequest, GetUserMetadataTaskResponse> getUserObservable = TaskObservable.create(task);
            getUserObservable.subscribe(request, new Task.OnCompleteListener<GetUserMetadataTaskResponse>() {
                @Override
                public void onComplete(GetUserMetadataTaskResponse value) {
                    if (value.isSuccessful()) {
                        // Saving first refreshes the stored fields and timestamp, so the next
                        // getUser within the interval reuses them.
                        saveUserMetadata(value.getOwnerWithGrants(), value.getUserName(),
                                value.getSurname(), value.getUserImage());
                        onGetUserMetadata(value.getUserName(), value.getSurname(), value.getUserImage());

                    } else {
                        // On a reported failure the presenter gets the error and then a result
                        // built from stored values; the timestamp is left unchanged, so the next
                        // call fetches again.
                        getPresenter().onErrorGetUserMetadata(value.getStatus(), value.getErrorCode());
                        onGetUserMetadata(null, null, null);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    LOG.error(throwable.getMessage(), throwable);
                    getPresenter().onErrorGetUserMetadata(null, null);
                    onGetUserMetadata(null, null, null);
                }
            });
        }
    }

    /**
     * Only null falls back to the stored value; an empty string is kept and then left out of the
     * full name.
     */
    private void onGetUserMetadata(String userName, String userSurname, String userImageBase64) {
        if (userName == null) {
            userName = Preference.getUserLoggedName();
        }
        if (userSurname == null) {
            userSurname = Preference.getUserLoggedSurname();
        }
        if (userImageBase64 == null) {
            userImageBase64 = Preference.getUserLoggedImageEncoded64();
        }

        // With name "Ana" and surname "Ruiz" the result is "Ana Ruiz"; with only a surname it is "
        // Ruiz" with a leading space, and with neither it is empty.
        String fullname = "";
        if (!TextUtils.isEmpty(userName)) {
            fullname = fullname + userName;
        }
        if (!TextUtils.isEmpty(userSurname)) {
            fullname = fullname + " " + userSurname;
        }

        Bitmap userImage = null;
        // The image is decoded only when the string is non-empty; otherwise the presenter receives
        // a null bitmap.
        if (!TextUtils.isEmpty(userImageBase64)) {
            userImage = BitmapHelper.decodeBase64(userImageBase64);
        }

        getPresenter().onGetUserMetadata(fullname, userImage);
    }

    /**
     * Only non-empty strings and a non-null grants flag overwrite Preference, so fields missing
     * from a response keep their earlier stored values.
     */
    private void saveUserMetadata(Boolean ownerWithGrants, String userName, String userSurname, String userImage) {
        if (ownerWithGrants != null){
            Preference.setUserLoggedWithPMC(ownerWithGrants);
        }
        if (!TextUtils.isEmpty(userName)) {
            Preference.setUserLoggedNombre(userName);
        }
        if (!TextUtils.isEmpty(userSurname)) {
            Preference.setUserLoggedSurname(userSurname);
        }
        if (!TextUtils.isEmpty(userImage)) {
            Preference.setUserLoggedImageEncoded64(userImage);
        }

        // The load time is written unconditionally, even when every field was empty.
        Preference.setLastDateUserMetadataLoaded(new Date());
    }
}
