/*
 * Process-wide notifier built on java.util.Observable. getInstance lazily creates the one shared
 * broker, and observers register through the inherited addObserver. Each sendMessage call wraps a
 * message id and a payload in an AppMessage and hands it to the registered observers on the
 * calling thread.
 */
package com.calsatro.appraisalmobile.helpers;

import java.util.Observable;

public class MessageBroker extends Observable
{

    public static final int APP_MSG_NOT_AUTHORIZED = 6;
    public static final int APP_MSG_EXCEPTION = 999;

    public static final int APP_MSG_LOG_OUT = 4;
    public static final int APP_MSG_SCHEDULE_UPDATE = 7;
    public static final int APP_MSG_UNSCHEDULE_UPDATE = 8;
    public static final int APP_MSG_REPORTSDUE_UPDATE = 9;
    public static final int APP_MSG_PIPELINE_UPDATE = 10;
    public static final int APP_MSG_MESSAGEQUEUE_UPDATE = 10;
    public static final int APP_MSG_CONFIGFILE_UPDATE = 11;

    public static final int APP_MSG_NEW_SIGNING_ACCEPTED = 0;
    public static final int APP_MSG_NEW_SIGNING_DECLINED = 1;
    public static final int APP_MSG_NEW_SIGNING_COUNT = 3;

    private static MessageBroker messageBroker;

    public static MessageBroker getInstance(){
        if( messageBroker == null ){
            messageBroker = new MessageBroker();
        }
        return messageBroker;
    }

    private MessageBroker(){
        super();
    }

    public void sendMessage( int messageId ){
        // Without a payload, the broker itself is passed as the message data.
        AppMessage appMessage = new AppMessage( messageId , this );
        // notifyObservers does nothing unless the changed flag is set, and it clears the flag
        // afterwards, so each send must set it again.
        setChanged();
        notifyObservers( appMessage );
    }

    public void sendMessage( int messageId , Object data ){
        AppMessage appMessage = new AppMessage( messageId , data );
        setChanged();
        notifyObservers( appMessage );
    }

}
