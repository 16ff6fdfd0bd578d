/*
 * Runs one address geocode off the main thread with the ArcGIS runtime and reports back on the
 * main thread. onPreExecute builds parameters for at most one result. doInBackground blocks on the
 * locator and stores any exception in a field. onPostExecute uses that field to choose the success
 * or error callback.
 */
package es.obbera.gtaximvtaxand.helper;

import android.os.AsyncTask;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.tasks.geocode.GeocodeParameters;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorTask;

import es.obbera.gtaximvtaxand.framework.application.Application;

import java.util.List;

public class CustomGeocodeTask extends AsyncTask<Void, Void, List<GeocodeResult>> {

    public interface OnGeocode{
        void onSuccess(List<GeocodeResult> results);
        void onError(Exception exception);
    }

    private String address;
    private LocatorTask mLocatorTask;
    private Geometry mSearchGeometry;
    private OnGeocode mOnGeocode;
    private GeocodeParameters mGeocodeParameters;


    /**
     * Set by doInBackground and read by onPostExecute; null means success.
     */
    private Exception mException;

    public CustomGeocodeTask(String searchCriteria, Geometry searchGeometry,LocatorTask locatorTask, OnGeocode onGeocode){

        mOnGeocode = onGeocode;
        address = searchCriteria;
        mSearchGeometry = searchGeometry;
        mLocatorTask = locatorTask;
    }


    @Override
    protected void onPreExecute() {
        mGeocodeParameters = new GeocodeParameters();
        mGeocodeParameters.setMaxResults(1);

        // Without a caller-supplied geometry, the search is limited to the area from
        // EsriMapHelper.
        if (mSearchGeometry==null)  mSearchGeometry = EsriMapHelper.getSearchLocatorArea();

        mGeocodeParameters.setSearchArea(mSearchGeometry);



    }

    @Override
    protected List<GeocodeResult> doInBackground(Void... voids) {
        mException = null;
        try {
            // When none was passed in, the locator is created lazily from the configured geocode
            // server URL.
            if (mLocatorTask==null) mLocatorTask = new LocatorTask(Application.getInstance().getConfig().getString("ws_rest_geocode_server_url"));
            // get() blocks the worker thread until the async geocode completes or fails.
            return mLocatorTask.geocodeAsync(address, mGeocodeParameters).get();
        } catch (Exception e) {
            mException = e;
        }
        return null;
    }

    @Override
    protected void onPostExecute(List<GeocodeResult> geocodeResults) {
        if (mException==null){
            mOnGeocode.onSuccess(geocodeResults);
        }
        else {
            mOnGeocode.onError(mException);
        }
    }

}
