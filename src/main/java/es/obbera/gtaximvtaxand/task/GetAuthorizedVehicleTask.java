/*
 * Fetches the authorized vehicles for one brand, filtered by eco-zero and eurotaxi flags, and
 * nests the flat list into a brand → model → variant/version → details tree. The list is walked
 * once, and a new brand group or model option starts only when the value differs from the previous
 * vehicle's. The input therefore has to be sorted by brand, then type and model, or the same brand
 * appears in several groups. A single counter hands out ids across all levels so no two nodes
 * share one. A 401 sets error code "401"; other exceptions are logged and leave the response
 * unsuccessful.
 */
package es.obbera.gtaximvtaxand.task;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.task.AbstractTask;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandGroup;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleBrandOption;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleDetailsGroup;
import es.obbera.gtaximvtaxand.model.bean.AuthorizedVehicleDetailsOption;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.response.AuthorizedVehiclesResponse;
import es.obbera.gtaximvtaxand.task.request.GetAuthorizedVehicleTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetAuthorizedVehicleTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetAuthorizedVehicleTask extends AbstractTask implements Task<GetAuthorizedVehicleTaskRequest, GetAuthorizedVehicleTaskResponse> {

    private static final Logger LOG = LoggerFactory.getLogger(GetAuthorizedVehicleTask.class);

    @Override
    public GetAuthorizedVehicleTaskResponse execute(GetAuthorizedVehicleTaskRequest request) {
        LOG.debug("request: {}", request);
        GetAuthorizedVehicleTaskResponse response = new GetAuthorizedVehicleTaskResponse();

        // formar la url
        StringBuilder url = new StringBuilder(Application.getInstance().getConfig().getString("backend_url"));
        // The configured path is a format string filled in order with the brand as given, then the
        // eco-zero flag and the eurotaxi flag as "SI"/"NO".
        url.append(
                String.format(
                        Application.getInstance().getConfig().getString("ws_rest_get_authorized_vehicles"),
                        request.getVehicleBrand(),
                        request.getIsEnergeticEcoZero() ? "SI" : "NO",
                        request.getEurotaxi() ? "SI" : "NO"
                )
        );
        LOG.debug("url: {}", url);

        try {
            MyHttpClient httpClient = new MyHttpClient<>();
            AuthorizedVehiclesResponse httpResponse = (AuthorizedVehiclesResponse) httpClient.get(url.toString(), AuthorizedVehiclesResponse.class);

            if (this.isHttpResponseSuccessful(httpResponse, response)) {
                AuthorizedVehiclesResponse.Data data = httpResponse.getData();

                // A null vehicle list leaves the response unsuccessful, while an empty one
                // succeeds with an empty tree.
                if (data.getVehiclesList() != null) {

                    final List<AuthorizedVehicleBrandGroup> vehicleBrandItems = new ArrayList<>(data.getVehiclesList().size());

                    // Contador de ids compartido por todos los niveles
                    long idAuthorizedVehicleBrandGroup = 0;

                    // These hold the current brand group and model option between iterations, so
                    // consecutive vehicles can be added to the same nodes.
                    AuthorizedVehicleBrandGroup authorizedVehicleBrandGroup = null;
                    AuthorizedVehicleBrandOption authorizedVehicleBrandOption = null;
                    AuthorizedVehicleDetailsGroup authorizedVehicleDetailsGroup;
                    AuthorizedVehicleDetailsOption authorizedVehicleDetailsOption;

                    // Cada vehiculo sera un grupo dividido en 3 niveles.
                    // - Nivel 1: Marca
                    // - Nivel 2: Modelo
                    // - Nivel 3: Variante y version
                    for (AuthorizedVehiclesResponse.AuthorizedVehicleData vehicle : data.getVehiclesList()) {
                        // Null vehicles and vehicles without a brand are skipped entirely.
                        if((vehicle != null) && (vehicle.getBrand() != null) && (vehicle.getBrand() != null) && (vehicle.getBrand() != null) && (vehicle.getBrand() != null)) {
                            // --- Nivel 1: Crear el elemento padre con la marca
                            if ((authorizedVehicleBrandGroup == null) || !vehicle.getBrand().equals(authorizedVehicleBrandGroup.getBrand())) {
                                // The group is created only when the brand changes from the
                                // previous vehicle's.
                                authorizedVehicleBrandGroup = new AuthorizedVehicleBrandGroup();
                                authorizedVehicleBrandGroup.setId(idAuthorizedVehicleBrandGroup);
                                authorizedVehicleBrandGroup.setBrand(vehicle.getBrand());
                                vehicleBrandItems.add(authorizedVehicleBrandGroup);

                                // Resetear los otros niveles para asegurar que no sean modificaciones sobre otros grupos
                                authorizedVehicleBrandOption = null;

                                // Siguiente id "libre" para añadir un nuevo elemento (nivel 2 o nivel 3)
                                idAuthorizedVehicleBrandGroup++;
                            }

                            // --- Nivel 2: Crear (o añadir al grupo existente) el hijo con el modelo
                            if ((authorizedVehicleBrandOption == null) || !authorizedVehicleBrandOption.getType().equals(vehicle.getType()) || !authorizedVehicleBrandOption.getModel().equals(vehicle.getModel())) {
                                // A new model option starts when either the type or the model
                                // changes. After a brand change the option is always null, so even
                                // an identical type and model gets a fresh option under the new
                                // group.
                                authorizedVehicleBrandOption = new AuthorizedVehicleBrandOption();
                                authorizedVehicleBrandOption.setId(idAuthorizedVehicleBrandGroup);
                                authorizedVehicleBrandOption.setBrand(vehicle.getBrand());
                                authorizedVehicleBrandOption.setModel(vehicle.getModel());
                                authorizedVehicleBrandOption.setType(vehicle.getType());
                                authorizedVehicleBrandOption.setDetailsList(new ArrayList<>());
                                // The brand group is always non-null here, because the first
                                // vehicle that passes the filter creates it in the block above.
                                authorizedVehicleBrandGroup.addSubItem(authorizedVehicleBrandOption);

                                // Siguiente id "libre" para añadir un nuevo elemento (nivel 2 o nivel 3)
                                idAuthorizedVehicleBrandGroup++;
                            }

                            // --- Nivel 3: Añadir los detalles y datos particulares de un vehiculo dentro del modelo (un grupo y un hijo)
                            // --- Grupo con la informacion de la variante y version
                            authorizedVehicleDetailsGroup = new AuthorizedVehicleDetailsGroup();
                            // Post-increment assigns the current counter and then advances it.
                            // Tracing the first vehicle: brand 0, model 1, details group 2,
                            // details option 3, counter 4. A second vehicle with the same brand
                            // and model gets details group 4 and option 5.
                            authorizedVehicleDetailsGroup.setId(idAuthorizedVehicleBrandGroup ++);
                            authorizedVehicleDetailsGroup.setVariant(vehicle.getVariant());
                            authorizedVehicleDetailsGroup.setVersion(vehicle.getVersion());

                            // Each vehicle gets its own details group under the model, even when
                            // its variant and version repeat an earlier one.
                            authorizedVehicleBrandOption.addDetailItem(authorizedVehicleDetailsGroup);

                            // --- Hijo del grupo de variante y version con todos los detalles
                            authorizedVehicleDetailsOption = new AuthorizedVehicleDetailsOption();
                            authorizedVehicleDetailsOption.setId(idAuthorizedVehicleBrandGroup ++);
                            authorizedVehicleDetailsOption.setCreationDate(vehicle.getCreationDate());
                            authorizedVehicleDetailsOption.setDisplacement(vehicle.getDisplacement());
                            authorizedVehicleDetailsOption.setEnergeticClass(vehicle.getEnergeticClass());
                            authorizedVehicleDetailsOption.setFuelType(vehicle.getFuelType());
                            authorizedVehicleDetailsOption.setFixPartVin(vehicle.getFixPartVin());
                            authorizedVehicleDetailsOption.setHomologationControl(vehicle.getHomologationControl());
                            authorizedVehicleDetailsOption.setEurotaxi(vehicle.getEurotaxi());
                            authorizedVehicleDetailsOption.setNumberSeats(vehicle.getNumberSeats());
                            authorizedVehicleDetailsOption.setHasSafetySeparator(vehicle.getHasSafetySeparator());
                            authorizedVehicleDetailsOption.setPower(vehicle.getPower());
                            authorizedVehicleDetailsOption.setShiftChangeType(vehicle.getShiftChangeType());
                            authorizedVehicleDetailsOption.setCommercialized(vehicle.getCommercialized());

                            // Each details group holds exactly one details option: the vehicle
                            // that created it.
                            authorizedVehicleDetailsGroup.addSubItem(authorizedVehicleDetailsOption);
                        }
                    }

                    response.setVehicleList(vehicleBrandItems);
                    response.setSuccessful(true);
                }
            }
        }
        catch (UnauthorizedException e) {
            LOG.error(e.getMessage(), e);
            response.setErrorCode("401");
        }
        catch (Exception e) {
            LOG.error(e.getMessage(), e);
        }

        return response;
    }
}
