/*
 * Base for header beans; toJsonString serializes the runtime subclass with a new Gson, so the
 * subclass's fields appear.
 */
package com.teltatec.pingidsdkv2.communication.beans;

import com.google.gson.Gson;

public abstract class PingOneHeader {

    public PingOneHeader(){}

    public String toJsonString(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
