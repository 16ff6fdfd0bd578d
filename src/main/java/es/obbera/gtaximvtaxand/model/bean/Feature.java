package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * One facility found near a point (a taxi stand or a point of interest), with the attributes the
 * closest facility service gives for it.
 */
public class Feature implements Serializable {

    /**
     * Untyped values keyed by the service's field names, so readers must cast. The getter hands
     * out this same map.
     */
    private Map<String, Object> attributes;

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", attributes=" + attributes + "]";
    }
}
