/*
 * Runs the data work behind the trip-calculation screen: looking up and saving recent queries,
 * saving stands, locations, routes and travels as favourites, loading favourite stands, and the
 * closest-facility search. Each public method copies its arguments into a request, wraps a newly
 * created task in a TaskObservable and subscribes a listener, then returns without a result. The
 * listener sends a successful response to a presenter callback and a response that reports failure
 * to an error callback. A thrown error is logged and goes to the same error callback with null or
 * no arguments. The class keeps no state of its own between calls, and the four favourite-saving
 * methods record an analytics event before subscribing.
 */
package es.obbera.gtaximvtaxand.model;

import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.SpatialReference;

import es.obbera.gtaximvtaxand.analytics.Analytics;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.task.Task;
import es.obbera.gtaximvtaxand.framework.task.TaskObservable;
import es.obbera.gtaximvtaxand.model.bean.FavouriteTaxiStand;
import es.obbera.gtaximvtaxand.model.bean.Point;
import es.obbera.gtaximvtaxand.model.bean.Route;
import es.obbera.gtaximvtaxand.model.bean.TaxiStand;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandCulturalPoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandEventual;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFixed;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandFreeTimePoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHeader;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandHospitalPoi;
import es.obbera.gtaximvtaxand.model.bean.TaxiStandTransportPoi;
import es.obbera.gtaximvtaxand.mvp.CalculateTripInterface;
import es.obbera.gtaximvtaxand.task.AddTaxiStandToFavouritesTask;
import es.obbera.gtaximvtaxand.task.AddTravelToFavouritesTask;
import es.obbera.gtaximvtaxand.task.GetRecentQueriesTask;
import es.obbera.gtaximvtaxand.task.GetSolveClosestFacilityTask;
import es.obbera.gtaximvtaxand.task.LoadFavouriteTaxiStandsTask;
import es.obbera.gtaximvtaxand.task.SaveQueryTask;
import es.obbera.gtaximvtaxand.task.request.AddTaxiStandToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.AddTravelToFavouritesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetRecentQueriesTaskRequest;
import es.obbera.gtaximvtaxand.task.request.GetSolveClosestFacilityTaskRequest;
import es.obbera.gtaximvtaxand.task.request.LoadFavouriteTaxiStandsTaskRequest;
import es.obbera.gtaximvtaxand.task.request.SaveQueryTaskRequest;
import es.obbera.gtaximvtaxand.task.response.AddTaxiStandToFavouritesTaskResponse;
import es.obbera.gtaximvtaxand.task.response.AddTravelToFavouritesTaskResponse;
import es.obbera.gtaximvtaxand.task.response.GetRecentQueriesTaskResponse;
import es.obbera.gtaximvtaxand.task.response.GetSolveClosestFacilityTaskResponse;
import es.obbera.gtaximvtaxand.task.response.LoadFavouriteTaxiStandsTaskResponse;
import es.obbera.gtaximvtaxand.task.response.SaveQueryTaskResponse;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is responsible for performing all the business logic for the CalculateTrip screen.
 *
 */
public class CalculateTripModel extends AbstractModel<CalculateTripInterface.RequiredPresenterOperations> implements CalculateTripInterface.ProvidedModelOperations {

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private static final Logger LOG = LoggerFactory.getLogger(CalculateTripModel.class);


    // ---------------------------------------------------------------------------------------------
    // Public interface
    // ---------------------------------------------------------------------------------------------

    @Override
    public void getRecentQueries(final String query, final Boolean taxiStandOn, final Boolean museumOn,
                                 final Boolean hospitalOn) {
        // A fresh task and observable are built on every call and no reference to them is kept, so
        // repeated lookups never reuse one another's objects.
        GetRecentQueriesTask task = new GetRecentQueriesTask();

        GetRecentQueriesTaskRequest request = new GetRecentQueriesTaskRequest();
        // The query text and the three toggle flags go into the request as received; this method
        // does not check them for null.
        request.setQuery(query);
        request.setTaxiStandOn(taxiStandOn);
        request.setMuseumOn(museumOn);
        request.setHospitalOn(hospitalOn);

        TaskObservable<GetRecentQueriesTaskRequest, GetRecentQueriesTaskResponse> recentQueriesTaskObservable;
        recentQueriesTaskObservable = TaskObservable.create(task);
        // The outcome is delivered only through this listener, since the method itself returns
        // nothing.
        recentQueriesTaskObservable.subscribe(request, new Task.OnCompleteListener<GetRecentQueriesTaskResponse>() {
            @Override
            public void onComplete(GetRecentQueriesTaskResponse value) {
                // A task can complete yet report failure, so isSuccessful picks the callback; on
                // failure the response's status and error code are passed on for the presenter to
                // interpret.
                if (value.isSuccessful()) {
                    getPresenter().onGetRecentQueries(value.getLastQueries());
                } else {
                    getPresenter().onErrorGetRecentQueries(value.getStatus(), value.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                // A thrown error carries no status or error code, so both arguments are null,
                // which separates this case from a failure the response reported.
                getPresenter().onErrorGetRecentQueries(null, null);
            }
        });
    }

    /**
     * Builds a favourite from the stand's coordinates, id, address and kind code, then saves it;
     * the analytics event is sent before the task is subscribed, so it is recorded even when the
     * save fails.
     */
    @Override
    public void addTaxiStandToFavorite(final String name, TaxiStand taxiStand, Boolean taxiStandOn) {
        Analytics analytics = new Analytics();
        analytics.eventSaveTaxiStandToFavourites();
        // Final so the listener can hand this same object to the presenter once the save succeeds.
        final FavouriteTaxiStand newFavourite = new FavouriteTaxiStand();
        newFavourite.setFavouriteName(name);
        newFavourite.setGisX(taxiStand.getGisX());
        newFavourite.setGisY(taxiStand.getGisY());
        newFavourite.setId(taxiStand.getId());
        // The kind comes from getTaxiStandType, so a stand of an unlisted subclass is saved with
        // code -1.
        newFavourite.setTypeTaxiStand(getTaxiStandType(taxiStand));
        newFavourite.setAddress(taxiStand.getAddressForFavourites());

        AddTaxiStandToFavouritesTask task = new AddTaxiStandToFavouritesTask();

        AddTaxiStandToFavouritesTaskRequest request = new AddTaxiStandToFavouritesTaskRequest();
        request.setTaxiStand(newFavourite);

        TaskObservable<AddTaxiStandToFavouritesTaskRequest, AddTaxiStandToFavouritesTaskResponse> addTaxiStandToFavouriteObservable;
        addTaxiStandToFavouriteObservable = TaskObservable.create(task);
        addTaxiStandToFavouriteObservable.subscribe(request, new Task.OnCompleteListener<AddTaxiStandToFavouritesTaskResponse>() {
            @Override
            public void onComplete(AddTaxiStandToFavouritesTaskResponse value) {
                if (value.isSuccessful()) {
                    getPresenter().onAddTaxiStandToFavourite(newFavourite);
                } else {
                    // A reported failure returns the caller's name and stand, while a thrown error
                    // below sends both as null.
                    getPresenter().onErrorAddTaxiStandToFavorite(name, taxiStand);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorAddTaxiStandToFavorite(null, null);
            }
        });
    }

    /**
     * Same flow as addTaxiStandToFavorite, but the data comes from a header and the kind is fixed;
     * success shares the onAddTaxiStandToFavourite callback, while failures go to the
     * location-specific error callback.
     */
    @Override
    public void addLocationToFavorites(final String name, TaxiStandHeader taxiHeader, Boolean taxiStandOn) {
        Analytics analytics = new Analytics();
        analytics.eventSaveLocationToFavourites();
        final FavouriteTaxiStand newFavourite = new FavouriteTaxiStand();
        newFavourite.setFavouriteName(name);
        newFavourite.setGisX(taxiHeader.getGisX());
        newFavourite.setGisY(taxiHeader.getGisY());
        newFavourite.setId(taxiHeader.getId());
        // Type code for a plain location
        newFavourite.setTypeTaxiStand(Constants.TYPE_FEATURE_ADDRESS);
        newFavourite.setAddress(taxiHeader.getAddressForFavourites());

        AddTaxiStandToFavouritesTask task = new AddTaxiStandToFavouritesTask();

        AddTaxiStandToFavouritesTaskRequest request = new AddTaxiStandToFavouritesTaskRequest();
        request.setTaxiStand(newFavourite);

        TaskObservable<AddTaxiStandToFavouritesTaskRequest, AddTaxiStandToFavouritesTaskResponse> addTaxiStandToFavouriteObservable;
        addTaxiStandToFavouriteObservable = TaskObservable.create(task);
        addTaxiStandToFavouriteObservable.subscribe(request, new Task.OnCompleteListener<AddTaxiStandToFavouritesTaskResponse>() {
            @Override
            public void onComplete(AddTaxiStandToFavouritesTaskResponse value) {
                if (value.isSuccessful()) {
                    getPresenter().onAddTaxiStandToFavourite(newFavourite);
                } else {
                    getPresenter().onErrorAddLocationToFavorite(name, taxiHeader);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorAddLocationToFavorite(null, null);
            }
        });
    }

    /**
     * Maps the kind of taxi stand to the type code stored with the favourite.
     *
     * @return the type code, or -1 for an unknown kind
     */
    private int getTaxiStandType(TaxiStand taxiStand) {
        // The checks run in order and the first match wins: for a TaxiStandHospitalPoi the first
        // four tests fail and the fifth returns TYPE_FEATURE_HOSPITAL, and a class extending one
        // of the listed types gets that type's code.
        if (taxiStand instanceof TaxiStandFixed) {
            return Constants.TYPE_FEATURE_FIXED_TAXI_STOP;

        } else if (taxiStand instanceof TaxiStandEventual) {
            return Constants.TYPE_FEATURE_EVENTUAL_TAXI_STOP;

        } else if (taxiStand instanceof TaxiStandCulturalPoi) {
            return Constants.TYPE_FEATURE_CULTURE;

        } else if (taxiStand instanceof TaxiStandFreeTimePoi) {
            return Constants.TYPE_FEATURE_FREE_TIME;

        } else if (taxiStand instanceof TaxiStandHospitalPoi) {
            return Constants.TYPE_FEATURE_HOSPITAL;

        } else if (taxiStand instanceof TaxiStandTransportPoi) {
            return Constants.TYPE_FEATURE_TRANSPORT;
        }

        // Reached for any other subclass and also for null, since instanceof is false for null.
        return -1;
    }


    /**
     * Saves only the route under the given name, with no real fare set and real points explicitly
     * null; addTravelToFavorites uses the same task with those extra fields.
     */
    @Override
    public void addRouteToFavorites(final String name, final Route route, Boolean stand) {
        Analytics analytics = new Analytics();
        analytics.eventSaveRouteToFavourites();
        AddTravelToFavouritesTask task = new AddTravelToFavouritesTask();

        AddTravelToFavouritesTaskRequest request = new AddTravelToFavouritesTaskRequest();
        request.setFavouriteName(name);
        request.setTravel(route);
        // Set to null explicitly here, whereas addTravelToFavorites always supplies a collection.
        request.setRealPoints(null);
        TaskObservable<AddTravelToFavouritesTaskRequest, AddTravelToFavouritesTaskResponse> addTravelToFavouriteObservable;
        addTravelToFavouriteObservable = TaskObservable.create(task);
        addTravelToFavouriteObservable.subscribe(request, new Task.OnCompleteListener<AddTravelToFavouritesTaskResponse>() {
            @Override
            public void onComplete(AddTravelToFavouritesTaskResponse value) {
                if (value.isSuccessful()) {
                    // The success callback carries no data, while a reported failure returns the
                    // name and route that were submitted.
                    getPresenter().onAddRouteToFavorite();
                } else {
                    getPresenter().onErrorAddRouteToFavorite(name, route);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorAddRouteToFavorite(null, null);
            }
        });
    }

    /**
     * Saves a route together with its real points and real fare, through the same task as
     * addRouteToFavorites.
     */
    @Override
    public void addTravelToFavorites(final String name, final Route route, final PointCollection pointList, final Double realRouteFare, Boolean stand) {
        Analytics analytics = new Analytics();
        analytics.eventSaveTravelToFavourites();
        AddTravelToFavouritesTask task = new AddTravelToFavouritesTask();

        AddTravelToFavouritesTaskRequest request = new AddTravelToFavouritesTaskRequest();
        request.setFavouriteName(name);
        request.setTravel(route);
        request.setRealRouteFare(realRouteFare);
        // A null point list is replaced by an empty collection with no spatial reference, so the
        // request never carries null points; the cast selects the constructor that takes a spatial
        // reference.
        request.setRealPoints(pointList != null ? pointList : new PointCollection((SpatialReference) null));
        TaskObservable<AddTravelToFavouritesTaskRequest, AddTravelToFavouritesTaskResponse> addTravelToFavouriteObservable;
        addTravelToFavouriteObservable = TaskObservable.create(task);
        addTravelToFavouriteObservable.subscribe(request, new Task.OnCompleteListener<AddTravelToFavouritesTaskResponse>() {
            @Override
            public void onComplete(AddTravelToFavouritesTaskResponse value) {
                if (value.isSuccessful()) {
                    getPresenter().onAddTravelToFavorite();
                } else {
                    // The failure callback gets the caller's original pointList, which may be
                    // null, not the empty substitute placed in the request.
                    getPresenter().onErrorAddTravelToFavorite(name, route, pointList, realRouteFare);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorAddTravelToFavorite(null, null, null, null);
            }
        });
    }




    /**
     * The request carries no parameters; on success the list from the response goes to the
     * presenter unchanged.
     */
    @Override
    public void loadFavouriteTaxiStands() {
        LoadFavouriteTaxiStandsTask task = new LoadFavouriteTaxiStandsTask();

        LoadFavouriteTaxiStandsTaskRequest request = new LoadFavouriteTaxiStandsTaskRequest();

        TaskObservable<LoadFavouriteTaxiStandsTaskRequest, LoadFavouriteTaxiStandsTaskResponse> loadFavouriteTaxiStandsObservable;
        loadFavouriteTaxiStandsObservable = TaskObservable.create(task);
        loadFavouriteTaxiStandsObservable.subscribe(request, new Task.OnCompleteListener<LoadFavouriteTaxiStandsTaskResponse>() {
            @Override
            public void onComplete(LoadFavouriteTaxiStandsTaskResponse value) {
                if (value.isSuccessful()) {
                    getPresenter().onLoadFavouriteTaxiStands(value.getTaxiStandList());
                } else {
                    getPresenter().onErrorLoadFavouriteTaxiStands(value.getStatus(), value.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorLoadFavouriteTaxiStands(null, null);
            }
        });
    }

    @Override
    public void saveRecentQuery(Point querySuggestion, Boolean taxiStandOn, Boolean museumOn,
                                Boolean hospitalOn) {
        SaveQueryTask task = new SaveQueryTask();

        SaveQueryTaskRequest request = new SaveQueryTaskRequest();
        // Only the suggestion point goes into the request.
        request.setQuerySuggestion(querySuggestion);

        TaskObservable<SaveQueryTaskRequest, SaveQueryTaskResponse> saveQueryTaskObservable;
        saveQueryTaskObservable = TaskObservable.create(task);
        saveQueryTaskObservable.subscribe(request, new Task.OnCompleteListener<SaveQueryTaskResponse>() {
            @Override
            public void onComplete(SaveQueryTaskResponse value) {
                if (value.isSuccessful()) {
                    // Neither callback carries data, and a reported failure and a thrown error
                    // both end in onErrorSaveQuery, so the presenter cannot tell them apart.
                    getPresenter().onSaveQuery();
                } else {
                    getPresenter().onErrorSaveQuery();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorSaveQuery();
            }
        });
    }

    /**
     * Sends the selected layer ids as types, x as longitude and y as latitude to the
     * closest-facility task.
     */
    @Override
    public void getSolveClosestFacility(List<Integer> selectedLayers, final Double x, final Double y) {
        GetSolveClosestFacilityTask task = new GetSolveClosestFacilityTask();

        GetSolveClosestFacilityTaskRequest request = new GetSolveClosestFacilityTaskRequest();
        request.setTypes(selectedLayers);
        request.setLongitude(x);
        request.setLatitude(y);

        TaskObservable<GetSolveClosestFacilityTaskRequest, GetSolveClosestFacilityTaskResponse> getSolveClosestFacilityTaskObservable;
        getSolveClosestFacilityTaskObservable = TaskObservable.create(task);
        getSolveClosestFacilityTaskObservable.subscribe(request, new Task.OnCompleteListener<GetSolveClosestFacilityTaskResponse>() {
            @Override
            public void onComplete(GetSolveClosestFacilityTaskResponse value) {
                if (value.isSuccessful()) {
                    // x and y are final so the listener can send the original coordinates back
                    // with the features, tying the results to the point that was queried.
                    getPresenter().onGetSolveClosestFacility(value.getFeatures(), x, y);
                } else {
                    getPresenter().onErrorGetSolveClosestFacility(value.getStatus(), value.getErrorCode());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                LOG.error(throwable.getMessage(), throwable);
                getPresenter().onErrorGetSolveClosestFacility(null, null);
            }
        });
    }
}
