// Stands in for com.peldavik.sdk.data.remote.PeldavikApi of the Peldavik chat SDK (not served by any
// registry): the chat server calls, made over HTTPS to the chat endpoints (sdk/...) of the backend stand-in.
package com.peldavik.sdk.data.remote;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.data.model.PeldavikAccount;
import com.peldavik.sdk.data.model.PeldavikChatRoom;
import com.peldavik.sdk.data.model.PeldavikComment;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;

public class PeldavikApi {

    private static final String BASE_URL = "https://api.hotel-service.example/";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final PeldavikApi INSTANCE = new PeldavikApi();

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static PeldavikApi getInstance() {
        return INSTANCE;
    }

    public Observable<PeldavikAccount> setUser(String userId, String userKey, String username, String avatarUrl) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("userId", userId);
        user.put("userKey", userKey);
        user.put("username", username);
        user.put("avatarUrl", avatarUrl);
        return call(url("sdk/users").build(), user, PeldavikAccount.class);
    }

    /** The rooms the current user (see {@link Peldavik#setUser}) is a member of. */
    public Observable<List<PeldavikChatRoom>> getChatRooms(int page, int limit, boolean showMembers) {
        return call(url("sdk/rooms")
                .addQueryParameter("userId", Peldavik.getAccount().getUserId())
                .addQueryParameter("page", String.valueOf(page))
                .addQueryParameter("limit", String.valueOf(limit))
                .build(), null, new TypeToken<List<PeldavikChatRoom>>() { }.getType());
    }

    public Observable<PeldavikChatRoom> getChatRoom(long roomId) {
        return call(url("sdk/rooms/" + roomId).build(), null, PeldavikChatRoom.class);
    }

    public Observable<List<PeldavikComment>> getComments(long roomId) {
        return call(url("sdk/rooms/" + roomId + "/comments").build(), null,
                new TypeToken<List<PeldavikComment>>() { }.getType());
    }

    public Observable<PeldavikComment> postComment(long roomId, PeldavikComment comment) {
        return call(url("sdk/rooms/" + roomId + "/comments").build(), comment, PeldavikComment.class);
    }

    private HttpUrl.Builder url(String path) {
        return HttpUrl.get(BASE_URL).newBuilder().addPathSegments(path);
    }

    /** GET when body is null, else POST of body as JSON; the reply is read as type. */
    private <T> Observable<T> call(HttpUrl url, Object body, Type type) {
        return Observable.fromCallable(() -> {
            Request.Builder request = new Request.Builder().url(url);
            if (body != null) request.post(RequestBody.create(gson.toJson(body), JSON));
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                return gson.fromJson(response.body().string(), type);
            }
        });
    }
}
