/*
 * Posts the taxi driver's found answer for one lost object to the backend and maps the returned
 * record into a LostObject bean. execute builds a LostObjectFoundRequest from the task request's
 * object id, driver DNI and found flag, sends it with MyHttpClient, and checks the envelope with
 * isHttpResponseSuccessful from AbstractTask. A successful response carrying the object comes only
 * from a successful envelope with a non-null data block. An unauthorized call sets error code
 * "401", and other exceptions are only logged.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.LostObject;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTaxiDriverData;
import es.obbera.gtaximvtaxand.model.bean.LostObjectTravelerData;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.LostObjectFoundRequest;
import es.obbera.gtaximvtaxand.service.http.response.LostObjectResponse;
import es.obbera.gtaximvtaxand.task.request.LostObjectsFoundTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LostObjectsFoundTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this task is to send the found state of a lost object (taxi driver's answer) to the
 * server and return the updated lost object
 *
 */
public class LostObjectsFoundTask extends AbstractTask implements Task<LostObjectsFoundTaskRequest, LostObjectsFoundTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectsFoundTask.class);

    @Override
    public LostObjectsFoundTaskResponse execute(LostObjectsFoundTaskRequest request) {

        LOG.debug("request: {}", request);

        LostObjectsFoundTaskResponse response = new LostObjectsFoundTaskResponse();

        // Built before the try, so a failed config lookup propagates to the caller instead of
        // becoming an unsuccessful response.
        final String urlUpdateState = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_lost_object_found");
        LOG.debug("url: {}", urlUpdateState);

        try {

            final MyHttpClient<LostObjectResponse> httpClient = new MyHttpClient<>();

            //Building request for update lost object
            LostObjectFoundRequest requestForState = new LostObjectFoundRequest();
            LostObjectFoundRequest.Data dataForRequest = new LostObjectFoundRequest.Data();

            dataForRequest.setIdLostObject(request.getIdLostObject());
            dataForRequest.setDniTaxiDriver(request.getDniTaxiDriver());
            dataForRequest.setIsFound(request.getIsFound());

            requestForState.setData(dataForRequest);

            // The answer is parsed as a LostObjectResponse, so the updated record is mapped here
            // without a second request.
            final LostObjectResponse responseForChangeState = httpClient.post(requestForState, urlUpdateState, LostObjectResponse.class);

            // When this check fails, the response is returned as isHttpResponseSuccessful left it,
            // without setSuccessful(true).
            if (isHttpResponseSuccessful(responseForChangeState, response)) {

                final LostObjectResponse.Data data = responseForChangeState.getData();

                // A successful envelope with no data block also falls through to the final return,
                // with no lost object set.
                if (data != null) {

                    LostObject lostObjectFound = new LostObject();

                    // The reference number serves as both the id and its text form. A null
                    // reference makes toString() throw, and the generic catch then handles it.
                    lostObjectFound.setId(data.getNumberReference());
                    lostObjectFound.setNumberReference(data.getNumberReference().toString());
                    lostObjectFound.setLicenseTaxi(data.getLicenseTaxi());
                    lostObjectFound.setPlateNumberTaxi(data.getPlateNumberTaxi());
                    lostObjectFound.setDateLost(data.getDate());
                    lostObjectFound.setDateCreation(data.getCreationDate());
                    lostObjectFound.setStatus(data.getStatus());
                    lostObjectFound.setDescription(data.getDescriptionObject());
                    // The record has just come from the server, so the status-update error flag is
                    // cleared.
                    lostObjectFound.setErrorUpdatingStatusFromServer(false);
                    lostObjectFound.setSubtype(data.getSubtypeObject());
                    lostObjectFound.setType(data.getTypeObjectString());
                    lostObjectFound.setTypeId(data.getTypeObject());
                    lostObjectFound.setShowButtonFound(data.getShowButtonFound());
                    lostObjectFound.setShowButtonRecover(data.getShowButtonRecover());
                    lostObjectFound.setActorWhoAddIncidence(data.getActorWhoAddIncidence());

                    //Traveler data
                    LostObjectResponse.TravelerData travelerData = data.getTravelerData();
                    // The traveler and driver blocks are each optional; when one is absent, the
                    // bean is left without that data.
                    if (travelerData != null) {
                        LostObjectTravelerData travelerDataForModel = new LostObjectTravelerData();
                        travelerDataForModel.setName(travelerData.getName());
                        travelerDataForModel.setSurname(travelerData.getSurname());
                        travelerDataForModel.setPhone(travelerData.getPhone());
                        travelerDataForModel.setEmail(travelerData.getEmail());

                        lostObjectFound.setTravelerData(travelerDataForModel);
                    }

                    //Taxi driver data
                    LostObjectResponse.TaxiDriverData taxiDriverData = data.getTaxiDriverData();
                    if (taxiDriverData != null) {
                        LostObjectTaxiDriverData taxiDriverDataForModel = new LostObjectTaxiDriverData();
                        taxiDriverDataForModel.setName(taxiDriverData.getName());
                        taxiDriverDataForModel.setSurname(taxiDriverData.getSurname());
                        // The server's primary and alternative phones map to phone1 and phone2 of
                        // the model.
                        taxiDriverDataForModel.setPhone1(taxiDriverData.getPhone());
                        taxiDriverDataForModel.setPhone2(taxiDriverData.getPhoneAlternative());

                        lostObjectFound.setTaxiDriverData(taxiDriverDataForModel);
                    }

                    response.setSuccessful(true);
                    response.setLostObject(lostObjectFound);

                    return response;
                }
            }
        }
        catch (UnauthorizedException exception) {
            LOG.error(exception.getMessage(), exception);
            // Only the error code is set here, and the successful flag is left unchanged, so the
            // caller can tell an unauthorized call from other failures by this code.
            response.setErrorCode("401");
        }
        catch (Exception e) {
            // Any other failure, including parsing or mapping, is only logged, so the task returns
            // a response on which setSuccessful(true) was never called.
            LOG.error(e.getMessage(), e);
        }

        return response;
    }
}
