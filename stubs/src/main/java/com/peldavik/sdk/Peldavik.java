// Stands in for com.peldavik.sdk.Peldavik, the entry class of the Peldavik chat SDK (not served by any
// registry): the shared chat config and signing the user in to the chat server (the backend stand-in).
package com.peldavik.sdk;

import com.peldavik.sdk.data.model.PeldavikAccount;
import com.peldavik.sdk.data.remote.PeldavikApi;
import com.peldavik.sdk.util.PeldavikRxExecutor;

public class Peldavik {

    private static final PeldavikChatConfig chatConfig = new PeldavikChatConfig();
    private static PeldavikAccount account;

    public static PeldavikChatConfig getChatConfig() {
        return chatConfig;
    }

    /** The user signed in by the last successful {@link SetUserBuilder#save}; null before that. */
    public static PeldavikAccount getAccount() {
        return account;
    }

    public static SetUserBuilder setUser(String userId, String userKey) {
        return new SetUserBuilder(userId, userKey);
    }

    public static class SetUserBuilder {
        private final String userId;
        private final String userKey;
        private String username;
        private String avatarUrl;

        SetUserBuilder(String userId, String userKey) {
            this.userId = userId;
            this.userKey = userKey;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public void save(final SetUserListener listener) {
            PeldavikRxExecutor.execute(PeldavikApi.getInstance().setUser(userId, userKey, username, avatarUrl),
                    new PeldavikRxExecutor.Listener<PeldavikAccount>() {
                        @Override
                        public void onSuccess(PeldavikAccount peldavikAccount) {
                            account = peldavikAccount;
                            listener.onSuccess(peldavikAccount);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            listener.onError(throwable);
                        }
                    });
        }
    }

    public interface SetUserListener {
        void onSuccess(PeldavikAccount peldavikAccount);

        void onError(Throwable throwable);
    }
}
