/*
 * Plain stand-in for the ArcGIS Runtime SDK's GeometryEngine, written for this project (the SDK is
 * not served). It does for real, in plane coordinates, the few operations the app's rules use:
 * projection between WGS84 (4326), Web Mercator (3857) and UTM (ETRS89 258xx / WGS84 326xx, north),
 * point in polygon (within), crossing and touching (intersects), the shared stretch of two lines
 * (intersection) and the distance the map view's identify needs. A second geometry in another
 * spatial reference is projected to the first one's before comparing.
 */
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeometryEngine {

    private static final double EARTH_RADIUS = 6378137.0;
    private static final double GRS80_F = 1 / 298.257222101;
    private static final double UTM_K0 = 0.9996;

    private GeometryEngine() {
    }

    // ---------------------------------------------------------------- projection

    /**
     * The geometry in the given spatial reference.
     *
     * @throws IllegalArgumentException when either reference is missing or not one of those above
     */
    public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
        SpatialReference from = geometry.getSpatialReference();
        if (from == null || spatialReference == null) {
            throw new IllegalArgumentException("project() needs both spatial references");
        }
        if (from.equals(spatialReference)) {
            return geometry;
        }
        // Only WGS84 (4326), Web Mercator (3857) and the UTM zones with wkid 25828 to 25838 and
        // 32601 to 32660 are handled here, while the SDK's project accepts many more spatial
        // references; any other wkid makes utmZone throw IllegalArgumentException.
        int source = from.getWkid();
        int target = spatialReference.getWkid();
        if (geometry instanceof Point) {
            Point p = (Point) geometry;
            double[] xy = projectXY(p.getX(), p.getY(), source, target);
            return new Point(xy[0], xy[1], spatialReference);
        } else if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            double[] min = projectXY(e.getXMin(), e.getYMin(), source, target);
            double[] max = projectXY(e.getXMax(), e.getYMax(), source, target);
            return new Envelope(min[0], min[1], max[0], max[1], spatialReference);
        }
        List<List<Point>> parts = new ArrayList<>();
        for (List<Point> part : ((Multipart) geometry).getPartsPoints()) {
            List<Point> projected = new ArrayList<>(part.size());
            for (Point p : part) {
                double[] xy = projectXY(p.getX(), p.getY(), source, target);
                projected.add(new Point(xy[0], xy[1], spatialReference));
            }
            parts.add(projected);
        }
        return geometry instanceof Polygon ? new Polygon(parts, spatialReference) : new Polyline(parts, spatialReference);
    }

    private static double[] projectXY(double x, double y, int source, int target) {
        double[] lonLat = toWgs84(x, y, source);
        return fromWgs84(lonLat[0], lonLat[1], target);
    }

    private static double[] toWgs84(double x, double y, int wkid) {
        if (wkid == 4326) {
            return new double[]{x, y};
        } else if (wkid == 3857) {
            return new double[]{Math.toDegrees(x / EARTH_RADIUS),
                    Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2)};
        }
        return utmToLonLat(x, y, utmZone(wkid));
    }

    private static double[] fromWgs84(double lon, double lat, int wkid) {
        if (wkid == 4326) {
            return new double[]{lon, lat};
        } else if (wkid == 3857) {
            return new double[]{EARTH_RADIUS * Math.toRadians(lon),
                    EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))};
        }
        return lonLatToUtm(lon, lat, utmZone(wkid));
    }

    private static int utmZone(int wkid) {
        if (wkid >= 25828 && wkid <= 25838) {
            return wkid - 25800;
        } else if (wkid >= 32601 && wkid <= 32660) {
            return wkid - 32600;
        }
        throw new IllegalArgumentException("Spatial reference not supported by this stand-in: " + wkid);
    }

    /** Transverse Mercator (Snyder's series) on the GRS80 ellipsoid, northern hemisphere. */
    private static double[] lonLatToUtm(double lon, double lat, int zone) {
        double a = EARTH_RADIUS, e2 = GRS80_F * (2 - GRS80_F), ep2 = e2 / (1 - e2);
        double phi = Math.toRadians(lat), lambda0 = Math.toRadians(zone * 6 - 183);
        double sin = Math.sin(phi), cos = Math.cos(phi), tan = Math.tan(phi);
        double n = a / Math.sqrt(1 - e2 * sin * sin);
        double t = tan * tan, c = ep2 * cos * cos, aa = cos * (Math.toRadians(lon) - lambda0);
        double m = meridianArc(phi, a, e2);
        double x = UTM_K0 * n * (aa + (1 - t + c) * Math.pow(aa, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * Math.pow(aa, 5) / 120) + 500000.0;
        double y = UTM_K0 * (m + n * tan * (aa * aa / 2 + (5 - t + 9 * c + 4 * c * c) * Math.pow(aa, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * ep2) * Math.pow(aa, 6) / 720));
        return new double[]{x, y};
    }

    private static double[] utmToLonLat(double x, double y, int zone) {
        double a = EARTH_RADIUS, e2 = GRS80_F * (2 - GRS80_F), ep2 = e2 / (1 - e2);
        double e1 = (1 - Math.sqrt(1 - e2)) / (1 + Math.sqrt(1 - e2));
        double mu = (y / UTM_K0) / (a * (1 - e2 / 4 - 3 * e2 * e2 / 64 - 5 * e2 * e2 * e2 / 256));
        double phi1 = mu + (3 * e1 / 2 - 27 * Math.pow(e1, 3) / 32) * Math.sin(2 * mu)
                + (21 * e1 * e1 / 16 - 55 * Math.pow(e1, 4) / 32) * Math.sin(4 * mu)
                + (151 * Math.pow(e1, 3) / 96) * Math.sin(6 * mu)
                + (1097 * Math.pow(e1, 4) / 512) * Math.sin(8 * mu);
        double sin = Math.sin(phi1), cos = Math.cos(phi1), tan = Math.tan(phi1);
        double n1 = a / Math.sqrt(1 - e2 * sin * sin);
        double t1 = tan * tan, c1 = ep2 * cos * cos;
        double r1 = a * (1 - e2) / Math.pow(1 - e2 * sin * sin, 1.5);
        double d = (x - 500000.0) / (n1 * UTM_K0);
        double phi = phi1 - (n1 * tan / r1) * (d * d / 2
                - (5 + 3 * t1 + 10 * c1 - 4 * c1 * c1 - 9 * ep2) * Math.pow(d, 4) / 24
                + (61 + 90 * t1 + 298 * c1 + 45 * t1 * t1 - 252 * ep2 - 3 * c1 * c1) * Math.pow(d, 6) / 720);
        double lambda = (d - (1 + 2 * t1 + c1) * Math.pow(d, 3) / 6
                + (5 - 2 * c1 + 28 * t1 - 3 * c1 * c1 + 8 * ep2 + 24 * t1 * t1) * Math.pow(d, 5) / 120) / cos;
        return new double[]{zone * 6 - 183 + Math.toDegrees(lambda), Math.toDegrees(phi)};
    }

    private static double meridianArc(double phi, double a, double e2) {
        double e4 = e2 * e2, e6 = e4 * e2;
        return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * phi
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * phi)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * phi)
                - (35 * e6 / 3072) * Math.sin(6 * phi));
    }

    // ---------------------------------------------------------------- relations

    /**
     * True when the first geometry lies inside the second: a point strictly inside a polygon or
     * envelope, or on a line; a line or polygon with every vertex inside (or on the edge) and no
     * segment crossing the edge.
     */
    public static boolean within(Geometry geometry1, Geometry geometry2) {
        Geometry other = sameReference(geometry1, geometry2);
        if (geometry1.isEmpty() || other.isEmpty()) {
            return false;
        }
        List<List<Point>> rings = parts(other);
        if (!isArea(other)) {
            // When the second geometry is not a polygon or envelope, only a point can count as
            // within here, so a line lying along another line gives false, unlike the SDK's
            // within, which reports a line contained in another line as within.
            return geometry1 instanceof Point && distance(geometry1, other) <= tolerance(other);
        }
        double eps = tolerance(other);
        if (geometry1 instanceof Point) {
            Point p = (Point) geometry1;
            return insideRings(p.getX(), p.getY(), rings) && distanceToSegments(p, segments(other)) > eps;
        }
        List<Point[]> boundary = segments(other);
        for (Point[] segment : segments(geometry1)) {
            for (Point p : new Point[]{segment[0], segment[1], midpoint(segment)}) {
                if (!insideRings(p.getX(), p.getY(), rings) && distanceToSegments(p, boundary) > eps) {
                    return false;
                }
            }
            for (Point[] edge : boundary) {
                if (properlyCross(segment, edge)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when the two geometries share at least one point.
     */
    public static boolean intersects(Geometry geometry1, Geometry geometry2) {
        Geometry other = sameReference(geometry1, geometry2);
        if (geometry1.isEmpty() || other.isEmpty()) {
            return false;
        }
        double eps = Math.max(tolerance(geometry1), tolerance(other));
        List<Point[]> segments1 = segments(geometry1);
        List<Point[]> segments2 = segments(other);
        for (Point[] s1 : segments1) {
            for (Point[] s2 : segments2) {
                if (segmentDistance(s1, s2) <= eps) {
                    return true;
                }
            }
        }
        return (isArea(other) && anyVertexInside(geometry1, parts(other)))
                || (isArea(geometry1) && anyVertexInside(other, parts(geometry1)));
    }

    /**
     * The stretches two lines share (a possibly empty polyline in the first one's reference).
     *
     * @throws UnsupportedOperationException for other kinds of geometry
     */
    public static Geometry intersection(Geometry geometry1, Geometry geometry2) {
        Geometry other = sameReference(geometry1, geometry2);
        // Only a pair of polylines is handled in this stub, unlike the SDK's intersection, which
        // accepts any pair of geometries; every other pair throws UnsupportedOperationException.
        if (!(geometry1 instanceof Polyline) || !(other instanceof Polyline)) {
            throw new UnsupportedOperationException("intersection() of "
                    + geometry1.getClass().getSimpleName() + " and " + other.getClass().getSimpleName());
        }
        double eps = tolerance(geometry1);
        List<List<Point>> shared = new ArrayList<>();
        for (Point[] a : segments(geometry1)) {
            double dx = a[1].getX() - a[0].getX(), dy = a[1].getY() - a[0].getY();
            double len2 = dx * dx + dy * dy;
            if (len2 == 0) {
                continue;
            }
            for (Point[] b : segments(other)) {
                if (lineDistance(b[0], a) > eps || lineDistance(b[1], a) > eps) {
                    continue;
                }
                double t0 = ((b[0].getX() - a[0].getX()) * dx + (b[0].getY() - a[0].getY()) * dy) / len2;
                double t1 = ((b[1].getX() - a[0].getX()) * dx + (b[1].getY() - a[0].getY()) * dy) / len2;
                double from = Math.max(0, Math.min(t0, t1));
                double to = Math.min(1, Math.max(t0, t1));
                if ((to - from) * Math.sqrt(len2) > eps) {
                    List<Point> part = new ArrayList<>(2);
                    part.add(new Point(a[0].getX() + from * dx, a[0].getY() + from * dy));
                    part.add(new Point(a[0].getX() + to * dx, a[0].getY() + to * dy));
                    shared.add(part);
                }
            }
        }
        return new Polyline(shared, geometry1.getSpatialReference());
    }

    /**
     * The shortest plane distance between the two geometries, in the first one's units (0 when
     * they touch or overlap).
     */
    public static double distanceBetween(Geometry geometry1, Geometry geometry2) {
        Geometry other = sameReference(geometry1, geometry2);
        if (intersects(geometry1, other)) {
            return 0;
        }
        return distance(geometry1, other);
    }

    // ---------------------------------------------------------------- helpers

    private static Geometry sameReference(Geometry geometry1, Geometry geometry2) {
        SpatialReference sr1 = geometry1.getSpatialReference();
        SpatialReference sr2 = geometry2.getSpatialReference();
        if (sr1 != null && sr2 != null && !sr1.equals(sr2)) {
            return project(geometry2, sr1);
        }
        return geometry2;
    }

    private static boolean isArea(Geometry geometry) {
        return geometry instanceof Polygon || geometry instanceof Envelope;
    }

    /** Coordinates closer than this count as the same (about a millimetre). */
    private static double tolerance(Geometry geometry) {
        SpatialReference sr = geometry.getSpatialReference();
        return sr != null && sr.getWkid() == 4326 ? 1e-8 : 1e-3;
    }

    private static List<List<Point>> parts(Geometry geometry) {
        if (geometry instanceof Point) {
            return Collections.singletonList(Collections.singletonList((Point) geometry));
        } else if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            List<Point> ring = new ArrayList<>(4);
            ring.add(new Point(e.getXMin(), e.getYMin()));
            ring.add(new Point(e.getXMax(), e.getYMin()));
            ring.add(new Point(e.getXMax(), e.getYMax()));
            ring.add(new Point(e.getXMin(), e.getYMax()));
            return Collections.singletonList(ring);
        }
        return ((Multipart) geometry).getPartsPoints();
    }

    /** The segments of the geometry; a point is one segment of length 0, rings are closed. */
    private static List<Point[]> segments(Geometry geometry) {
        List<Point[]> segments = new ArrayList<>();
        boolean closed = isArea(geometry);
        for (List<Point> part : parts(geometry)) {
            if (part.size() == 1) {
                segments.add(new Point[]{part.get(0), part.get(0)});
            }
            for (int i = 0; i + 1 < part.size(); i++) {
                segments.add(new Point[]{part.get(i), part.get(i + 1)});
            }
            if (closed && part.size() > 2) {
                segments.add(new Point[]{part.get(part.size() - 1), part.get(0)});
            }
        }
        return segments;
    }

    /** Even-odd rule over every ring. */
    private static boolean insideRings(double x, double y, List<List<Point>> rings) {
        boolean inside = false;
        for (List<Point> ring : rings) {
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                double xi = ring.get(i).getX(), yi = ring.get(i).getY();
                double xj = ring.get(j).getX(), yj = ring.get(j).getY();
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    private static boolean anyVertexInside(Geometry geometry, List<List<Point>> rings) {
        for (List<Point> part : parts(geometry)) {
            for (Point p : part) {
                if (insideRings(p.getX(), p.getY(), rings)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Point midpoint(Point[] segment) {
        return new Point((segment[0].getX() + segment[1].getX()) / 2, (segment[0].getY() + segment[1].getY()) / 2);
    }

    private static double cross(Point o, Point a, Point b) {
        return (a.getX() - o.getX()) * (b.getY() - o.getY()) - (a.getY() - o.getY()) * (b.getX() - o.getX());
    }

    /** The two segments cross at a point inside both (not at an end, not along a shared line). */
    private static boolean properlyCross(Point[] s1, Point[] s2) {
        double d1 = cross(s2[0], s2[1], s1[0]), d2 = cross(s2[0], s2[1], s1[1]);
        double d3 = cross(s1[0], s1[1], s2[0]), d4 = cross(s1[0], s1[1], s2[1]);
        return d1 * d2 < 0 && d3 * d4 < 0;
    }

    private static double pointSegmentDistance(Point p, Point[] s) {
        double dx = s[1].getX() - s[0].getX(), dy = s[1].getY() - s[0].getY();
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1,
                ((p.getX() - s[0].getX()) * dx + (p.getY() - s[0].getY()) * dy) / len2));
        return Math.hypot(p.getX() - (s[0].getX() + t * dx), p.getY() - (s[0].getY() + t * dy));
    }

    /** Distance from the point to the infinite line through the segment. */
    private static double lineDistance(Point p, Point[] s) {
        double len = Math.hypot(s[1].getX() - s[0].getX(), s[1].getY() - s[0].getY());
        return len == 0 ? Math.hypot(p.getX() - s[0].getX(), p.getY() - s[0].getY()) : Math.abs(cross(s[0], s[1], p)) / len;
    }

    private static double segmentDistance(Point[] s1, Point[] s2) {
        if (properlyCross(s1, s2)) {
            return 0;
        }
        return Math.min(Math.min(pointSegmentDistance(s1[0], s2), pointSegmentDistance(s1[1], s2)),
                Math.min(pointSegmentDistance(s2[0], s1), pointSegmentDistance(s2[1], s1)));
    }

    private static double distanceToSegments(Point p, List<Point[]> segments) {
        double min = Double.MAX_VALUE;
        for (Point[] s : segments) {
            min = Math.min(min, pointSegmentDistance(p, s));
        }
        return min;
    }

    private static double distance(Geometry geometry1, Geometry geometry2) {
        double min = Double.MAX_VALUE;
        for (Point[] s1 : segments(geometry1)) {
            for (Point[] s2 : segments(geometry2)) {
                min = Math.min(min, segmentDistance(s1, s2));
            }
        }
        return min;
    }
    /**
     * Gives null in this stub, unlike the SDK, which returns a ProximityResult holding the
     * coordinate of the geometry nearest to the point.
     */
    public static ProximityResult nearestCoordinate(Geometry p0, Point p1) { return null; }
}
