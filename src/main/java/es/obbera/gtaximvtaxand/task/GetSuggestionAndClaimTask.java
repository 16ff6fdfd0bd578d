package es.obbera.gtaximvtaxand.task;

import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;

import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.framework.exception.UnauthorizedException;
import es.obbera.gtaximvtaxand.framework.persistence.DatabaseManager;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.model.bean.SuggestionAndClaim;
import es.obbera.gtaximvtaxand.persistence.dao.SuggestionAndClaimDao;
import es.obbera.gtaximvtaxand.persistence.entity.SuggestionAndClaimEntity;
import es.obbera.gtaximvtaxand.service.http.MyHttpClient;
import es.obbera.gtaximvtaxand.service.http.request.UpdateSuggestionAndClaimRequest;
import es.obbera.gtaximvtaxand.service.http.response.UpdateSuggestionAndClaimResponse;
import es.obbera.gtaximvtaxand.task.request.GetSuggestionAndClaimTaskRequest;
import es.obbera.gtaximvtaxand.task.response.GetSuggestionAndClaimTaskResponse;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Esta tarea actualiza desde el backend las sugerencias y quejas no cerradas de la BD interna,
 * añade a la BD las sugerencias relacionadas que aún no estén en ella y las devuelve junto con
 * las de la BD, ordenadas por fecha descendente.
 */
public class GetSuggestionAndClaimTask implements Task<GetSuggestionAndClaimTaskRequest,
    GetSuggestionAndClaimTaskResponse> {

  private static final Logger LOG = LoggerFactory.getLogger(GetSuggestionAndClaimTask.class);

  @Override
  public GetSuggestionAndClaimTaskResponse execute(GetSuggestionAndClaimTaskRequest request) {
    LOG.debug("request: {}", request);

    GetSuggestionAndClaimTaskResponse res = new GetSuggestionAndClaimTaskResponse();
    // Holds the result in the order built: each inserted related suggestion is added just before
    // the suggestion it came from, so the list follows the DB's descending-date order only for
    // rows read from the DB.
    List<SuggestionAndClaim> sugFinal = new ArrayList<SuggestionAndClaim>(); // Lista final

    // Se abre la BD
    SQLiteDatabase sqLite = DatabaseManager.getInstance().openDatabase();
    // Se crea el DAO
    SuggestionAndClaimDao<SuggestionAndClaimEntity> suggestionAndClaimDao =
        new SuggestionAndClaimDao<>(sqLite);

    try{
      // Leemos todos los objetos que hay en bd SUGERENCIA ENTITY
      List<SuggestionAndClaimEntity> sugEntityList = suggestionAndClaimDao.findAllOrderByDateDesc();
      LongSparseArray<SuggestionAndClaim> mapOfSuggestionAndClaim = new LongSparseArray<>();

      // Reused for every row; after the loop it is never read, so keeping it outside the loop
      // carries no state between rows.
      SuggestionAndClaim sug = null; //objeto auxiliar
      // Para cada uno habrá que hacer lo de abajo
      for(int i=0; i < sugEntityList.size(); i++){
        // recuperamos ese obejto
        sug = SuggestionAndClaimDao.getBeanFromEntity(sugEntityList.get(i));

        // si ese objeto no está cerrado, hay que buscar info actualizada en el back.
        // si está cerrado, no nos molestamos e incluso no lo tenemos en cuenta para recuperar
        // las tickets relacionadas, porque pierde el sentido.
        if(!sug.isStatusClosed()){
          // Llamada al WS
          sug.setErrorUpdatingStatusFromServer(!getStatusSuggestionFromServer(sug));
          // Si ha ido todo bien, se actualizan los datos
          if(!sug.isErrorUpdatingStatusFromServer()){
            // The row is overwritten only after a successful server call, so a failed call keeps
            // the last stored status and only the in-memory error flag is set.
            suggestionAndClaimDao.updateByPk(SuggestionAndClaimDao.getEntityFromBean(sug), sug.getId());

            // si la sug original tiene sugs relacionadas, puede ser qe ya esten en la BD o no estar,
            // y si no están las tenemos qe crear.
            if(sug.getRelatedSuggestions() !=null && sug.getRelatedSuggestions().size() > 0){
              // Related suggestions are matched by reference number against the rows read at the
              // start, not against rows inserted in this run, so two parents naming the same
              // unseen reference each insert it.
              for(SuggestionAndClaim rsug: sug.getRelatedSuggestions()) {
                boolean find = false;
                for (SuggestionAndClaimEntity jj: sugEntityList) {
                  // getReportNumber on a stored row is called without a null check, so a row with
                  // no report number would throw here and end the whole task in the generic catch.
                  if(jj.getReportNumber().equals(rsug.getNumberReference())){
                    // esta está en la BD local. No se añade, porque ya se recupera en el bucle
                    // principal.
                    find = true;
                    break;
                  }
                }
                // A related suggestion is fetched and stored only when it is not yet local; one
                // that is local gets its own refresh when the outer loop reaches its row, if it is
                // not closed.
                if(!find){
                  // Si no la hemos encontrado, hay que crearla en local, y traer sus datos del
                  // servidor
                  rsug.setErrorUpdatingStatusFromServer(!getStatusSuggestionFromServer(rsug));
                  if(!rsug.isErrorUpdatingStatusFromServer()){
                    // Si hemos recuperado información desde el server:
                    // lo guardo en local. lo añado a la lista final.
                    rsug.setId(suggestionAndClaimDao.insert(SuggestionAndClaimDao.getEntityFromBean(rsug)));
                    sugFinal.add(rsug);
                  }
                }
              }
            }
          }
        }

        // Se añade la sugerencia (bien actualizada bien tal cual estaba en BD)
        // a la lista final.
        sugFinal.add(sug);
      }

      // Reached only if every DB and bean step succeeded; any exception leaves the response
      // unsuccessful with no partial list.
      res.setSuccessful(true);
      res.setSuggestionAndClaims(sugFinal);


    } catch (UnauthorizedException ex) {
      LOG.error(ex.getMessage(), ex);
      // Only an unauthorized failure sets an error code; other failures leave the code unset, so
      // callers can tell a session problem from a generic error.
      res.setErrorCode("401");
    } catch (Exception ex) {
      LOG.error(ex.getMessage(), ex);
    } finally {
      // Runs on every path so each openDatabase in this task is paired with one closeDatabase.
      DatabaseManager.getInstance().closeDatabase();
    }

    return res;
  }

  /**
   * Fills sacE in place from the server and returns true only when the response is non-null,
   * successful and has data; an unauthorized failure is passed to the caller, and any other
   * exception is logged and gives false, with sacE possibly half-updated.
   */
  private boolean getStatusSuggestionFromServer(SuggestionAndClaim sacE){
    boolean statusReference = false;
    String metadataUrl = Application.getInstance().getConfig().getString("backend_url") +
        Application.getInstance().getConfig().getString("ws_rest_details_suggestion_and_claim");
    LOG.debug("url: {}", metadataUrl);
    try {
      // Set up the HTTP client
      MyHttpClient<UpdateSuggestionAndClaimResponse> httpClient =
          new MyHttpClient<>();

      // Set up the WS request
      UpdateSuggestionAndClaimRequest updSacRequest = new UpdateSuggestionAndClaimRequest();
      UpdateSuggestionAndClaimRequest.Data updsacData = new UpdateSuggestionAndClaimRequest.Data();
      updsacData.setEmail(sacE.getEmail());
      updsacData.setNumberReferencia(sacE.getNumberReference());
      updSacRequest.setData(updsacData);

      // Launch the WS request
      UpdateSuggestionAndClaimResponse updSacResponse = httpClient.post(updSacRequest, metadataUrl,
          UpdateSuggestionAndClaimResponse.class);

      if (updSacResponse == null || !updSacResponse.isSuccess() ||
          updSacResponse.getData() == null) {
        // An empty or unsuccessful reply leaves sacE untouched.
        return false;
      }
      // Si el WS devuelve OK se copian sus datos a la sugerencia
      UpdateSuggestionAndClaimResponse.Data dataSac = updSacResponse.getData();
      sacE.setStatus(dataSac.getStatus());
      sacE.setResponseText(dataSac.getResponseText());
      sacE.setDate(sacE.getDate());
      sacE.setLastUpdateData(dataSac.getStatusDate());
      // Si hay sugerencias relacionadas, hay qe quedarse con los datos
      if(dataSac.getRelatedRequests() !=null && dataSac.getRelatedRequests().size() > 0){
        // Built as a comma-separated list of reference numbers: three related items with
        // references A, B and C give "A, B, C", with no trailing separator.
        String relatedSug = "";
        ArrayList<SuggestionAndClaim> relatedSugg = new ArrayList<>();
        int dRSize = dataSac.getRelatedRequests().size();
        for (int j = 0; j< dRSize ; j++) {
          // create SuggestionAndClaim
          SuggestionAndClaim newSuggRel = createRelatedSuggestion(sacE,dataSac.getRelatedRequests().get(j));
          relatedSugg.add(newSuggRel);
          if(j < (dRSize-1)){
            relatedSug += newSuggRel.getNumberReference() + ", ";
          }else{
            relatedSug += newSuggRel.getNumberReference();
          }
        }
        // Related data is replaced only when the server sends at least one entry; an empty or
        // missing list keeps whatever sacE already had.
        sacE.setRelatedSuggestions(relatedSugg);
        sacE.setRelatedSuggestionIds(relatedSug);
      }
      // Si hay info del Dug se almacena.
      if(dataSac.getDug() != null){
        sacE.setAgentName(dataSac.getDug().getName());
      }

      // TRUE: sacE has been updated
      statusReference = true;

    } catch (UnauthorizedException ex) {
      throw ex;
    } catch (Exception ex) {
      LOG.error(ex.getMessage(), ex);
    }
    return statusReference;
  }


  // esto crea una sugerencia relacionada a partir de una existente
  private SuggestionAndClaim createRelatedSuggestion(SuggestionAndClaim original,
      UpdateSuggestionAndClaimResponse.Data.RelatedRequest rel){

    // The related item copies contact, address, category, date, description, photo and type from
    // the original; only its reference and the back link differ, and its id stays unset until it
    // is inserted.
    SuggestionAndClaim newSuggRel = new SuggestionAndClaim();
    newSuggRel.setErrorUpdatingStatusFromServer(false);

    newSuggRel.setPhone(original.getPhone());
    newSuggRel.setEmail(original.getEmail());
    newSuggRel.setAddressName(original.getAddressName());
    newSuggRel.setAddressLatitude(original.getAddressLatitude());
    newSuggRel.setAddressLongitude(original.getAddressLongitude());
    newSuggRel.setCategory(original.getCategory());
    newSuggRel.setDate(original.getDate());
    newSuggRel.setDescription(original.getDescription());
    newSuggRel.setPhotoEncoded(original.getPhotoEncoded());
    newSuggRel.setType(original.getType());

    newSuggRel.setNumberReference(rel.getSerialNumber());
    // The back link holds the original's reference number, so the related item points to its
    // parent.
    newSuggRel.setRelatedSuggestionIds(original.getNumberReference());

    return newSuggRel;
  }
}
