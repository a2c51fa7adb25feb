// Stands in for com.peldavik.sdk.data.model.PeldavikComment of the Peldavik chat SDK (not served by any
// registry): one message of a chat room.
package com.peldavik.sdk.data.model;

public class PeldavikComment {

    private String sender;
    private String message;

    public PeldavikComment() {
    }

    public PeldavikComment(String sender, String message) {
        this.sender = sender;
        this.message = message;
    }

    public String getSender() {
        return sender;
    }

    public String getMessage() {
        return message;
    }
}
