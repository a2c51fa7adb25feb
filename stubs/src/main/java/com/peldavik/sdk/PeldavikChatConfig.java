// Stands in for the chat config of the Peldavik chat SDK (not served by any registry): colour resource ids
// the chat screen uses, and notification flags it keeps.
package com.peldavik.sdk;

public class PeldavikChatConfig {

    private int titleColor;
    private int leftBubbleTextColor;
    private int leftBubbleColor;
    private int leftLinkTextColor;
    private int rightBubbleColor;
    private int rightBubbleTextColor;
    private int rightBubbleTimeColor;
    private int readIconColor;
    private boolean onlyEnablePushNotificationOutsideChatRoom;
    private boolean enablePushNotification;

    public PeldavikChatConfig setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public PeldavikChatConfig setLeftBubbleTextColor(int leftBubbleTextColor) {
        this.leftBubbleTextColor = leftBubbleTextColor;
        return this;
    }

    public PeldavikChatConfig setLeftBubbleColor(int leftBubbleColor) {
        this.leftBubbleColor = leftBubbleColor;
        return this;
    }

    public PeldavikChatConfig setLeftLinkTextColor(int leftLinkTextColor) {
        this.leftLinkTextColor = leftLinkTextColor;
        return this;
    }

    public PeldavikChatConfig setRightBubbleColor(int rightBubbleColor) {
        this.rightBubbleColor = rightBubbleColor;
        return this;
    }

    public PeldavikChatConfig setRightBubbleTextColor(int rightBubbleTextColor) {
        this.rightBubbleTextColor = rightBubbleTextColor;
        return this;
    }

    public PeldavikChatConfig setRightBubbleTimeColor(int rightBubbleTimeColor) {
        this.rightBubbleTimeColor = rightBubbleTimeColor;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getLeftBubbleTextColor() {
        return leftBubbleTextColor;
    }

    public int getLeftBubbleColor() {
        return leftBubbleColor;
    }

    public int getLeftLinkTextColor() {
        return leftLinkTextColor;
    }

    public int getRightBubbleColor() {
        return rightBubbleColor;
    }

    public int getRightBubbleTextColor() {
        return rightBubbleTextColor;
    }

    public int getReadIconColor() {
        return readIconColor;
    }

    public void setReadIconColor(int readIconColor) {
        this.readIconColor = readIconColor;
    }

    public boolean isOnlyEnablePushNotificationOutsideChatRoom() {
        return onlyEnablePushNotificationOutsideChatRoom;
    }

    public void setOnlyEnablePushNotificationOutsideChatRoom(boolean onlyEnablePushNotificationOutsideChatRoom) {
        this.onlyEnablePushNotificationOutsideChatRoom = onlyEnablePushNotificationOutsideChatRoom;
    }

    public boolean isEnablePushNotification() {
        return enablePushNotification;
    }

    public void setEnablePushNotification(boolean enablePushNotification) {
        this.enablePushNotification = enablePushNotification;
    }
}
