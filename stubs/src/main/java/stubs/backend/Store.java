// Stand-in for the hotel backend (REST + GraphQL) that can't be had here.
// The backend's state and rules: accounts, tokens, OTP codes, hotels from seed.json, prices, promos,
// reservations, stays, payment charges and chat rooms. Every reply is computed from this state.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

final class Store implements Backend.Control {

    static final String API = "https://api.hotel-service.example/";
    static final String GATEWAY = "https://v2.hotel-service.example/";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);

    /** A refused request: REST answers it with this status and {code, message}; GraphQL as an error. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Account {
        int id;
        String name, nickname, email, phone, password, pictureUrl, idCardUrl;
        boolean emailVerified, phoneVerified, idVerified;
        long giftCertificate;
    }

    static final class Token {
        String access, refresh;
        int accountId;
        long expiresAt;
    }

    static final class Reservation {
        int id, accountId, stayId;
        JsonObject hotel, roomType, pod, addOn;
        int addOnQuantity;
        LocalDate checkIn, checkOut;
        LocalDateTime created, expires;
        String promoCode, notes, qrCode;
        boolean useGiftCertificate;
        /** 0 waiting for payment, 1 paid, 2 cancelled, 3 expired. */
        int paymentStatus;
        /** 1 upcoming, 2 checked in, 3 checked out (for paid reservations). */
        int stayStatus = 1;
        Integer cancelReason;
        Charge charge;
        long giftCertificateUsed;

        int nights() {
            return (int) ChronoUnit.DAYS.between(checkIn, checkOut);
        }

        String orderId() {
            return "RNR-" + created.format(DateTimeFormatter.ofPattern("yyMMdd")) + "-" + id;
        }
    }

    static final class Charge {
        JsonObject channel;
        String status = "pending", paymentCode = "", billerCode = "", redirectUrl = "";
        long amount;
        LocalDateTime created;
        JsonArray actions = new JsonArray();
    }

    static final class Quote {
        long pricePerNight, gross, fake, promo, giftCertificate, giftCertificateRemaining, addOn, guest;
    }

    static final class ChatRoom {
        int id;
        String name, avatarUrl;
        final Set<String> members = new HashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
    }

    final JsonObject seed;
    final LocalDate seedDay = LocalDate.now();
    final SecureRandom random = new SecureRandom();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, String> otpCodes = new HashMap<>();
    final Set<String> otpVerified = new HashSet<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final Map<Integer, Reservation> reservations = new LinkedHashMap<>();
    final Map<String, Long> cardTokens = new HashMap<>();
    final Map<String, Backend.Upload> files = new HashMap<>();
    final Map<Integer, ChatRoom> chatRooms = new LinkedHashMap<>();
    final Map<String, JsonObject> chatUsers = new HashMap<>();
    int nextAccount = 1001, nextReservation = 5001, nextStay = 7001, nextFile = 1;

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
            Store.class.getResourceAsStream("/stubs/backend/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account account = newAccount(a.get("name").getAsString(), str(a, "email"), str(a, "telephone"),
                a.get("password").getAsString());
            account.emailVerified = account.email != null;
            account.phoneVerified = account.phone != null;
        }
        for (JsonObject hotel : hotels()) {
            ChatRoom room = new ChatRoom();
            room.id = hotel.get("id").getAsInt();
            room.name = hotel.get("chatName").getAsString();
            room.avatarUrl = image(hotel.get("picture").getAsString());
            room.comments.add(o("sender", hotel.get("name").getAsString(),
                "message", "Welcome to " + hotel.get("name").getAsString() + "! Ask us anything about your stay."));
            chatRooms.put(room.id, room);
        }
    }

    // ---------------------------------------------------------------- Control (tests)

    @Override
    public synchronized String lastOtp(String emailOrPhone) {
        return lastOtp.get(contactKey(emailOrPhone));
    }

    @Override
    public synchronized boolean pay(int reservationId) {
        sweep();
        Reservation r = reservations.get(reservationId);
        if (r == null || r.paymentStatus != 0) return false;
        settle(r);
        return true;
    }

    @Override
    public synchronized void expireTokens() {
        for (Token t : tokens.values()) t.expiresAt = 0;
    }

    // ---------------------------------------------------------------- accounts, tokens, OTP

    Account newAccount(String name, String email, String phone, String password) {
        Account a = new Account();
        a.id = nextAccount++;
        a.name = name;
        a.nickname = name.trim().split("\\s+")[0].toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "") + a.id;
        a.email = email == null ? null : email.trim().toLowerCase(Locale.ROOT);
        a.phone = phone == null ? null : digits(phone);
        a.password = password;
        a.giftCertificate = seed.get("newAccountGiftCertificate").getAsLong();
        accounts.put(a.id, a);
        return a;
    }

    static String digits(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    /** Emails compare case-insensitively, phone numbers by their digits. */
    static String contactKey(String contact) {
        if (contact == null) return "";
        return contact.contains("@") ? contact.trim().toLowerCase(Locale.ROOT) : digits(contact);
    }

    Account findAccount(String contact) {
        String key = contactKey(contact);
        if (key.isEmpty()) return null;
        for (Account a : accounts.values()) {
            if (key.equals(a.email) || key.equals(a.phone)) return a;
        }
        return null;
    }

    JsonObject issueToken(int accountId) {
        Token t = new Token();
        t.access = hex(20);
        t.refresh = hex(20);
        t.accountId = accountId;
        t.expiresAt = System.currentTimeMillis() + 3600_000L;
        tokens.put(t.access, t);
        return o("access_token", t.access, "token_type", "Bearer", "expires_in", 3600,
            "refresh_token", t.refresh, "scope", accountId == 0 ? "client" : "user");
    }

    JsonObject grant(Backend.Req req) {
        String grant = String.valueOf(req.get("grant_type"));
        switch (grant) {
            case "client_credentials":
                return issueToken(0);
            case "password": {
                Account a = findAccount(req.get("username"));
                if (a == null || !a.password.equals(req.get("password")))
                    throw new Fail(401, "Incorrect email/phone number or password");
                return issueToken(a.id);
            }
            case "refresh_token": {
                String refresh = req.get("refresh_token");
                Token old = null;
                for (Token t : tokens.values()) if (t.refresh.equals(refresh)) old = t;
                if (old == null) throw new Fail(401, "Your session has ended, please log in again");
                // The refresh token stays good after use: the app refreshes once per failed call, several at once.
                return issueToken(old.accountId);
            }
            default:
                throw new Fail(400, "Unsupported grant type " + grant);
        }
    }

    /** The bearer token of the request, or null when it is missing, unknown or expired. */
    Token token(Backend.Req req) {
        String auth = req.authorization;
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        Token t = tokens.get(auth.substring(7).trim());
        return t == null || t.expiresAt < System.currentTimeMillis() ? null : t;
    }

    /** type 0 = registration (the contact must be new), 1 = forgot password (it must exist). */
    void requestCode(String type, String contact) {
        if (contact == null) throw new Fail(400, "Email or phone number is required");
        Account existing = findAccount(contact);
        if ("0".equals(type) && existing != null)
            throw new Fail(400, (contact.contains("@") ? "Email" : "Phone number") + " is already registered");
        if ("1".equals(type) && existing == null) throw new Fail(404, "No account found for " + contact);
        if (!"0".equals(type) && !"1".equals(type)) throw new Fail(400, "Unknown code type " + type);
        String code = String.format("%04d", random.nextInt(10000));
        otpCodes.put(type + "|" + contactKey(contact), code);
        lastOtp.put(contactKey(contact), code);
        System.out.println("OTP " + code + " for " + contact);
    }

    void validateCode(String type, String contact, String code) {
        String key = type + "|" + contactKey(contact);
        if (contact == null || code == null || !code.equals(otpCodes.get(key)))
            throw new Fail(400, "The verification code is wrong");
        otpCodes.remove(key);
        otpVerified.add(key);
    }

    Account register(Backend.Req req) {
        String name = req.get("name"), email = req.get("email"), phone = req.get("telephone");
        String password = req.get("password");
        if (name == null || password == null || (email == null && phone == null))
            throw new Fail(400, "Name, password and an email or phone number are required");
        if (email != null && findAccount(email) != null) throw new Fail(400, "Email is already registered");
        if (phone != null && findAccount(phone) != null) throw new Fail(400, "Phone number is already registered");
        boolean emailVerified = "1".equals(req.get("isEmailVerified"));
        boolean phoneVerified = "1".equals(req.get("isTelephoneVerified"));
        if (emailVerified && !otpVerified.remove("0|" + contactKey(email)))
            throw new Fail(400, "Please verify your email first");
        if (phoneVerified && !otpVerified.remove("0|" + contactKey(phone)))
            throw new Fail(400, "Please verify your phone number first");
        Account a = newAccount(name, email, phone, password);
        a.emailVerified = emailVerified;
        a.phoneVerified = phoneVerified;
        return a;
    }

    void forgotPassword(Backend.Req req) {
        String contact = req.get("email") != null ? req.get("email") : req.get("telephone");
        Account a = findAccount(contact);
        if (a == null) throw new Fail(404, "No account found for " + contact);
        if (!otpVerified.remove("1|" + contactKey(contact))) throw new Fail(400, "Please verify the code first");
        if (req.get("password") == null) throw new Fail(400, "Password is required");
        a.password = req.get("password");
    }

    void updateAccount(Account a, Backend.Req req) {
        if (req.get("password") != null) {
            if (!a.password.equals(req.get("oldPassword"))) throw new Fail(400, "Your old password is incorrect");
            a.password = req.get("password");
            return;
        }
        String email = req.get("email"), phone = req.get("telephone");
        Account other = email == null ? null : findAccount(email);
        if (other != null && other != a) throw new Fail(400, "Email is already used by another account");
        other = phone == null ? null : findAccount(phone);
        if (other != null && other != a) throw new Fail(400, "Phone number is already used by another account");
        if (req.get("name") != null) a.name = req.get("name");
        if (email != null && !contactKey(email).equals(a.email)) {
            a.email = contactKey(email);
            a.emailVerified = false;
        }
        if (phone != null && !digits(phone).equals(a.phone)) {
            a.phone = digits(phone);
            a.phoneVerified = false;
        }
    }

    /** Stores an upload and gives the URL this server serves it at. */
    String store(Backend.Upload upload) {
        String path = "/files/u/" + (nextFile++) + "/" + upload.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(path, upload);
        return API + path.substring(1);
    }

    /** ID rule of this stand-in: an uploaded ID card counts as verified at once (the host's check). */
    void uploadIdCard(Account a, Backend.Upload upload) {
        if (upload == null) throw new Fail(400, "No file uploaded");
        a.idCardUrl = store(upload);
        a.idVerified = true;
    }

    JsonObject accountJson(Account a) {
        int active = 0, upcoming = 0, past = 0, pending = 0, stays = 0, nights = 0;
        for (Reservation r : reservations.values()) {
            if (r.accountId != a.id) continue;
            if (r.paymentStatus == 0) pending++;
            if (r.paymentStatus != 1) continue;
            stays++;
            nights += r.nights();
            if (r.stayStatus == 1) upcoming++;
            else if (r.stayStatus == 2) active++;
            else past++;
        }
        JsonArray identities = new JsonArray();
        if (a.idCardUrl != null)
            identities.add(o("type", "idCard", "isVerified", a.idVerified, "name", "ID Card", "url", a.idCardUrl));
        return o("id", a.id, "name", a.name, "nickName", a.nickname, "telephone", a.phone == null ? "" : a.phone,
            "isTelephoneVerified", a.phoneVerified, "email", a.email == null ? "" : a.email, "isEmailVerified", a.emailVerified,
            "status", true, "totalGiftCertificate", a.giftCertificate,
            "totalGiftCertificateLabel", "Rp." + grouped(a.giftCertificate) + ",00",
            "details", new JsonObject(), "identities", identities, "isIdentityVerified", a.idVerified,
            "urlIdentity", a.idCardUrl == null ? "" : a.idCardUrl,
            "profilePictureUrl", a.pictureUrl == null ? "" : a.pictureUrl,
            "activeCount", active, "upcomingCount", upcoming, "pastCount", past, "pendingCount", pending,
            "stayCount", stays, "nightCount", nights);
    }

    JsonObject guestJson(Account a) {
        return o("id", a.id, "name", a.name, "email", a.email, "phoneNumber", a.phone, "nickName", a.nickname,
            "isIdCardVerified", a.idVerified, "isIdCardVerifiedLabel", a.idVerified ? "Verified" : "Not Verified",
            "idCardUrl", a.idCardUrl);
    }

    // ---------------------------------------------------------------- hotels, prices, promos

    List<JsonObject> hotels() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("hotels")) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject hotel(String id) {
        for (JsonObject h : hotels()) if (h.get("id").getAsString().equals(id)) return h;
        throw new Fail(404, "Hotel not found");
    }

    JsonObject roomType(JsonObject hotel, String typeId) {
        for (JsonElement e : hotel.getAsJsonArray("roomTypes")) {
            if (e.getAsJsonObject().get("roomType").getAsString().equals(typeId)) return e.getAsJsonObject();
        }
        throw new Fail(404, "Room type not found at " + hotel.get("name").getAsString());
    }

    static String image(String name) {
        return API + "files/seed/" + name + ".png";
    }

    JsonObject hotelJson(JsonObject h) {
        JsonArray facilities = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("facilities")) {
            JsonObject f = e.getAsJsonObject();
            facilities.add(o("name", f.get("name").getAsString(), "iconUrl", image("icon-" + f.get("icon").getAsString()),
                "pictureUrl", image("icon-" + f.get("icon").getAsString())));
        }
        JsonArray galleries = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("galleries")) galleries.add(o("url", image(e.getAsString()), "type", 1, "status", 1));
        JsonArray localities = new JsonArray();
        int totalRooms = 0;
        for (JsonElement e : h.getAsJsonArray("roomTypes")) totalRooms += e.getAsJsonObject().getAsJsonArray("pods").size();
        for (JsonElement e : h.getAsJsonArray("landmarks")) {
            JsonObject l = e.getAsJsonObject();
            localities.add(o("localityId", l.get("id"), "type", 1, "radius", l.get("radius"),
                "landmark", o("id", l.get("id"), "name", l.get("name"), "address", l.get("address"),
                    "latitude", l.get("latitude"), "longitude", l.get("longitude"), "status", 1)));
        }
        return o("id", h.get("id"), "name", h.get("name"), "city", h.get("city"), "description", h.get("description"),
            "address", h.get("address"), "pictureUrl", image(h.get("picture").getAsString()), "slug", h.get("slug"),
            "hotelType", h.get("hotelType"), "hotelTypeLabel", h.get("hotelTypeLabel"), "totalRooms", totalRooms,
            "latitude", h.get("latitude"), "longitude", h.get("longitude"), "email", h.get("email"),
            "telephone", h.get("telephone"), "facilities", facilities, "galleries", galleries,
            "localities", localities, "mqttTopic", h.get("mqttTopic"));
    }

    static LocalDate day(String text, String what) {
        if (text == null || text.length() < 10) throw new Fail(400, what + " date is required");
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (Exception e) {
            throw new Fail(400, what + " date " + text + " is not a date");
        }
    }

    static void checkDates(LocalDate in, LocalDate out) {
        if (in.isBefore(LocalDate.now())) throw new Fail(400, "Check-in date has already passed");
        if (!out.isAfter(in)) throw new Fail(400, "Check-out date must be after check-in date");
    }

    /** Pods of the room type that no live reservation holds on any of these nights. */
    List<JsonObject> freePods(JsonObject hotel, JsonObject roomType, LocalDate in, LocalDate out) {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : roomType.getAsJsonArray("pods")) {
            boolean taken = false;
            for (Reservation r : reservations.values()) {
                boolean holds = r.paymentStatus == 0 || (r.paymentStatus == 1 && r.stayStatus != 3);
                if (holds && r.pod.equals(e) && r.checkIn.isBefore(out) && in.isBefore(r.checkOut)) taken = true;
            }
            if (!taken) free.add(e.getAsJsonObject());
        }
        return free;
    }

    JsonObject promo(String code) {
        for (JsonElement e : seed.getAsJsonArray("promos")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    LocalDate offset(JsonObject o, String key) {
        return seedDay.plusDays(o.get(key).getAsLong());
    }

    /** Why the promo does not apply to this stay, or null when it does; roomType null = any type. */
    String promoProblem(String code, JsonObject hotel, JsonObject roomType, LocalDate in, LocalDate out) {
        JsonObject p = promo(code);
        if (p == null) return "Promo not found";
        String c = p.get("code").getAsString();
        LocalDate today = LocalDate.now();
        if (!p.get("published").getAsBoolean() || today.isAfter(offset(p, "activeToDays"))) return "Promo " + c + " has expired";
        if (today.isBefore(offset(p, "activeFromDays"))) return "Promo " + c + " is not active yet";
        if (in.isBefore(offset(p, "stayFromDays")) || out.isAfter(offset(p, "stayToDays").plusDays(1)))
            return "Promo " + c + " is only for stays from " + offset(p, "stayFromDays").format(DAY_LABEL)
                + " to " + offset(p, "stayToDays").format(DAY_LABEL);
        JsonArray hotels = p.getAsJsonArray("hotels");
        if (hotels.size() > 0 && !hotels.contains(hotel.get("id"))) return "Promo " + c + " is not valid at " + hotel.get("name").getAsString();
        if (roomType != null && p.has("bedType") && !p.get("bedType").equals(roomType.get("bedType")))
            return "Promo " + c + " is only for " + p.get("bedType").getAsString() + " pods";
        long nights = ChronoUnit.DAYS.between(in, out);
        if (nights < p.get("minNights").getAsInt()) return "Promo " + c + " needs a stay of at least " + p.get("minNights").getAsInt() + " nights";
        return null;
    }

    Quote quote(Account a, JsonObject roomType, int nights, String promoCode, boolean useGiftCertificate,
                JsonObject addOn, int addOnQuantity) {
        Quote q = new Quote();
        q.pricePerNight = roomType.get("price").getAsLong();
        q.gross = q.pricePerNight * nights;
        q.fake = roomType.get("fakePrice").getAsLong() * nights;
        q.promo = promoCode == null ? 0 : Math.min(promo(promoCode).get("discount").getAsLong(), q.gross);
        long balance = a == null ? 0 : a.giftCertificate;
        q.giftCertificate = useGiftCertificate ? Math.min(balance, q.gross - q.promo) : 0;
        q.giftCertificateRemaining = balance - q.giftCertificate;
        q.addOn = addOn == null ? 0 : addOn.get("price").getAsLong() * addOnQuantity;
        q.guest = q.gross - q.promo - q.giftCertificate + q.addOn;
        return q;
    }

    static String grouped(long value) {
        return String.format(Locale.ROOT, "%,d", value).replace(',', '.');
    }

    static String idr(long value) {
        return "IDR." + grouped(value) + ",00";
    }

    JsonArray addOnList(JsonObject hotel) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonElement e : hotel.getAsJsonArray("addOns")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject group = groups.computeIfAbsent(item.get("addOnTypeId").getAsInt(), id ->
                o("typeName", item.get("typeName"), "addOnTypeId", id, "addOnItemList", new JsonArray()));
            group.getAsJsonArray("addOnItemList").add(addOnJson(item, null, null));
        }
        return arr(groups.values());
    }

    JsonObject addOnJson(JsonObject item, Integer quantity, LocalDate date) {
        long price = item.get("price").getAsLong() * (quantity == null ? 1 : quantity);
        return o("addOnItemId", item.get("addOnItemId"), "itemName", item.get("itemName"), "price", item.get("price"),
            "quantity", quantity, "name", item.get("itemName"), "type", item.get("type"),
            "date", date == null ? null : date.toString(), "priceLabel", idr(price),
            "providerName", item.get("providerName"), "providerId", item.get("providerId"),
            "addOnTypeId", item.get("addOnTypeId"));
    }

    JsonObject search(Account a, Backend.Req req) {
        JsonObject hotel = hotel(String.valueOf(req.get("hotelId")));
        LocalDate in = day(req.get("checkInDateTime"), "Check-in"), out = day(req.get("checkOutDateTime"), "Check-out");
        checkDates(in, out);
        String code = req.get("promoCode");
        boolean useGc = "1".equals(req.get("isUsedGiftCertificate"));
        String message = code == null ? "" : promoProblem(code, hotel, null, in, out);
        JsonArray types = new JsonArray();
        boolean applied = false;
        for (JsonElement e : hotel.getAsJsonArray("roomTypes")) {
            JsonObject rt = e.getAsJsonObject();
            String problem = code == null ? null : promoProblem(code, hotel, rt, in, out);
            boolean applies = code != null && problem == null;
            applied |= applies;
            Quote q = quote(a, rt, (int) ChronoUnit.DAYS.between(in, out), applies ? code : null, useGc, null, 0);
            types.add(roomTypeJson(hotel, rt, q, freePods(hotel, rt, in, out).size(),
                code == null ? "" : applies ? "Code applied" : problem));
        }
        if (applied) message = "Code applied";
        else if (code != null && message == null) message = types.get(0).getAsJsonObject().get("returnMessagePromo").getAsString();
        return o("hotel", hotelJson(hotel), "roomTypes", types, "messagePromo", message);
    }

    JsonObject roomTypeJson(JsonObject hotel, JsonObject rt, Quote q, int remaining, String promoMessage) {
        return o("roomType", rt.get("roomType"), "name", rt.get("name"), "label", rt.get("label"),
            "description", rt.get("description"), "iconUrl", image("icon-" + rt.get("name").getAsString()),
            "mainPictureUrl", image(rt.get("name").getAsString()), "roomPriceType", 1,
            "returnMessagePromo", promoMessage, "roomRemaining", remaining,
            "grossRevenue", q.gross, "grossRevenueTag", idr(q.gross),
            "giftCertificate", q.giftCertificate, "giftCertificateLabel", idr(q.giftCertificate),
            "giftCertificateRemaining", q.giftCertificateRemaining, "giftCertificateRemainingLabel", idr(q.giftCertificateRemaining),
            "promotionPrice", q.promo, "promotionPriceLabel", idr(q.promo),
            "guestPrice", q.guest, "guestPriceLabel", idr(q.guest),
            "roomPriceFake", q.fake, "roomPriceFakeLabel", idr(q.fake), "addOnList", addOnList(hotel));
    }

    JsonArray availablePromos(Backend.Req req) {
        int size = req.get("size") == null ? 10 : Integer.parseInt(req.get("size"));
        int page = req.get("page") == null ? 1 : Integer.parseInt(req.get("page"));
        String hotelId = req.get("hotel_id"), bed = req.get("room_type");
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("promos")) {
            JsonObject p = e.getAsJsonObject();
            String code = p.get("code").getAsString();
            String problem;
            if (req.get("checkin_date") != null && hotelId != null) {
                LocalDate in = day(req.get("checkin_date"), "Check-in"), out = day(req.get("checkout_date"), "Check-out");
                problem = promoProblem(code, hotel(hotelId), null, in, out);
                if (problem == null && bed != null && p.has("bedType") && !p.get("bedType").getAsString().equals(bed))
                    problem = "other pods";
            } else {
                LocalDate today = LocalDate.now();
                problem = p.get("published").getAsBoolean() && !today.isBefore(offset(p, "activeFromDays"))
                    && !today.isAfter(offset(p, "activeToDays")) ? null : "not active";
            }
            if (problem == null) list.add(voucherJson(p));
        }
        JsonArray paged = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) paged.add(list.get(i));
        return paged;
    }

    JsonObject voucherJson(JsonObject p) {
        long discount = p.get("discount").getAsLong();
        return o("id", p.get("id"), "code", p.get("code"), "name", p.get("name"), "rules", p.get("rules"),
            "description", p.get("description"), "thumbnail_image_url", image(p.get("image").getAsString()),
            "cover_image_url", image(p.get("image").getAsString() + "-cover"), "discount_type", "fixed",
            "discount_label", "IDR " + grouped(discount), "discount_value", discount, "isPublished", p.get("published"),
            "is_active", true, "active_from", offset(p, "activeFromDays").toString(),
            "active_to", offset(p, "activeToDays").toString(), "stay_period_start", offset(p, "stayFromDays").toString(),
            "stay_period_end", offset(p, "stayToDays").toString());
    }

    JsonArray announcements() {
        JsonArray list = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (today.isBefore(offset(a, "fromDays")) || today.isAfter(offset(a, "toDays"))) continue;
            list.add(o("announcementId", a.get("id"), "title", a.get("title"),
                "imageUrl", image(a.get("image").getAsString()), "linkUrl", a.get("link")));
        }
        return list;
    }

    // ---------------------------------------------------------------- reservations and stays

    /** Lets reservations whose payment time ran out expire, with their charge. */
    void sweep() {
        LocalDateTime now = LocalDateTime.now();
        for (Reservation r : reservations.values()) {
            if (r.paymentStatus == 0 && now.isAfter(r.expires)) {
                r.paymentStatus = 3;
                if (r.charge != null && r.charge.status.equals("pending")) r.charge.status = "expire";
            }
        }
    }

    Reservation reservation(Account a, String id) {
        Reservation r = id == null || !id.matches("\\d+") ? null : reservations.get(Integer.parseInt(id));
        if (r == null || (a != null && r.accountId != a.id)) throw new Fail(404, "Reservation not found");
        return r;
    }

    Reservation reserve(Account a, Backend.Req req) {
        for (Reservation r : reservations.values()) {
            if (r.accountId == a.id && r.paymentStatus == 0)
                throw new Fail(400, seed.getAsJsonObject("messages").get("pendingPayment").getAsString());
        }
        JsonObject hotel = hotel(String.valueOf(req.get("hotelId")));
        JsonObject rt = roomType(hotel, String.valueOf(req.get("roomType")));
        LocalDate in = day(req.get("checkInDateTime"), "Check-in"), out = day(req.get("checkOutDateTime"), "Check-out");
        checkDates(in, out);
        List<JsonObject> free = freePods(hotel, rt, in, out);
        if (free.isEmpty()) throw new Fail(400, rt.get("label").getAsString() + " is sold out for these dates");
        String code = req.get("promoCode");
        if (code != null) {
            String problem = promoProblem(code, hotel, rt, in, out);
            if (problem != null) throw new Fail(400, problem);
        }
        JsonObject addOn = null;
        String addOnId = req.get("reservationAddon[0][addonItemId]");
        if (addOnId != null) {
            for (JsonElement e : hotel.getAsJsonArray("addOns")) {
                if (e.getAsJsonObject().get("addOnItemId").getAsString().equals(addOnId)) addOn = e.getAsJsonObject();
            }
            if (addOn == null) throw new Fail(400, "This add-on is not offered at " + hotel.get("name").getAsString());
        }
        Reservation r = new Reservation();
        r.id = nextReservation++;
        r.stayId = nextStay++;
        r.accountId = a.id;
        r.hotel = hotel;
        r.roomType = rt;
        r.pod = free.get(0);
        r.checkIn = in;
        r.checkOut = out;
        r.created = LocalDateTime.now().withNano(0);
        r.expires = r.created.plusMinutes(seed.get("paymentMinutes").getAsLong());
        r.promoCode = code == null ? null : promo(code).get("code").getAsString();
        r.useGiftCertificate = "1".equals(req.get("isUseGiftCertificate"));
        r.addOn = addOn;
        String quantity = req.get("reservationAddon[0][quantity]");
        r.addOnQuantity = addOn == null ? 0 : quantity == null ? 1 : Integer.parseInt(quantity);
        r.notes = req.get("notes");
        r.qrCode = "RNR-KEY-" + r.stayId + "-" + hex(6);
        reservations.put(r.id, r);
        return r;
    }

    void updateRate(Reservation r, Backend.Req req) {
        if (r.paymentStatus != 0) throw new Fail(400, "This reservation can no longer be changed");
        String code = req.get("promoCode");
        if ("1".equals(req.get("isUsePromo")) && code != null) {
            String problem = promoProblem(code, r.hotel, r.roomType, r.checkIn, r.checkOut);
            if (problem != null) throw new Fail(400, problem);
            r.promoCode = promo(code).get("code").getAsString();
        } else {
            r.promoCode = null;
        }
        r.useGiftCertificate = "1".equals(req.get("isUseGiftCertificate"));
        if ("0".equals(req.get("isUseAddOn"))) r.addOn = null;
    }

    void cancel(Reservation r, Backend.Req req) {
        String reason = req.get("reason_id");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("reasons")) known |= e.getAsJsonObject().get("id").getAsString().equals(reason);
        if (!known) throw new Fail(400, "Please choose a reason");
        if (r.paymentStatus != 0) throw new Fail(400, "Only reservations waiting for payment can be cancelled");
        r.paymentStatus = 2;
        r.cancelReason = Integer.valueOf(reason);
        r.notes = req.get("notes");
        if (r.charge != null && r.charge.status.equals("pending")) r.charge.status = "cancel";
    }

    Quote quote(Reservation r) {
        Quote q = quote(accounts.get(r.accountId), r.roomType, r.nights(), r.promoCode, r.useGiftCertificate, r.addOn, r.addOnQuantity);
        if (r.paymentStatus == 1) {
            // Paid: the certificate amount was taken from the balance when the payment settled.
            q.giftCertificate = r.giftCertificateUsed;
            q.giftCertificateRemaining = accounts.get(r.accountId).giftCertificate;
            q.guest = q.gross - q.promo - q.giftCertificate + q.addOn;
        }
        return q;
    }

    void settle(Reservation r) {
        Quote q = quote(r);
        Account a = accounts.get(r.accountId);
        r.giftCertificateUsed = q.giftCertificate;
        a.giftCertificate -= q.giftCertificate;
        r.paymentStatus = 1;
        if (r.charge != null) r.charge.status = "settlement";
    }

    static final String[] PAYMENT_STATUS = {"Waiting for Payment", "Paid", "Cancelled", "Expired"};

    JsonObject podJson(Reservation r) {
        return o("roomId", r.pod.get("id"), "roomNumber", r.pod.get("number"), "roomType", r.roomType.get("roomType"),
            "roomTypeLabel", r.roomType.get("label"), "roomTypeName", r.roomType.get("name"),
            "adultMaxCapacity", r.roomType.get("adultMaxCapacity"), "childMaxCapacity", r.roomType.get("childMaxCapacity"),
            "mqttTopic", r.pod.get("mqttTopic"));
    }

    String checkInTime(Reservation r) {
        return r.checkIn + " " + r.hotel.get("checkInTime").getAsString();
    }

    String checkOutTime(Reservation r) {
        return r.checkOut + " " + r.hotel.get("checkOutTime").getAsString();
    }

    JsonObject reservationInfo(Reservation r) {
        int n = r.nights();
        return o("reservationId", r.id, "reservationType", 1, "reservationTypeLabel", "Nightly", "orderId", r.orderId(),
            "source", 2, "reservationSource", "Android", "reservationOTAId", null,
            "checkInDateTime", checkInTime(r), "checkOutDateTime", checkOutTime(r),
            "expiredDateTime", r.expires.format(DATE_TIME), "todayDateTime", LocalDateTime.now().withNano(0).format(DATE_TIME),
            "reservationDate", r.created.format(DATE_TIME), "totalPods", 1, "paymentStatus", r.paymentStatus,
            "paymentStatusLabel", PAYMENT_STATUS[r.paymentStatus], "duration", n,
            "durationLabel", n + (n == 1 ? " Night" : " Nights"), "paymentType", "7", "notes", r.notes,
            "invoiceNumber", r.id, "markAsDeleted", false, "markAsDeletedLabel", "No", "isRemoved", false,
            "isRemovedLabel", "No", "hasAddOn", r.addOn != null, "hotel", hotelJson(r.hotel), "pods", arr(List.of(podJson(r))));
    }

    JsonObject reservationDetail(Reservation r) {
        Quote q = quote(r);
        JsonObject promo = r.promoCode == null ? null
            : o("id", promo(r.promoCode).get("id"), "code", r.promoCode, "price", q.promo, "priceLabel", idr(q.promo));
        return o("grossRevenue", q.gross, "grossRevenueLabel", idr(q.gross),
            "giftCertificateDiscount", q.giftCertificate, "giftCertificateDiscountLabel", idr(q.giftCertificate),
            "giftCertificateRemaining", q.giftCertificateRemaining, "giftCertificateRemainingLabel", idr(q.giftCertificateRemaining),
            "bundlingDiscount", q.promo, "bundlingDiscountLabel", idr(q.promo),
            "ratePlan", o("id", 1, "code", "BAR", "price", q.pricePerNight, "priceLabel", idr(q.pricePerNight), "percentage", 100),
            "promotion", promo, "peakHourAdditionalPrice", 0, "peakHourAdditionalPriceLabel", idr(0),
            "guestPrice", q.guest, "guestPriceLabel", idr(q.guest), "otaCommission", 0,
            "netRevenuePrice", q.guest, "netRevenuePriceLabel", idr(q.guest), "isNetRevenueVerified", r.paymentStatus == 1,
            "isUseGiftCertificate", q.giftCertificate > 0, "isUsePromotion", r.promoCode != null,
            "fakePrice", q.fake, "fakePriceLabel", idr(q.fake), "addOnPrice", q.addOn, "addOnPriceLabel", idr(q.addOn));
    }

    JsonObject reservationJson(Reservation r) {
        JsonArray addOns = new JsonArray();
        if (r.addOn != null) addOns.add(addOnJson(r.addOn, r.addOnQuantity, r.checkIn));
        return o("reservationDetail", reservationDetail(r), "reservationInfo", reservationInfo(r),
            "reservationGuest", guestJson(accounts.get(r.accountId)), "reservationAddOn", addOns);
    }

    /** 0 = pending (waiting for payment), 1 = upcoming (paid), 2 = active (checked in), 3 = completed. */
    static int stayStatus(Reservation r) {
        return r.paymentStatus == 0 ? 0 : r.paymentStatus == 1 ? r.stayStatus : -1;
    }

    static final String[] STAY_STATUS = {"Pending Payment", "Upcoming", "Active", "Completed"};

    JsonArray stays(Account a, int status) {
        JsonArray list = new JsonArray();
        for (Reservation r : reservations.values()) {
            if (r.accountId == a.id && stayStatus(r) == status) list.add(stayJson(r));
        }
        return list;
    }

    JsonObject stayJson(Reservation r) {
        Account a = accounts.get(r.accountId);
        int n = r.nights(), status = stayStatus(r);
        LocalDate today = LocalDate.now();
        int button = status == 2 ? 3 : today.isBefore(r.checkIn) ? 2 : today.isAfter(r.checkOut) ? 4 : 1;
        String label = button == 3 ? "Checked In" : button == 2 ? "Check in from " + r.checkIn.format(DAY_LABEL) : button == 4 ? "Stay ended" : "Check In";
        return o("stayInfo", o("stayId", r.stayId, "userId", a.id, "name", a.name,
                "checkInDateTime", checkInTime(r), "checkOutDateTime", checkOutTime(r), "duration", n,
                "durationLabel", n + (n == 1 ? " Night" : " Nights"), "qrCode", r.qrCode, "stayStatus", status,
                "stayStatusLabel", STAY_STATUS[status], "room", podJson(r)),
            "reservationInfo", reservationInfo(r), "reservationDetail", reservationDetail(r),
            "stayUser", guestJson(a), "stayBooker", guestJson(a),
            "buttonStay", o("buttonStatus", button, "buttonLabel", label));
    }

    Reservation stay(Account a, String stayId) {
        for (Reservation r : reservations.values()) {
            if (r.accountId == a.id && String.valueOf(r.stayId).equals(stayId)) return r;
        }
        throw new Fail(404, "Stay not found");
    }

    void checkIn(Account a, Reservation r) {
        if (stayStatus(r) != 1) throw new Fail(400, "This stay cannot be checked in");
        if (!a.idVerified) throw new Fail(400, "Please upload your ID card before checking in");
        LocalDate today = LocalDate.now();
        if (today.isBefore(r.checkIn)) throw new Fail(400, "Check-in opens on " + r.checkIn.format(DAY_LABEL));
        if (today.isAfter(r.checkOut)) throw new Fail(400, "This stay has ended");
        r.stayStatus = 2;
    }

    void checkOut(Reservation r) {
        if (stayStatus(r) != 2) throw new Fail(400, "This stay is not checked in");
        r.stayStatus = 3;
    }

    // ---------------------------------------------------------------- payments (GraphQL)

    JsonObject channel(int id) {
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new Fail(404, "Payment channel not found");
    }

    JsonArray channels() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            list.add(o("id", c.get("id"), "category", c.get("category"), "label", c.get("label"), "type", c.get("type"),
                "type_label", c.get("type_label"), "icon_url", image("pay-" + c.get("type").getAsString()),
                "is_active", c.get("is_active")));
        }
        return list;
    }

    JsonArray reasons(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("reasons")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("status").getAsBoolean() && r.get("type").getAsString().equals(type)) list.add(r);
        }
        return list;
    }

    JsonObject cardToken(JsonObject in) {
        String number = digits(str(in, "card_number") == null ? "" : str(in, "card_number"));
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        if (number.length() < 13 || number.length() > 19 || sum % 10 != 0) throw new Fail(400, "Card number is invalid");
        YearMonth expiry;
        try {
            expiry = YearMonth.of(Integer.parseInt(str(in, "card_exp_year")), Integer.parseInt(str(in, "card_exp_month")));
        } catch (Exception e) {
            throw new Fail(400, "Card expiry date is invalid");
        }
        if (expiry.isBefore(YearMonth.now())) throw new Fail(400, "Card has expired");
        if (str(in, "card_cvv") == null || !str(in, "card_cvv").matches("\\d{3,4}")) throw new Fail(400, "CVV is invalid");
        String token = number.substring(0, 6) + "-" + number.substring(number.length() - 4) + "-" + hex(8);
        cardTokens.put(token, str(in, "gross_amount") == null ? 0L : Long.parseLong(str(in, "gross_amount")));
        return o("token_id", token);
    }

    JsonObject charge(JsonObject in) {
        Reservation r = reservation(null, str(in, "reservation_id"));
        if (r.paymentStatus != 0) throw new Fail(400, "Reservation " + r.orderId() + " is " + PAYMENT_STATUS[r.paymentStatus].toLowerCase());
        String channelId = str(in, "channel_id");
        JsonObject channel = channel(channelId == null ? 0 : Integer.parseInt(channelId));
        if (!channel.get("is_active").getAsBoolean()) throw new Fail(400, channel.get("type_label").getAsString() + " is not available now");
        Charge c = new Charge();
        c.channel = channel;
        c.amount = quote(r).guest;
        c.created = LocalDateTime.now().withNano(0);
        String category = channel.get("category").getAsString(), page = GATEWAY + "pay/" + r.orderId();
        String number = String.format("%08d", r.id);
        switch (category) {
            case "bank_transfer":
                c.paymentCode = channel.get("prefix").getAsString() + number;
                if (channel.has("billerCode")) c.billerCode = channel.get("billerCode").getAsString();
                break;
            case "convenience_store":
                c.paymentCode = channel.get("prefix").getAsString() + number;
                break;
            case "credit_card": {
                Long amount = cardTokens.remove(str(in, "credit_card_token"));
                if (amount == null) throw new Fail(400, "Card token is invalid or already used");
                if (amount != c.amount) throw new Fail(400, "Card token amount does not match the reservation");
                c.redirectUrl = page;
                break;
            }
            case "gopay":
                c.redirectUrl = page;
                c.actions.add(o("method", "GET", "name", "generate-qr-code", "url", page + "/qr"));
                c.actions.add(o("method", "GET", "name", "deeplink-redirect", "url", page));
                c.actions.add(o("method", "GET", "name", "get-status", "url", GATEWAY + "payment/status?order_id=" + r.orderId()));
                c.actions.add(o("method", "POST", "name", "cancel", "url", page + "/cancel"));
                break;
            default:
                c.redirectUrl = page;
        }
        if (r.charge != null && r.charge.status.equals("pending")) r.charge.status = "cancel";
        r.charge = c;
        return paymentJson(r);
    }

    JsonObject paymentJson(Reservation r) {
        Charge c = r.charge;
        ZoneId zone = ZoneId.systemDefault();
        return o("id", c.channel.get("id"), "reservation_id", r.id, "order_id", r.orderId(),
            "gross_amount", c.amount + ".00", "currency", "IDR", "payment_status", c.status,
            "category", c.channel.get("category"), "label", c.channel.get("label"), "type", c.channel.get("type"),
            "type_label", c.channel.get("type_label"), "icon_url", image("pay-" + c.channel.get("type").getAsString()),
            "is_active", c.channel.get("is_active"), "request_datetime", c.created.format(DATE_TIME),
            "created_datetime", c.created.format(DATE_TIME), "created_timestamp", c.created.atZone(zone).toEpochSecond(),
            "expired_datetime", r.expires.format(DATE_TIME), "expired_timestamp", r.expires.atZone(zone).toEpochSecond(),
            "details", o("action", c.actions, "va_code", c.paymentCode, "biller_code", c.billerCode,
                "payment_code", c.paymentCode, "redirect_url", c.redirectUrl),
            "status", c.status);
    }

    /** The charge that still waits for payment, or JSON null when there is none. */
    JsonElement pendingPayment(JsonObject in) {
        Reservation r = reservation(null, str(in, "reservation_id"));
        return r.charge != null && r.charge.status.equals("pending") ? paymentJson(r) : JsonNull.INSTANCE;
    }

    JsonObject cancelPayment(JsonObject in) {
        Reservation r = reservation(null, str(in, "reservation_id"));
        if (r.charge == null || !r.charge.status.equals("pending")) throw new Fail(400, "No payment is waiting for this reservation");
        r.charge.status = "cancel";
        return o("reservation_id", r.id, "status", "cancel");
    }

    // ---------------------------------------------------------------- payment gateway pages

    Backend.Res gatewayPage(Backend.Req req) {
        String[] parts = req.path.split("/");
        if (parts.length >= 3 && parts[1].equals("payment")) {
            Reservation r = byOrder(req.query.get("order_id"));
            String state = r == null ? "unknown order" : PAYMENT_STATUS[r.paymentStatus];
            return Backend.Res.html(200, page("Payment " + parts[2], "<p>Order " + req.query.get("order_id") + ": " + state + "</p>"));
        }
        Reservation r = parts.length >= 3 && parts[1].equals("pay") ? byOrder(parts[2]) : null;
        if (r == null || r.charge == null) return Backend.Res.html(404, page("Not found", "<p>No such payment</p>"));
        String status = GATEWAY + "payment/status?order_id=" + r.orderId();
        if (req.method.equals("POST") && parts.length == 4 && parts[3].equals("cancel")) {
            if (r.charge.status.equals("pending")) r.charge.status = "cancel";
            return Backend.Res.redirect(GATEWAY + "payment/unfinish?order_id=" + r.orderId());
        }
        if (req.method.equals("POST")) {
            if (r.paymentStatus != 0 || !r.charge.status.equals("pending"))
                return Backend.Res.redirect(GATEWAY + "payment/error?order_id=" + r.orderId());
            settle(r);
            return Backend.Res.redirect(status + "&status_code=200&transaction_status=settlement");
        }
        String body = "<p>" + r.charge.channel.get("type_label").getAsString() + "</p><p>Order " + r.orderId()
            + "</p><p>Amount IDR " + grouped(r.charge.amount) + "</p>"
            + (r.charge.paymentCode.isEmpty() ? "" : "<p>Payment code " + r.charge.paymentCode + "</p>")
            + "<form method=\"post\" action=\"" + GATEWAY + "pay/" + r.orderId() + "\"><button type=\"submit\">Pay</button></form>"
            + "<p><a href=\"" + GATEWAY + "payment/unfinish?order_id=" + r.orderId() + "\">Back to merchant</a></p>";
        return Backend.Res.html(200, page("Pay " + r.orderId(), body));
    }

    Reservation byOrder(String orderId) {
        for (Reservation r : reservations.values()) if (r.orderId().equals(orderId)) return r;
        return null;
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
            + title + "</h1>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- files and chat

    Backend.Res file(String path) {
        Backend.Upload upload = files.get(path);
        if (upload != null) return new Backend.Res(200, upload.type, upload.bytes);
        if (!path.startsWith("/files/seed/")) throw new Fail(404, "File not found");
        // Seed pictures are plain colour blocks, one colour per name.
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 320; x++) image.setRGB(x, y, y < 150 ? rgb : 0xffffff);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return new Backend.Res(200, "image/png", out.toByteArray());
        } catch (Exception e) {
            throw new Fail(500, "Image failed");
        }
    }

    void joinChat(Account a, String hotelId) {
        ChatRoom room = hotelId == null ? null : chatRooms.get(Integer.valueOf(hotelId));
        if (room == null) throw new Fail(404, "Hotel not found");
        // The app signs in to the chat with the account's nickname as user id (its id as key).
        room.members.add(a.nickname);
        room.members.add(String.valueOf(a.id));
    }

    JsonObject roomJson(ChatRoom room) {
        return o("id", room.id, "name", room.name, "avatarUrl", room.avatarUrl,
            "lastComment", room.comments.get(room.comments.size() - 1));
    }

    // ---------------------------------------------------------------- JSON helpers

    String hex(int bytes) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < bytes; i++) s.append(String.format("%02x", random.nextInt(256)));
        return s.toString();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject o(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) o.add((String) keyValues[i], json(keyValues[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(json(item));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        throw new IllegalArgumentException(v.getClass().getName());
    }
}
