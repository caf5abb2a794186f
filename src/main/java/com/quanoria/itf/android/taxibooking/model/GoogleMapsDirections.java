/*
 * Holds a directions result as a status string and a list of routes. Each route contains legs with
 * distance and duration, plus an overview polyline.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.util.List;

import unnamed.AppUtils;

/**
 * Model for driving distance and driving duration from Google Maps
 *
 */
public class GoogleMapsDirections {

    /**
     * Compare status with this value to check whether the result succeeded.
     */
    public static String STATUS_OK = "OK";

    public List<Route> routes;
    public String status;

    @Override
    public String toString() {
        return AppUtils.toJson2(this);
    }

    /**
     * Route, Polyline, Leg and TextValue are inner classes rather than static ones, so creating
     * them directly with new needs an enclosing instance.
     */
    public class Route {
        public List<Leg> legs;
        public Polyline overview_polyline;
        public class Polyline {
            public String points;
        }
        public class Leg {

            public TextValue distance;
            public TextValue duration;

            public class TextValue {
                public String text;
                /**
                 * This numeric form sits alongside text, which holds the display form of the same
                 * distance or duration.
                 */
                public int value;
            }
        }
    }
}
