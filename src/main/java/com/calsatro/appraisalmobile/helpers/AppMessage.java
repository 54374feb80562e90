package com.calsatro.appraisalmobile.helpers;

/**
 * One message sent through MessageBroker: its id and its data.
 */
public class AppMessage {
    /**
     * Both fields are fixed at construction. The constructor does not check data, so it may be
     * null.
     */
    public final int messageId;
    public final Object data;

    public AppMessage(int messageId, Object data) {
        this.messageId = messageId;
        this.data = data;
    }
}
