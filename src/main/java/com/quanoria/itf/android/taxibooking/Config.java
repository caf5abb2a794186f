/*
 * Holds app-wide constants that other code reads by static reference: locale and date settings,
 * broadcast action names, activity request codes, flavor names, timing values, airport-taxi step
 * numbers and static map URL templates. There is no instance state. The only values built from
 * other values are the push resend interval and the URL templates, which are joined once when the
 * class loads.
 */
package com.quanoria.itf.android.taxibooking;

import android.app.AlarmManager;

import java.util.Collection;
import java.util.Collections;
import java.util.Locale;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class Config {
    public static final String APP_TIMEZONE_NAME = "Europe/Oslo";
    /**
     * The T is quoted, so it is matched literally. Z reads and writes offsets such as +0100,
     * without a colon.
     */
    public static final String BACKEND_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final Locale NORWEGIAN_LOCALE = new Locale("no", "NO");

    public static final String ACTION_ORDER_UPDATE = "ORDER_UPDATE";
    public static final String ACTION_USER_LOGOUT = "USER_LOGOUT";
    public static final String ACTION_APP_NEEDS_UPDATE = "APP_NEEDS_UPDATE";

    public static final int LOGIN_REQUEST_CODE_RESOLVE_ERROR = 1001;
    /**
     * The request codes are all distinct, so a result handler can tell which screen returned.
     */
    public static final int ORDER_REQUEST_CODE_ADDRESS_SEARCH_PICKUP = 400;
    public static final int ORDER_REQUEST_CODE_ADDRESS_SEARCH_DROPOFF = 500;
    public static final int FAVORITE_REQUEST_CODE_ADDRESS_SEARCH = 600;
    public static final int CARD_ADD_REQUEST_CODE_ORDER_RESULT = 900;
    public static final int CARD_ADD_REQUEST_CODE_AT_ORDER_RESULT = 950;
    public static final int AIRPORTTAXI_REQUEST_CODE_ADDRESS_SEARCH_PICKUP = 700;
    public static final int AIRPORTTAXI_REQUEST_CODE_ADDRESS_SEARCH_DROPOFF = 800;

    public static final String BERGEN_TAXI_FLAVOR = "bergentaxi";
    public static final String TRONDER_TAXI_FLAVOR = "trondertaxi";

    public static final String DIRECTION_FROM_AIRPORT_TO_ADDRESS = "FromAirportToAddress";
    public static final String DIRECTION_FROM_ADDRESS_TO_AIRPORT = "FromAddressToAirport";

    /**
     * INTERVAL_HOUR is 3,600,000 ms, so this is 43,200,000 ms, or twelve hours.
     */
    public static final long SEND_PUSH_TO_BACKEND_INTERVAL = AlarmManager.INTERVAL_HOUR * 12;

    public static final String BUNDLE_KEY_WALLET = "key_wallet";
    public static final String BUNDLE_KEY_NEW_CARD = "key_new_card";

    public static final int ANIMATION_DURATION_SHORT = 250;
    public static final int ANIMATION_DURATION = 500;
    public static final int ANIMATION_DELAY = 1500;

    public static final int TEXT_CHANGE_DELAY = 900;

    public static final int BOTTOM_SHEET_ANIMATION_COUNT = 3;
    public static final int BOTTOM_SHEET_ANIMATION_DELAY = 3000;

    public static final int BUTTON_RESTING_ELEVATION = 3;
    public static final int MIN_CHARACTERS_IN_ADDRESS_QUERY = 3;
    public static final float GOOGLE_MAPS_ZOOM_LEVEL = 15f;
    public static final int GOOGLE_MAPS_MOVE_PIN_UP_DP = 36;

    /**
     * The fastest location interval is half of the normal one: 30000 against 60000.
     */
    public static final int INTERVAL_FASTEST_MAP_LOCATION_UPDATE = 30000;
    public static final int INTERVAL_MAP_LOCATION_UPDATE = 60000;

    public static final int INTERVAL_CAR_UPDATE_DETAILS_VISIBLE = 5000;
    public static final int INTERVAL_ORDER_UPDATE_DETAILS_VISIBLE = 10000;
    public static final int INTERVAL_ORDER_UPDATE_NOT_VISIBLE_NOT_CONFIRMED = 30000;
    public static final int INTERVAL_ORDER_UPDATE_NOT_VISIBLE_CONFIRMED = 30000 ;
    public static final int INTERVAL_ORDER_UPDATE_LIST_VISIBLE = 10000;

    /**
     * The steps run from 1 to 6 in a row, so a step can be reached by adding one to the step
     * before it.
     */
    public static final int AT_STEP_AIRPORT = 1;
    public static final int AT_STEP_DATE = 2;
    public static final int AT_STEP_FLIGHT = 3;
    public static final int AT_STEP_ADDRESS = 4;
    public static final int AT_STEP_NEEDS = 5;
    public static final int AT_STEP_CHILDSEATS = 6;

    public static final String URL_GOOGLE_MAPS_API = "https://maps.googleapis.com";
    /**
     * The two %f placeholders take the red marker's latitude and longitude, in that order.
     */
    public static final String URL_GOOGLE_MAPS_PNG = URL_GOOGLE_MAPS_API + "/maps/api/staticmap?zoom=14&size=1024x240&markers=size:mid|color:red|%f,%f";
    public static final String URL_GOOGLE_MAPS_PNG_WEARABLE = URL_GOOGLE_MAPS_API + "/maps/api/staticmap?zoom=16&size=%dx%d&markers=size:mid|color:red|%f,%f&key=%s";
    /**
     * This takes nine format arguments in order: width, height, red marker latitude and longitude,
     * blue marker latitude and longitude, center latitude and longitude, then the key.
     */
    public static final String URL_GOOGLE_MAPS_PNG_WEARABLE_TAXI_POSITION =
            URL_GOOGLE_MAPS_API + "/maps/api/staticmap?size=%dx%d&markers=size:mid|color:red|%f,%f&markers=size:mid|color:blue|%f,%f&center=%f,%f&key=%s";
    public static final String URL_GOOGLE_MAPS_BACKGROUND_PNG = URL_GOOGLE_MAPS_API + "/maps/api/staticmap?zoom=14&style=saturation:-100&size=1024x1024&center=%f,%f";

    /**
     * The base URL places the red marker. The VIA fragment (green) and the DESTINATION fragment
     * (blue) each start with an ampersand, so they can be formatted and appended to extend the
     * query.
     */
    public static final String URL_GOOGLE_MAPS_PNG_MULTIPLE_MARKERS = URL_GOOGLE_MAPS_API + "/maps/api/staticmap?size=1024x240&markers=size:mid|color:red|%f,%f";
    public static final String URL_GOOGLE_MAPS_PNG_MULTIPLE_MARKERS_VIA = "&markers=size:mid|color:green|%f,%f";
    public static final String URL_GOOGLE_MAPS_PNG_MULTIPLE_MARKERS_DESTINATION = "&markers=size:mid|color:blue|%f,%f";

    /**
     * Returns a one-element list that cannot be changed, holding only the fine location
     * permission.
     */
    public static Collection<String> getDangerousPermissions() {
        return Collections.singletonList(ACCESS_FINE_LOCATION);
    }
}
