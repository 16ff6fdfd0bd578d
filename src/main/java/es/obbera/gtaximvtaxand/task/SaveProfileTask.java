/*
 * Saves the user's profile in the local database and, when a user id is given, sends the phone and
 * email to the backend. The local change is committed only if the server accepts it. Everything
 * runs inside one non-exclusive transaction on the shared database. The finally block always ends
 * the transaction and closes the database, so an uncommitted change is rolled back. The task works
 * on the first profile of type 1, updating it if it exists and inserting it otherwise. Server
 * outcomes are reported through the response, while local errors are wrapped in
 * PersistenceException.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.PersistenceException;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.persistence.dao.ProfileDao;
import es.obbera.gtaximvtaxand.persistence.entity.ProfileEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.UpdateProfileRequest;
import es.obbera.gtaximvtaxand.service.http.response.GenericResponse;
import es.obbera.gtaximvtaxand.task.request.SaveProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.response.SaveProfileTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this task is to save a user profile into the local database and into the server.
 *
 */
public class SaveProfileTask extends AbstractTask implements Task<SaveProfileTaskRequest, SaveProfileTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(SaveProfileTask.class);

    @Override
    public SaveProfileTaskResponse execute(final SaveProfileTaskRequest request) {

        LOG.debug("request: {}", request);

        final SaveProfileTaskResponse response = new SaveProfileTaskResponse();

        final Profile profile = request.getProfile();

        final SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
        final ProfileDao<ProfileEntity> profileDao = new ProfileDao<>(database);

        // Started before any read, so the lookup and the write below form one unit that the server
        // outcome can still cancel.
        database.beginTransactionNonExclusive();

        try {

            // When several type 1 rows exist, the one with the lowest id is the one updated.
            final List<ProfileEntity> recentQueryEntityDBList = profileDao.findByTypeOrderByIdAsc(1);

            if (recentQueryEntityDBList != null && recentQueryEntityDBList.size() > 0) {

                final ProfileEntity profileEntity = recentQueryEntityDBList.get(0);

                profileEntity.setName(profile.getName());
                profileEntity.setSurname(profile.getSurname());
                profileEntity.setEmail(profile.getEmail());
                profileEntity.setPhoneNumber(profile.getPhoneNumber());

                profileDao.updateByPk(profileEntity, profileEntity.getId());
            }
            else {

                final ProfileEntity profileEntity = new ProfileEntity();

                profileEntity.setName(profile.getName());
                profileEntity.setSurname(profile.getSurname());
                profileEntity.setEmail(profile.getEmail());
                profileEntity.setPhoneNumber(profile.getPhoneNumber());
                profileEntity.setType(1);

                final Long id = profileDao.insert(profileEntity);

                // The new row's id is written back into the request's profile, so the returned
                // profile carries it.
                profile.setId(id);
            }

            response.setProfile(profile);

            final String userId = request.getUserId();

            // With no user id (null or empty) nothing is sent to the server, and the local save
            // commits on its own.
            if (!TextUtils.isEmpty(userId)) {
                updateDateIntoServer(profile, request.getUserId(), request.isUserTaxiDriver(), response);

                // If the server call fails or answers 401, the transaction is never marked
                // successful and endTransaction rolls the local change back, although the response
                // still carries the profile.
                if (response.isSuccessful()) {
                    database.setTransactionSuccessful();
                }
            }
            else {
                response.setSuccessful(true);
                database.setTransactionSuccessful();
            }
        }
        catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
            // Local failures are rethrown as PersistenceException, and the finally block still
            // runs to end the transaction and close the database.
            throw new PersistenceException(exception);
        }
        finally {
            database.endTransaction();
            DatabaseManager.getInstance().closeDatabase();
        }

        return response;
    }

    /**
     * Posts the profile's phone and email together with the user id and user type; name and
     * surname are not sent. Success is set only when the inherited HTTP check accepts the reply. A
     * 401 sets error code "401", and other failures are only logged, leaving success unset so the
     * caller does not commit.
     */
    private void updateDateIntoServer(final Profile profile,
                                      final String userId,
                                      final boolean isTaxiDriver,
                                      final SaveProfileTaskResponse response) {

        try {

            final String url = Application.getInstance().getConfig().getString("backend_url") +
                    Application.getInstance().getConfig().getString("ws_rest_user_update_profile_url");
            LOG.debug("url: {}", url);

            final MyHttpClient<GenericResponse> httpClient = new MyHttpClient<>();
            final UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest();
            final UpdateProfileRequest.Data data = new UpdateProfileRequest.Data();
            data.setPhone(profile.getPhoneNumber());
            data.setEmail(profile.getEmail());
            data.setUserId(userId);
            // 2: taxi driver, 1: regular user
            data.setUserType(isTaxiDriver ? 2 : 1);
            updateProfileRequest.setData(data);

            final GenericResponse updateProfileResponse = httpClient.post(updateProfileRequest, url, GenericResponse.class);

            if (isHttpResponseSuccessful(updateProfileResponse, response)) {
                response.setSuccessful(true);
            }
        }catch (UnauthorizedException exception) {
            LOG.error(exception.getMessage(), exception);
            response.setErrorCode("401");
        }
        catch (Exception exception) {
            LOG.error(exception.getMessage(), exception);
        }
    }
}
