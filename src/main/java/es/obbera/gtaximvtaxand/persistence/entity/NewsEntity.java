/*
 * Holds one news message as a plain bean whose getters and setters pass values through unchanged,
 * with a date, an expiration date and read and removed flags. The flags are Boolean wrappers, so
 * null stays distinct from false, and a caller that unboxes a null flag gets a
 * NullPointerException.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

import java.util.Date;

/**
 * Row of the news table created in DatabaseHelper; read and removed are stored as 1 or 0.
 */
public class NewsEntity extends AbstractEntity {

    private String message;
    private Boolean read;
    private Boolean removed;
    private Date date;
    private Date expirationDate;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /**
     * No order between date and expirationDate is enforced here, and either may be null.
     */
    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [super=" + super.toString() + ", message=" + message
                + ", read=" + read + ", removed=" + removed + ", date=" + date
                + ", expirationDate=" + expirationDate + "]";
    }
}
