package com.quanoria.itf.android.taxibooking.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.quanoria.itf.android.taxibooking.lib.data.CalendarUtils;
import com.quanoria.itf.android.taxibooking.model.Card;
import com.quanoria.itf.android.taxibooking.model.Location;
import com.quanoria.itf.android.taxibooking.model.Order;
import com.quanoria.itf.android.taxibooking.model.User;
import com.quanoria.itf.android.taxibooking.util.LogUtils;
import com.quanoria.itf.android.taxibooking.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AppUtils;

/**
 * DatabaseAdapter contain all logic behind database access.
 */
public class DatabaseAdapter {
    public static final String LOG_TAG = LogUtils.makeLogTag(DatabaseAdapter.class.getSimpleName());
    /**
     * Inclusive bounds for the status column, kept as strings because query binds its selection
     * arguments as strings.
     */
    public static final String[] ACTIVE_STATUS_RANGE = new String[] {
            String.valueOf(100),
            String.valueOf(360)
    };
    /**
     * Both bounds are 400, so completed means exactly status 400.
     */
    public static final String[] COMPLETED_STATUS_RANGE = new String[] {
            String.valueOf(400),
            String.valueOf(400)
    };
    public Context context;
    public TaxiOpenHelper taxiOpenHelper;
    public SQLiteDatabase writableDatabase;

    //Database version - change database creation when this variable is changed
    /**
     * The current database version.
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_VERSION_CURRENT = 57;

    /**
     * The last 1.x database version before the flight taxi columns.
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_VERSION_V1_PRE_FLIGHT_TAXI = 18;

    /**
     * The first 1.x database version with the flight taxi columns.
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_VERSION_V1_FLIGHT_TAXI = 19;

    /**
     * The first 2.x database version.
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_V2 = 51;

    /**
     * DB version in 2.x with rating support. <br>
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_V2_VERSION_RATING = 52;

    /**
     * DB version in 2.x with payment support.<br>
     * <p>
     * Default value is {@value}.
     * </p>
     */
    public static final int DATABASE_V2_VERSION_PAYMENT = 56;

    /**
     * DB version in 2.x for the new booking page.<br>
     * <p>
     * Default value is {@value}.
     */
    public static final int DATABASE_V2_VERSION_NEW_BOOKING_PAGE = 57;

    /**
     * Creates DatabaseAdapter
     *
     * @param context current context
     */
    public DatabaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Open database
     *
     * @return opened database
     * @throws SQLException
     */
    public DatabaseAdapter open() throws SQLException {
        // Each call makes a new helper; getWritableDatabase creates or upgrades the database to
        // DATABASE_VERSION_CURRENT before returning.
        taxiOpenHelper = new TaxiOpenHelper(context);
        writableDatabase = taxiOpenHelper.getWritableDatabase();
        return this;
    }

    /**
     * Opens the database with the given version.
     * @param databaseVersion database version
     * @return Current DatabaseAdapter object
     * @throws SQLException
     */
    public DatabaseAdapter open(int databaseVersion) throws SQLException {
        taxiOpenHelper = new TaxiOpenHelper(context, databaseVersion);
        writableDatabase = taxiOpenHelper.getWritableDatabase();
        return this;
    }

    /**
     * Close database
     */
    public void close() {
        // Requires an earlier open(), since taxiOpenHelper is null until then. Closing the helper
        // also closes writableDatabase.
        taxiOpenHelper.close();
    }

    /**
     * Checks if database is open
     *
     * @return true if databases is open, false otherwise
     */
    public boolean isOpen() {
        // Checks the handle from open() itself, so a database closed by close() reports false.
        return taxiOpenHelper != null && writableDatabase != null && writableDatabase.isOpen();
    }

    @Override
    public void finalize() {
        // Closes a database still open when the adapter is garbage-collected. Exceptions from
        // closing are ignored so finalization does not throw.
        if (writableDatabase != null && writableDatabase.isOpen()) {
            try {
                writableDatabase.close();
            } catch(Exception ex) {

            }
        }
    }

    /**
     * Inserts an order, ignoring it on conflict.
     *
     * @param order    the order to create
     * @return the given order with its id set to the inserted row id, or -1 if it was not inserted.
     */
    public Order addOrder(Order order) {
        // The uri column is UNIQUE, so an order whose uri is already stored is skipped and the -1
        // returned by SQLite becomes the order's id. Orders with a null uri never conflict, since
        // SQLite treats NULLs as distinct. Passing false leaves _id out so AUTOINCREMENT assigns
        // it.
        long orderId = writableDatabase.insertWithOnConflict(TaxiOpenHelper.TABLE_ORDER, null, getContentValues(order, false), SQLiteDatabase.CONFLICT_IGNORE);
        order.setId((int) orderId);
        return order;
    }

    /**
     * Updates a record from the <code> TABLE_ORDER </code> table, identified by a primary id.
     *
     * @param order   a reference to the updated record
     */
    public void updateOrder(Order order) {
        // Passing true writes _id back with its own value. Columns that getContentValues leaves
        // out keep what the row already holds: the pickup fields when there is no pickup, the card
        // fields when there is no card, and the valid-through time when it is null.
        writableDatabase.update(TaxiOpenHelper.TABLE_ORDER,
                getContentValues(order, true), TaxiOpenHelper.COLUMN_ID + "=?", new String[]{Integer.toString(order.getId())});
    }

    /**
     * Delete record from TABLE_ORDER.
     *
     * @param order the order to delete.
     */
    public void deleteOrder(Order order) {
        deleteOrder(order.getId());
    }

    public void deleteAllOrders() {
        // Removes every order; with AUTOINCREMENT, ids are not reused afterwards.
        writableDatabase.delete(TaxiOpenHelper.TABLE_ORDER, null, null);
    }

    /**
     * Delete record from TABLE_ORDER by id.
     *
     * @param id the order record id
     */
    public void deleteOrder(Integer id) {
        //The String array contains the values for each of the ? placeholders in the second String argument.
        writableDatabase.delete(TaxiOpenHelper.TABLE_ORDER, TaxiOpenHelper.COLUMN_ID + "=?", new String[]{id.toString()});
    }

    /**
     * Returns retrieve order from TABLE_ORDER for the id.
     *
     * @param id the order id
     * @return the order of the id or null if not a such in the DB.
     */
    public Order getOrder(Integer id) {
        // A null id throws a NullPointerException at toString().
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, TaxiOpenHelper.COLUMN_ID + "=?", new String[]{id.toString()}, null, null, null);
        List<Order> order = getOrdersFromCursor(cursor);

        return order.size() > 0 ? order.get(0) : null;
    }

    public Order getOrder(String uri) {
        // uri is UNIQUE in the v2 table, so at most one row matches.
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, TaxiOpenHelper.COLUMN_ORDER_URI + "=?", new String[] {uri}, null, null, null);
        List<Order> order = getOrdersFromCursor(cursor);

        return order.size() > 0 ? order.get(0) : null;
    }

    /**
     * Return the active orders from the DB, newest first.
     *
     * @return list of active orders. If there are non in the DB empty list
     * is returned.
     */
    public List<Order> getActiveOrders() {
        // The range is inclusive and bound as strings; the INTEGER affinity of the status column
        // makes SQLite compare them as numbers, so 100 and 360 are both active. Statuses from 361
        // to 399, below 100 or above 400 are returned by neither this nor getCompletedOrders.
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, TaxiOpenHelper.COLUMN_ORDER_STATUS + ">=? AND " + TaxiOpenHelper.COLUMN_ORDER_STATUS + "<=?", ACTIVE_STATUS_RANGE, null, null, TaxiOpenHelper.COLUMN_ID + " DESC");
        return getOrdersFromCursor(cursor);
    }

    /**
     * Return all orders from the DB
     *
     * @return list of all order. If there are non in the DB empty list
     * is returned.
     */
    public List<Order> getAllOrders() {
        // Oldest first by id, the reverse of getActiveOrders.
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, null, null, null, null, TaxiOpenHelper.COLUMN_ID + " ASC");
        return getOrdersFromCursor(cursor);
    }

    public List<Order> getCompletedOrders() {
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, TaxiOpenHelper.COLUMN_ORDER_STATUS + ">=? AND " + TaxiOpenHelper.COLUMN_ORDER_STATUS + "<=?", COMPLETED_STATUS_RANGE, null, null, TaxiOpenHelper.COLUMN_ID + " DESC");
        return getOrdersFromCursor(cursor);
    }

    /**
     * Helper method for retrieving all the orders from the database.
     *
     * @return The list of orders.
     */
    public List<Order> getOrders() {
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_ORDER, null, null, null, null, null, TaxiOpenHelper.COLUMN_ID);
        return getOrdersFromCursor(cursor);
    }

    /**
     * @param cursor The cursor to gather the results from.
     * @return A list of orders.
     */
    public List<Order> getOrdersFromCursor(Cursor cursor) {
        // Consumes and closes the cursor, so the caller cannot reuse it; an empty cursor gives an
        // empty list.
        List<Order> order = new ArrayList<Order>();
        while (cursor.moveToNext()) {
            Order orderTemp = getOrderFromCursor(cursor);
            order.add(orderTemp);
        }
        cursor.close();
        return order;
    }

    /**
     * Creates Order object from cursor
     *
     * @param cursor the cursor from which orders will be created
     * @return the Order with data instantiated from cursor
     */
    public Order getOrderFromCursor(Cursor cursor) {
        // Every column is read by position, not by name, because the queries pass a null
        // projection and get the columns in the order createOrderTable declares them. Index 0 is
        // _id, 10 the pickup timestamp, 33 the car specifications JSON, 35 the pickup comments and
        // 43 the driver phone number. Adding, removing or reordering a column in createOrderTable
        // shifts every later index here.
        Order order = new Order();

        order.setId(cursor.getInt(0));
        order.setUri(cursor.getString(1));
        order.setStatus(cursor.getInt(2));

        // The pickup Location is always created and set on the order, even when no pickup columns
        // were stored.
        Location pickupAdress = new Location();
        pickupAdress.setStreet(cursor.getString(3));
        pickupAdress.setNo(cursor.getString(4));
        pickupAdress.setPostalCode(cursor.getString(5));
        pickupAdress.setCity(cursor.getString(6));
        pickupAdress.setDescription(cursor.getString(7));
        pickupAdress.setLat(cursor.getDouble(8));
        pickupAdress.setLng(cursor.getDouble(9));

        // 0 means no pickup time was stored, and the order's pickup timestamp is then left unset.
        long timeInMilliseconds = cursor.getLong(10);
        if (timeInMilliseconds != 0) {
            Date pickupTimestamp = CalendarUtils.getAppCalendar().getTime();
            pickupTimestamp.setTime(timeInMilliseconds);
            order.setPickupTimestamp(pickupTimestamp);
        }

        pickupAdress.setPlace(cursor.getString(11));
        pickupAdress.setUri(cursor.getString(12));
        order.setAssignedCarPositionUri(cursor.getString(13));
        order.setAssignedCar(cursor.getString(14));
        order.setReferenceId(cursor.getString(15));
        order.setCancelOrderUri(cursor.getString(16));
        order.setCancellationStatus(cursor.getInt(17));

        timeInMilliseconds = cursor.getLong(18);
        order.setAssignedCarEta(timeInMilliseconds != 0 ? new Date(timeInMilliseconds) : null);
        order.setProviderId(cursor.getString(19));
        order.setProviderEmail(cursor.getString(20));
        order.setProviderPhone(cursor.getString(21));
        order.setProviderName(cursor.getString(22));

        order.setRating(cursor.getInt(23));
        order.setRatingText(cursor.getString(24));
        order.setProduct(cursor.getInt(25));
        order.setSelectedAirportCode(cursor.getString(26));
        order.setFlightId(cursor.getString(27));
        // Booleans are stored as 1 or 0, so only 1 reads as true.
        order.setUserSpecifiedFlightId(cursor.getInt(28) == 1);
        order.setPassengerCount(cursor.getInt(29));
        order.setBagCount(cursor.getInt(30));

        timeInMilliseconds = cursor.getLong(31);
        if (timeInMilliseconds != 0) {
            Date departureDate = CalendarUtils.getAppCalendar().getTime();
            departureDate.setTime(timeInMilliseconds);
            order.setDepartureDate(departureDate);
        }

        timeInMilliseconds = cursor.getLong(32);
        if (timeInMilliseconds != 0) {
            Date arrivalDate = CalendarUtils.getAppCalendar().getTime();
            arrivalDate.setTime(timeInMilliseconds);
            order.setArrivalDate(arrivalDate);
        }

        // Column 33 holds a JSON array of strings; the text null or a NULL column gives a null
        // list.
        order.setCarSpecifications((new Gson()).fromJson(cursor.getString(33),
                new TypeToken<ArrayList<String>>() {
                }.getType()));

        // Payment
        order.setPaidAmount(cursor.getString(34));
        pickupAdress.setComments(cursor.getString(35));

        order.setPickup(pickupAdress);
        order.setPaymentStatus(cursor.getInt(36));
        String cardId = cursor.getString(37);
        String cardFriendlyName = cursor.getString(38);
        String cardLastCardDigits = cursor.getString(39);

        timeInMilliseconds = cursor.getLong(40);
        boolean isCardPrimary = cursor.getInt(41) == 1;

        String cardAccountNumber = cursor.getString(42);

        // A card is rebuilt only when a non-empty card id and non-null last digits are both
        // stored. Otherwise the order has no card, even if other card columns hold values.
        if(!StringUtils.isEmpty(cardId) && cardLastCardDigits != null) {
            Card card = new Card();
            card.setId(cardId);
            card.setFriendlyName(cardFriendlyName);
            card.setLastDigits(cardLastCardDigits);
            card.setValidThrough(timeInMilliseconds != 0 ? new Date(timeInMilliseconds) : null);
            card.setPrimaryCard(isCardPrimary);
            card.setAccountNumber(cardAccountNumber);
            order.setCard(card);
        }

        order.setDriverPhoneNo(cursor.getString(43));

        return order;
    }

    /**
     * Convenience method to merge an order into a set of ContentValues.
     *
     * @param order the order to merge.
     * @return the merged set of ContentValues.
     */
    public ContentValues getContentValues(Order order, boolean ignoreId) {

        ContentValues values = new ContentValues();

        // True puts the order's id in the values; addOrder passes false so SQLite assigns a new
        // _id instead of taking the Order's current one.
        if (ignoreId) {
            values.put(TaxiOpenHelper.COLUMN_ID, order.getId());
        }

        values.put(TaxiOpenHelper.COLUMN_ORDER_URI, order.getUri());
        values.put(TaxiOpenHelper.COLUMN_ORDER_STATUS, order.getStatus());

        final Location pickupAdress = order.getPickup();
        if (pickupAdress != null) {
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_STREET_NAME, pickupAdress.getStreet());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_STREET_NO, pickupAdress.getNo());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_POSTAL_CODE, pickupAdress.getPostalCode());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_POSTAL_PLACE, pickupAdress.getCity());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_COMMENTS, pickupAdress.getComments());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_DESCRIPTION, pickupAdress.getDescription());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_PLACE, pickupAdress.getPlace());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_URI, pickupAdress.getUri());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_LATITUDE, pickupAdress.getLat());
            values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_LONGITUDE, pickupAdress.getLng());
        }

        Date timestamp = order.getPickupTimestamp();
        // A null date is stored as 0, and getOrderFromCursor turns 0 back into null, so a date at
        // exactly the epoch cannot be stored and read back.
        long timeInMilliseconds = timestamp != null ? timestamp.getTime() : 0;
        values.put(TaxiOpenHelper.COLUMN_ORDER_PICKUP_TIMESTAMP, timeInMilliseconds);
        values.put(TaxiOpenHelper.COLUMN_ORDER_TAXI_URI, order.getAssignedCarPositionUri());
        values.put(TaxiOpenHelper.COLUMN_ORDER_TAXI, order.getAssignedCar());
        values.put(TaxiOpenHelper.COLUMN_ORDER_REFERENCE_ID, order.getReferenceId());
        values.put(TaxiOpenHelper.COLUMN_ORDER_CANCEL_URI, order.getCancelOrderUri());
        values.put(TaxiOpenHelper.COLUMN_ORDER_CANCELLATION_STATUS, order.getCancellationStatus());

        timeInMilliseconds = order.getAssignedCarEta() != null ? order.getAssignedCarEta().getTime() : 0;
        values.put(TaxiOpenHelper.COLUMN_ORDER_ETA, timeInMilliseconds);

        values.put(TaxiOpenHelper.COLUMN_ORDER_PROVIDER_ID, order.getProviderId());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PROVIDER_EMAIL, order.getProviderEmail());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PROVIDER_PHONE, order.getProviderPhone());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PROVIDER_NAME, order.getProviderName());
        values.put(TaxiOpenHelper.COLUMN_ORDER_RATING, order.getRating());
        values.put(TaxiOpenHelper.COLUMN_ORDER_RATING_TEXT, order.getRatingText());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PRODUCT, order.getProduct());
        values.put(TaxiOpenHelper.COLUMN_ORDER_AIRPORT_CODE, order.getSelectedAirportCode());
        values.put(TaxiOpenHelper.COLUMN_ORDER_FLIGHT_ID, order.getFlightId());
        values.put(TaxiOpenHelper.COLUMN_ORDER_USER_SPECIFIED_FLIGHT_ID, order.isUserSpecifiedFlightId());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PASSENGER_COUNT, order.getPassengerCount());
        values.put(TaxiOpenHelper.COLUMN_ORDER_BAG_COUNT, order.getBagCount());

        // Gson writes a null list as the JSON text null, which reads back as a null list.
        String json = new Gson().toJson(order.getCarSpecifications());
        values.put(TaxiOpenHelper.COLUMN_ORDER_CAR_SPECIFICATIONS, json);
        timeInMilliseconds = order.getDepartureDate() != null ? order.getDepartureDate().getTime() : 0;
        values.put(TaxiOpenHelper.COLUMN_ORDER_DEPARTURE_DATE, timeInMilliseconds);
        timeInMilliseconds = order.getArrivalDate() != null ? order.getArrivalDate().getTime() : 0;
        values.put(TaxiOpenHelper.COLUMN_ORDER_ARRIVAL_DATE, timeInMilliseconds);

        // payment
        values.put(TaxiOpenHelper.COLUMN_ORDER_PAID_AMOUNT, order.getPaidAmount());
        values.put(TaxiOpenHelper.COLUMN_ORDER_PAYMENT_STATUS, order.getPaymentStatus());

        // With no card the card columns are not put at all, so they are NULL on insert and
        // unchanged on update.
        if(order.getCard() != null) {
            values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_ID, order.getCard().getId());
            values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_FRIENDLY_NAME, order.getCard().getFriendlyName());
            values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_LAST_DIGITS, order.getCard().getLastDigits());
            Date validThrough = order.getCard().getValidThrough();

            // A null valid-through date is left out, unlike the other dates, which are written as
            // 0.
            if(validThrough != null) {
                values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_VALID_THROUGH_TIMESTAMP, validThrough.getTime());
            }

            values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_PRIMARY, order.getCard().isPrimaryCard());
            values.put(TaxiOpenHelper.COLUMN_ORDER_CARD_ACCOUNT_NUMBER, order.getCard().getAccountNumber());
        }

        values.put(TaxiOpenHelper.COLUMN_ORDER_DRIVER_PHONE_NUMBER, order.getDriverPhoneNo());

        return values;
    }

    /**
     * Appends the condition for a column name the caller has already written into builder. A null
     * argument becomes IS NULL because column = NULL never matches in SQL. Otherwise a placeholder
     * is appended and its value added to args, keeping placeholders and args in step.
     */
    public void addArgument(String argument, StringBuilder builder, List<String> args) {
        if (argument != null) {
            builder.append("=?");
            args.add(argument);
        } else {
            builder.append(" IS NULL");
        }
    }


    /**
     * @return User object with id
     * @see #getUsersFromCursor(android.database.Cursor)
     */
    @Deprecated
    public User getUser(Integer id) {
        Cursor cursor = writableDatabase.query(TaxiOpenHelper.TABLE_USER, null, TaxiOpenHelper.COLUMN_ID + "=?", new String[]{id.toString()}, null, null, null);
        List<User> user = getUsersFromCursor(cursor);
        return user.size() > 0 ? user.get(0) : null;
    }

    /**
     * @param cursor The cursor to gather the results from.
     * @return A list of User objects.
     * @see #getUser(Integer)
     */
    @Deprecated
    public List<User> getUsersFromCursor(Cursor cursor) {
        List<User> user = new ArrayList<User>();

        while (cursor.moveToNext()) {
            User userTemp = getUserFromCursor(cursor);
            user.add(userTemp);
        }

        cursor.close();
        return user;
    }

    /**
     * Creates User object from cursor
     *
     * @param cursor the cursor from which user object will be created
     * @return the user object with data instantiated from cursor
     */
    @Deprecated
    public User getUserFromCursor(Cursor cursor) {
        // Reads the user table by position: 0 id, 1 name, 2 phone, 3 email, 4 preferred provider
        // id, 5 password, 6 access token.
        User user = new User();

        user.setId(cursor.getInt(0));
        user.setName(cursor.getString(1));
        user.setPhoneNumber(cursor.getString(2));
        user.setEmail(cursor.getString(3));
        user.setPreferredTaxiProviderId(cursor.getString(4));
        user.setPassword(cursor.getString(5));
        user.setAccessToken(cursor.getString(6));
        return user;
    }

    /**
     * Creates and upgrades the taxi database.
     */
    protected class TaxiOpenHelper extends SQLiteOpenHelper {
        /**
         * The name of the database.
         */
        public static final String DATABASE_NAME = "taxi";

        /**
         * The name of the primary id column in all the tables.
         */
        public static final String COLUMN_ID = "_id";

        // Table for order.

        public static final String TABLE_ORDER = "taxi_order";

        /**
         * The name of the street name where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_STREET_NAME = "street_name";

        /**
         * The name of the street number where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_STREET_NO = "street_no";

        /**
         * The name of the zip code/postal code where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_POSTAL_CODE = "postal_code";

        /**
         * The name of the postal place/city where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_POSTAL_PLACE = "postal_place";

        /**
         * The pickup comments, if available
         */
        public static final String COLUMN_ORDER_PICKUP_COMMENTS = "comments";

        /**
         * The name of the pickup description, if available
         */
        public static final String COLUMN_ORDER_PICKUP_DESCRIPTION = "description";

        /**
         * The name of the place name where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_PLACE = "place";

        /**
         * The name of the pickup URI.
         */
        public static final String COLUMN_ORDER_PICKUP_URI = "pickup_uri";

        /**
         * The latitude of the pickup location.
         */
        public static final String COLUMN_ORDER_PICKUP_LATITUDE = "latitude";

        /**
         * The longitude of the pickup location.
         */
        public static final String COLUMN_ORDER_PICKUP_LONGITUDE = "longitude";

        /**
         * The pickupTimestamp where pickup is done.
         */
        public static final String COLUMN_ORDER_PICKUP_TIMESTAMP = "timestamp";

        /**
         * The order status.
         */
        public static final String COLUMN_ORDER_STATUS = "status";

        /**
         * The taxi URI where to get information about car assigned to the order.
         */
        public static final String COLUMN_ORDER_TAXI_URI = "taxi_uri";
        /**
         * The taxi name of car which is used for an order.
         */
        public static final String COLUMN_ORDER_TAXI = "taxi";

        public static final String COLUMN_ORDER_REFERENCE_ID = "reference_id";

        /**
         * The order URI.
         */
        public static final String COLUMN_ORDER_URI = "uri";

        /**
         * The URI used to cancel the order.
         */
        public static final String COLUMN_ORDER_CANCEL_URI = "cancel_uri";

        public static final String COLUMN_ORDER_CANCELLATION_STATUS = "cancellation_status";

        /**
         * eta of the car
         */
        public static final String COLUMN_ORDER_ETA = "eta";

        /**
         * provider ID
         */
        public static final String COLUMN_ORDER_PROVIDER_ID = "provider_id";

        /**
         * provider eMail
         */
        public static final String COLUMN_ORDER_PROVIDER_EMAIL = "provider_email";

        /**
         * provider phone
         */
        public static final String COLUMN_ORDER_PROVIDER_PHONE = "provider_phone";

        /**
         * provider name
         */
        public static final String COLUMN_ORDER_PROVIDER_NAME = "provider_name";

        /**
         * The rating.
         */
        public static final String COLUMN_ORDER_RATING = "rating";

        /**
         * The rating text.
         */
        public static final String COLUMN_ORDER_RATING_TEXT = "rating_text";

        /**
         * The product.
         */
        public static final String COLUMN_ORDER_PRODUCT = "product";

        /**
         * The airport code.
         */
        public static final String COLUMN_ORDER_AIRPORT_CODE = "airport_code";

        /**
         * The flight ID
         */
        public static final String COLUMN_ORDER_FLIGHT_ID = "flight_id";

        /**
         * Whether the flight ID was given by the user
         */
        public static final String COLUMN_ORDER_USER_SPECIFIED_FLIGHT_ID = "user_specified_flight_id";

        /**
         * The passenger count
         */
        public static final String COLUMN_ORDER_PASSENGER_COUNT = "passenger_count";

        /**
         * The baggage count
         */
        public static final String COLUMN_ORDER_BAG_COUNT = "bag_count";

        /**
         * The date and time set for departure
         */
        public static final String COLUMN_ORDER_DEPARTURE_DATE = "departure_date";

        /**
         * The date and time set for arrival
         */
        public static final String COLUMN_ORDER_ARRIVAL_DATE = "arrival_date";

        /**
         * Car specifications stored as JSON
         */
        public static final String COLUMN_ORDER_CAR_SPECIFICATIONS = "car_specifications";

        /**
         * Paid amount
         */
        public static final String COLUMN_ORDER_PAID_AMOUNT = "paid_amount";

        /**
         * Payment status
         */
        public static final String COLUMN_ORDER_PAYMENT_STATUS = "payment_status";

        /**
         * The order card id.
         */
        public static final String COLUMN_ORDER_CARD_ID = "card_id";

        /**
         * The order card friendly name.
         */
        public static final String COLUMN_ORDER_CARD_FRIENDLY_NAME = "card_friendly_name";

        /**
         * The order card last digits.
         */
        public static final String COLUMN_ORDER_CARD_LAST_DIGITS = "card_last_digits";

        /**
         * The order card valid through timestamp.
         */
        public static final String COLUMN_ORDER_CARD_VALID_THROUGH_TIMESTAMP = "card_valid_through";

        /**
         * The order card is primary indicator.
         */
        public static final String COLUMN_ORDER_CARD_PRIMARY = "card_primary";

        /**
         * The order card holder account number.
         */
        public static final String COLUMN_ORDER_CARD_ACCOUNT_NUMBER = "card_account_number";

        /**
         * The user table.
         */
        public static final String TABLE_USER = "user";

        /**
         * The favourite address table of the version 1 database.
         */
        public static final String TABLE_FAVORITE_ADDRESS = "favourite_address";

        /**
         * The phone number of the driver of the car picking the user up.
         */
        public static final String COLUMN_ORDER_DRIVER_PHONE_NUMBER = "driver_phone_number";

        /**
         * The database version number.
         *
         * @see DatabaseAdapter#DATABASE_VERSION_CURRENT
         */
        public int databaseVersion = DatabaseAdapter.DATABASE_VERSION_CURRENT;

        /**
         * databaseVersion keeps its initializer, DATABASE_VERSION_CURRENT, so onCreate builds the
         * v2 schema.
         */
        public TaxiOpenHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION_CURRENT);
        }

        /**
         * The version goes both to SQLiteOpenHelper, which compares it with the stored version to
         * choose onCreate or onUpgrade, and to databaseVersion, which chooses the schema onCreate
         * builds. A version lower than the stored one reaches the default onDowngrade, which
         * throws.
         */
        public TaxiOpenHelper(Context context, int databaseVersion) {
            super(context, DATABASE_NAME, null, databaseVersion);
            this.databaseVersion = databaseVersion;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            LogUtils.LOGD(LOG_TAG, AppUtils.newBuilderOfString("Creating database version [").append(databaseVersion).append("].").toString());
            // Versions below DATABASE_V2 build the v1 tables, so open(int) with such a version
            // creates an old-layout database that a later open() takes through onUpgrade.
            if (databaseVersion < DATABASE_V2) {
                onCreateVersion1Database(db);
            }
            else {
                onCreateVersion2Database(db);
            }
        }


        public void onCreateVersion1Database(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder();
            sql.append("CREATE TABLE taxi_order (");
            sql.append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("pickup_time STRING,");
            sql.append("address_street STRING,");
            sql.append("address_street_no STRING,");
            sql.append("address_postal_code STRING,");
            sql.append("address_postal_place STRING,");
            sql.append("address_municipality_code STRING,");
            sql.append("address_alternative_name STRING,");
            sql.append("address_type INTEGER,");
            sql.append("address_uri STRING,");
            sql.append("address_latitude STRING,");
            sql.append("address_longitude STRING,");
            sql.append("state INTEGER,");
            sql.append("uri STRING,");
            sql.append("taxi_name STRING,");
            sql.append("taxi_uri STRING,");
            sql.append("start_time STRING,");
            sql.append("end_time STRING,");
            sql.append("distance STRING,");
            sql.append("fare STRING");
            if (databaseVersion >= DATABASE_VERSION_V1_FLIGHT_TAXI) {
                sql.append(",COLUMN_ORDER_FLIGHT_HAS_LUGGAGE INTEGER,");
                sql.append("COLUMN_ORDER_FLIGHT_IS_ARRIVAL INTEGER,");
                sql.append("COLUMN_ORDER_FLIGHT_ID STRING,");
                sql.append("COLUMN_ORDER_NAME STRING,");
                sql.append("COLUMN_ORDER_REFERENCE_ID STRING");
            }
            sql.append(");");
            db.execSQL(sql.toString());


            sql = new StringBuilder();
            sql.append("CREATE TABLE favourite_address (");
            sql.append(COLUMN_ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append("name STRING,");
            sql.append("street STRING,");
            sql.append("street_no STRING,");
            sql.append("postal_code STRING,");
            sql.append("postal_place STRING,");
            sql.append("municipality_code STRING,");
            sql.append("alternative_name STRING,");
            sql.append("type INTEGER,");
            sql.append("uri STRING,");
            sql.append("latitude STRING,");
            sql.append("longitude STRING");
            sql.append(");");

            db.execSQL(sql.toString());
        }

        public void onCreateVersion2Database(SQLiteDatabase db) {
            createOrderTable(db);
        }

        /**
         * Creates the order table of the version 2 database.
         *
         * @param db
         */
        public void createOrderTable(SQLiteDatabase db) {
            StringBuilder sql = new StringBuilder();

            // The column order here is what getOrderFromCursor reads by index. A new column goes
            // at the end, needs a matching read at the next index (44) there, and needs a new
            // version and an onUpgrade path before existing databases get it.
            sql.append("CREATE TABLE " + TABLE_ORDER + " (");
            sql.append(COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,");
            sql.append(COLUMN_ORDER_URI + " TEXT UNIQUE,");
            sql.append(COLUMN_ORDER_STATUS + " INTEGER,");
            sql.append(COLUMN_ORDER_PICKUP_STREET_NAME + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_STREET_NO + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_POSTAL_CODE + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_POSTAL_PLACE + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_DESCRIPTION + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_LATITUDE + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_LONGITUDE + " TEXT,");
            // Timestamps, the ETA and the coordinates are declared TEXT although long and double
            // values are written; SQLite stores them as text under this affinity and the cursor
            // getters convert them back to numbers.
            sql.append(COLUMN_ORDER_PICKUP_TIMESTAMP + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_PLACE + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_URI + " TEXT,");
            sql.append(COLUMN_ORDER_TAXI_URI + " TEXT,");
            sql.append(COLUMN_ORDER_TAXI + " TEXT,");
            sql.append(COLUMN_ORDER_REFERENCE_ID + " TEXT,");
            sql.append(COLUMN_ORDER_CANCEL_URI + " TEXT,");
            sql.append(COLUMN_ORDER_CANCELLATION_STATUS + " INTEGER,");
            sql.append(COLUMN_ORDER_ETA + " TEXT,");
            sql.append(COLUMN_ORDER_PROVIDER_ID + " TEXT,");
            sql.append(COLUMN_ORDER_PROVIDER_EMAIL + " TEXT,");
            sql.append(COLUMN_ORDER_PROVIDER_PHONE + " TEXT,");
            sql.append(COLUMN_ORDER_PROVIDER_NAME + " TEXT,");
            sql.append(COLUMN_ORDER_RATING + " INTEGER,");
            sql.append(COLUMN_ORDER_RATING_TEXT + " TEXT,");
            sql.append(COLUMN_ORDER_PRODUCT + " INTEGER,");
            sql.append(COLUMN_ORDER_AIRPORT_CODE + " TEXT,");
            sql.append(COLUMN_ORDER_FLIGHT_ID + " TEXT,");
            sql.append(COLUMN_ORDER_USER_SPECIFIED_FLIGHT_ID + " INTEGER,");
            sql.append(COLUMN_ORDER_PASSENGER_COUNT + " INTEGER,");
            sql.append(COLUMN_ORDER_BAG_COUNT + " INTEGER,");
            sql.append(COLUMN_ORDER_DEPARTURE_DATE + " TEXT,");
            sql.append(COLUMN_ORDER_ARRIVAL_DATE + " TEXT,");
            sql.append(COLUMN_ORDER_CAR_SPECIFICATIONS + " TEXT,");
            sql.append(COLUMN_ORDER_PAID_AMOUNT + " TEXT,");
            sql.append(COLUMN_ORDER_PICKUP_COMMENTS + " TEXT,");
            sql.append(COLUMN_ORDER_PAYMENT_STATUS + " INTEGER,");
            sql.append(COLUMN_ORDER_CARD_ID + " STRING,");
            sql.append(COLUMN_ORDER_CARD_FRIENDLY_NAME + " TEXT,");
            sql.append(COLUMN_ORDER_CARD_LAST_DIGITS + " TEXT,");
            sql.append(COLUMN_ORDER_CARD_VALID_THROUGH_TIMESTAMP + " TEXT,");
            sql.append(COLUMN_ORDER_CARD_PRIMARY + " INTEGER,");
            sql.append(COLUMN_ORDER_CARD_ACCOUNT_NUMBER + " INTEGER,");
            sql.append(COLUMN_ORDER_DRIVER_PHONE_NUMBER + " TEXT");
            sql.append(");");

            db.execSQL(sql.toString());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrade paths by old version: 18 or lower gets the flight columns, then its v1
            // tables are renamed and a subset of order columns is copied. 19 skips the columns and
            // is copied the same way. 20 to 50 lose all orders to a drop and recreate, and 51 to
            // 56 have their order table dropped and recreated too. addFlightInfo must stay first,
            // because after the rename taxi_order names the new table and the v1 columns would be
            // added to it instead.
            Log.i(LOG_TAG, "Upgrading database from version [" + oldVersion + "] to version [" + newVersion + "].");

            if (oldVersion <= DatabaseAdapter.DATABASE_VERSION_V1_PRE_FLIGHT_TAXI) {
                addFlightInfo(db);
            }

            if (oldVersion < DatabaseAdapter.DATABASE_V2) {
                // Version 19 is not greater than DATABASE_VERSION_V1_FLIGHT_TAXI, so it takes the
                // copying branch below; only 20 to 50 are dropped here. The favourite address
                // table is left as it is on this path.
                if (oldVersion > DatabaseAdapter.DATABASE_VERSION_V1_FLIGHT_TAXI) {
                    // Delete the database and new create them.
                    db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER);
                    onCreateVersion2Database(db);
                }
                else {
                    // Recreate the database with the new schema and save what can be revived
                    db.execSQL("ALTER TABLE " + TABLE_ORDER + " RENAME TO " + TABLE_ORDER + "_v1");
                    db.execSQL("ALTER TABLE " + TABLE_FAVORITE_ADDRESS + " RENAME TO " + TABLE_FAVORITE_ADDRESS + "_v1");
                    onCreateVersion2Database(db);

                    // Only uri, state, street, street number, postal code, coordinates and taxi
                    // URI are carried over; every other column of a copied row starts as NULL.
                    // ORDER BY _id inserts the rows in their old order, so the new AUTOINCREMENT
                    // ids keep the same relative order.
                    StringBuilder builder = new StringBuilder();
                    builder.append("INSERT INTO " + TABLE_ORDER + " (");
                    builder.append(COLUMN_ORDER_URI + ", ");
                    builder.append(COLUMN_ORDER_STATUS + ", ");
                    builder.append(COLUMN_ORDER_PICKUP_STREET_NAME + ", ");
                    builder.append(COLUMN_ORDER_PICKUP_STREET_NO + ", ");
                    builder.append(COLUMN_ORDER_PICKUP_POSTAL_CODE + ", ");
                    builder.append(COLUMN_ORDER_PICKUP_LATITUDE + ", ");
                    builder.append(COLUMN_ORDER_PICKUP_LONGITUDE + ", ");
                    builder.append(COLUMN_ORDER_TAXI_URI);
                    builder.append(")  ");
                    builder.append("SELECT ");
                    builder.append("uri, ");
                    builder.append("state, ");
                    builder.append("address_street, ");
                    builder.append("address_street_no, ");
                    builder.append("address_postal_code, ");
                    builder.append("address_latitude, ");
                    builder.append("address_longitude, ");
                    builder.append("taxi_uri ");
                    builder.append("FROM " + TABLE_ORDER + "_v1 ORDER BY _id");
                    db.execSQL(builder.toString());
                }
            } else if (oldVersion < DATABASE_V2_VERSION_NEW_BOOKING_PAGE) {  //TODO ... what about payment and the rest of the 2.x versions?
                // For 51 to 56 every stored order is discarded and the table is rebuilt with the
                // current column set.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_ORDER);
                createOrderTable(db);
            }
        }

        /**
         * Adds the flight columns to the order table of a version 1 database.
         * <p><b>Note:</b>This method do not handle the migration of data</p>
         *
         * @param db database which will be patched
         */
        public void addFlightInfo(SQLiteDatabase db) {
            // The column names are the literal strings such as COLUMN_ORDER_FLIGHT_HAS_LUGGAGE,
            // matching onCreateVersion1Database, so an upgraded table ends with the same columns
            // as a freshly created one. ALTER TABLE ADD COLUMN fails on a column that already
            // exists, so this must only run on a table created without them.
            db.execSQL("ALTER TABLE " + TABLE_ORDER + " ADD COLUMN COLUMN_ORDER_FLIGHT_HAS_LUGGAGE INTEGER;");
            db.execSQL("ALTER TABLE " + TABLE_ORDER + " ADD COLUMN COLUMN_ORDER_FLIGHT_IS_ARRIVAL INTEGER;");
            db.execSQL("ALTER TABLE " + TABLE_ORDER + " ADD COLUMN COLUMN_ORDER_FLIGHT_ID STRING;");
            db.execSQL("ALTER TABLE " + TABLE_ORDER + " ADD COLUMN COLUMN_ORDER_NAME STRING;");
            db.execSQL("ALTER TABLE " + TABLE_ORDER + " ADD COLUMN COLUMN_ORDER_REFERENCE_ID STRING;");
        }
    }
}
