package es.obbera.gtaximvtaxand.model.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * One period of a driver's timetable for a day: start and end time as the server sends them
 * (e.g. "08:30").
 */
public class MyDataCardsTimetablesPeriod implements Serializable {

    /**
     * Both times are kept as the server's strings and are never parsed here. Any ordering or
     * comparison is up to the caller.
     */
    private String initTime;
    private String endTime;

    public String getInitTime() {
        return initTime;
    }

    public void setInitTime(String initTime) {
        this.initTime = initTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    @NonNull
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + " [initTime=" + initTime
                + ", endTime=" + endTime
                + "]";
    }
}
