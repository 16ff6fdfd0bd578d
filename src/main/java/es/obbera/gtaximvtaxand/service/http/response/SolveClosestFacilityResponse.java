package es.obbera.gtaximvtaxand.service.http.response;

import java.util.List;
import java.util.Map;

/**
 * Answer of the street map's closest facility service (not the backend envelope): one route
 * feature per facility found, closest first, each with its attributes.
 */
public class SolveClosestFacilityResponse {

    private Routes routes;

    public Routes getRoutes() {
        return routes;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [routes=" + routes + "]";
    }

    public static class Routes {

        private List<Feature> features;

        public List<Feature> getFeatures() {
            return features;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [features=" + features + "]";
        }
    }

    public static class Feature {

        /**
         * The values keep whatever types the JSON parser chose, so callers must check and cast
         * them.
         */
        private Map<String, Object> attributes;

        public Map<String, Object> getAttributes() {
            return attributes;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + " [attributes=" + attributes + "]";
        }
    }
}
