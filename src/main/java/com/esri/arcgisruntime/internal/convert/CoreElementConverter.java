package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.location.NmeaDataSource;

/**
 * Conversion between CoreElement-s and corresponding public API types.
 */
public final class CoreElementConverter {

    /**
     * Converts the supplied CoreElement instance to an equivalent instance of the public API type.
     *
     * @param elem element containing the value to convert
     * @param <E> expected public API type
     */
    @SuppressWarnings("unchecked")
    public static <E> E fromCoreElement(CoreElement elem) {

        // Stays null for any value type other than NMEASATELLITEINFO.
        E obj = null;

        // Only satellite info is converted; every other value type falls to default and returns
        // null.
        switch (elem.getValueType()) {
            case NMEASATELLITEINFO:
                obj = (E) NmeaDataSource.Location.SatelliteInfo.createFromInternal(elem.getNmeaSatelliteInfo());
                break;
            default:
                break;
        }

        return obj;
    }

    /**
     * Converts the supplied object to an equivalent CoreElement instance.
     * <p>
     * For a {@code null} {@code obj} argument or an unsupported type, the result will be {@code null}.
     *
     * @param obj value to convert
     * @param <E> expected public API type
     * @return the {@code obj} value wrapped in a CoreElement instance, or {@code null} for a {@code null} {@code
     *     obj} argument.
     */
    public static <E> CoreElement toCoreElement(E obj) {

        CoreElement elemOut = null;

        // instanceof is false for null, so a null argument or any other type yields null.
        if (obj instanceof NmeaDataSource.Location.SatelliteInfo) {
            elemOut = CoreElement.fromNmeaSatelliteInfo(((NmeaDataSource.Location.SatelliteInfo)obj).getInternal());
        }

        return elemOut;
    }

    /**
     * Returns a {@link CoreVector} instance composed from the given {@code elements} collection.
     * <p>
     *     The method returns {@code null} when {@code elements} is {@code null} (and DOESN'T throw an exception)
     * </p>
     *
     * @param elements {@link Iterable} collection of objects to convert
     * @param elementType type class of objects wrapped in {@code elements} collection
     * @return CoreVector instance
     * @throws IllegalArgumentException when {@code elementType} is {@code null}
     * @throws UnsupportedOperationException when no logic has been implemented for converting from {@link Iterable}
     *      {@link java.util.Collection} of {@code elementType} elements
     */
    @SuppressWarnings("unchecked")
    public static <T> CoreVector toCoreVector(Iterable<T> elements, Class<T> elementType) {

        // return null when elements is null (instead of throwing an exception)
        if (elements == null) return null;

        // throw exception when parameter 'elementType' is null
        if (elementType == null) {
            // Reached only for non-null elements, so a null collection with a null type returns
            // null rather than throwing.
            String formattedErrorMessage = String.format("Parameter %s must not be null", "elementType");
            throw new IllegalArgumentException(formattedErrorMessage);
        }

        // throw exception when an unrecognized element type is received
        if (!elementType.equals(NmeaDataSource.Location.SatelliteInfo.class)) {
            String formattedErrorMessage = String.format("Conversion from Iterable<> %s to CoreVector not supported.",
                    elementType.getName());
            throw new UnsupportedOperationException(formattedErrorMessage);
        }

        // The vector is typed for satellite info, matching the only element type that passed the
        // check.
        CoreValueType coreValueType = CoreValueType.NMEASATELLITEINFO;
        CoreVector coreVector = new CoreVector(coreValueType);
        for (T element : elements) {
            CoreElement coreElement = toCoreElement(element);
            // Elements that convert to null, such as null entries, are skipped, so the vector may
            // be shorter than the input.
            if (coreElement != null) {
                coreVector.add(coreElement);
                // The vector is given the element first, so this wrapper is disposed right after
                // adding it.
                coreElement.dispose();
            }
        }
        return coreVector;
    }

    // conversion to a specific value type is not supported; always returns null
    @SuppressWarnings("unchecked")
    public static <E> CoreElement toCoreElementOfType(E obj, CoreValueType coreElementValueType) {

        return null;
    }

}
