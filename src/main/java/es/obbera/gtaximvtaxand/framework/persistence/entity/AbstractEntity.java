package es.obbera.gtaximvtaxand.framework.persistence.entity;

/**
 * Entidad base persistida en SQLite, con su clave primaria.
 */
public abstract class AbstractEntity {

    /**
     * Clave primaria (columna _id).
     */
    private Long id;

    /**
     * Returns null while no id has been set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AbstractEntity [id=" + id + "]";
    }
}
