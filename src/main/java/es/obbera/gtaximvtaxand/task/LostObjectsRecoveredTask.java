/*
 * Sends a lost object's recovered flag to the backend and turns the server's reply into a
 * LostObject for the caller. The endpoint URL is the configured backend base joined to the
 * recovered-object path. The payload copies three fields from the task request, and the reply is
 * mapped field by field into the model bean, including optional traveler and taxi driver contact
 * blocks. Success is reported only when the HTTP check passes and the reply carries data. A 401
 * becomes error code "401", and any other failure is logged and leaves the successful flag unset.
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
import es.obbera.gtaximvtaxand.service.http.request.LostObjectRecoveredRequest;
import es.obbera.gtaximvtaxand.service.http.response.LostObjectResponse;
import es.obbera.gtaximvtaxand.task.request.LostObjectsRecoveredTaskRequest;
import es.obbera.gtaximvtaxand.task.response.LostObjectsRecoveredTaskResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The purpose of this task is to send the recovered state of a lost object to the server and return the updated lost object
 *
 */
public class LostObjectsRecoveredTask extends AbstractTask implements Task<LostObjectsRecoveredTaskRequest, LostObjectsRecoveredTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(LostObjectsRecoveredTask.class);

    @Override
    public LostObjectsRecoveredTaskResponse execute(LostObjectsRecoveredTaskRequest request) {

        LOG.debug("request: {}", request);

        LostObjectsRecoveredTaskResponse response = new LostObjectsRecoveredTaskResponse();

        // The two config values are concatenated with nothing between them, so any separator has
        // to come from the config entries themselves.
        final String urlUpdateState = Application.getInstance().getConfig().getString("backend_url") +
                Application.getInstance().getConfig().getString("ws_rest_lost_object_recovered");
        LOG.debug("url: {}", urlUpdateState);

        try {

            final MyHttpClient<LostObjectResponse> httpClient = new MyHttpClient<>();

            //Building request for update lost object
            LostObjectRecoveredRequest requestForState = new LostObjectRecoveredRequest();
            LostObjectRecoveredRequest.Data dataForRequest = new LostObjectRecoveredRequest.Data();

            // The payload carries only the owner side, the object id and the recovered flag;
            // everything else about the object comes back from the server.
            dataForRequest.setIsOwnedByTraveler(request.getIsOwnedByTraveler());
            dataForRequest.setIdLostObject(request.getIdLostObject());
            dataForRequest.setIsRecovered(request.getIsRecovered());

            requestForState.setData(dataForRequest);

            // An UnauthorizedException raised during this call is reported to the caller as error
            // code "401" by the first catch below.
            final LostObjectResponse responseForChangeState = httpClient.post(requestForState, urlUpdateState, LostObjectResponse.class);

            // The helper inherited from AbstractTask is also handed the task response. When it
            // rejects the reply, or the reply has no data, execution falls through to the final
            // return without marking success.
            if (isHttpResponseSuccessful(responseForChangeState, response)) {

                //Here instantiate current object
                final LostObjectResponse.Data data = responseForChangeState.getData();

                if (data != null) {

                    LostObject lostObjectFound = new LostObject();

                    // Both the id and the number reference are taken from the server's number
                    // reference, the first as received and the second as its string form.
                    lostObjectFound.setId(data.getNumberReference());
                    lostObjectFound.setNumberReference(data.getNumberReference().toString());
                    lostObjectFound.setLicenseTaxi(data.getLicenseTaxi());
                    lostObjectFound.setPlateNumberTaxi(data.getPlateNumberTaxi());
                    lostObjectFound.setDateLost(data.getDate());
                    lostObjectFound.setDateCreation(data.getCreationDate());
                    lostObjectFound.setStatus(data.getStatus());
                    lostObjectFound.setDescription(data.getDescriptionObject());
                    // The object has just been refreshed from the server, so the error-updating
                    // flag is cleared.
                    lostObjectFound.setErrorUpdatingStatusFromServer(false);
                    lostObjectFound.setSubtype(data.getSubtypeObject());
                    lostObjectFound.setType(data.getTypeObjectString());
                    lostObjectFound.setTypeId(data.getTypeObject());
                    // The show-button flags are copied straight from the reply, so which buttons
                    // apply after the change is decided by the backend.
                    lostObjectFound.setShowButtonFound(data.getShowButtonFound());
                    lostObjectFound.setShowButtonRecover(data.getShowButtonRecover());
                    lostObjectFound.setActorWhoAddIncidence(data.getActorWhoAddIncidence());

                    //Traveler data
                    LostObjectResponse.TravelerData travelerData = data.getTravelerData();
                    // Traveler contact details are optional in the reply; when they are absent,
                    // the LostObject keeps whatever traveler data it was created with.
                    if (travelerData != null){
                        LostObjectTravelerData travelerDataForModel = new LostObjectTravelerData();
                        travelerDataForModel.setName(travelerData.getName());
                        travelerDataForModel.setSurname(travelerData.getSurname());
                        travelerDataForModel.setPhone(travelerData.getPhone());
                        travelerDataForModel.setEmail(travelerData.getEmail());

                        lostObjectFound.setTravelerData(travelerDataForModel);
                    }

                    //Taxi driver data
                    LostObjectResponse.TaxiDriverData taxiDriverData = data.getTaxiDriverData();

                    if (taxiDriverData != null){
                        LostObjectTaxiDriverData taxiDriverDataForModel = new LostObjectTaxiDriverData();
                        taxiDriverDataForModel.setName(taxiDriverData.getName());
                        taxiDriverDataForModel.setSurname(taxiDriverData.getSurname());
                        // The driver's main phone maps to phone1 and the alternative phone to
                        // phone2.
                        taxiDriverDataForModel.setPhone1(taxiDriverData.getPhone());
                        taxiDriverDataForModel.setPhone2(taxiDriverData.getPhoneAlternative());

                        lostObjectFound.setTaxiDriverData(taxiDriverDataForModel);
                    }

                    // Only this path sets success and attaches the object; returning here skips
                    // the shared return at the end.
                    response.setSuccessful(true);
                    response.setLostObject(lostObjectFound);

                    return response;
                }
            }
        }
        catch (UnauthorizedException exception) {
            LOG.error(exception.getMessage(), exception);
            // This code lets the caller tell a rejected session apart from other failures; the
            // successful flag stays unset.
            response.setErrorCode("401");
        }
        catch (Exception e) {
            // Any other failure, such as a network or mapping error, is logged and swallowed, so
            // the caller receives a response with neither success nor an error code.
            LOG.error(e.getMessage(), e);
        }

        return response;
    }
}
