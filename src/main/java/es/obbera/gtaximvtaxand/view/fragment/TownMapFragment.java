/*
 * Displays an ArcGIS map view with a streets vector basemap and one operational map image layer,
 * whose service URL and maximum scale come from the application config. The MapView follows the
 * fragment lifecycle. It is resumed after the presenter gets this view, paused before the
 * presenter is given null, and disposed when the fragment's view is destroyed. The parent pager
 * stores its OnTown listener here through setOnTown.
 */
package es.obbera.gtaximvtaxand.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.MapView;

import es.obbera.gtaximvtaxand.R;
import es.obbera.gtaximvtaxand.config.Constants;
import es.obbera.gtaximvtaxand.framework.application.Application;
import es.obbera.gtaximvtaxand.mvp.TownMapInterface;
import es.obbera.gtaximvtaxand.presenter.TownMapPresenter;
import es.obbera.gtaximvtaxand.view.InteractionViewInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Vista que muestra una visor de mapa con una capa que esta representada por los municipios cuyo
 * acronimo administrativo es APC.
 *
 */
public class TownMapFragment extends AbstractFragment<TownMapInterface.RequiredViewOperations, TownMapInterface.ProvidedPresenterOperations,
        TownMapPresenter>  implements TownMapInterface.RequiredViewOperations, InteractionViewInterface.OnTown {
    private static final transient Logger LOG  = LoggerFactory.getLogger(TownMapFragment.class);

    private MapView mMapView;

    private InteractionViewInterface mInteractionView;
    private InteractionViewInterface.OnTown mOnTown;

    public static TownMapFragment newInstance() {
        TownMapFragment fragment = new TownMapFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must be bound here, since onResume calls getPresenter().
        super.onCreate(TownMapPresenter.class, this);

        View rootView = inflater.inflate(R.layout.fragment_town_map, container, false);

        mMapView = rootView.findViewById(R.id.mapView);
        // The layer URL is read from the config key ws_rest_map_server_towns_url.
        ArcGISMapImageLayer arcGISMapImageLayer = new ArcGISMapImageLayer(Application.getInstance().getConfig().getString("ws_rest_map_server_towns_url"));
        // This ArcGISMap constructor takes latitude, longitude and level of detail in that order,
        // so the first view is centred on 40.415681, -3.683341 at level 15.
        ArcGISMap map = new ArcGISMap(Basemap.Type.STREETS_VECTOR, 40.415681, -3.683341, 15);
        // Operational layers are drawn above the basemap.
        map.getOperationalLayers().add(arcGISMapImageLayer);
        mMapView.setMap(map);

        // The value of the config key max_scale_map is the map's maximum scale, which limits how
        // far it can zoom in.
        map.setMaxScale(Application.getInstance().getConfig().getInteger("max_scale_map"));

        return rootView;
    }

    public void setOnTown(InteractionViewInterface.OnTown onTown) {
        mOnTown = onTown;
    }

    @Override
    public void onResume() {
        super.onResume();

        getPresenter().onChangeView(this);

        // The map is resumed after the presenter attaches, and onPause reverses both steps in the
        // opposite order.
        mMapView.resume();
    }

    @Override
    public void onPause() {
        mMapView.pause();

        getPresenter().onChangeView(null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Disposes the map view; the next onCreateView builds a new map for the new view.
        mMapView.dispose();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mInteractionView = (InteractionViewInterface) context;
    }

    @Override
    public void onBackPressedCallback() {
        // Back from the map goes to the home section.
        mInteractionView.navigateTo(Constants.FRAGMENT_HOME_ID);
    }

    @Override
    public void onSelectionTown() {
    }
}
