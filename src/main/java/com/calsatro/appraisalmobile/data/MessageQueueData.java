/*
 * Wraps the message list. getMessages returns the stored list itself, so changes made through it
 * show up in this object.
 */
package com.calsatro.appraisalmobile.data;

import java.util.ArrayList;

public class MessageQueueData {
    private ArrayList<MessageQueueItemsData> Messages;

    public ArrayList<MessageQueueItemsData> getMessages() {
        return Messages;
    }

    public void setMessages(ArrayList<MessageQueueItemsData> messages) {
        Messages = messages;
    }
}
