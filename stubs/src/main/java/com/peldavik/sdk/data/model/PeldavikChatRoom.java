// Stands in for com.peldavik.sdk.data.model.PeldavikChatRoom of the Peldavik chat SDK (not served by any
// registry): a chat room with its latest comment.
package com.peldavik.sdk.data.model;

public class PeldavikChatRoom {

    private long id;
    private String name;
    private String avatarUrl;
    private PeldavikComment lastComment = new PeldavikComment();

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public PeldavikComment getLastComment() {
        return lastComment;
    }
}
