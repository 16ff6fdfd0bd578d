package es.obbera.gtaximvtaxand.model.bean;

import java.io.Serializable;

/**
 * A type of lost object offered by the backend; hasSubtype asks the wizard for a subtype text.
 * Serializable because the list travels in fragment arguments.
 */
public class LostObjectType implements Serializable {

    private Long id;
    private String description;
    /**
     * A Boolean rather than a boolean, so it is null when unset. Unboxing it without a null check
     * throws NullPointerException.
     */
    private Boolean hasSubtype;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Boolean getHasSubtype() {
        return hasSubtype;
    }

    public void setHasSubtype(Boolean hasSubtype) {
        this.hasSubtype = hasSubtype;
    }

    @Override
    public String toString() {
        // Prints all three fields, including a null hasSubtype.
        return this.getClass().getSimpleName() + " [id=" + id + ", description=" + description + ", hasSubtype=" + hasSubtype + "]";
    }
}
