/*
 * Immutable latitude and longitude pair: both fields are final, set once by the constructor, and
 * Serializable lets instances be written with Java serialization.
 */
package es.obbera.gtaximvtaxand.utils;

import java.io.Serializable;

/**
 * Latitude and longitude of a point.
 */
public class Coordinates implements Serializable {

    private final double latitude;
    private final double longitude;

    /**
     * No range check: any double, NaN included, is stored as given.
     */
    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [latitude=" + latitude + ", longitude=" + longitude + "]";
    }
}
