/*
 * Registers a user, or validates a pending registration, on the backend, then records the email
 * and phone in the local profile. execute picks the endpoint by the request's creation mode and
 * posts all registration fields in one payload. If isHttpResponseSuccessful accepts the response,
 * it calls updateProfile, whose result becomes the success flag. updateProfile updates the first
 * type-1 profile or inserts one, inside a single transaction. Exceptions are logged, not thrown,
 * and an UnauthorizedException also sets error code "401".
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
import es.obbera.gtaximvtaxand.persistence.dao.ProfileDao;
import es.obbera.gtaximvtaxand.persistence.entity.ProfileEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.RegisterUserRequest;
import es.obbera.gtaximvtaxand.service.http.response.GenericResponse;
import es.obbera.gtaximvtaxand.task.request.UserRegisterTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UserRegisterTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserRegisterTask extends AbstractTask implements Task<UserRegisterTaskRequest, UserRegisterTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(UserRegisterTask.class);

    @Override
    public UserRegisterTaskResponse execute(UserRegisterTaskRequest req) {
        LOG.debug("request: {}", req);

        UserRegisterTaskResponse res = new UserRegisterTaskResponse();

        // creationMode true selects the register endpoint and false the validation endpoint;
        // either one is appended directly to the base URL.
        String authenticateUrl = Application.getInstance().getConfig().getString("backend_url") + Application.getInstance().getConfig().getString(req.getCreationMode() ? "ws_rest_user_register_url" : "ws_rest_user_validate_register_url");
        LOG.debug("url: {}", authenticateUrl);

        try {

            RegisterUserRequest httpReq = new RegisterUserRequest();

            RegisterUserRequest.Data httpReqData = new RegisterUserRequest.Data();

            // Both modes share this payload, so every field is sent as the request holds it,
            // whether or not that mode uses it.
            httpReqData.setBornDate(req.getBirthDate());
            httpReqData.setEmail(req.getEmail());
            httpReqData.setLicensePmcId(req.getLicenseNumber());
            httpReqData.setMode(req.getModeForgotPwd());
            httpReqData.setUserId(req.getId());
            httpReqData.setUserType(req.getIsTaxiDriver());
            httpReqData.setPhoneNumber(req.getPhoneNumber());
            httpReqData.setPassword(req.getPassword());
            httpReqData.setActivationCode(req.getVerificationCode());
            httpReq.setData(httpReqData);

            MyHttpClient myHttpClient = new MyHttpClient();

            GenericResponse httpRes = (GenericResponse) myHttpClient.post(httpReq, authenticateUrl, GenericResponse.class);

            if (isHttpResponseSuccessful(httpRes, res)) {

                // The local profile is touched only after the server accepts the call; a failure
                // inside updateProfile is caught below and leaves success unset.
                res.setSuccessful(updateProfile(req.getEmail(), req.getPhoneNumber()));
            }

        } catch (UnauthorizedException ue) {

            LOG.error(ue.getMessage(), ue);

            res.setErrorCode("401");

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);
        }

        return res;
    }

    /**
     * Returns true once the profile write completes; failures roll back and are rethrown as
     * PersistenceException.
     */
    private boolean updateProfile(String email, String phoneNumber) {

        LOG.debug("updateProfile: email:{}, phone:{}", email, phoneNumber);

        boolean updateProfile = true;

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        ProfileDao profileDao = new ProfileDao(db);

        try {
            db.beginTransactionNonExclusive(); // start the transaction with an immediate lock

            // Fetches profiles of type 1 ordered by ascending id; only the first, with the lowest
            // id, is updated, and any later ones stay untouched.
            List<ProfileEntity> profileEntityList = profileDao.findByTypeOrderByIdAsc(1);

            if (profileEntityList != null && profileEntityList.size() > 0) {

                ProfileEntity profileEntityUpdate = profileEntityList.get(0);

                // A null or empty email keeps the stored one, while the phone below is always
                // overwritten, even with null or empty. For example, email "" and phone "600" keep
                // the old email and store "600".
                if (!TextUtils.isEmpty(email)) {

                    profileEntityUpdate.setEmail(email);
                }

                profileEntityUpdate.setPhoneNumber(phoneNumber);

                profileDao.updateByPk(profileEntityUpdate, profileEntityUpdate.getId());

            } else {

                // No type-1 profile exists yet, so a new one is created with both values exactly
                // as given, including an empty email.
                ProfileEntity profileEntity = new ProfileEntity();

                profileEntity.setEmail(email);

                profileEntity.setPhoneNumber(phoneNumber);

                profileEntity.setType(1);

                profileDao.insert(profileEntity);
            }

            // Without this call, endTransaction rolls back instead of committing.
            db.setTransactionSuccessful();

        } catch (Exception e) {

            LOG.error(e.getMessage(), e);

            throw new PersistenceException(e);
        } finally {
            db.endTransaction(); // commit or roll back the transaction
            // Runs on every path, so each openDatabase is matched by a close.
            DatabaseManager.getInstance().closeDatabase();
        }

        return updateProfile;
    }

}
