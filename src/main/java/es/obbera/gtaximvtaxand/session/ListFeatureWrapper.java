package es.obbera.gtaximvtaxand.session;

import es.obbera.gtaximvtaxand.model.bean.Feature;

import java.util.List;

/**
 * Holds the last closest facilities in the session as one object, so they can be read back with
 * their type (a bare list would come back as a list of maps).
 */
public class ListFeatureWrapper {

    private List<Feature> list;

    /**
     * The list is not copied: the wrapper holds the caller's list, so later changes to it show
     * here.
     */
    public ListFeatureWrapper(List<Feature> list) {
        this.list = list;
    }

    public List<Feature> getList() {
        return list;
    }
}
