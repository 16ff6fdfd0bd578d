/*
 * Reads the first type-1 profile row through ProfileDao and copies its fields into a Profile bean,
 * which always has type 1 set. The database is opened through the shared DatabaseManager and
 * closed in a finally block, so each successful open gets a matching close even when the query
 * throws. Any exception marks the response unsuccessful.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.Profile;
import es.obbera.gtaximvtaxand.persistence.dao.ProfileDao;
import es.obbera.gtaximvtaxand.persistence.entity.ProfileEntity;
import es.obbera.gtaximvtaxand.task.request.LoadProfileTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LoadProfileTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the user's profile (type 1, the oldest row, as SaveProfileTask writes it) from the local
 * database. With no stored profile it returns an empty type-1 profile.
 */
public class LoadProfileTask extends AbstractTask implements Task<LoadProfileTaskRequest, LoadProfileTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(LoadProfileTask.class);

    @Override
    public LoadProfileTaskResponse execute(LoadProfileTaskRequest request) {
        LOG.debug("request: {}", request);
        LoadProfileTaskResponse response = new LoadProfileTaskResponse();

        try {
            // Opened outside the inner try, so closeDatabase runs only when the open succeeded; a
            // failed open goes straight to the outer catch.
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            try {
                ProfileDao<ProfileEntity> profileDao = new ProfileDao<>(db);
                List<ProfileEntity> listEntity = profileDao.findByTypeOrderByIdAsc(1);

                Profile profile = new Profile();
                profile.setType(1);
                // With no row, id, name, surname, email and phone stay unset and only the type is
                // filled.
                if (listEntity != null && listEntity.size() > 0) {
                    ProfileEntity entity = listEntity.get(0);
                    profile.setId(entity.getId());
                    profile.setName(entity.getName());
                    profile.setSurname(entity.getSurname());
                    profile.setEmail(entity.getEmail());
                    profile.setPhoneNumber(entity.getPhoneNumber());
                }

                response.setProfile(profile);
                response.setSuccessful(true);
            } finally {
                DatabaseManager.getInstance().closeDatabase();
            }

        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
            // Also reached when closing the database throws after the profile was set, which turns
            // a completed read into a failure.
            response.setSuccessful(false);
        }

        return response;
    }
}
