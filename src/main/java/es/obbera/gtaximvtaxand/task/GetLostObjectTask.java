/*
 * Loads lost-object records, combining the local SQLite table with the backend and falling back to
 * the stored rows when the backend can't answer. With no taxi-driver DNI, stored rows are the
 * source and the server is asked only for fresh versions of their ids. With a DNI, the server list
 * replaces the whole local table. getLostObjectsFromServer fills the shared response, and execute
 * then decides from its isSuccessful flag whether to fall back to the stored rows. The server data
 * is turned into beans by getListLostObjectFromServerResponse.
 */
package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTaxiDriverData;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.persistence.dao.LostObjectDao;
import es.obbera.gtaximvtaxand.persistence.entity.LostObjectEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.GetLostObjectRequest;
import es.obbera.gtaximvtaxand.service.http.response.GetLostObjectResponse;
import es.obbera.gtaximvtaxand.service.http.response.LostObjectResponse;
import es.obbera.gtaximvtaxand.task.request.GetLostObjectTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetLostObjectTaskResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetLostObjectTask extends AbstractTask implements Task<GetLostObjectTaskRequest, GetLostObjectTaskResponse> {

    /**
     * LOG
     */
    private static final Logger LOG = LoggerFactory.getLogger(GetLostObjectTask.class);

    @Override
    public GetLostObjectTaskResponse execute(GetLostObjectTaskRequest request) {
        LOG.debug("request: {}", request);
        GetLostObjectTaskResponse response = new GetLostObjectTaskResponse();

        // The database opened here is closed in the finally block on every path, so each execute
        // pairs one openDatabase with one closeDatabase.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        LostObjectDao lostObjectDao = new LostObjectDao(db);

        try {

            // Stays null in the DNI branch; the fallback below treats null as the sign that it
            // must read the table itself.
            List<LostObjectEntity> lostObjectEntityList = null;

            if (TextUtils.isEmpty(request.getDniTaxiDriver())) {
                lostObjectEntityList = lostObjectDao.findAllOrderByDateDesc();

                // LinkedHashMap keeps the date-descending order of the rows, and putting an
                // existing key again later replaces the value without moving it.
                Map<Long, LostObject> mapLostObjects = new LinkedHashMap<>(lostObjectEntityList.size());

                LostObject lostObjectBean;
                for (LostObjectEntity lostObjectEntity : lostObjectEntityList) {
                    lostObjectBean = LostObjectDao.getBeanFromEntity(lostObjectEntity);
                    // Every stored object starts flagged as not refreshed; only objects the server
                    // returns unflagged replace it, so any the server leaves out keep the flag.
                    lostObjectBean.setErrorUpdatingStatusFromServer(true);
                    // Keys are numberReference parsed as a long, e.g. "1042" becomes 1042L; server
                    // beans carry that same number as id, which lets the refresh loop overwrite
                    // the matching entry. A non-numeric reference throws NumberFormatException,
                    // which the generic handler catches.
                    mapLostObjects.put(Long.parseLong(lostObjectEntity.getNumberReference()), lostObjectBean);
                }

                if (mapLostObjects.size() > 0) {
                    // Sends the id list only, with a null DNI.
                    getLostObjectsFromServer(null, new ArrayList<>(mapLostObjects.keySet()), response);
                    if (response.isSuccessful()) {
                        if (response.getLostObjects() != null) {
                            for (LostObject lostObjectServer : response.getLostObjects()) {
                                if (!lostObjectServer.isErrorUpdatingStatusFromServer()) {
                                    // Writes the refreshed object over the stored row with the
                                    // same primary key before swapping it into the map.
                                    lostObjectDao.updateByPk(LostObjectDao.getEntityFromBean(lostObjectServer), lostObjectServer.getId());
                                    mapLostObjects.put(lostObjectServer.getId(), lostObjectServer);
                                }
                            }
                        }
                    }
                } else {
                    // No stored objects means nothing to refresh, so an empty list counts as
                    // success and the fallback is skipped.
                    response.setSuccessful(true);
                }

                response.setLostObjects(new ArrayList<>(mapLostObjects.values()));
            } else {
                getLostObjectsFromServer(request.getDniTaxiDriver(), null, response);
                if (response.isSuccessful()) {
                    if (response.getLostObjects() != null) {
                        // The table is cleared only after a successful, non-null server answer, so
                        // a failed call leaves the previous rows for the fallback.
                        lostObjectDao.deleteAll();
                        for (LostObject lo : response.getLostObjects()) {
                            lostObjectDao.insert(LostObjectDao.getEntityFromBean(lo));
                        }
                    }
                }
            }

            // Any server failure that didn't throw Unauthorized ends here: the stored rows are
            // returned as a successful response flagged errorLoadingDataFromServer, replacing any
            // list set above.
            if (!response.isSuccessful()) {
                List<LostObject> lostObjectList = new ArrayList<LostObject>();

                if (lostObjectEntityList == null) {
                    lostObjectEntityList = lostObjectDao.findAllOrderByDateDesc();
                }

                for (LostObjectEntity entity : lostObjectEntityList) {
                    lostObjectList.add(LostObjectDao.getBeanFromEntity(entity));
                }

                response.setSuccessful(true);
                response.setErrorLoadingDataFromServer(true);
                response.setLostObjects(lostObjectList);
            }

        } catch (UnauthorizedException ex) {
            // Unauthorized skips the fallback entirely: the caller gets successful false and error
            // code "401".
            LOG.error(ex.getMessage(), ex);
            response.setSuccessful(false);
            response.setErrorCode("401");
        } catch (Exception ex) {
            // Other exceptions are only logged; the response goes back in whatever state it had
            // reached.
            LOG.error(ex.getMessage(), ex);
        } finally {
            DatabaseManager.getInstance().closeDatabase();
        }

        return response;
    }

    /**
     * Fills response instead of returning a value: on success it sets the converted list and
     * successful true, and on other failures it leaves successful untouched so the caller's check
     * picks the fallback. In the calls from execute, one of dniTaxiDriver and idLostObject is
     * null.
     */
    private void getLostObjectsFromServer(String dniTaxiDriver, List<Long> idLostObject, GetLostObjectTaskResponse response) {
        String url = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_details_lost_object");
        LOG.debug("url: {}", url);

        try {
            GetLostObjectRequest request = new GetLostObjectRequest();
            GetLostObjectRequest.Data requestData = new GetLostObjectRequest.Data();
            requestData.setIdLostObjectList(idLostObject);
            requestData.setDniTaxDriver(dniTaxiDriver);
            request.setData(requestData);

            GetLostObjectResponse lostObjectResponse = new MyHttpClient<>()
                    .post(request, url, GetLostObjectResponse.class);

            boolean isSuccessful = isHttpResponseSuccessful(lostObjectResponse, response);
            if (isSuccessful) {
                List<LostObject> lostObjects = getListLostObjectFromServerResponse(lostObjectResponse.getData());
                response.setLostObjects(lostObjects);
                response.setSuccessful(true);
            }

        } catch (UnauthorizedException ex) {
            LOG.error(ex.getMessage(), ex);
            // Sets the code and rethrows so execute's Unauthorized handler stops the whole flow.
            response.setErrorCode("401");
            throw ex;
        } catch (Exception ex) {
            LOG.error(ex.getMessage(), ex);
        }
    }

    /**
     * A null list from the server yields an empty list.
     */
    private List<LostObject> getListLostObjectFromServerResponse(List<LostObjectResponse.Data> objectResponseList) {
        List<LostObject> lostObjectList = new ArrayList<>();
        LostObjectTravelerData lostObjectTravelerData;
        LostObjectTaxiDriverData lostObjectTaxiDriverData;

        if (objectResponseList != null) {
            for (LostObjectResponse.Data data : objectResponseList) {
                LostObject lostObject = new LostObject();
                // id and numberReference both come from the server's numberReference, keeping id
                // equal to the map key execute builds from stored rows.
                lostObject.setId(data.getNumberReference());
                lostObject.setNumberReference(data.getNumberReference().toString());
                lostObject.setLicenseTaxi(data.getLicenseTaxi());
                lostObject.setPlateNumberTaxi(data.getPlateNumberTaxi());
                lostObject.setDateLost(data.getDate());
                lostObject.setDateCreation(data.getCreationDate());
                lostObject.setStatus(data.getStatus());
                lostObject.setDescription(data.getDescriptionObject());
                // false marks the object as freshly loaded, which is the condition execute checks
                // before persisting it.
                lostObject.setErrorUpdatingStatusFromServer(false);
                lostObject.setSubtype(data.getSubtypeObject());
                lostObject.setType(data.getTypeObjectString());
                lostObject.setTypeId(data.getTypeObject());
                lostObject.setShowButtonFound(data.getShowButtonFound());
                lostObject.setShowButtonRecover(data.getShowButtonRecover());
                lostObject.setActorWhoAddIncidence(data.getActorWhoAddIncidence());

                LostObjectResponse.TravelerData travelerData = data.getTravelerData();
                // Traveler and driver details are copied only when present; otherwise those fields
                // are left unset.
                if (travelerData != null) {
                    lostObjectTravelerData = new LostObjectTravelerData();
                    lostObjectTravelerData.setName(travelerData.getName());
                    lostObjectTravelerData.setSurname(travelerData.getSurname());
                    lostObjectTravelerData.setPhone(travelerData.getPhone());
                    lostObjectTravelerData.setEmail(travelerData.getEmail());
                    lostObject.setTravelerData(lostObjectTravelerData);
                }

                LostObjectResponse.TaxiDriverData taxiDriverData = data.getTaxiDriverData();
                if (taxiDriverData != null) {
                    lostObjectTaxiDriverData = new LostObjectTaxiDriverData();
                    lostObjectTaxiDriverData.setName(taxiDriverData.getName());
                    lostObjectTaxiDriverData.setSurname(taxiDriverData.getSurname());
                    lostObjectTaxiDriverData.setPhone1(taxiDriverData.getPhone());
                    lostObjectTaxiDriverData.setPhone2(taxiDriverData.getPhoneAlternative());
                    lostObject.setTaxiDriverData(lostObjectTaxiDriverData);
                }

                lostObjectList.add(lostObject);
            }
        }
        return lostObjectList;
    }
}
