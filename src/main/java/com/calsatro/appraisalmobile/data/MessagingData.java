/*
 * Holds messages plus a list of current hold strings, bound to the Messages and CurrentHolds keys
 * by @SerializedName and initialised to null. Each getter therefore yields null until parsed data
 * or a setter supplies a list.
 */
package com.calsatro.appraisalmobile.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessagingData {

    @SerializedName("Messages")
    private List<MessageData> messages = null;
    @SerializedName("CurrentHolds")
    private List<String> currentHolds = null;

    public List<String> getCurrentHolds() {
        return currentHolds;
    }

    public List<MessageData> getMessages() {
        return messages;
    }

    public void setCurrentHolds(List<String> currentHolds) {
        this.currentHolds = currentHolds;
    }

    public void setMessages(List<MessageData> messages) {
        this.messages = messages;
    }

}
