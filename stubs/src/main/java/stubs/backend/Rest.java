// Stand-in for the hotel backend (REST + GraphQL) that can't be had here.
// The REST calls of AuthBasicApiInterface and AuthBearerApiInterface that the app makes, the files
// this server hands out, and the chat SDK's calls under sdk/.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Rest {

    private final Store store;

    Rest(Store store) {
        this.store = store;
    }

    static Backend.Res error(int status, String message) {
        return Backend.Res.json(status, Store.o("name", status == 401 ? "Unauthorized" : status == 404 ? "Not Found" : "Bad Request",
            "message", message, "code", status, "status", status));
    }

    private static Backend.Res ok(String message) {
        return Backend.Res.json(200, Store.o("code", 200, "message", message));
    }

    private static Backend.Res data(JsonElement data) {
        return Backend.Res.json(200, Store.o("code", 200, "message", "Success", "data", data));
    }

    Backend.Res handle(Backend.Req req) {
        try {
            return route(req);
        } catch (Store.Fail f) {
            return error(f.status, f.getMessage());
        }
    }

    private Store.Token token(Backend.Req req) {
        Store.Token t = store.token(req);
        if (t == null) throw new Store.Fail(401, "Your session has expired");
        return t;
    }

    private Store.Account account(Backend.Req req) {
        Store.Token t = token(req);
        if (t.accountId == 0) throw new Store.Fail(401, "Please log in first");
        return store.accounts.get(t.accountId);
    }

    private Backend.Res route(Backend.Req req) {
        String call = req.method + " " + req.path;
        if (req.path.startsWith("/files/") && req.method.equals("GET")) return store.file(req.path);
        if (req.path.startsWith("/sdk/")) return chatSdk(req);
        switch (call) {
            case "POST /oauth2/token":
                return Backend.Res.json(200, store.grant(req));

            case "POST /clients/v1/request-code":
                token(req);
                store.requestCode(req.get("type"), req.get("email") != null ? req.get("email") : req.get("telephone"));
                return ok("Verification code sent");
            case "POST /clients/v1/validate-code":
                token(req);
                store.validateCode(req.get("type"), req.get("email") != null ? req.get("email") : req.get("telephone"), req.get("code"));
                return ok("Code verified");
            case "POST /clients/v1/register":
                token(req);
                store.register(req);
                return ok("Registration success");
            case "POST /clients/v1/forgot-password":
                token(req);
                store.forgotPassword(req);
                return ok("Password changed");

            case "GET /clients/v1/my-account":
                return data(store.accountJson(account(req)));
            case "PUT /clients/v1/my-account/update":
                store.updateAccount(account(req), req);
                return ok("Update success");
            case "POST /clients/v1/my-account/upload-profile-picture": {
                Store.Account a = account(req);
                Backend.Upload upload = req.files.get("files[]");
                if (upload == null) throw new Store.Fail(400, "No file uploaded");
                a.pictureUrl = store.store(upload);
                return ok("Upload success");
            }
            case "POST /clients/v1/my-account/upload-id-card":
                store.uploadIdCard(account(req), req.files.get("files[]"));
                return ok("Upload success");

            case "GET /announcement":
                token(req);
                return data(store.announcements());
            case "POST /clients/v1/list-promo/available-promo":
                token(req);
                return data(store.availablePromos(req));
            case "GET /clients/v1/hotel": {
                token(req);
                JsonArray list = new JsonArray();
                for (JsonObject h : store.hotels()) {
                    if (h.get("hotelType").getAsString().equals(req.get("hotelTypeId"))) list.add(store.hotelJson(h));
                }
                return data(list);
            }
            case "POST /clients/v1/search": {
                Store.Token t = token(req);
                return data(store.search(store.accounts.get(t.accountId), req));
            }

            case "POST /clients/v1/reservations":
                return data(store.reservationJson(store.reserve(account(req), req)));
            case "GET /clients/v1/reservations/view":
                return data(store.reservationJson(store.reservation(account(req), req.get("reservationId"))));
            case "PUT /clients/v1/update-rate": {
                Store.Reservation r = store.reservation(account(req), req.get("reservationId"));
                store.updateRate(r, req);
                return data(store.reservationJson(r));
            }
            case "PUT /clients/v1/reservations/cancel":
                store.cancel(store.reservation(account(req), req.get("reservationId")), req);
                return ok("Reservation cancelled");

            case "GET /clients/v1/stays": {
                String status = String.valueOf(req.get("statusStay"));
                if (!status.matches("[012]")) throw new Store.Fail(400, "statusStay must be 0, 1 or 2");
                return data(store.stays(account(req), Integer.parseInt(status)));
            }
            case "PUT /clients/v1/stays/check-in": {
                Store.Account a = account(req);
                store.checkIn(a, store.stay(a, req.get("stayId")));
                return ok("Check in success");
            }
            case "PUT /clients/v1/stays/check-out": {
                Store.Account a = account(req);
                store.checkOut(store.stay(a, req.get("stayId")));
                return ok("Check out success");
            }

            case "POST /clients/v1/chat/add":
                store.joinChat(account(req), req.get("hotelId"));
                return ok("Joined the hotel chat");
            default:
                return error(404, "No route for " + call);
        }
    }

    /** The chat SDK stand-in's server side: users, the rooms a user is a member of, comments. */
    private Backend.Res chatSdk(Backend.Req req) {
        String[] parts = req.path.split("/");
        if (req.path.equals("/sdk/users") && req.method.equals("POST")) {
            JsonObject user = req.json();
            store.chatUsers.put(Store.str(user, "userId"), user);
            return Backend.Res.json(200, user);
        }
        if (req.path.equals("/sdk/rooms") && req.method.equals("GET")) {
            String userId = req.query.get("userId");
            int page = req.query.get("page") == null ? 1 : Integer.parseInt(req.query.get("page"));
            int limit = req.query.get("limit") == null ? 20 : Integer.parseInt(req.query.get("limit"));
            JsonArray mine = new JsonArray();
            for (Store.ChatRoom room : store.chatRooms.values()) {
                if (room.members.contains(userId)) mine.add(store.roomJson(room));
            }
            JsonArray paged = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) paged.add(mine.get(i));
            return Backend.Res.json(200, paged);
        }
        Store.ChatRoom room = parts.length >= 4 && parts[2].equals("rooms") && parts[3].matches("\\d+")
            ? store.chatRooms.get(Integer.valueOf(parts[3])) : null;
        if (room == null) return error(404, "Chat room not found");
        if (parts.length == 4 && req.method.equals("GET")) return Backend.Res.json(200, store.roomJson(room));
        if (parts.length == 5 && parts[4].equals("comments")) {
            if (req.method.equals("GET")) return Backend.Res.json(200, Store.arr(room.comments));
            JsonObject in = req.json();
            JsonObject comment = Store.o("sender", Store.str(in, "sender"), "message", Store.str(in, "message"));
            room.comments.add(comment);
            return Backend.Res.json(200, comment);
        }
        return error(404, "No route for " + req.method + " " + req.path);
    }
}
