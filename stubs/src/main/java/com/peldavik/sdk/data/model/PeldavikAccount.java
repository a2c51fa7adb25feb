// Stands in for com.peldavik.sdk.data.model.PeldavikAccount of the Peldavik chat SDK (not served by any
// registry): the chat user as the chat server returns it from sdk/users.
package com.peldavik.sdk.data.model;

public class PeldavikAccount {

    private String userId;
    private String username;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }
}
