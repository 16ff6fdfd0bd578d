package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.convert.CoreElementConverter;
import com.esri.arcgisruntime.internal.convert.EnumConverter;
import com.esri.arcgisruntime.internal.convert.LazyCoreArrayList;
import com.esri.arcgisruntime.internal.convert.NmeaConverter;
import com.esri.arcgisruntime.internal.convert.Preconditions;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationChangedListener;
import com.esri.arcgisruntime.internal.jni.CoreNMEADataSource;
import com.esri.arcgisruntime.internal.jni.CoreNMEALocation;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteInfo;
import com.esri.arcgisruntime.internal.jni.CoreNMEASatelliteStatus;
import com.esri.arcgisruntime.internal.sketch.tool.ListenerWrapper;

import java.util.Calendar;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A data source that parses NMEA data and reports the resulting locations.
 */
public final class NmeaDataSource {

    private final CoreNMEADataSource mCoreNmeaDataSource;
    private final CoreLocationChangedListener mCoreLocationChangedCallbackListener;
    /**
     * Copy-on-write lets the native callback iterate while listeners are added or removed on other
     * threads; each iteration sees a snapshot, so a listener removed during a dispatch may still
     * get that one event.
     */
    private final List<ListenerWrapper<LocationChangedListener, LocationChangedEvent>> mLocationChangedListeners =
            new CopyOnWriteArrayList<>();

    /**
     * Constructs an NMEA data source.
     */
    public NmeaDataSource() {
        this(new CoreNMEADataSource());
    }

    private NmeaDataSource(CoreNMEADataSource coreNmeaDataSource) {
        mCoreNmeaDataSource = coreNmeaDataSource;

        // The callback is held in a final field so it stays reachable as long as this wrapper
        // does; the native source holds only the registration made below.
        mCoreLocationChangedCallbackListener = coreNmeaLocation -> {
            // don't bother if there are no listeners to notify
            if (!mLocationChangedListeners.isEmpty()) {
                // One event and one wrapped location are shared by every listener for a single
                // native update, so listeners see the same Location instance.
                LocationChangedEvent event = new LocationChangedEvent(NmeaDataSource.this,
                        Location.createFromInternal(coreNmeaLocation));
                for (ListenerWrapper<LocationChangedListener, LocationChangedEvent> locationChangedListener :
                        mLocationChangedListeners) {
                    // Dispatch goes through the wrapper, so the app listener is reached via
                    // handleEvent rather than being called directly here.
                    locationChangedListener.dispatch(event);
                }
            }
        };

        // set up a native listener to wrap the app-level listeners
        mCoreNmeaDataSource.setOnLocationChangedListener(mCoreLocationChangedCallbackListener);
    }
    
    /**
     * Adds a {@code locationChangedListener} to receive location changed events.
     *
     * @param locationChangedListener to receive location changed events
     */
    public void addLocationChangedListener(LocationChangedListener locationChangedListener) {
        // Registering the same listener twice adds two wrappers, and it is then notified twice per
        // update.
        Preconditions.requireValid(locationChangedListener, "locationChangedListener");

        // The wrapper keeps the original listener so removeListener can match on it later instead
        // of on the wrapper instance.
        mLocationChangedListeners.add(new ListenerWrapper<LocationChangedListener, LocationChangedEvent>(
                locationChangedListener) {
            @Override protected void handleEvent(LocationChangedEvent event) {
                locationChangedListener.onLocationChanged(event);
            }
        });
    }

    /**
     * Removes the specified {@code locationChangedListener}.
     * <p><i>This method has no effect if the specified listener is not already registered.</i></p>
     *
     * @param locationChangedListener the listener to remove
     * @return true iff the listener was registered on this object
     */
    public boolean removeLocationChangedListener(LocationChangedListener locationChangedListener) {
        // Returns false when the listener was never added; the list is left unchanged in that
        // case.
        return ListenerWrapper.removeListener(mLocationChangedListeners, locationChangedListener);
    }

    /**
     * Parses incoming NMEA data.
     *
     * @param data NMEA data
     */
    public void parseData(byte[] data) {
        // Locations produced by this data are reported through the native callback registered in
        // the constructor, not returned from here.
        mCoreNmeaDataSource.parseData(data);
    }

    public CoreNMEADataSource getInternal() {
        return mCoreNmeaDataSource;
    }

    /**
     * A null native source maps to null, so callers can pass a native value straight through
     * without checking it first.
     */
    public static NmeaDataSource createFromInternal(CoreNMEADataSource coreNmeaDataSource) {
        if (coreNmeaDataSource != null) {
            // Each call builds a new wrapper with its own listener list and registers its own
            // native callback on the same native source.
            return new NmeaDataSource(coreNmeaDataSource);
        } else {
            return null;
        }
    }

    public interface LocationChangedListener {
        /**
         * Callback method for the {@link NmeaDataSource}'s location changed events.
         *
         * @param event to handle
         */
        void onLocationChanged(LocationChangedEvent event);
    }

    /**
     * Fired when the location data source has a new NMEA location update.
     */
    public static final class LocationChangedEvent extends EventObject {
        private static final long serialVersionUID = 1L;
        private final NmeaDataSource mNmeaDataSource;
        private final Location mLocation;

        /**
         * Constructs a new event.
         *
         * @param nmeaDataSource firing {@link NmeaDataSource}
         * @param location NMEA-derived location
         */
        public LocationChangedEvent(NmeaDataSource nmeaDataSource, Location location) {
            // The firing source is passed to EventObject as well as kept typed, so getSource can
            // return NmeaDataSource without a cast.
            super(nmeaDataSource);
            mNmeaDataSource = nmeaDataSource;
            mLocation = location;
        }

        @Override
        public NmeaDataSource getSource() {
            return mNmeaDataSource;
        }

        /**
         * Gets the NMEA-derived location that triggered the event.
         *
         * @return the location
         */
        public Location getLocation() {
            return mLocation;
        }
    }

    /**
     * An NMEA-derived location.
     */
    public static final class Location extends LocationDataSource.Location {

        private final CoreNMEALocation mCoreNmeaLocation;
        /**
         * Built lazily on the first getSatellites call and then reused for the life of this
         * location.
         */
        private List<SatelliteInfo> mSatellites;

        private Location(CoreNMEALocation coreNMEALocation) {
            super(coreNMEALocation);
            mCoreNmeaLocation = coreNMEALocation;
        }

        /**
         * Returns null for a null native location, so a callback with no location produces an
         * event whose location is null.
         */
        public static Location createFromInternal(CoreNMEALocation coreNmeaLocation) {
            if (coreNmeaLocation == null) {
                return null;
            }
            return new Location(coreNmeaLocation);
        }

        /**
         * Constructs a location with the specified parameters.
         *
         * @param timeStamp of the update
         * @param position of the update
         * @param velocity of the update
         * @param verticalVelocity of the update
         * @param pdop dilution of precision
         * @param hdop horizontal dilution of precision
         * @param hasAltitude whether the location has an altitude coordinate
         * @param vdop vertical dilution of precision
         * @param dgpsAge age of the differential GPS signal
         * @param altitude of the update
         * @param geoidSeparation value the altitude measured above a reference ellipsoid, in meters
         * @param referenceStationId identifier assigned to the reference station used for differential GPS solutions
         * @param fixType of the update
         * @param satelliteInfos in use
         * @param accuracyType of the update
         * @param verticalAccuracy of the update
         */
        public Location(Calendar timeStamp, Point position, double velocity, double verticalVelocity, double pdop,
                        double hdop, boolean hasAltitude, double vdop, double dgpsAge, double altitude,
                        double geoidSeparation, int referenceStationId, FixType fixType,
                        Iterable<SatelliteInfo> satelliteInfos, AccuracyType accuracyType, double verticalAccuracy) {
            this(createCoreLocation(timeStamp, position, velocity, verticalVelocity, pdop, hdop, hasAltitude,
                    vdop, dgpsAge, altitude, geoidSeparation, referenceStationId, fixType, satelliteInfos,
                    accuracyType, verticalAccuracy));
        }

        /**
         * Validation runs before any native object is built, so invalid input fails without
         * creating a partial native location; numeric arguments pass unchecked.
         */
        private static CoreNMEALocation createCoreLocation(Calendar timeStamp, Point position, double velocity,
                double verticalVelocity, double pdop, double hdop, boolean hasAltitude, double vdop,
                double dgpsAge, double altitude, double geoidSeparation, int referenceStationId, FixType fixType,
                Iterable<SatelliteInfo> satelliteInfos, AccuracyType accuracyType, double verticalAccuracy) {
            Preconditions.requireValid(timeStamp, "timeStamp");
            // The cast selects the Object overload of requireValid, so only null is rejected here.
            Preconditions.requireValid((Object) position, "position");
            Preconditions.requireValid(fixType, "fixType");
            // Only null is rejected; an empty iterable is accepted and gives a location with no
            // satellites.
            Preconditions.requireValid((Object) satelliteInfos, "satelliteInfoList");
            Preconditions.requireValid(accuracyType, "accuracyType");
            return new CoreNMEALocation(
                    EnumConverter.toCoreDateTime(timeStamp),
                    position.getInternal(),
                    velocity,
                    verticalVelocity,
                    pdop,
                    hdop,
                    hasAltitude,
                    vdop,
                    dgpsAge,
                    altitude,
                    geoidSeparation,
                    referenceStationId,
                    NmeaConverter.toCoreFixType(fixType),
                    CoreElementConverter.toCoreVector(satelliteInfos, SatelliteInfo.class),
                    NmeaConverter.toCoreAccuracyType(accuracyType),
                    verticalAccuracy);
        }

        /**
         * Gets the positional dilution of precision (PDOP). This is a dimensionless number indicating a quality of a
         * current GNSS satellite constellation configuration. Low numbers are better than high.
         *
         * @return the positional dilution of precision
         */
        public double getPdop() {
            return mCoreNmeaLocation.getPdop();
        }

        /**
         * Gets the horizontal dilution of precision (HDOP). This is a dimensionless number indicating a quality of a
         * current GNSS satellite constellation configuration. Low numbers are better than high.
         * @return the horizontal dilution of precision
         */
        public double getHdop() {
            return mCoreNmeaLocation.getHdop();
        }

        /**
         * Gets the vertical dilution of precision (VDOP). This is a dimensionless number indicating a quality of a
         * current GNSS satellite constellation configuration. Low numbers are better than high.
         *
         * @return the vertical dilution of precision
         */
        public double getVdop() {
            return mCoreNmeaLocation.getVdop();
        }

        /**
         * Gets the age of the differential GPS data.
         *
         * @return the age of the differential GPS data
         */
        public double getDgpsAge() {
            return mCoreNmeaLocation.getDgpsAge();
        }

        /**
         * Gets the identifier assigned to a reference station used for a more accurate calculation using differential
         * GPS.
         *
         * @return the differential GPS reference station identifier
         */
        public int getReferenceStationId() {
            return mCoreNmeaLocation.getReferenceStationId();
        }

        /**
         * Gets the type of positional fix of the system.
         *
         * @return the type of position fix
         */
        public FixType getFixType() {
            // Converts the native fix type into the public FixType enum on every call; nothing is
            // cached.
            return NmeaConverter.fromCoreFixType(mCoreNmeaLocation.getFixType());
        }

        /**
         * Gets the information on the satellites in view.
         *
         * @return the list of satellites in view
         */
        public List<SatelliteInfo> getSatellites() {
            if (mSatellites == null) {
                // The list wraps the native satellite vector and converts its elements as they are
                // read.
                mSatellites = LazyCoreArrayList.wrap(mCoreNmeaLocation.getSatelliteInfos());
            }
            return mSatellites;
        }

        /**
         * Gets the type of intermediate message according to which the accuracy was obtained or estimated.
         *
         * @return the type of accuracy
         */
        public AccuracyType getAccuracyType() {
            return NmeaConverter.fromCoreAccuracyType(mCoreNmeaLocation.getAccuracyType());
        }

        /**
         * Gets the height value of the mean-sea-level surface above a reference ellipsoid, used as a mathematical model
         * for the earth. The separation is in meters. A negative value means that the geoid height is below the
         * ellipsoid.
         *
         * @return the geoid separation, in meters
         */
        public double getGeoidSeparation() {
            return mCoreNmeaLocation.getGeoidSeparation();
        }


        /**
         * Gets a representation of the CoreNMEALocation backing this Object.
         *
         * @return the internal CoreNMEALocation
         */
        @Override
        public CoreLocation getInternal() {
            // Returns the NMEA-specific native object typed as its base class, which keeps it
            // compatible with the parent getInternal signature.
            return mCoreNmeaLocation;
        }

        /**
         * The type of position fix.
         */
        public enum FixType {
            /**
             * Invalid fix or no fix
             */
            INVALID,

            /**
             * Standard GPS fix
             */
            STANDARD,

            /**
             * Differential GPS fix
             */
            DGPS,

            /**
             * Precise GPS fix
             */
            PPS,

            /**
             * Real time kinematics fix
             */
            RTK,

            /**
             * Float real time kinematics fix
             */
            FRTK,

            /**
             * Estimated fix
             */
            ESTIMATED,

            /**
             * Manual entry fix
             */
            MANUAL,

            /**
             * Simulated fix
             */
            SIMULATION
        }

        /**
         * The type of message from which the accuracy was obtained.
         */
        public enum AccuracyType {
            /**
             * Root mean square
             */
            GST,

            /**
             * Standard deviation for all valid pseudo ranges
             */
            GSA,

            /**
             * Heuristic algorithm based on fix types and ratios
             */
            GGA
        }

        /**
         * Describes GPS satellite information.
         */
        public static final class SatelliteInfo {

            private final CoreNMEASatelliteInfo mCoreNmeaSatelliteInfo;

            private SatelliteInfo(CoreNMEASatelliteInfo coreNMEASatelliteInfo) {
                mCoreNmeaSatelliteInfo = coreNMEASatelliteInfo;
            }

            /**
             * Constructs an object describing GPS satellite.
             *
             * @param id satellite's ID
             * @param elevation of the satellite in degrees
             * @param azimuth of the satellite in degrees
             * @param isInUse whether the satellite is used in fix calculation
             */
            public SatelliteInfo(int id, double elevation, double azimuth, boolean isInUse) {
                this(createCoreSatelliteInfo(id, elevation, azimuth, isInUse));
            }

            private static CoreNMEASatelliteInfo createCoreSatelliteInfo(int id, double elevation, double azimuth,
                    boolean isInUse) {
                // Satellites built from the public constructor always carry an UNKNOWN status,
                // since there is no parameter for it.
                return new CoreNMEASatelliteInfo(id, elevation, azimuth, isInUse, CoreNMEASatelliteStatus.UNKNOWN);
            }

            /**
             * Gets the identifier assigned to the satellite.
             *
             * @return the satellite's ID
             */
            public int getId() {
                return mCoreNmeaSatelliteInfo.getId();
            }

            /**
             * Gets the elevation of the satellite in degrees.
             *
             * @return the satellite's elevation in degrees
             */
            public double getElevation() {
                return mCoreNmeaSatelliteInfo.getElevation();
            }

            /**
             * Gets the azimuth of the satellite in degrees.
             *
             * @return the satellite's azimuth in degrees
             */
            public double getAzimuth() {
                return mCoreNmeaSatelliteInfo.getAzimuth();
            }

            /**
             * Gets whether or not the satellite is used to calculate the position fix of the device.
             *
             * @return true if the satellite is used, false otherwise
             */
            public boolean isInUse() {
                return mCoreNmeaSatelliteInfo.isInUse();
            }

            /**
             * Gets a representation of the CoreNMEASatelliteInfo backing this Object.
             *
             * @return the internal CoreNMEASatelliteInfo
             */
            public CoreNMEASatelliteInfo getInternal() {
                return mCoreNmeaSatelliteInfo;
            }

            /**
             * A null native value maps to null, which matches how the other createFromInternal
             * factories handle it.
             */
            public static SatelliteInfo createFromInternal(CoreNMEASatelliteInfo coreNmeaSatelliteInfo) {
                if (coreNmeaSatelliteInfo != null) {
                    return new SatelliteInfo(coreNmeaSatelliteInfo);
                } else {
                    return null;
                }
            }
        }
    }
}
