/*
 * Stands in for the app's taxi backend (both API layers: lib/data/net/TaxiApi.kt and data/RestService.java).
 * A small in-memory HTTP server on 127.0.0.1 built on the JDK's
 * com.sun.net.httpserver and Gson. Start-up data is read from stubs/data/seed.json; everything else (accounts,
 * SMS codes, tokens, orders and their statuses, prices, cards, favourites) is kept in memory and computed
 * from the requests. What it would send by SMS or e-mail it writes to stdout.
 * Card registration: it only records the transaction; a card is verified only when the transaction was
 * authorised through authorizeCardTransaction (the payment terminal stand-in answers unpaid by default).
 * Run: java -cp target/classes:gson.jar stubs.server.StubServer <port|0> [seed.json]; point the app at it with
 * -Dtaxi.api.url=<baseUrl> -Dtaxi.service.url=<baseUrl>. Tests: new StubServer().start(0), baseUrl(),
 * lastSmsCode(number), lastEmail(address), advanceOrder(uri), advanceClock(ms), setStepMillis(ms), stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    static final ZoneId OSLO = ZoneId.of("Europe/Oslo");
    static final long MINUTE = 60000L;
    static final long COOLDOWN_MS = 30000L;            // between two SMS to one number
    static final long CODE_VALID_MS = 10 * MINUTE;     // an SMS code can be used this long
    static final long VERIFIED_VALID_MS = 30 * MINUTE; // a checked number opens accounts/sessions/register this long
    static final long QUOTE_VALID_MS = 30 * MINUTE;
    static final int WALLET_LIMIT = 5;
    static final DateTimeFormatter OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter LAST_PICKUP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter IN = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd'T'HH:mm[:ss]")
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HH", "Z").optionalEnd().toFormatter();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private HttpServer http;
    private ExecutorService executor;
    private long clockOffset;
    private long stepMillis = Long.getLong("stub.server.stepMillis", 15000L);

    // state
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();            // token -> userId
    private final Map<String, Sms> sms = new HashMap<>();                  // "47:91234567" -> last code sent
    private final List<String[]> smsLog = new ArrayList<>();               // {to, code}
    private final List<String[]> mailLog = new ArrayList<>();              // {to, text}
    private final Map<String, Quote> quotes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Txn> transactions = new HashMap<>();
    private int nextUserId = 1001, nextOrderId = 1, nextCardId = 1, nextFavoriteId = 1;

    static class User {
        String id, email, name, password, extProvider, extId, campaignCode, preferredProviderId, pendingPhone;
        int dial; long national; boolean confirmed;
        Boolean gdpr, newsletter, loyalty;
        int points;
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final List<JsonObject> favorites = new ArrayList<>();   // {id, alias, location}
        final List<Card> cards = new ArrayList<>();
    }
    static class Sms { String code; long sentAt, verifiedAt; }
    static class Quote { String userId; int providerId; double price; String type; long expiresAt; }
    static class Txn { String userId; long createdAt; boolean authorized; String pan; long validThrough; }
    static class Card { int id; String friendlyName, lastDigits, accountNumber; long validThrough; boolean primary, bankAxept = true; }
    static class Order {
        int id, providerId, product = 10, status, cancellation, rating, bonusPoints, paymentStatus, distance, duration;
        String userId, guid, deviceId, priceToken, priceType, carName, driverPhone, ratingText;
        JsonObject pickup, destination, extra; JsonArray via;
        Card card; Double price, paid;
        long createdAt, pickupAt, nextAt, cancelAt, assignedAt, etaAt, tripStart, tripEnd;
        double carLat, carLng; boolean receiptSent; int calls;
        String uri() { return "/orders/" + id; }
    }
    static class Http extends RuntimeException {
        final int code; final JsonElement body;
        Http(int code, JsonElement body) { super("HTTP " + code); this.code = code; this.body = body; }
    }

    // ------------------------------------------------------------------ life cycle and test-facing API

    public StubServer() { this(defaultSeed()); }

    public StubServer(Path seedFile) {
        try {
            seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile, e);
        }
    }

    static Path defaultSeed() {
        String p = System.getProperty("stub.server.seed");
        if (p != null) return Paths.get(p);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/data/seed.json");
            if (Files.exists(f)) return f;
        }
        return dir.resolve("stubs/data/seed.json");
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public synchronized StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) { http.stop(0); executor.shutdownNow(); http = null; }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base URL for both layers, e.g. "http://127.0.0.1:43121/". */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Last code sent by SMS to a number ("+4791234567", "4791234567", or national "91234567"), or null. */
    public synchronized String lastSmsCode(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        for (int i = smsLog.size() - 1; i >= 0; i--) {
            String to = smsLog.get(i)[0].substring(1);
            if (to.equals(digits) || to.endsWith(digits) && digits.length() >= 5) return smsLog.get(i)[1];
        }
        return null;
    }

    /** Last e-mail text sent to an address (new password, receipt), or null. */
    public synchronized String lastEmail(String address) {
        for (int i = mailLog.size() - 1; i >= 0; i--) if (mailLog.get(i)[0].equalsIgnoreCase(address)) return mailLog.get(i)[1];
        return null;
    }

    /** Moves the server's clock on: cooldowns, code expiry and order progress follow it. */
    public synchronized void advanceClock(long millis) { clockOffset += millis; }

    /** Length of one step of an order's life cycle (default 15 s, or system property stub.server.stepMillis). */
    public synchronized void setStepMillis(long millis) { stepMillis = millis; }

    /** Moves the order (by its uri, "/orders/7") to its next status now; returns the new status id. */
    public synchronized int advanceOrder(String uri) {
        Order o = orderByUri(uri);
        refresh(o);
        long now = now();
        if (o.cancelAt > 0) o.cancelAt = now;
        else if (o.nextAt > 0) o.nextAt = now;
        refresh(o);
        return o.status;
    }

    /** What the payment terminal reports for a registration: only test code calls this (billing answers unpaid). */
    public synchronized void authorizeCardTransaction(String transactionId, String pan, int expiryMonth, int expiryYear) {
        Txn t = transactions.get(transactionId);
        if (t == null) throw new IllegalArgumentException("unknown transaction " + transactionId);
        t.authorized = true;
        t.pan = pan.replaceAll("[^0-9]", "");
        t.validThrough = LocalDate.of(expiryYear, expiryMonth, 1).plusMonths(1).atStartOfDay(OSLO).toInstant().toEpochMilli() - 1000;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        s.start(port);
        System.out.println("StubServer listening on port " + s.port() + " (" + s.baseUrl() + ")");
    }

    long now() { return System.currentTimeMillis() + clockOffset; }

    // ------------------------------------------------------------------ HTTP plumbing

    class Req {
        String method, culture; List<String> seg = new ArrayList<>(); Map<String, List<String>> query = new HashMap<>();
        String body; HttpExchange ex; boolean newLayer;
        String s(int i) { return i < seg.size() ? seg.get(i) : ""; }
        String l(int i) { return s(i).toLowerCase(Locale.ROOT); }
        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        boolean is(String m) { return method.equals(m); }
        JsonElement json() { return body == null || body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body); }
        JsonObject obj() { JsonElement e = json(); if (!e.isJsonObject()) throw fail(400, "A JSON object is required"); return e.getAsJsonObject(); }
        String header(String k) { return ex.getRequestHeaders().getFirst(k); }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code; String out;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = parse(ex);
            JsonElement reply;
            synchronized (this) {
                try { reply = route(r); code = 200; }
                catch (Http h) { reply = h.body; code = h.code; }
            }
            out = reply == null ? null : gson.toJson(reply);
        } catch (RuntimeException e) {
            code = e instanceof com.google.gson.JsonParseException || e instanceof IllegalStateException
                    || e instanceof NumberFormatException ? 400 : 500;
            out = gson.toJson(error(code, String.valueOf(e.getMessage())));
        }
        log("[stub] " + line + " -> " + code);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        if (out == null) { ex.sendResponseHeaders(code == 200 ? 204 : code, -1); ex.close(); return; }
        byte[] b = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) r.seg.add(decode(s.replace("+", "%2B")));
        String rq = ex.getRequestURI().getRawQuery();
        if (rq != null) for (String kv : rq.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = decode(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : decode(kv.substring(i + 1));
            List<String> list = r.query.computeIfAbsent(k, x -> new ArrayList<>());
            if (k.equals("uri")) Collections.addAll(list, v.split("&uri=")); else list.add(v);
        }
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
            r.body = new String(bo.toByteArray(), StandardCharsets.UTF_8);
        }
        String lang = ex.getRequestHeaders().getFirst("Accept-Language");
        if (r.q("culture") != null) lang = r.q("culture");
        r.culture = culture(lang);
        String ua = ex.getRequestHeaders().getFirst("User-Agent");
        r.newLayer = ua != null && ua.contains("cabbooking");
        return r;
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }

    static String culture(String lang) {
        if (lang == null || lang.trim().isEmpty()) return "en";
        String l = lang.trim().toLowerCase(Locale.ROOT);
        return l.startsWith("no") || l.startsWith("nb") || l.startsWith("nn") ? "no" : "en";
    }

    static void log(String s) { System.out.println(s); }

    static JsonObject error(int status, String message) { return obj("message", message, "status", status); }
    static Http fail(int status, String message) { return new Http(status, error(status, message)); }

    // ------------------------------------------------------------------ routes

    private JsonElement route(Req r) {
        switch (r.l(0)) {
            case "server":
                if (r.l(1).equals("ping")) return obj("time", iso(now()));
                break;
            case "dialcodes": return dialCodes(r);
            case "accounts": return accounts(r);
            case "account": return account(r);
            case "token":
                if (r.is("POST")) return tokenLogin(r);
                break;
            case "push":
                if (r.l(1).equals("register")) return push(r);
                break;
            case "providers":
                if (r.seg.size() == 2) return providers(r);
                break;
            case "bonus":
                if (r.l(1).equals("levels")) return levels(r);
                if (r.l(1).equals("texts") && r.l(2).equals("congratulations")) return congratulations(r);
                break;
            case "texts": return texts(r, r.q("key") == null ? "" : r.q("key"));
            case "addresses":
                return addresses(optUser(r), r.seg.size() > 1 ? r.s(1) : r.q("providerId"), r.q("query"), r.q("airportCode"),
                        !"false".equals(r.q("includeRecentAndFavoritesWhenEmpty")));
            case "favorites": return favorites(r, user(r));
            case "zones":
                if (r.l(2).equals("zones")) return zones(r);
                break;
            case "api":
                if (r.l(1).equals("commands") && r.l(2).equals("price") && r.is("POST")) return price(r, optUser(r), r.obj());
                break;
            case "orders": return orders(r, user(r));
            case "netaxept": case "cards": return wallet(r, user(r));
            case "airporttaxi": return airportTaxi(r);
            default:
        }
        throw fail(404, "No route for " + r.method + " /" + String.join("/", r.seg));
    }

    private User optUser(Req r) {
        String a = r.header("Authorization");
        if (a == null || !a.startsWith("Bearer ")) return null;
        String id = tokens.get(a.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    private User user(Req r) {
        User u = optUser(r);
        if (u == null) throw fail(401, "Unauthorized");
        return u;
    }

    // ------------------------------------------------------------------ phone numbers and SMS

    String key(String dialCode, String raw) {
        String dial = dialCode.replaceAll("[^0-9]", ""), d = raw.replaceAll("[^0-9]", "");
        if (dial.isEmpty()) throw fail(400, "Invalid dial code");
        if (d.startsWith(dial) && d.length() - dial.length() >= 8) d = d.substring(dial.length());
        d = d.replaceFirst("^0+", "");
        if (d.length() < 5 || d.length() > 14) throw fail(400, "Invalid phone number");
        return Integer.parseInt(dial) + ":" + d;
    }
    static int dialOf(String key) { return Integer.parseInt(key.substring(0, key.indexOf(':'))); }
    static long nationalOf(String key) { return Long.parseLong(key.substring(key.indexOf(':') + 1)); }
    static String keyOf(User u) { return u.dial + ":" + u.national; }

    String regionOf(int dial) {
        for (JsonElement e : seed.getAsJsonArray("dialCodes"))
            if (e.getAsJsonObject().get("code").getAsInt() == dial) return e.getAsJsonObject().get("regionCode").getAsString();
        return null;
    }

    int dialOfRegion(String region) {
        for (JsonElement e : seed.getAsJsonArray("dialCodes"))
            if (e.getAsJsonObject().get("regionCode").getAsString().equalsIgnoreCase(region)) return e.getAsJsonObject().get("code").getAsInt();
        throw fail(400, "Unknown region " + region);
    }

    JsonObject phone(int dial, long national, boolean confirmed) {
        String n = Long.toString(national);
        String f = n.length() == 8 ? n.substring(0, 3) + " " + n.substring(3, 5) + " " + n.substring(5) : n.replaceAll("(\\d{3})(?=\\d)", "$1 ");
        return obj("dialCode", dial, "nationalNumber", national, "regionCode", regionOf(dial), "confirmed", confirmed,
                "formattedNationalNumber", f, "formattedInternationalNumber", "+" + dial + " " + f,
                "dialCodelessFormattedInternationalNumber", f, "internationalNumber", "+" + dial + n,
                "condensedInternationalNumber", "+" + dial + n);
    }

    /** Sends a new code to the number unless it is in its cooldown (403 with the seconds left). */
    Sms sendSms(String key) {
        Sms s = sms.get(key);
        long now = now();
        if (s != null && now - s.sentAt < COOLDOWN_MS) {
            long left = (COOLDOWN_MS - (now - s.sentAt) + 999) / 1000;
            JsonObject b = error(403, "Wait " + left + " seconds before asking for a new code");
            b.addProperty("cooldown", left);
            throw new Http(403, b);
        }
        s = new Sms();
        s.code = String.format("%04d", random.nextInt(10000));
        s.sentAt = now;
        sms.put(key, s);
        String to = "+" + dialOf(key) + nationalOf(key);
        smsLog.add(new String[]{to, s.code});
        log("SMS to " + to + ": code " + s.code);
        return s;
    }

    /** Checks a code sent to the number: 400 wrong, 410 expired. */
    Sms checkCode(String key, String code) {
        Sms s = sms.get(key);
        if (s == null) throw fail(400, "No verification code was sent to this number");
        if (code == null || !code.trim().equals(s.code)) throw fail(400, "Incorrect verification code");
        if (now() - s.sentAt > CODE_VALID_MS) throw fail(410, "The verification code has expired");
        return s;
    }

    boolean recentlyVerified(String key) {
        Sms s = sms.get(key);
        return s != null && s.verifiedAt > 0 && now() - s.verifiedAt < VERIFIED_VALID_MS;
    }

    // ------------------------------------------------------------------ /accounts/{dialCode}/{number}/... and /accounts/{email}/providers

    private JsonElement accounts(Req r) {
        int n = r.seg.size();
        if (n == 3 && r.l(2).equals("providers") && !r.s(1).matches("\\d+") && r.is("GET")) {
            JsonArray a = new JsonArray();
            for (User u : users.values()) if (r.s(1).equalsIgnoreCase(u.email)) a.add(logonProvider(u));
            if (a.size() == 0) throw fail(404, "No account with this e-mail");
            return a;
        }
        if (n < 3) throw fail(404, "No route");
        String key = key(r.s(1), r.s(2));
        if (n == 3 && r.is("GET")) {
            if (!recentlyVerified(key)) throw fail(403, "The phone number is not verified");
            JsonArray a = new JsonArray();
            for (User u : usersOn(key)) {
                Long last = null;
                for (Order o : orders.values()) if (o.userId.equals(u.id) && (last == null || o.pickupAt > last)) last = o.pickupAt;
                a.add(obj("userId", u.id, "fullName", u.name, "email", u.email, "logonProvider", logonType(u),
                        "lastPickup", last == null ? null : LAST_PICKUP.format(Instant.ofEpochMilli(last))));
            }
            if (a.size() == 0) throw fail(404, "No accounts for this phone number");
            return a;
        }
        switch (r.l(3)) {
            case "verifications":
                if (r.is("POST")) {
                    sendSms(key);
                    return obj("phoneNumberDetails", phone(dialOf(key), nationalOf(key), false), "cooldown", COOLDOWN_MS / 1000);
                }
                if (r.is("PUT")) {
                    checkCode(key, r.q("verificationCode")).verifiedAt = now();
                    return obj("verified", true, "phoneNumber", "+" + dialOf(key) + nationalOf(key));
                }
                break;
            case "sessions":
                if (r.is("POST")) {
                    if (!recentlyVerified(key)) throw fail(403, "The phone number is not verified");
                    JsonObject b = r.obj();
                    String id = str(b, "userId"), pw = str(b, "password");
                    for (User u : usersOn(key))
                        if (u.id.equals(id) && u.password != null && u.password.equals(pw)) return envelope(u, newToken(u));
                    throw fail(400, "Wrong user or password");
                }
                break;
            case "providers":
                if (r.is("GET")) {
                    checkCode(key, r.q("verificationCode"));
                    JsonArray a = new JsonArray();
                    for (User u : usersOn(key)) a.add(logonProvider(u));
                    if (a.size() == 0) throw fail(404, "No accounts for this phone number");
                    return a;
                }
                break;
            default:
        }
        throw fail(404, "No route");
    }

    List<User> usersOn(String key) {
        List<User> l = new ArrayList<>();
        for (User u : users.values()) if (u.national != 0 && keyOf(u).equals(key)) l.add(u);
        return l;
    }

    static int logonType(User u) { return "Google".equals(u.extProvider) ? 2 : "Facebook".equals(u.extProvider) ? 3 : 1; }

    JsonObject logonProvider(User u) {
        String hint = u.email.replaceAll("(?<=.).(?=[^@]*@)", "*");
        return obj("providerId", Integer.parseInt(u.id), "logonProviderType", logonType(u), "hint", hint);
    }

    // ------------------------------------------------------------------ /account/...

    private JsonElement account(Req r) {
        String b = r.l(1);
        if (r.seg.size() == 1) {
            User u = user(r);
            if (r.is("PUT")) return updateAccount(r, u, r.obj());
            if (r.is("DELETE")) {
                users.remove(u.id);
                tokens.values().removeIf(id -> id.equals(u.id));
                return obj();
            }
        }
        if (b.equals("me") && r.is("GET")) return userJson(user(r), r.culture);
        if (b.equals("register") && r.is("POST")) return register(r.obj());
        if (b.equals("external-login") && r.is("POST")) {
            JsonObject o = r.obj();
            String t = str(o, "accessToken");
            if ("Google".equalsIgnoreCase(str(o, "provider"))) return external("Google", extId(t, "google-token-"));
            return external("Facebook", extId(t, "facebook-token-"));
        }
        if (b.equals("external-login-google") && r.is("POST")) return external("Google", extId(str(r.obj(), "jwt"), "google-token-"));
        if (b.equals("changepassword") && r.is("PUT")) {
            User u = user(r);
            JsonObject o = r.obj();
            if (u.password == null || !u.password.equals(str(o, "oldPassword"))) throw fail(400, "The old password is wrong");
            String np = str(o, "newPassword"), cp = str(o, "confirmPassword");
            if (np == null || np.length() < 6) throw fail(400, "The new password must have at least 6 characters");
            if (cp != null && !cp.equals(np)) throw fail(400, "The passwords do not match");
            u.password = np;
            tokens.values().removeIf(id -> id.equals(u.id));
            return envelope(u, newToken(u));
        }
        if (b.equals("resetpassword") && r.is("POST")) return resetPassword(r.obj());
        if (b.equals("requestresetpasswordcode") && r.is("POST")) {
            JsonObject o = r.obj();
            User u = byEmail(str(o, "email"));
            String region = str(o, "phoneNumberRegionCode");
            int dial = region == null ? 47 : dialOfRegion(region);
            String num = str(o, "phoneNumber");
            if (u == null || num == null || !keyOf(u).equals(key(String.valueOf(dial), num))) throw fail(400, "No account with this e-mail and phone number");
            sendSms(keyOf(u));
            return obj();
        }
        if (b.equals("mobile") && r.l(2).equals("verify")) {
            User u = user(r);
            JsonObject o = r.obj();
            if (r.is("POST")) {
                String dial = str(o, "dialCode"), num = str(o, "nationalNumber");
                if (num == null) throw fail(400, "nationalNumber is required");
                u.pendingPhone = key(dial == null ? String.valueOf(u.dial == 0 ? 47 : u.dial) : dial, num);
                sendSms(u.pendingPhone);
                return userJson(u, r.culture);
            }
            if (r.is("PUT")) {
                if (u.pendingPhone == null) throw fail(400, "No phone number is waiting for verification");
                checkCode(u.pendingPhone, str(o, "code")).verifiedAt = now();
                u.dial = dialOf(u.pendingPhone);
                u.national = nationalOf(u.pendingPhone);
                u.confirmed = true;
                u.pendingPhone = null;
                return userJson(u, r.culture);
            }
        }
        throw fail(404, "No route");
    }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email != null && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    static String extId(String token, String prefix) {
        if (token == null || !token.startsWith(prefix) || token.length() == prefix.length()) throw fail(400, "Invalid sign-in token");
        return token.substring(prefix.length());
    }

    private JsonElement external(String provider, String id) {
        for (User u : users.values()) if (provider.equals(u.extProvider) && id.equals(u.extId)) return envelope(u, newToken(u));
        JsonObject b = error(404, "No account for this " + provider + " user");
        b.addProperty("provider", provider);
        b.addProperty("providerId", id);
        throw new Http(404, b);
    }

    private JsonElement register(JsonObject o) {
        String email = str(o, "email"), name = str(o, "fullName", "name"), pw = str(o, "password"), provider = str(o, "provider");
        if (email == null || !email.contains("@")) throw fail(400, "A valid e-mail is required");
        if (byEmail(email) != null) throw fail(400, "An account with this e-mail already exists");
        if (name == null || name.trim().isEmpty()) throw fail(400, "A name is required");
        User u = new User();
        if (provider != null) {
            String id = str(o, "providerId");
            if (id == null) throw fail(400, "providerId is required with provider");
            u.extProvider = provider.equalsIgnoreCase("google") ? "Google" : "Facebook";
            u.extId = id.replaceFirst("^(facebook|google)-token-", "");
        } else if (pw == null || pw.length() < 6) throw fail(400, "The password must have at least 6 characters");
        String num = str(o, "phoneNo", "phoneNumber", "mobilePhone");
        if (num != null) {
            String dial = str(o, "dialCode", "phonePrefix");
            String region = str(o, "phoneNoRegionCode", "regionCode");
            // The app's registration puts the dial code ("47") in phoneNoRegionCode; a region ("NO") is looked up.
            String key = key(dial != null ? dial : String.valueOf(region != null ? (region.matches("\\d+") ? Integer.parseInt(region) : dialOfRegion(region)) : 47), num);
            u.dial = dialOf(key);
            u.national = nationalOf(key);
            u.confirmed = recentlyVerified(key);
        }
        u.id = String.valueOf(nextUserId++);
        u.email = email.trim();
        u.name = name.trim();
        u.password = provider == null ? pw : null;
        u.campaignCode = str(o, "campaignCode");
        u.preferredProviderId = providerIdOrNull(str(o, "preferredTaxiProviderId", "phoneCarrierId"));
        users.put(u.id, u);
        return envelope(u, newToken(u));
    }

    String providerIdOrNull(String id) {
        return id == null || provider(id) == null ? null : id;
    }

    private JsonElement updateAccount(Req r, User u, JsonObject o) {
        String email = str(o, "email");
        if (email != null && !email.equalsIgnoreCase(u.email)) {
            if (!email.contains("@")) throw fail(400, "A valid e-mail is required");
            if (byEmail(email) != null) throw fail(400, "An account with this e-mail already exists");
            u.email = email;
        }
        String np = str(o, "newPassword");
        if (np != null) {
            if (u.password == null || !u.password.equals(str(o, "oldPassword"))) throw fail(400, "The old password is wrong");
            if (np.length() < 6) throw fail(400, "The new password must have at least 6 characters");
            u.password = np;
        }
        String num = str(o, "mobilePhone");
        if (num != null) {
            String dial = str(o, "dialCode", "countryCode");
            String key = key(dial != null ? dial : String.valueOf(u.dial == 0 ? 47 : u.dial), num);
            if (!key.equals(keyOf(u))) {
                u.dial = dialOf(key);
                u.national = nationalOf(key);
                u.confirmed = recentlyVerified(key);
            }
        }
        String name = str(o, "name");
        if (name != null) u.name = name;
        String cc = str(o, "campaignCode", "registrationCode");
        if (cc != null) u.campaignCode = cc;
        String pp = str(o, "preferredTaxiProviderId", "providerInfoId");
        if (pp != null) u.preferredProviderId = providerIdOrNull(pp);
        Boolean g = bool(o, "gdprConsent"), n = bool(o, "newsletterConsent", "newsLetterConsent"), l = bool(o, "loyaltyConsent", "loyaltyOptedIn");
        if (g != null) u.gdpr = g;
        if (n != null) u.newsletter = n;
        if (l != null) u.loyalty = l;
        String a = r.header("Authorization");
        JsonObject env = envelope(u, a.substring(7).trim());
        for (Map.Entry<String, JsonElement> e : userJson(u, r.culture).entrySet()) env.add(e.getKey(), e.getValue());
        env.add("featureToggles", obj("internalUsher", true, "usherEnabled", true, "sharedFleet", false));
        return env;
    }

    private JsonElement resetPassword(JsonObject o) {
        User u = byEmail(str(o, "email"));
        if (u == null || u.national == 0) throw fail(400, "No account with this e-mail");
        Sms s = sms.get(keyOf(u));
        String code = str(o, "resetCode");
        if (s == null || code == null || !code.equals(s.code) || now() - s.sentAt > CODE_VALID_MS) throw fail(400, "The reset code is wrong or has expired");
        String pw = str(o, "password");
        if (pw == null || pw.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) sb.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
            pw = sb.toString();
        }
        u.password = pw;
        mail(u.email, "Your new password is " + pw);
        return obj();
    }

    private JsonElement tokenLogin(Req r) {
        Map<String, String> f = new HashMap<>();
        for (String kv : r.body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) f.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
        User u = byEmail(f.get("username"));
        if (u == null || u.password == null || !u.password.equals(f.get("password"))) {
            throw new Http(400, obj("error", "invalid_grant", "error_description", "The user name or password is incorrect.", "message", "The user name or password is incorrect.", "status", 400));
        }
        return obj("access_token", newToken(u), "expires_in", 1209599, "token_type", "bearer", "serverUserId", u.id);
    }

    void mail(String to, String text) {
        mailLog.add(new String[]{to, text});
        log("E-mail to " + to + ": " + text);
    }

    String newToken(User u) {
        String t = hex(24);
        tokens.put(t, u.id);
        return t;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static JsonObject envelope(User u, String token) {
        return obj("accessToken", token, "expiresIn", 1209599, "tokenType", "Bearer", "serverUserId", u.id,
                "provider", u.extProvider);
    }

    JsonObject userJson(User u, String culture) {
        JsonObject p = provider(u.preferredProviderId);
        JsonObject j = obj("userId", u.id, "email", u.email, "userName", u.email, "name", u.name, "role", "Customer",
                "external", u.extProvider != null, "campaignCode", u.campaignCode,
                "preferredTaxiProviderId", u.preferredProviderId, "preferredTaxiProvider", p == null ? null : p.get("name").getAsString(),
                "providerId", p == null ? null : p.get("id").getAsInt(),
                "gdprConsent", u.gdpr, "newsletterConsent", u.newsletter, "loyaltyConsent", u.loyalty);
        if (u.national != 0) {
            JsonObject ph = phone(u.dial, u.national, u.confirmed);
            j.add("phone", ph);
            j.add("mobilePhone", ph.get("formattedNationalNumber"));
        }
        if (Boolean.TRUE.equals(u.loyalty)) {
            JsonObject cur = null, next = null;
            for (JsonElement e : seed.getAsJsonArray("loyaltyLevels")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("pointsThreshold").getAsInt() <= u.points) cur = l;
                else if (next == null) next = l;
            }
            if (cur != null) j.add("bonusLevel", obj("currentPoints", u.points, "bonusLevelId", cur.get("id").getAsString(),
                    "name", localized(cur.getAsJsonObject("names"), culture), "level", cur.get("level").getAsInt(),
                    "pointsToNextLevel", next == null ? 0 : next.get("pointsThreshold").getAsInt() - u.points, "manuallySet", false));
        }
        return j;
    }

    // ------------------------------------------------------------------ push, dial codes, providers, loyalty

    private JsonElement push(Req r) {
        User u = user(r);
        JsonObject o = r.obj();
        String handle = str(o, "handle", "pushNotificationId");
        if (handle == null) throw fail(400, "handle is required");
        if (r.is("PUT")) {
            if (!o.has("platform")) o.addProperty("platform", "gcm");
            u.devices.put(handle, o);
            return obj();
        }
        if (r.is("DELETE")) {
            if (u.devices.remove(handle) == null) throw fail(404, "Device not registered");
            return obj();
        }
        throw fail(404, "No route");
    }

    private JsonElement dialCodes(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("dialCodes")) {
            JsonObject d = e.getAsJsonObject();
            String name = localized(d.getAsJsonObject("names"), r.culture);
            a.add(obj("code", d.get("code").getAsInt(), "formattedCode", "+" + d.get("code").getAsInt(), "country", name, "name", name,
                    "regionCode", d.get("regionCode").getAsString(), "highlighted", d.has("highlighted") && d.get("highlighted").getAsBoolean(),
                    "inUse", true));
        }
        return a;
    }

    static String localized(JsonElement v, String culture) {
        if (v == null || v.isJsonNull()) return null;
        if (v.isJsonPrimitive()) return v.getAsString();
        JsonObject o = v.getAsJsonObject();
        return o.has(culture) ? o.get(culture).getAsString() : o.get("en").getAsString();
    }

    JsonObject provider(Object id) {
        if (id == null) return null;
        for (JsonElement e : seed.getAsJsonArray("providers"))
            if (e.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) return e.getAsJsonObject();
        return null;
    }

    static boolean servesPostal(JsonObject p, String list, String postal) {
        if (postal == null) return false;
        for (JsonElement e : p.getAsJsonArray(list)) if (postal.startsWith(e.getAsString())) return true;
        return false;
    }

    static boolean near(JsonObject p, Double lat, Double lng) {
        if (lat == null || lng == null) return false;
        JsonArray d = p.getAsJsonArray("depot");
        return km(d.get(0).getAsDouble(), d.get(1).getAsDouble(), lat, lng) <= p.get("radiusKm").getAsDouble();
    }

    JsonObject providerJson(JsonObject p, User u, Double lat, Double lng, boolean home) {
        String id = p.get("id").getAsString();
        boolean preferred = u != null && id.equals(u.preferredProviderId);
        return obj("id", p.get("id").getAsInt(), "name", p.get("name").getAsString(), "phone", p.get("phone").getAsString(),
                "email", p.get("email").getAsString(), "parentProviderId", p.has("parentProviderId") ? p.get("parentProviderId").getAsInt() : null,
                "inAppPayment", p.get("inAppPayment").getAsBoolean(), "preferredProvider", preferred,
                "providerAtCurrentLocation", near(p, lat, lng), "isHomeProvider", home, "selectedProvider", preferred);
    }

    private JsonElement providers(Req r) {
        User u = optUser(r);
        String what = r.l(1);
        if (what.equals("all") || what.equals("app")) {
            boolean central = "true".equals(r.q("onlyTaxiCentrals"));
            Double lat = dbl(r.q("latitude")), lng = dbl(r.q("longitude"));
            JsonArray a = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("providers")) {
                JsonObject p = e.getAsJsonObject();
                if (central && p.has("parentProviderId")) continue;
                if (what.equals("app") && !p.get("app").getAsBoolean()) continue;
                a.add(providerJson(p, u, lat, lng, false));
            }
            return a;
        }
        String postal = r.s(1);
        JsonArray home = new JsonArray(), ret = new JsonArray();
        JsonObject homeProvider = null;
        for (JsonElement e : seed.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            if (servesPostal(p, "homePostalCodes", postal)) {
                JsonObject j = providerJson(p, u, null, null, true);
                home.add(j);
                if (homeProvider == null || j.get("preferredProvider").getAsBoolean()) homeProvider = j;
            } else if (servesPostal(p, "returnPostalCodes", postal)) ret.add(providerJson(p, u, null, null, false));
        }
        if (home.size() == 0 && ret.size() == 0) throw fail(404, "No taxi providers for postal code " + postal);
        return obj("homeProvider", homeProvider, "homeProviders", home, "returnProviders", ret);
    }

    private JsonElement levels(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("loyaltyLevels")) {
            JsonObject l = e.getAsJsonObject();
            a.add(obj("id", l.get("id").getAsString(), "level", l.get("level").getAsInt(), "pointsThreshold", l.get("pointsThreshold").getAsInt(),
                    "name", localized(l.getAsJsonObject("names"), r.culture), "culture", r.culture));
        }
        return a;
    }

    private JsonArray texts(Req r, String prefix) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("texts").entrySet())
            if (e.getKey().toUpperCase(Locale.ROOT).startsWith(prefix.toUpperCase(Locale.ROOT)))
                a.add(obj("key", e.getKey(), "culture", r.culture, "value", localized(e.getValue(), r.culture)));
        return a;
    }

    private JsonElement congratulations(Req r) {
        JsonObject me = userJson(user(r), r.culture);
        int level = me.has("bonusLevel") ? me.getAsJsonObject("bonusLevel").get("level").getAsInt() : 1;
        return texts(r, "PROFILE:LOYALTY:CONGRATULATIONS:LEVEL" + level + ":");
    }

    // ------------------------------------------------------------------ addresses, favourites, zones

    JsonObject location(String street, String no, String postal, String city, double lat, double lng, String place, String type) {
        return obj("street", street, "no", no, "postalCode", postal, "city", city, "lat", lat, "lng", lng, "place", place,
                "type", type, "enable", true);
    }

    private JsonElement addresses(User u, String providerId, String query, String airportCode, boolean recent) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonObject p = providerId == null || providerId.isEmpty() ? null : provider(providerId);
        if (providerId != null && !providerId.isEmpty() && p == null) throw fail(404, "Unknown provider " + providerId);
        JsonArray favs = new JsonArray(), recents = new JsonArray(), results = new JsonArray();
        if (q.isEmpty() && recent && u != null) {
            for (JsonObject f : u.favorites) favs.add(favoriteJson(f));
            List<Order> mine = ordersOf(u);
            List<String> seen = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0 && recents.size() < 5; i--)
                for (JsonObject l : new JsonObject[]{mine.get(i).pickup, mine.get(i).destination})
                    if (l != null && !seen.contains(l.toString()) && recents.size() < 5) { seen.add(l.toString()); recents.add(l); }
        }
        if (!q.isEmpty()) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(.*?)[\\s,]*(\\d+)?\\s*$").matcher(q);
            m.matches();
            String name = m.group(1).trim();
            Integer number = m.group(2) == null ? null : Integer.valueOf(m.group(2));
            if (airportCode != null) for (JsonElement e : seed.getAsJsonArray("airports")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("code").getAsString().equalsIgnoreCase(airportCode) && a.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name))
                    results.add(group(a.get("name").getAsString(), null, a.get("location").getAsString(), "0", "0",
                            location("x", "0", null, a.get("location").getAsString(), a.get("lat").getAsDouble(), a.get("lng").getAsDouble(), a.get("name").getAsString(), "airport")));
            }
            for (JsonElement e : seed.getAsJsonArray("places")) {
                JsonObject pl = e.getAsJsonObject();
                String postal = pl.get("postalCode").getAsString();
                if (!pl.get("place").getAsString().toLowerCase(Locale.ROOT).contains(q) || p != null && !servesPostal(p, "homePostalCodes", postal)) continue;
                String no = pl.get("no").getAsString();
                results.add(group(pl.get("street").getAsString(), postal, pl.get("city").getAsString(), no, no,
                        location(pl.get("street").getAsString(), no, postal, pl.get("city").getAsString(), pl.get("lat").getAsDouble(),
                                pl.get("lng").getAsDouble(), pl.get("place").getAsString(), "place")));
            }
            for (JsonElement e : seed.getAsJsonArray("streets")) {
                JsonObject s = e.getAsJsonObject();
                String street = s.get("street").getAsString(), postal = s.get("postalCode").getAsString(), city = s.get("city").getAsString();
                boolean hit = !name.isEmpty() && street.toLowerCase(Locale.ROOT).startsWith(name)
                        || name.isEmpty() && number != null && postal.equals(String.valueOf(number))
                        || !name.isEmpty() && name.length() >= 3 && city.toLowerCase(Locale.ROOT).startsWith(name);
                if (!hit || p != null && !servesPostal(p, "homePostalCodes", postal)) continue;
                int min = s.get("min").getAsInt(), max = s.get("max").getAsInt();
                boolean one = !name.isEmpty() && number != null && number >= min && number <= max;
                int lo = one ? number : min, hi = one ? number : max;
                JsonArray from = s.getAsJsonArray("from"), to = s.getAsJsonArray("to");
                JsonObject g = group(street, postal, city, String.valueOf(lo), String.valueOf(hi));
                for (int i = lo; i <= hi; i++) {
                    double f = max == min ? 0 : (i - min) / (double) (max - min);
                    double lat = from.get(0).getAsDouble() + f * (to.get(0).getAsDouble() - from.get(0).getAsDouble());
                    double lng = from.get(1).getAsDouble() + f * (to.get(1).getAsDouble() - from.get(1).getAsDouble());
                    g.getAsJsonArray("locations").add(location(street, String.valueOf(i), postal, city, round6(lat), round6(lng), null, "address"));
                }
                results.add(g);
            }
        }
        return obj("favorites", favs, "locationResults", results, "recentLocations", recents);
    }

    static JsonObject group(String street, String postal, String city, String min, String max, JsonObject... locations) {
        JsonArray a = new JsonArray();
        for (JsonObject l : locations) a.add(l);
        return obj("street", street, "postalCode", postal, "city", city, "minStreetNo", min, "maxStreetNo", max, "locations", a);
    }

    static JsonObject favoriteJson(JsonObject f) {
        return obj("uri", "/favorites/" + f.get("id").getAsInt(), "alias", f.get("alias"), "location", f.get("location"));
    }

    private JsonElement favorites(Req r, User u) {
        if (r.seg.size() == 1) {
            if (r.is("GET")) return favoriteList(u);
            if (r.is("POST")) {
                JsonObject o = r.obj();
                JsonObject loc = locationIn(o.get("location"));
                if (loc == null || !loc.has("lat") || !loc.has("lng")) throw fail(400, "A location with coordinates is required");
                JsonObject f = obj("id", nextFavoriteId++, "alias", str(o, "alias"), "location", loc);
                u.favorites.add(f);
                return favoriteJson(f);
            }
            if (r.is("PUT")) {
                JsonElement e = r.json();
                if (!e.isJsonArray()) throw fail(400, "A list of favorites is required");
                List<JsonObject> ordered = new ArrayList<>();
                for (JsonElement x : e.getAsJsonArray()) {
                    JsonObject f = favorite(u, str(x.getAsJsonObject(), "uri"));
                    if (f == null || ordered.contains(f)) continue;
                    String alias = str(x.getAsJsonObject(), "alias");
                    if (alias != null) f.addProperty("alias", alias);
                    ordered.add(f);
                }
                for (JsonObject f : u.favorites) if (!ordered.contains(f)) ordered.add(f);
                u.favorites.clear();
                u.favorites.addAll(ordered);
                return favoriteList(u);
            }
        } else if (r.seg.size() == 2 && r.is("DELETE")) {
            JsonObject f = favorite(u, "/favorites/" + r.s(1));
            if (f == null) throw fail(404, "No such favorite");
            u.favorites.remove(f);
            return obj();
        }
        throw fail(404, "No route");
    }

    static JsonObject favorite(User u, String uri) {
        for (JsonObject f : u.favorites) if (("/favorites/" + f.get("id").getAsInt()).equals(uri)) return f;
        return null;
    }

    static JsonArray favoriteList(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject f : u.favorites) a.add(favoriteJson(f));
        return a;
    }

    private JsonElement zones(Req r) {
        if (provider(r.s(1)) == null) throw fail(404, "Unknown provider " + r.s(1));
        long at = r.q("datetime") == null ? now() : parseDate(new JsonPrimitive(r.q("datetime").replace(' ', '+')));
        Double lat = r.seg.size() == 5 ? Double.valueOf(r.s(3)) : null, lng = r.seg.size() == 5 ? Double.valueOf(r.s(4)) : null;
        JsonArray a = new JsonArray();
        for (JsonObject z : zonesAt(Integer.parseInt(r.s(1)), at, lat, lng)) {
            JsonArray coords = new JsonArray();
            for (JsonElement c : z.getAsJsonArray("polygon"))
                coords.add(obj("latitude", c.getAsJsonArray().get(0).getAsDouble(), "longitude", c.getAsJsonArray().get(1).getAsDouble()));
            JsonArray polys = new JsonArray();
            polys.add(obj("revisionHash", Integer.toHexString(coords.toString().hashCode()), "coordinates", coords));
            JsonObject j = obj("polygons", polys);
            for (String k : new String[]{"name", "zoneType", "heading", "headingEnGB", "message", "messageEnGB", "validFrom", "validTo"})
                if (z.has(k)) j.add(k, z.get(k));
            a.add(j);
        }
        return a;
    }

    List<JsonObject> zonesAt(int providerId, long at, Double lat, Double lng) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("zones")) {
            JsonObject z = e.getAsJsonObject();
            if (z.get("providerId").getAsInt() != providerId) continue;
            if (z.has("validFrom") && parseDate(z.get("validFrom")) > at || z.has("validTo") && parseDate(z.get("validTo")) < at) continue;
            if (lat != null && !inside(z.getAsJsonArray("polygon"), lat, lng)) continue;
            l.add(z);
        }
        return l;
    }

    static boolean inside(JsonArray poly, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
            double yi = poly.get(i).getAsJsonArray().get(0).getAsDouble(), xi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
            double yj = poly.get(j).getAsJsonArray().get(0).getAsDouble(), xj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
            if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
        }
        return in;
    }

    // ------------------------------------------------------------------ price

    /** Route pickup -> vias -> dropoff as {lat,lng} pairs (null entries skipped). */
    static List<double[]> route(JsonObject pickup, JsonArray via, JsonObject dropoff) {
        List<double[]> pts = new ArrayList<>();
        List<JsonElement> all = new ArrayList<>();
        all.add(pickup);
        if (via != null) for (JsonElement v : via) all.add(v);
        all.add(dropoff);
        for (JsonElement e : all)
            if (e != null && e.isJsonObject() && e.getAsJsonObject().has("lat") && e.getAsJsonObject().has("lng"))
                pts.add(new double[]{e.getAsJsonObject().get("lat").getAsDouble(), e.getAsJsonObject().get("lng").getAsDouble()});
        return pts;
    }

    /** Road distance in metres: straight-line legs times 1.3. */
    static int distance(List<double[]> pts) {
        double km = 0;
        for (int i = 1; i < pts.size(); i++) km += km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        return (int) Math.round(km * 1300);
    }

    /** Seconds at 35 km/h on average. */
    static int duration(int metres) { return (int) Math.round(metres / 35000.0 * 3600); }

    double computePrice(JsonObject p, int metres, int seconds, int passengers, int product, long start, int childSeats) {
        JsonObject t = p.getAsJsonObject("tariff");
        double price = t.get("start").getAsDouble() + t.get("perKm").getAsDouble() * metres / 1000.0 + t.get("perMinute").getAsDouble() * seconds / 60.0;
        int hour = Instant.ofEpochMilli(start).atZone(OSLO).getHour();
        if (hour >= 22 || hour < 6) price *= 1.2;
        if (passengers > 4) price *= 1.5;
        if (product != 10 && t.has("airportFee")) price += t.get("airportFee").getAsDouble();
        price += 50 * childSeats;
        return Math.round(price);
    }

    static int productOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return 10;
        String s = e.getAsString();
        // the older booking screen leaves product at 0: any code but the airport ones is a taxi
        if (s.matches("\\d+")) return s.equals("20") || s.equals("30") ? Integer.parseInt(s) : 10;
        return s.equals("AIRPORT_TAXI") ? 20 : s.equals("AIRPORT_TAXI_NO_POOL") ? 30 : 10;
    }

    private JsonElement price(Req r, User u, JsonObject o) {
        JsonObject pickup = locationIn(o.get("pickupLocation")), dropoff = locationIn(o.get("dropoffLocation"));
        if (pickup == null || !pickup.has("lat")) throw fail(400, "A pickup location with coordinates is required");
        JsonObject p = provider(str(o, "providerId"));
        if (p == null) throw fail(400, "Unknown provider");
        JsonArray via = o.has("via") && o.get("via").isJsonArray() ? o.getAsJsonArray("via") : null;
        int metres = dropoff == null ? 0 : distance(route(pickup, via, dropoff));
        Long start = o.has("start") ? parseDate(o.get("start")) : null;
        int passengers = o.has("passengers") ? o.get("passengers").getAsInt() : 1;
        int seats = 0;
        if (o.has("carSpecifications") && o.get("carSpecifications").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("carSpecifications")) if (e.getAsString().startsWith("childSeat")) seats++;
        Quote q = new Quote();
        q.userId = u == null ? null : u.id;
        q.providerId = p.get("id").getAsInt();
        q.price = computePrice(p, metres, duration(metres), passengers, productOf(o.get("product")), start == null ? now() : Math.max(start, now()), seats);
        q.type = dropoff != null && p.get("fixedPrice").getAsBoolean() ? "fixed" : "estimate";
        q.expiresAt = now() + QUOTE_VALID_MS;
        String token = hex(16);
        quotes.put(token, q);
        return obj("providerId", q.providerId, "price", (long) q.price, "priceType", q.type, "orderToken", token,
                "campaignText", u != null && u.campaignCode != null ? "Campaign " + u.campaignCode + " applies when you pay in the app" : null);
    }

    // ------------------------------------------------------------------ orders

    List<Order> ordersOf(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId.equals(u.id)) l.add(o);
        return l;
    }

    Order orderByUri(String uri) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^/?orders/(\\d+)").matcher(uri);
        Order o = m.find() ? orders.get(Integer.valueOf(m.group(1))) : null;
        if (o == null) throw fail(404, "No such order " + uri);
        return o;
    }

    private JsonElement orders(Req r, User u) {
        int n = r.seg.size();
        if (n == 1 && r.is("POST")) return orderJson(createOrder(r, u, r.obj()));
        if (n == 1 && r.is("GET")) return listOrders(r, u);
        Order o = orderByUri("/orders/" + r.s(1));
        if (!o.userId.equals(u.id)) throw fail(404, "No such order");
        refresh(o);
        String act = r.l(2);
        if (n == 2 && r.is("GET")) return orderJson(o);
        if (n == 3 && act.equals("car") && r.is("GET")) return carPosition(o);
        if (n == 3 && act.equals("cancel") && r.is("PUT")) {
            if (o.cancellation == 0 && o.status >= 100 && o.status < 360) {
                o.cancellation = 1;
                o.nextAt = 0;
                o.cancelAt = now() + Math.max(1000, stepMillis / 3);
                return obj();
            }
            throw fail(409, "The order can no longer be cancelled");
        }
        if (n == 3 && act.equals("rating") && r.is("PUT")) {
            if (o.status != 400) throw fail(409, "Only completed trips can be rated");
            JsonObject b = r.obj();
            int stars = b.has("stars") ? b.get("stars").getAsInt() : 0;
            if (stars < 1 || stars > 5) throw fail(400, "stars must be 1 to 5");
            o.rating = stars;
            o.ratingText = str(b, "text");
            return obj();
        }
        if (n == 3 && act.equals("receipt") && r.is("POST")) {
            if (o.status != 400) throw fail(409, "No receipt before the trip is completed");
            mail(u.email, "Receipt for trip " + (100000 + o.id) + ": " + String.format(Locale.ROOT, "%.2f", o.paid) + " NOK");
            o.receiptSent = true;
            return obj();
        }
        if (n == 3 && act.equals("calls") && r.is("POST")) {
            if (o.status < 300 || o.status > 360) throw fail(409, "No driver to call");
            o.calls++;
            log("Call between " + "+" + u.dial + u.national + " and driver " + o.driverPhone + " of " + o.carName);
            return obj();
        }
        throw fail(404, "No route");
    }

    private Order createOrder(Req r, User u, JsonObject b) {
        String guid = str(b, "guid");
        if (guid != null) for (Order o : ordersOf(u)) if (guid.equals(o.guid)) return o;
        JsonObject pickup = locationIn(b.get("pickup")), dest = locationIn(b.get("destination"));
        // an order from an arriving flight names the airport but no pickup: the airport itself is the pickup
        if (pickup == null && str(b, "airport") != null) {
            JsonObject a = airport(str(b, "airport"));
            pickup = location(a.get("name").getAsString(), null, null, a.get("location").getAsString(), a.get("lat").getAsDouble(),
                    a.get("lng").getAsDouble(), a.get("name").getAsString(), "airport");
        }
        if (pickup == null || !pickup.has("lat") || !pickup.has("lng")) throw fail(400, "The pickup location needs coordinates");
        JsonObject p = provider(str(b, "providerId"));
        if (p == null) throw fail(400, "Unknown taxi provider");
        long now = now();
        long pickupAt = b.has("pickupTimestamp") ? parseDate(b.get("pickupTimestamp")) : now;
        if (pickupAt < now - 10 * MINUTE) throw fail(400, "The pickup time has passed");
        // an airport order sends no pickup time but its flight's date: arriving, the arrival time; otherwise the departure time
        // (a flight earlier today, or a flight entered by hand, which carries only its day, is picked up now)
        String flightDate = b.has("arrivalDate") && !b.get("arrivalDate").isJsonNull() ? "arrivalDate"
                : b.has("departureDate") && !b.get("departureDate").isJsonNull() ? "departureDate" : null;
        if (!b.has("pickupTimestamp") && flightDate != null) pickupAt = Math.max(parseDate(b.get(flightDate)), now);
        if (pickupAt > now + 90L * 24 * 60 * MINUTE) throw fail(400, "Orders can be placed at most 90 days ahead");
        for (JsonObject z : zonesAt(p.get("id").getAsInt(), pickupAt, pickup.get("lat").getAsDouble(), pickup.get("lng").getAsDouble())) {
            int type = z.get("zoneType").getAsInt();
            if (type == 0 || type == 2) throw fail(400, z.get("headingEnGB").getAsString() + ": " + z.get("messageEnGB").getAsString());
        }
        Order o = new Order();
        o.priceToken = str(b, "priceToken");
        if (o.priceToken != null) {
            Quote q = quotes.get(o.priceToken);
            if (q == null || q.expiresAt < now || q.providerId != p.get("id").getAsInt()) throw fail(400, "The price has expired; please calculate it again");
            o.price = q.price;
            o.priceType = q.type;
        }
        if (b.has("card") && b.get("card").isJsonObject() && b.getAsJsonObject("card").has("id")) {
            String cid = b.getAsJsonObject("card").get("id").getAsString();
            if (!cid.equals("0")) {
                for (Card c : u.cards) if (String.valueOf(c.id).equals(cid)) o.card = c;
                if (o.card == null) throw fail(400, "Unknown payment card");
                if (o.card.validThrough < pickupAt) throw fail(400, "The payment card has expired");
            }
        }
        o.id = nextOrderId++;
        o.userId = u.id;
        o.guid = guid;
        o.deviceId = str(b, "deviceId") != null ? str(b, "deviceId") : r.header("X-DeviceId");
        o.providerId = p.get("id").getAsInt();
        o.product = productOf(b.get("product"));
        o.pickup = pickup;
        o.destination = dest;
        if (b.has("via") && b.get("via").isJsonArray()) {
            o.via = new JsonArray();
            for (JsonElement v : b.getAsJsonArray("via")) o.via.add(locationIn(v));
        }
        o.distance = dest == null ? 0 : distance(route(pickup, o.via, dest));
        o.duration = duration(o.distance);
        o.createdAt = now;
        o.pickupAt = Math.max(pickupAt, now);
        o.extra = new JsonObject();
        for (String k : new String[]{"airport", "bagCount", "carSpecifications", "flightId", "passengerCount", "userSpecifiedFlightId",
                "departureDate", "arrivalDate", "fromAirportCode", "toAirportCode"})
            if (b.has(k) && !b.get(k).isJsonNull()) o.extra.add(k, k.endsWith("Date") ? new JsonPrimitive(iso(parseDate(b.get(k)))) : b.get(k));
        boolean served = servesPostal(p, "homePostalCodes", str(pickup, "postalCode")) || servesPostal(p, "returnPostalCodes", str(pickup, "postalCode"))
                || dest != null && servesPostal(p, "homePostalCodes", str(dest, "postalCode"))
                || near(p, pickup.get("lat").getAsDouble(), pickup.get("lng").getAsDouble());
        if (served) { o.status = 100; o.nextAt = now + stepMillis; }
        else o.status = 10;
        orders.put(o.id, o);
        return o;
    }

    private JsonElement listOrders(Req r, User u) {
        String filter = r.q("filter");
        List<String> uris = r.query.get("uri") == null ? Collections.<String>emptyList() : r.query.get("uri");
        long yearAgo = now() - 365L * 24 * 60 * MINUTE;
        List<Order> out = new ArrayList<>();
        for (Order o : ordersOf(u)) {
            refresh(o);
            boolean active = o.status >= 100 && o.status <= 360, listed = uris.contains(o.uri());
            if ("true".equals(r.q("lastYearOnly")) && o.createdAt < yearAgo) continue;
            if ("active".equals(filter) ? active || listed : !"completed".equals(filter) || !active) out.add(o);
        }
        if ("completed".equals(filter)) {
            Collections.reverse(out);
            int off = r.q("completedOffset") == null ? 0 : Integer.parseInt(r.q("completedOffset"));
            int num = r.q("numCompleted") == null ? out.size() : Integer.parseInt(r.q("numCompleted"));
            out = out.subList(Math.min(off, out.size()), Math.min(off + num, out.size()));
        }
        JsonArray a = new JsonArray();
        for (Order o : out) a.add(orderJson(o));
        return a;
    }

    /** Moves the order on by the clock (api.md section 7). */
    void refresh(Order o) {
        long now = now();
        while (true) {
            if (o.cancelAt > 0 && now >= o.cancelAt) {
                o.status = 1000;
                o.cancellation = 2;
                o.cancelAt = 0;
                o.tripEnd = now;
            }
            if (o.nextAt == 0 || now < o.nextAt) return;
            long at = o.nextAt;
            switch (o.status) {
                case 100: o.status = 200; o.nextAt = at + stepMillis; break;
                case 200:
                    if (o.pickupAt - 2 * stepMillis > at) { o.status = 250; o.nextAt = o.pickupAt - 2 * stepMillis; break; }
                    // fall through: the car is sent now
                case 250:
                    o.status = 300;
                    o.assignedAt = at;
                    o.etaAt = at + 2 * stepMillis;
                    o.nextAt = o.etaAt;
                    o.carName = String.valueOf(100 + o.id * 37 % 900);
                    o.driverPhone = "+47900" + String.format("%05d", o.id * 7919 % 100000);
                    double angle = o.id * 1.3;
                    o.carLat = o.pickup.get("lat").getAsDouble() + 0.012 * Math.cos(angle);
                    o.carLng = o.pickup.get("lng").getAsDouble() + 0.024 * Math.sin(angle);
                    break;
                case 300: o.status = 350; o.nextAt = at + stepMillis; break;
                case 350:
                    o.status = 360;
                    o.tripStart = at;
                    o.nextAt = at + (o.destination == null ? 2 : 3) * stepMillis;
                    break;
                case 360: complete(o, at); break;
                default: o.nextAt = 0;
            }
        }
    }

    void complete(Order o, long at) {
        o.status = 400;
        o.nextAt = 0;
        o.tripEnd = at;
        if (o.price == null) {
            List<double[]> pts = route(o.pickup, o.via, o.destination);
            int metres = Math.max(o.distance, pts.size() > 1 ? distance(pts) : 1000);
            o.price = computePrice(provider(o.providerId), metres, duration(metres), 1, o.product, o.pickupAt, 0);
        }
        o.paid = o.price;
        o.paymentStatus = o.card != null ? 200 : 201;
        User u = users.get(o.userId);
        if (u != null && Boolean.TRUE.equals(u.loyalty) && o.card != null) {
            o.bonusPoints = (int) (o.paid / 10);
            u.points += o.bonusPoints;
        }
    }

    private JsonElement carPosition(Order o) {
        double[] at;
        long now = now();
        if (o.status == 300) {
            double f = Math.min(1, Math.max(0, (now - o.assignedAt) / (double) (o.etaAt - o.assignedAt)));
            at = new double[]{o.carLat + f * (o.pickup.get("lat").getAsDouble() - o.carLat), o.carLng + f * (o.pickup.get("lng").getAsDouble() - o.carLng)};
        } else if (o.status == 350) {
            at = new double[]{o.pickup.get("lat").getAsDouble(), o.pickup.get("lng").getAsDouble()};
        } else if (o.status == 360 || o.status == 400) {
            List<double[]> pts = route(o.pickup, o.via, o.destination);
            double f = o.status == 400 || o.nextAt == o.tripStart ? 1 : Math.min(1, Math.max(0, (now - o.tripStart) / (double) (o.nextAt - o.tripStart)));
            at = along(pts, f);
        } else throw fail(404, "No car is assigned to this order");
        return obj("carName", o.carName, "latitude", round6(at[0]), "longitude", round6(at[1]), "timestamp", iso(now));
    }

    static double[] along(List<double[]> pts, double f) {
        if (pts.size() == 1) return pts.get(0);
        double total = 0;
        for (int i = 1; i < pts.size(); i++) total += km(pts.get(i - 1)[0], pts.get(i - 1)[1], pts.get(i)[0], pts.get(i)[1]);
        double left = total * f;
        for (int i = 1; i < pts.size(); i++) {
            double[] a = pts.get(i - 1), b = pts.get(i);
            double d = km(a[0], a[1], b[0], b[1]);
            if (left <= d || i == pts.size() - 1) {
                double g = d == 0 ? 1 : Math.min(1, left / d);
                return new double[]{a[0] + g * (b[0] - a[0]), a[1] + g * (b[1] - a[1])};
            }
            left -= d;
        }
        return pts.get(pts.size() - 1);
    }

    JsonObject orderJson(Order o) {
        JsonObject p = provider(o.providerId);
        String uri = o.uri();
        boolean car = o.status >= 300 && o.status <= 400 && o.carName != null;
        JsonObject j = obj("id", o.id, "uri", uri, "referenceId", String.valueOf(100000 + o.id), "guid", o.guid, "status", o.status,
                "pickup", o.pickup, "destination", o.destination, "via", o.via, "pickupTimestamp", iso(o.pickupAt), "createdDate", iso(o.createdAt),
                "providerId", o.providerId, "providerName", p.get("name").getAsString(), "providerPhone", p.get("phone").getAsString(),
                "providerEmail", p.get("email").getAsString(), "deviceId", o.deviceId, "product", o.product,
                "priceToken", o.priceToken, "acceptedPrice", o.price != null && o.priceToken != null ? o.price : null,
                "acceptedPriceType", o.priceToken != null ? o.priceType : null,
                "distance", o.destination == null ? null : o.distance, "duration", o.destination == null ? null : o.duration,
                "cancelOrderUri", o.cancellation == 0 && o.status >= 100 && o.status < 360 ? uri + "/cancel" : null,
                "cancellationStatus", o.cancellation == 0 ? null : o.cancellation,
                "assignedCar", car ? o.carName : null, "assignedCarPositionUri", car ? uri + "/car" : null,
                "assignedCarEta", o.status == 300 ? iso(o.etaAt) : null, "assignedCarAtPickup", o.status == 350,
                "driverPhoneNo", o.status >= 300 && o.status <= 360 ? o.driverPhone : null,
                "callingEnabled", o.status >= 300 && o.status <= 360,
                "card", o.card == null ? null : cardJson(o.card));
        if (o.status == 400) {
            double excl = Math.round(o.paid / 1.12 * 100) / 100.0;
            j.addProperty("paidAmount", o.paid);
            j.addProperty("paidAmountExcludingTax", excl);
            j.addProperty("tax", Math.round((o.paid - excl) * 100) / 100.0);
            j.addProperty("paymentStatus", o.paymentStatus);
            j.addProperty("receiptUri", uri + "/receipt");
            j.addProperty("orderRatingUri", uri + "/rating");
            j.addProperty("rating", o.rating);
            if (o.ratingText != null) j.addProperty("ratingText", o.ratingText);
            if (o.bonusPoints > 0) j.addProperty("bonusPoints", o.bonusPoints);
        }
        for (Map.Entry<String, JsonElement> e : o.extra.entrySet()) j.add(e.getKey(), e.getValue());
        return j;
    }

    /** A location from either layer (NEW addressComment or OLD description), kept with both names. */
    static JsonObject locationIn(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject l = e.getAsJsonObject().deepCopy();
        if (l.has("description") && !l.has("addressComment")) l.add("addressComment", l.get("description"));
        if (l.has("addressComment") && !l.has("description")) l.add("description", l.get("addressComment"));
        return l;
    }

    // ------------------------------------------------------------------ wallet (/netaxept NEW, /cards OLD)

    JsonObject cardJson(Card c) {
        return obj("id", c.id, "friendlyName", c.friendlyName, "lastDigits", c.lastDigits, "validThrough", iso(c.validThrough),
                "accountNumber", c.accountNumber, "primaryCard", c.primary, "mayHaveBankAxept", c.bankAxept);
    }

    private JsonElement wallet(Req r, User u) {
        if (r.seg.size() == 1 && r.is("GET")) {
            JsonArray cards = new JsonArray();
            for (Card c : u.cards) cards.add(cardJson(c));
            return obj("full", u.cards.size() >= WALLET_LIMIT, "cards", cards);
        }
        if (r.l(1).equals("register") && r.l(0).equals("netaxept")) {
            long now = now();
            transactions.values().removeIf(t -> now - t.createdAt > 30 * MINUTE);
            if (r.is("GET")) {
                if (u.cards.size() >= WALLET_LIMIT) throw fail(409, "The wallet is full");
                Txn t = new Txn();
                t.userId = u.id;
                t.createdAt = now;
                String id = hex(16);
                transactions.put(id, t);
                return obj("transactionId", id);
            }
            if (r.is("POST")) {
                String id = str(r.obj(), "transactionId");
                Txn t = id == null ? null : transactions.get(id);
                if (t == null || !t.userId.equals(u.id)) throw fail(404, "Unknown card registration");
                if (!t.authorized) throw fail(402, "The card registration was not completed at the payment terminal");
                transactions.remove(id);
                Card c = new Card();
                c.id = nextCardId++;
                c.lastDigits = t.pan.substring(Math.max(0, t.pan.length() - 4));
                c.friendlyName = (t.pan.startsWith("4") ? "Visa" : t.pan.startsWith("5") ? "Mastercard" : "Card") + " " + c.lastDigits;
                c.validThrough = t.validThrough;
                c.primary = u.cards.isEmpty();
                u.cards.add(c);
                return cardJson(c);
            }
        }
        if (r.seg.size() == 2) {
            Card c = null;
            for (Card x : u.cards) if (String.valueOf(x.id).equals(r.s(1))) c = x;
            if (c == null) throw fail(404, "No such card");
            if (r.is("PUT")) {
                JsonObject b = r.obj();
                String acc = str(b, "accountNumber", "accountId");
                if (acc != null && !acc.isEmpty() && !acc.equals(c.accountNumber)) {
                    acc = acc.replaceAll("[^0-9]", "");
                    if (!validAccount(acc)) throw fail(400, "Invalid account number");
                    for (User x : users.values()) for (Card y : x.cards)
                        if (y != c && acc.equals(y.accountNumber)) throw fail(409, "The account number is already registered");
                    c.accountNumber = acc;
                }
                String name = str(b, "friendlyName", "name");
                if (name != null) c.friendlyName = name;
                Boolean primary = bool(b, "primaryCard");
                if (Boolean.TRUE.equals(primary)) for (Card x : u.cards) x.primary = x == c;
                return cardJson(c);
            }
            if (r.is("DELETE")) {
                u.cards.remove(c);
                if (c.primary && !u.cards.isEmpty()) u.cards.get(0).primary = true;
                return obj();
            }
        }
        throw fail(404, "No route");
    }

    /** Norwegian account number: 11 digits, mod-11 check digit. */
    static boolean validAccount(String acc) {
        if (acc.length() != 11) return false;
        int[] w = {5, 4, 3, 2, 7, 6, 5, 4, 3, 2};
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += w[i] * (acc.charAt(i) - '0');
        int check = 11 - sum % 11;
        if (check == 11) check = 0;
        return check != 10 && check == acc.charAt(10) - '0';
    }

    // ------------------------------------------------------------------ airport taxi

    JsonObject airport(String code) {
        for (JsonElement e : seed.getAsJsonArray("airports")) if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        throw fail(404, "Unknown airport " + code);
    }

    private JsonElement airportTaxi(Req r) {
        if (r.l(1).equals("airports") && r.seg.size() == 2) {
            JsonArray a = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("airports")) {
                JsonObject x = e.getAsJsonObject();
                a.add(obj("code", x.get("code").getAsString(), "name", x.get("name").getAsString(), "location", x.get("location").getAsString(),
                        "uri", "/airporttaxi/" + x.get("code").getAsString()));
            }
            return a;
        }
        JsonObject ap = airport(r.s(1));
        String code = ap.get("code").getAsString();
        if (r.l(2).equals("flights") && r.seg.size() == 3) {
            long from = r.q("from") == null ? now() : parseDate(new JsonPrimitive(r.q("from").replace(' ', '+')));
            long to = r.q("to") == null ? from + 24 * 60 * MINUTE : parseDate(new JsonPrimitive(r.q("to").replace(' ', '+')));
            String filter = r.q("filter") == null ? "" : r.q("filter").replace(" ", "").toLowerCase(Locale.ROOT);
            List<JsonObject> list = new ArrayList<>();
            LocalDate day = Instant.ofEpochMilli(from).atZone(OSLO).toLocalDate();
            for (; !day.atStartOfDay(OSLO).toInstant().isAfter(Instant.ofEpochMilli(to)); day = day.plusDays(1))
                for (JsonElement e : ap.getAsJsonArray("flights")) {
                    JsonObject f = e.getAsJsonObject();
                    long t = ZonedDateTime.of(day, LocalTime.parse(f.get("time").getAsString()), OSLO).toInstant().toEpochMilli();
                    String id = f.get("flightId").getAsString();
                    if (t < from || t > to || !id.replace(" ", "").toLowerCase(Locale.ROOT).contains(filter)) continue;
                    boolean arrival = f.get("direction").getAsString().equals("ARRIVAL");
                    String other = f.get("other").getAsString(), otherName = f.get("otherName").getAsString(), name = ap.get("name").getAsString();
                    list.add(obj("flightId", id, "direction", r.newLayer ? (Object) (arrival ? "ARRIVAL" : "DEPARTURE") : (Object) (arrival ? 1 : 2),
                            "from", arrival ? other : code, "fromName", arrival ? otherName : name,
                            "to", arrival ? code : other, "toName", arrival ? name : otherName, "scheduledTime", iso(t),
                            "uri", "/airporttaxi/" + code + "/flights/" + id.replace(" ", "") + "/" + day));
                }
            list.sort((a, b) -> a.get("scheduledTime").getAsString().compareTo(b.get("scheduledTime").getAsString()));
            JsonArray a = new JsonArray();
            for (JsonObject f : list) a.add(f);
            return obj("airportCode", code, "airportName", ap.get("name").getAsString(), "flights", a, "lastUpdate", iso(now()),
                    "uri", "/airporttaxi/" + code + "/flights");
        }
        if (r.l(3).equals("providers") && r.seg.size() == 4) {
            String postal = r.s(2), dir = r.q("direction") == null ? "FromAddressToAirport" : r.q("direction");
            JsonArray a = new JsonArray();
            User u = optUser(r);
            for (JsonElement e : seed.getAsJsonArray("providers")) {
                JsonObject p = e.getAsJsonObject();
                boolean atAirport = false;
                for (JsonElement c : p.getAsJsonArray("airports")) atAirport |= c.getAsString().equals(code);
                if (!atAirport || !servesPostal(p, "homePostalCodes", postal)) continue;
                a.add(obj("airportCode", code, "direction", dir, "postalCode", postal,
                        "provider", r.newLayer ? new JsonPrimitive(p.get("id").getAsString()) : providerJson(p, u, null, null, true)));
            }
            return a;
        }
        throw fail(404, "No route");
    }

    // ------------------------------------------------------------------ JSON helpers

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null || v instanceof JsonNull) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    /** The first present, non-null key as a string (numbers accepted). */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
                return p.getAsString();
            }
        }
        return null;
    }

    static Boolean bool(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k) && o.get(k).isJsonPrimitive()) return o.get(k).getAsBoolean();
        return null;
    }

    static Double dbl(String s) { return s == null || s.isEmpty() ? null : Double.valueOf(s); }

    static double round6(double d) { return Math.round(d * 1e6) / 1e6; }

    static String iso(long ms) { return OUT.format(Instant.ofEpochMilli(ms)); }

    /** Any ISO-8601 date-time (offset with or without colon, fraction optional), or epoch millis; no offset = Oslo time. */
    static long parseDate(JsonElement e) {
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        String s = e.getAsString().trim();
        try {
            TemporalAccessor t = IN.parse(s);
            if (t.isSupported(ChronoField.OFFSET_SECONDS)) return OffsetDateTime.from(t).toInstant().toEpochMilli();
            return LocalDateTime.from(t).atZone(OSLO).toInstant().toEpochMilli();
        } catch (RuntimeException x) {
            throw fail(400, "Invalid date " + s);
        }
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
