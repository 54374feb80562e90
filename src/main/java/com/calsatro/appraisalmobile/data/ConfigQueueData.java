/*
 * Plain holder of a filter code, a queue code and a queue name.
 */
package com.calsatro.appraisalmobile.data;

public class ConfigQueueData {

     public String FilterCode;

     public String QueueCode;
     public String QueueName;
 }
