/*
 * Stand-in for the app's server, which can't be had here. It answers every call of the app's
 * Retrofit interface (NetworkUtility.ClientInterface) and serves ServerUrl's pages, on a loopback
 * port, keeping everything in memory: accounts and sessions, OTPs, fares from distance, the nearest
 * free driver, bookings and their states, chat, cards and ratings. Vehicle types, drivers and pages
 * come from seed.json beside it.
 *
 * Run it alone: java -cp target/classes com.fentedor.server.StandInServer [port]
 */
package com.fentedor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** Booking states, as the app reads them. */
    static final int NOT_STARTED = 0, ACTIVE = 1, PAID = 3, CANCELLED = 5;
    /** A booking more than this far ahead is scheduled; nearer, it is for now. */
    static final long SCHEDULE_AHEAD_MILLIS = 15 * 60 * 1000;
    static final double DRIVER_SPEED_KMH = 30, NEAR_KM = 10;

    static final Set<String> SESSION_CALLS = new HashSet<>(Arrays.asList("userLogout", "changeLanguage",
            "changePassword", "updateProfile", "vehicleDetails", "vehicleFinds", "vehicleRequestSend", "cancelRequest", "rideDetails",
            "rideUpComingList", "ridePastList", "rideInformation", "rideCancel", "ridePayment", "rideRating", "liveTracking",
            "chatDriverUser", "chatHistory", "addBankDetails", "getBankDetails"));

    private final HttpServer http;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private int nextId = 1000;

    static class User {
        String id, fullname, email, number, countryCode, address, password, avatar = "", socialType = "", socialId = "";
        String deviceType = "", deviceToken = "", latitude = "", longitude = "", session = "", language = "pt";
        JsonObject card;
    }

    static class Driver {
        String id, vehicleTypeId;
        double latitude, longitude;
        JsonObject data;
        List<Integer> ratings = new ArrayList<>();
        String busyWith;
    }

    static class Booking {
        String id, userId, driverId = "", vehicleTypeId, usingType, size, date, time, cardId, pickLocation, dropLocation;
        double pickLat, pickLong, dropLat, dropLong, distance, fare;
        int status;
        long created;
        JsonArray stops = new JsonArray();
        JsonObject rating;
    }

    static class Message {
        String id, userId, driverId, text, senderType, time;
    }

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement element : seed.getAsJsonArray("drivers")) {
            JsonObject data = element.getAsJsonObject();
            Driver driver = new Driver();
            driver.id = data.get("drivers_id").getAsString();
            driver.vehicleTypeId = data.get("vehicle_type_id").getAsString();
            driver.latitude = data.get("latitude").getAsDouble();
            driver.longitude = data.get("longitude").getAsDouble();
            driver.data = data;
            drivers.put(driver.id, driver);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            if (path.startsWith("pages/") && seed.getAsJsonObject("pages").has(path.substring(6))) {
                type = "text/html; charset=utf-8";
                body = ("<html><body>" + seed.getAsJsonObject("pages").get(path.substring(6)).getAsString() + "</body></html>").getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("avatars/") && avatars.containsKey(path.substring(8))) {
                type = "image/jpeg";
                body = avatars.get(path.substring(8));
            } else {
                Map<String, Object> params = parse(exchange);
                JsonObject answer;
                synchronized (this) {
                    answer = call(path, params, base(exchange));
                }
                if (answer == null) {
                    code = 404;
                    answer = fail(404, "Unknown call " + path);
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            code = 500;
            body = fail(500, String.valueOf(e)).toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String base(HttpExchange exchange) {
        return "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/";
    }

    /** The form fields of a request, url-encoded or multipart; a file part stays as bytes, its type under its name + ".type". */
    static Map<String, Object> parse(HttpExchange exchange) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Object> params = new HashMap<>();
        if (contentType.startsWith("multipart/form-data")) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                params.put(name.group(1), headers.contains("filename=") ? bytes : new String(bytes, StandardCharsets.UTF_8));
                Matcher type = Pattern.compile("(?i)Content-Type: *([^\\s;]+)").matcher(headers);
                if (type.find()) {
                    params.put(name.group(1) + ".type", type.group(1).toLowerCase(Locale.US));
                }
            }
        } else {
            for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("statusCode", 200);
        answer.addProperty("message", message);
        return answer;
    }

    static JsonObject ok(String message, JsonElement result) {
        JsonObject answer = ok(message);
        answer.add("result", result);
        return answer;
    }

    static JsonObject fail(int statusCode, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("statusCode", statusCode);
        answer.addProperty("message", message);
        return answer;
    }

    static String text(Map<String, Object> params, String name) {
        Object value = params.get(name);
        return value instanceof String ? ((String) value).trim() : "";
    }

    static double number(Map<String, Object> params, String name) {
        try {
            return Double.parseDouble(text(params, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    JsonObject call(String path, Map<String, Object> p, String base) {
        switch (path) {
            case "sendOtp":
                return sendOtp(p);
            case "signUp":
                return signUp(p);
            case "singIn":
                return signIn(p);
            case "socialLogin":
                return socialLogin(p);
            case "forgetPassword":
                return findByEmail(text(p, "user_email")) == null ? fail(400, "No account has this email")
                        : ok("We sent you an email to reset your password");
            default:
                break;
        }
        if (!SESSION_CALLS.contains(path)) {
            return null;
        }
        User user = users.get(text(p, "user_id"));
        if (user == null || user.session.isEmpty() || !user.session.equals(text(p, "App_Session"))) {
            return fail(401, "Your session has ended. Please sign in again.");
        }
        switch (path) {
            case "userLogout":
                user.session = "";
                return ok("You are logged out");
            case "changeLanguage":
                user.language = text(p, "language");
                return ok("Language changed");
            case "changePassword":
                if (!user.password.equals(text(p, "old_password"))) {
                    return fail(400, "The old password is wrong");
                }
                user.password = text(p, "new_password");
                return ok("Password changed");
            case "updateProfile":
                return updateProfile(user, p, base);
            case "vehicleDetails":
                return vehicleDetails(p);
            case "vehicleFinds":
                return vehicleFinds(p);
            case "vehicleRequestSend":
                return requestVehicle(user, p);
            case "cancelRequest":
                return cancelRequest(user);
            case "rideDetails":
                return rideDetails(user);
            case "rideUpComingList":
                return rideList(user, true, 0, Integer.MAX_VALUE);
            case "ridePastList":
                return rideList(user, false, (int) number(p, "start"), (int) number(p, "end"));
            case "rideInformation":
            case "rideCancel":
            case "ridePayment":
            case "rideRating":
            case "liveTracking":
                Booking booking = bookings.get(text(p, "book_id"));
                if (booking == null || !booking.userId.equals(user.id)) {
                    return fail(404, "No such booking");
                }
                return ride(path, booking, p);
            case "chatDriverUser":
                return sendMessage(user, p);
            case "chatHistory":
                return chatHistory(user, p);
            case "addBankDetails":
                return addCard(user, p);
            default: // getBankDetails
                return user.card == null ? fail(200, "No card saved") : ok("Card details", user.card);
        }
    }

    JsonObject sendOtp(Map<String, Object> p) {
        String number = text(p, "user_number");
        if (!number.matches("\\+?[0-9 ]{6,15}")) {
            return fail(400, "Enter a valid mobile number");
        }
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(text(p, "country_code") + number, otp);
        JsonObject result = new JsonObject();
        result.addProperty("OTP", otp);
        return ok("We sent a code to your mobile", result);
    }

    User findByEmail(String email) {
        for (User user : users.values()) {
            if (user.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    JsonObject signUp(Map<String, Object> p) {
        String email = text(p, "user_email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(400, "Enter a valid email");
        }
        if (findByEmail(email) != null) {
            return fail(409, "An account with this email already exists");
        }
        if (!otps.containsKey(text(p, "country_code") + text(p, "user_number"))) {
            return fail(400, "Verify your mobile number first");
        }
        User user = new User();
        user.id = newId();
        user.email = email;
        user.fullname = text(p, "user_fullname");
        user.countryCode = text(p, "country_code");
        user.number = text(p, "user_number");
        user.address = text(p, "user_address");
        user.password = text(p, "user_password");
        user.socialType = text(p, "user_social_login_type");
        user.avatar = text(p, "user_avatar");
        users.put(user.id, user);
        return startSession(user, p, "Your account is ready");
    }

    JsonObject startSession(User user, Map<String, Object> p, String message) {
        user.deviceType = text(p, "App_DeviceType");
        user.deviceToken = text(p, "App_DeviceToken");
        user.latitude = text(p, "App_Latitude");
        user.longitude = text(p, "App_Longitude");
        user.session = token();
        return ok(message, userJson(user));
    }

    JsonObject userJson(User user) {
        JsonObject result = new JsonObject();
        result.addProperty("user_id", user.id);
        result.addProperty("user_fullname", user.fullname);
        result.addProperty("user_email", user.email);
        result.addProperty("user_number", user.number);
        result.addProperty("user_password", "");
        result.addProperty("user_avatar", user.avatar);
        result.addProperty("user_address", user.address);
        result.addProperty("user_social_login_type", user.socialType);
        result.addProperty("App_DeviceType", user.deviceType);
        result.addProperty("App_DeviceToken", user.deviceToken);
        result.addProperty("App_Latitude", user.latitude);
        result.addProperty("App_Longitude", user.longitude);
        result.addProperty("App_Session", user.session);
        if (user.card != null) {
            result.addProperty("stripe_token", user.card.get("bank_id").getAsString());
        }
        return result;
    }

    JsonObject signIn(Map<String, Object> p) {
        User user = findByEmail(text(p, "user_email"));
        if (user == null || !user.password.equals(text(p, "user_password"))) {
            return fail(400, "The email or the password is wrong");
        }
        return startSession(user, p, "Welcome back");
    }

    /** A known social id signs in; an email signed up with that social type is linked first. */
    JsonObject socialLogin(Map<String, Object> p) {
        String type = text(p, "user_social_login_type"), id = text(p, "social_id");
        for (User user : users.values()) {
            boolean sameId = user.socialId.equals(id) && user.socialType.equals(type);
            boolean linkable = user.socialId.isEmpty() && user.socialType.equals(type) && user.email.equalsIgnoreCase(text(p, "user_email"));
            if (!id.isEmpty() && (sameId || linkable)) {
                user.socialId = id;
                return startSession(user, p, "Welcome back");
            }
        }
        JsonObject answer = fail(200, "Please verify your mobile number to finish signing up");
        answer.addProperty("status", 5);
        return answer;
    }

    JsonObject updateProfile(User user, Map<String, Object> p, String base) {
        if (p.get("user_avatar") instanceof byte[] && !"image/jpeg".equals(p.get("user_avatar.type"))) {
            return fail(415, "The photo must be a JPEG image");
        }
        user.fullname = text(p, "user_fullname");
        user.number = text(p, "user_number");
        user.address = text(p, "user_address");
        if (p.get("user_avatar") instanceof byte[]) {
            String name = user.id + "-" + token().substring(0, 8) + ".jpg";
            avatars.put(name, (byte[]) p.get("user_avatar"));
            user.avatar = base + "avatars/" + name;
        }
        return ok("Profile updated", userJson(user));
    }

    static double distanceKm(double lat1, double long1, double lat2, double long2) {
        double dLat = Math.toRadians(lat2 - lat1), dLong = Math.toRadians(long2 - long1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLong / 2) * Math.sin(dLong / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    JsonObject vehicleType(String id) {
        for (JsonElement type : seed.getAsJsonArray("vehicle_types")) {
            if (type.getAsJsonObject().get("vehicle_type_id").getAsString().equals(id)) {
                return type.getAsJsonObject();
            }
        }
        return null;
    }

    static double fare(JsonObject type, double km) {
        return type.get("base").getAsDouble() + type.get("per_km").getAsDouble() * km;
    }

    /** Every vehicle type, priced for the trip from pickup to drop, grouped as cars and trucks. */
    JsonObject vehicleDetails(Map<String, Object> p) {
        double km = distanceKm(number(p, "book_pick_lat"), number(p, "book_pick_long"), number(p, "book_drop_lat"), number(p, "book_drop_long"));
        JsonObject result = new JsonObject();
        result.add("Cars", new JsonArray());
        result.add("Truck", new JsonArray());
        for (JsonElement element : seed.getAsJsonArray("vehicle_types")) {
            JsonObject type = element.getAsJsonObject();
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vehicle_type_id", type.get("vehicle_type_id").getAsString());
            vehicle.addProperty("vehicle_type", type.get("vehicle_type").getAsString());
            vehicle.addProperty("vehicle_type_price", money(fare(type, km)));
            vehicle.addProperty("vehicle_type_image", "");
            vehicle.add("vehicle_using_type", type.get("vehicle_using_type"));
            vehicle.addProperty("vehicle_size_type", type.getAsJsonArray("vehicle_size").size() > 0 ? "size" : "");
            vehicle.add("vehicle_size", type.get("vehicle_size"));
            result.getAsJsonArray(type.get("group").getAsString()).add(vehicle);
        }
        return ok("Vehicles for " + money(km) + " km", result);
    }

    /** Free drivers of a type within NEAR_KM of a point, nearest first. */
    List<Driver> nearFreeDrivers(String vehicleTypeId, double latitude, double longitude) {
        List<Driver> near = new ArrayList<>();
        for (Driver driver : drivers.values()) {
            if (driver.busyWith == null && driver.vehicleTypeId.equals(vehicleTypeId)
                    && distanceKm(latitude, longitude, driver.latitude, driver.longitude) <= NEAR_KM) {
                near.add(driver);
            }
        }
        near.sort(Comparator.comparingDouble(d -> distanceKm(latitude, longitude, d.latitude, d.longitude)));
        return near;
    }

    JsonObject vehicleFinds(Map<String, Object> p) {
        JsonArray result = new JsonArray();
        for (Driver driver : nearFreeDrivers(text(p, "vehicle_type_id"), number(p, "latitude"), number(p, "longitude"))) {
            JsonObject row = new JsonObject();
            row.addProperty("drivers_id", driver.id);
            row.addProperty("drivers_fullname", driver.data.get("drivers_fullname").getAsString());
            row.addProperty("vehicle_id", driver.data.get("vehicle_id").getAsString());
            row.addProperty("vehicle_type_image", "");
            row.addProperty("drivers_latitude", String.valueOf(driver.latitude));
            row.addProperty("drivers_longitude", String.valueOf(driver.longitude));
            result.add(row);
        }
        return result.size() == 0 ? fail(404, "No driver near you") : ok("Drivers near you", result);
    }

    static double optionPrice(JsonObject type, String list, String name) {
        for (JsonElement option : type.getAsJsonArray(list)) {
            if (option.getAsJsonObject().get("size").getAsString().equals(name)) {
                return option.getAsJsonObject().get("price").getAsDouble();
            }
        }
        return 0;
    }

    /** Stores the booking; one for now gets the nearest free driver of its type, or waits while none is near. */
    JsonObject requestVehicle(User user, Map<String, Object> p) {
        JsonObject type = vehicleType(text(p, "vehicle_type_id"));
        if (type == null) {
            return fail(400, "Choose a vehicle");
        }
        Booking booking = new Booking();
        booking.id = newId();
        booking.userId = user.id;
        booking.vehicleTypeId = text(p, "vehicle_type_id");
        booking.usingType = text(p, "vehicle_using_type");
        booking.size = text(p, "vehicle_size");
        booking.cardId = text(p, "card_id");
        booking.pickLat = number(p, "book_pick_lat");
        booking.pickLong = number(p, "book_pick_long");
        booking.pickLocation = text(p, "book_pick_location");
        booking.dropLat = number(p, "book_drop_lat");
        booking.dropLong = number(p, "book_drop_long");
        booking.dropLocation = text(p, "book_drop_location");
        booking.date = text(p, "book_booking_date");
        booking.time = text(p, "book_booking_time");
        booking.created = System.currentTimeMillis();
        double lat = booking.pickLat, lon = booking.pickLong;
        String stops = text(p, "destination");
        for (JsonElement stop : stops.isEmpty() ? new JsonArray() : JsonParser.parseString(stops).getAsJsonArray()) {
            JsonObject given = stop.getAsJsonObject();
            JsonObject kept = new JsonObject();
            kept.addProperty("destination_id", newId());
            kept.addProperty("book_id", booking.id);
            kept.addProperty("temp_id", "");
            kept.addProperty("book_drop_lat", given.get("Lat").getAsString());
            kept.addProperty("book_drop_long", given.get("Long").getAsString());
            kept.addProperty("book_drop_location", given.get("Address").getAsString());
            kept.addProperty("created", stamp(booking.created));
            booking.stops.add(kept);
            booking.distance += distanceKm(lat, lon, given.get("Lat").getAsDouble(), given.get("Long").getAsDouble());
            lat = given.get("Lat").getAsDouble();
            lon = given.get("Long").getAsDouble();
        }
        booking.distance += distanceKm(lat, lon, booking.dropLat, booking.dropLong);
        booking.fare = fare(type, booking.distance) + optionPrice(type, "vehicle_using_type", booking.usingType) + optionPrice(type, "vehicle_size", booking.size);
        Date when;
        try {
            when = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(booking.date + " " + booking.time);
        } catch (java.text.ParseException e) {
            return fail(400, "Give the date and time of the ride");
        }
        booking.status = NOT_STARTED;
        if (when.getTime() - System.currentTimeMillis() <= SCHEDULE_AHEAD_MILLIS) {
            List<Driver> near = nearFreeDrivers(booking.vehicleTypeId, booking.pickLat, booking.pickLong);
            if (!near.isEmpty()) {
                booking.driverId = near.get(0).id;
                near.get(0).busyWith = booking.id;
                booking.status = ACTIVE;
            }
        }
        bookings.put(booking.id, booking);
        return ok(booking.status == ACTIVE ? "Your driver is on the way" : "Your ride is booked", bookingJson(booking));
    }

    static String stamp(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    void release(Booking booking, int status) {
        booking.status = status;
        Driver driver = drivers.get(booking.driverId);
        if (driver != null && booking.id.equals(driver.busyWith)) {
            driver.busyWith = null;
        }
    }

    /** Cancels the user's latest request that is still waiting or under way. */
    JsonObject cancelRequest(User user) {
        Booking latest = null;
        for (Booking booking : bookings.values()) {
            if (booking.userId.equals(user.id) && (booking.status == NOT_STARTED || booking.status == ACTIVE)) {
                latest = booking;
            }
        }
        if (latest == null) {
            return fail(404, "You have no request to cancel");
        }
        release(latest, CANCELLED);
        return ok("Your request is cancelled");
    }

    JsonObject rideDetails(User user) {
        for (Booking booking : bookings.values()) {
            if (booking.userId.equals(user.id) && booking.status == ACTIVE) {
                return ok("Your ride", bookingJson(booking));
            }
        }
        return fail(200, "No ride under way");
    }

    /** Upcoming rides (waiting or under way), soonest first; past ones (paid, cancelled), latest first. */
    JsonObject rideList(User user, boolean upcoming, int start, int end) {
        List<Booking> list = new ArrayList<>();
        for (Booking booking : bookings.values()) {
            boolean open = booking.status == NOT_STARTED || booking.status == ACTIVE;
            if (booking.userId.equals(user.id) && open == upcoming) {
                list.add(booking);
            }
        }
        list.sort(Comparator.comparing((Booking b) -> b.date + " " + b.time).thenComparing(b -> b.id));
        if (!upcoming) {
            Collections.reverse(list);
        }
        JsonArray result = new JsonArray();
        for (int i = Math.max(start, 0); i < Math.min(end, list.size()); i++) {
            result.add(bookingJson(list.get(i)));
        }
        return result.size() == 0 ? fail(200, upcoming ? "No upcoming rides" : "No more rides") : ok("Your rides", result);
    }

    JsonObject ride(String path, Booking booking, Map<String, Object> p) {
        Driver driver = drivers.get(booking.driverId);
        switch (path) {
            case "rideCancel":
                if (booking.status != NOT_STARTED && booking.status != ACTIVE) {
                    return fail(400, "This ride can no longer be cancelled");
                }
                release(booking, CANCELLED);
                return ok("Your ride is cancelled");
            case "ridePayment":
                if (booking.status != ACTIVE) {
                    return fail(400, "This ride can't be paid now");
                }
                if (Math.abs(number(p, "amount") - booking.fare) > 0.005) {
                    return fail(400, "The amount is not the fare of this ride");
                }
                release(booking, PAID);
                return ok("Payment received: " + money(booking.fare));
            case "rideRating":
                int stars = (int) Math.round(number(p, "rating_count"));
                if (booking.status != PAID || driver == null || stars < 1 || stars > 5) {
                    return fail(400, booking.status != PAID ? "Only a finished ride can be rated" : "Give 1 to 5 stars");
                }
                booking.rating = new JsonObject();
                booking.rating.addProperty("rat_id", newId());
                booking.rating.addProperty("book_id", booking.id);
                booking.rating.addProperty("rate_star", String.valueOf(stars));
                booking.rating.addProperty("rate_title", text(p, "rating_title"));
                booking.rating.addProperty("rate_comment", text(p, "rating_description"));
                booking.rating.addProperty("created", stamp(System.currentTimeMillis()));
                driver.ratings.add(stars);
                return ok("Thank you for your review");
            case "liveTracking":
                if (driver == null || booking.status != ACTIVE) {
                    return fail(400, "No driver is on the way");
                }
                return track(booking, driver);
            default:
                return ok("Ride information", bookingJson(booking));
        }
    }

    /** The driver's position; each call moves the driver a fifth of the way to the pickup. */
    JsonObject track(Booking booking, Driver driver) {
        driver.latitude += (booking.pickLat - driver.latitude) / 5;
        driver.longitude += (booking.pickLong - driver.longitude) / 5;
        double km = distanceKm(driver.latitude, driver.longitude, booking.pickLat, booking.pickLong);
        JsonObject result = new JsonObject();
        result.addProperty("drivers_latitude", String.valueOf(driver.latitude));
        result.addProperty("drivers_longitude", String.valueOf(driver.longitude));
        result.addProperty("distance", money(km));
        result.addProperty("eta", String.valueOf(Math.round(km / DRIVER_SPEED_KMH * 60)));
        return ok("Your driver's position", result);
    }

    double driverRating(Driver driver) {
        double sum = driver.data.get("rating").getAsDouble() * 10;
        for (int stars : driver.ratings) {
            sum += stars;
        }
        return sum / (10 + driver.ratings.size());
    }

    JsonObject bookingJson(Booking booking) {
        JsonObject json = new JsonObject();
        json.addProperty("book_id", booking.id);
        json.addProperty("drivers_id", booking.driverId);
        json.addProperty("book_pick_lat", String.valueOf(booking.pickLat));
        json.addProperty("book_pick_long", String.valueOf(booking.pickLong));
        json.addProperty("book_pick_location", booking.pickLocation);
        json.addProperty("book_drop_lat", String.valueOf(booking.dropLat));
        json.addProperty("book_drop_long", String.valueOf(booking.dropLong));
        json.addProperty("book_drop_location", booking.dropLocation);
        json.addProperty("payment_type", booking.cardId.isEmpty() || booking.cardId.equals("0") ? "cash" : "card");
        json.addProperty("book_fare_amount", money(booking.fare));
        json.addProperty("book_fare_distance", money(booking.distance));
        json.addProperty("book_status", booking.status);
        json.addProperty("book_booking_date", booking.date);
        json.addProperty("book_booking_time", booking.time);
        json.addProperty("vehicle_type", vehicleType(booking.vehicleTypeId).get("vehicle_type").getAsString());
        json.add("destination", booking.stops);
        JsonObject rating = booking.rating;
        if (rating == null) {
            rating = new JsonObject();
            for (String key : new String[]{"rat_id", "book_id", "rate_star", "rate_title", "rate_comment", "created"}) {
                rating.addProperty(key, "");
            }
        }
        json.add("driver_rating", rating);
        Driver driver = drivers.get(booking.driverId);
        String[] keys = {"drivers_fullname", "drivers_number", "drivers_address", "drivers_email"};
        for (String key : keys) {
            json.addProperty(key, driver == null ? "" : driver.data.get(key).getAsString());
        }
        json.addProperty("drivers_avatar", "");
        json.addProperty("drivers_rating", driver == null ? 0 : Math.round(driverRating(driver) * 10) / 10.0);
        json.addProperty("driver_rate", driver == null ? 0 : Math.round(driverRating(driver)));
        json.addProperty("book_estimated_pick_time", driver == null ? ""
                : Math.round(distanceKm(driver.latitude, driver.longitude, booking.pickLat, booking.pickLong) / DRIVER_SPEED_KMH * 60) + " min");
        return json;
    }

    JsonObject sendMessage(User user, Map<String, Object> p) {
        if (!drivers.containsKey(text(p, "driver_id"))) {
            return fail(404, "No such driver");
        }
        if (text(p, "chat_message").isEmpty()) {
            return fail(400, "Type a message");
        }
        Message message = new Message();
        message.id = newId();
        message.userId = user.id;
        message.driverId = text(p, "driver_id");
        message.text = text(p, "chat_message");
        message.senderType = text(p, "user_type");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        message.time = utc.format(new Date());
        messages.add(message);
        return ok("Message sent");
    }

    /** The conversation with a driver, oldest first, from start for length messages. */
    JsonObject chatHistory(User user, Map<String, Object> p) {
        String driverId = text(p, "driver_id");
        List<Message> conversation = new ArrayList<>();
        for (Message message : messages) {
            if (message.userId.equals(user.id) && message.driverId.equals(driverId)) {
                conversation.add(message);
            }
        }
        int start = (int) number(p, "start"), length = (int) number(p, "length");
        JsonArray result = new JsonArray();
        for (int i = Math.max(start, 0); i < Math.min(start + length, conversation.size()); i++) {
            Message message = conversation.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("chat_id", message.id);
            row.addProperty("chat_message", message.text);
            row.addProperty("conversion_id", user.id + "-" + driverId);
            row.addProperty("Chat_Sander_Id", message.senderType.equals("User") ? user.id : driverId);
            row.addProperty("conversion_time", message.time);
            row.addProperty("drivers_fullname", drivers.containsKey(driverId) ? drivers.get(driverId).data.get("drivers_fullname").getAsString() : "");
            row.addProperty("sender_type", message.senderType);
            row.addProperty("created", message.time);
            result.add(row);
        }
        return result.size() == 0 ? fail(200, "No messages yet") : ok("Messages", result);
    }

    JsonObject addCard(User user, Map<String, Object> p) {
        String number = text(p, "card_number").replaceAll("\\D", "");
        if (number.length() < 12 || text(p, "owner_name").isEmpty()) {
            return fail(400, "Check the card's number and its owner's name");
        }
        JsonObject card = new JsonObject();
        card.addProperty("bank_id", text(p, "bank_id").isEmpty() ? "card_" + token().substring(0, 12) : text(p, "bank_id"));
        card.addProperty("owner_name", text(p, "owner_name"));
        card.addProperty("last4", number.substring(number.length() - 4));
        card.addProperty("exp_month", text(p, "exp_month"));
        card.addProperty("exp_year", text(p, "exp_year"));
        user.card = card;
        return ok("Your card is saved", card);
    }
}
