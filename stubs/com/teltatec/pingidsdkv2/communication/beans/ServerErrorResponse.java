// Stand-in for the PingOne MFA SDK's com.teltatec.pingidsdkv2.communication.beans.ServerErrorResponse (not served): the error body of an enrollment; none of its fields are read.
package com.teltatec.pingidsdkv2.communication.beans;

public class ServerErrorResponse {
}
