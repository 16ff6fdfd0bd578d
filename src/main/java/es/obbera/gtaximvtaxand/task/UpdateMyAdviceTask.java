/*
 * Writes an edited MyAdvice bean back to its existing local row. execute converts the bean to an
 * entity with the DAO's static helper, updates by the bean's id, then reports success and returns
 * the same bean.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;

import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.MyAdvice;
import es.obbera.gtaximvtaxand.persistence.dao.MyAdviceDao;
import es.obbera.gtaximvtaxand.persistence.entity.MyAdviceEntity;
import es.obbera.gtaximvtaxand.task.request.UpdateMyAdviceTaskRequest;
import es.obbera.gtaximvtaxand.task.response.UpdateMyAdviceTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UpdateMyAdviceTask extends AbstractTask implements Task<UpdateMyAdviceTaskRequest, UpdateMyAdviceTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(UpdateMyAdviceTask.class);

    @Override
    public UpdateMyAdviceTaskResponse execute(UpdateMyAdviceTaskRequest req) {
        LOG.debug("request: {}", req);

        UpdateMyAdviceTaskResponse res = new UpdateMyAdviceTaskResponse();

        MyAdvice myAdvice = req.getMyAdvice();

        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

        MyAdviceDao myAdviceDao = new MyAdviceDao(db);

        MyAdviceEntity myAdviceEntity = MyAdviceDao.getEntityFromBean(myAdvice);

        // The update is keyed by myAdvice.getId(), so the bean must already carry the id of an
        // existing row; there is no insert fallback and no try/catch, so DAO exceptions propagate
        // to the caller.
        myAdviceDao.updateByPk(myAdviceEntity, myAdvice.getId());

        // Set as soon as updateByPk returns, without looking at its result.
        res.setSuccessful(true);

        res.setMyAdvice(myAdvice);

        return res;
    }

}
