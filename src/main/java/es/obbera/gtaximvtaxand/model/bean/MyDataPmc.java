/*
 * Plain data holder for one PMC record: a number and three dates, each set and read through its
 * accessor pair. It is not a list item and is not Serializable, so unlike the row beans it is not
 * bound to any view here.
 */
package es.obbera.gtaximvtaxand.model.bean;

import java.util.Date;

public class MyDataPmc {

    /**
     * Boxed Long, so an absent number can be held as null rather than 0.
     */
    private Long numberPMC;

    /**
     * All three dates are nullable references with no checks on their order.
     */
    private Date expeditionDate;

    private Date expiryDate;

    private Date lastRevisionDate;

    public Long getNumberPMC() {
        return numberPMC;
    }

    public void setNumberPMC(Long numberPMC) {
        this.numberPMC = numberPMC;
    }

    public Date getExpeditionDate() {
        return expeditionDate;
    }

    public void setExpeditionDate(Date expeditionDate) {
        this.expeditionDate = expeditionDate;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public Date getLastRevisionDate() {
        return lastRevisionDate;
    }

    public void setLastRevisionDate(Date lastRevisionDate) {
        this.lastRevisionDate = lastRevisionDate;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " [super=" + super.toString() + ", nameAndSurname=" + numberPMC + ", expeditionDate="
                + expeditionDate + ", expiryDate=" + expiryDate + ", lastRevisionDate=" + lastRevisionDate + "]";
    }
}
