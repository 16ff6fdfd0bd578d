/*
 * Holds one advice message as a plain bean whose getters and setters pass values through
 * unchanged. The title, message and date describe the advice, and three Boolean flags mark it as
 * general, read or removed. The flags are wrappers, so a null flag stays distinct from false, and
 * unboxing a null flag throws a NullPointerException.
 */
package es.obbera.gtaximvtaxand.persistence.entity;

import es.obbera.gtaximvtaxand.framework.persistence.entity.AbstractEntity;

import java.util.Date;

/**
 * Row of the myAdvices table created in DatabaseHelper; the flags are stored as 1 or 0.
 */
public class MyAdviceEntity extends AbstractEntity {

    private String title;
    private String message;
    private Boolean generalAdvice;
    private Boolean read;
    private Boolean removed;
    private Date date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getGeneralAdvice() {
        return generalAdvice;
    }

    public void setGeneralAdvice(Boolean generalAdvice) {
        this.generalAdvice = generalAdvice;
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

    /**
     * The Date reference is stored as given, so later changes to that object show up in this
     * entity.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Null fields, flags included, print as the text null.
        return getClass().getSimpleName() + " [super=" + super.toString() + ", title=" + title
                + ", message=" + message + ", generalAdvice=" + generalAdvice + ", read=" + read
                + ", removed=" + removed + ", date=" + date + "]";
    }
}
