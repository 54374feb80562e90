/*
 * Holds HTTP status codes and the user-facing messages TSError reports for them; the status code
 * picks a message branch, and a server-reported error type of 7 maps to TSErrorMessage401.
 */
package com.torlerex.libraries.tserrormanager;

public class ErrorConstant {
	/**
	 * Throwing here, not just hiding the constructor, also blocks reflective instantiation, so the
	 * class serves only as a holder of static constants.
	 */
	private ErrorConstant()
	{
		throw new IllegalAccessError("Error Constant class");
	}
	public static final int TSErrorCode302 = 302;
	public static final int TSErrorCode404 = 404;
	public static final int TSErrorCode401 = 401;
	public static final int TSErrorCode500 = 500;
	public static final int TSErrorCode502 = 502;
	public static final int TSErrorCode400 = 400;
	public static final int TSSuccess200 = 200;
	public static final String TSErrorMessage302 = "Unable to connect to Example Title at this time.  Please try again in 5 minutes.  If this issue persists, please contact our Client Relations team at 555–010–0100 ext 10000.";
	public static final String TSErrorMessage404 = "URL not found, please try again later. If problem persists, please contact App Support.";
	/**
	 * TSError uses this text as the default for status 401, while TSErrorMessage401 below replaces
	 * a server message whose ErrorType is 7.
	 */
	public static final String ErrorMessage401 = "The request has not been applied because it lacks valid authentication credentials for the target resource.";
	public static final String TSErrorMessage401 = "This action is no longer available to you. Please refresh and try again later.";
	public static final String TSErrorMessage500 = "Server Error. Please try again later.";
	public static final String TSErrorMessage502 = "Response Error, a bad response was received. Please check your connection and try again.";
	public static final String TSErrorConnection = "Please check your connection and try again.";
	/**
	 * Same text as TSErrorMessage502; TSError passes this constant, not TSErrorMessage502, as the
	 * 502 fallback.
	 */
	public static final String TSErrorResponse = "Response Error, a bad response was received. Please check your connection and try again.";
	public static final String TSErrorNetworkConnection = "Please check your network connection and try again.";
	public static final String TSErrorTimeout = "App has timed out. Please try again later.";
	/**
	 * Fallback when the body is not a JSON object, message checking is off, or ErrorMessage or
	 * ErrorTypeString is null.
	 */
	public static final String TSErrorMessageUnknown = "An unknown error has occurred, please try again later. If problem persists please contact App Support.";
}
