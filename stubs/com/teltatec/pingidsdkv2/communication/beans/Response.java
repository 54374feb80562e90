// Stand-in for the PingOne MFA SDK's base response bean com.teltatec.pingidsdkv2.communication.beans.Response (not served): it adds no field the tree reads.
package com.teltatec.pingidsdkv2.communication.beans;

public class Response {
}
