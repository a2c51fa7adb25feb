/*
 * Persists the login flag, the token, the account, stay and payment lists, and the remote config
 * entries in two private SharedPreferences files named session and config. Objects are written as
 * JSON strings with one Gson instance and parsed back on read, so a key that was never written
 * reads back as null. Writes use apply, which updates the in-memory values at once and saves to
 * disk later. The generic addSession and getSession methods back the typed ones, and any key
 * written through them lives in the session file and is wiped by clearSession.
 */
package com.renrinia.renrinia.data.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrinia.renrinia.data.model.config.AboutConfigEntity;
import com.renrinia.renrinia.data.model.config.ErrorMessageEntity;
import com.renrinia.renrinia.data.model.config.ServerConfigEntity;
import com.renrinia.renrinia.data.model.config.UpdateEntity;
import com.renrinia.renrinia.data.model.entity.HomeConfigEntity;
import com.renrinia.renrinia.data.model.graphql.PaymentEntity;
import com.renrinia.renrinia.data.model.response.AccountEntity;
import com.renrinia.renrinia.data.model.response.TokenEntity;
import com.renrinia.renrinia.data.model.response.stay.StayEntity;
import com.renrinia.renrinia.koin.AppInstanceKt;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The user's session and the app config, kept in the app's SharedPreferences with objects as
 * Gson JSON. A Java class, so callers may use either getUserInfo() or userInfo. The session and
 * the config live in separate files: logging out clears the session only.
 */
public class SessionHelper {

    // Config keys, as named in res/raw/remote_config.json
    public static final String SERVER_CONFIG = "server_config";
    public static final String UPDATE_CONFIG = "update_config";
    public static final String HOME_CONFIG = "home_config";
    public static final String ABOUT_CONFIG = "about_config";
    public static final String ERROR_MESSAGE = "error_message";

    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_PAYMENT_LIST = "payment_list";

    private final Gson gson = new Gson();

    // Looked up on each use, so a SessionHelper may be built before the Application has started.
    private SharedPreferences session() {
        // MODE_PRIVATE limits the file to this app, and both files are opened from the same
        // application instance.
        return AppInstanceKt.getAppInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    private SharedPreferences config() {
        return AppInstanceKt.getAppInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public boolean isLogin() {
        // Defaults to false when never set. The flag is independent of the token, so setting one
        // does not touch the other.
        return session().getBoolean(KEY_LOGIN, false);
    }

    public void setLogin(boolean isLogin) {
        session().edit().putBoolean(KEY_LOGIN, isLogin).apply();
    }

    public void clearSession() {
        // Removes everything in the session file, including stay lists saved under caller-chosen
        // keys, while the config file is left as it is.
        session().edit().clear().apply();
    }

    public void addTokenSession(TokenEntity token) {
        addSession(KEY_TOKEN, gson.toJson(token));
    }

    public TokenEntity getTokenSession() {
        // Gson returns null for a null string, so callers get null before any token is saved and
        // after clearSession.
        return gson.fromJson(getSession(KEY_TOKEN, null), TokenEntity.class);
    }

    public void addUserInfo(AccountEntity account) {
        addSession(KEY_USER_INFO, gson.toJson(account));
    }

    public AccountEntity getUserInfo() {
        return gson.fromJson(getSession(KEY_USER_INFO, null), AccountEntity.class);
    }

    public void addSession(String key, String value) {
        session().edit().putString(key, value).apply();
    }

    public String getSession(String key, String defaultValue) {
        return session().getString(key, defaultValue);
    }

    public void deleteSession(String key) {
        session().edit().remove(key).apply();
    }

    public void addStayList(String key, List<StayEntity> list) {
        addSession(key, gson.toJson(list));
    }

    /**
     * Stores the list as given, null or empty included.
     */
    public void addStays(String key, List<StayEntity> list) {
        addStayList(key, list);
    }

    public List<StayEntity> getStayList(String key) {
        // The anonymous TypeToken subclass keeps the element type so that Gson builds StayEntity
        // objects. A key that was never written returns null.
        return gson.fromJson(getSession(key, null), new TypeToken<List<StayEntity>>() {}.getType());
    }

    public void addPaymentList(List<PaymentEntity> list) {
        addSession(KEY_PAYMENT_LIST, gson.toJson(list));
    }

    public List<PaymentEntity> getPaymentList() {
        return gson.fromJson(getSession(KEY_PAYMENT_LIST, null), new TypeToken<List<PaymentEntity>>() {}.getType());
    }

    /**
     * Stores one config entry as its JSON text, under its key in the config file.
     */
    public void addConfig(String key, String json) {
        // The text is stored without checking; malformed JSON fails only when a getter parses it,
        // at which point Gson throws.
        config().edit().putString(key, json).apply();
    }

    public ServerConfigEntity getServerConfigData() {
        // Read from the config file, so it survives logout; AuthInterceptor needs it for its basic
        // branch.
        return gson.fromJson(config().getString(SERVER_CONFIG, null), ServerConfigEntity.class);
    }

    public UpdateEntity getUpdateConfig() {
        return gson.fromJson(config().getString(UPDATE_CONFIG, null), UpdateEntity.class);
    }

    public HomeConfigEntity getHomeConfig() {
        return gson.fromJson(config().getString(HOME_CONFIG, null), HomeConfigEntity.class);
    }

    public AboutConfigEntity getAboutConfig() {
        return gson.fromJson(config().getString(ABOUT_CONFIG, null), AboutConfigEntity.class);
    }

    public ErrorMessageEntity getErrorMessage() {
        return gson.fromJson(config().getString(ERROR_MESSAGE, null), ErrorMessageEntity.class);
    }
}
