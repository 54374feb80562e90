/*
 * Static client for the login endpoints, built on Volley. An initializer stores the activity, base
 * URL and listener and picks preference keys from the host package name; every request method then
 * reads those static fields, so an initializer must run first. Login, change-password and ping
 * post form fields and parse the reply into TokenDataModel, and a reply without HasError stores
 * the token and, for the login request code, fetches user info, which is stored too.
 * Forgot-username and forgot-password return raw JSON, and errors go either to VolleyErrorUtil or
 * straight to the listener as a TSException.
 */
package com.torlerex.libraries.login;

import static com.torlerex.libraries.datamodel.LibraryConstants.CHANGE_PASSWORD;
import static com.torlerex.libraries.datamodel.LibraryConstants.CHANGE_PASSWORD_CODE;
import static com.torlerex.libraries.datamodel.LibraryConstants.LOGIN;
import static com.torlerex.libraries.datamodel.LibraryConstants.LOGIN_REQUEST_CODE;
import static com.torlerex.libraries.datamodel.LibraryConstants.PING_LOGIN;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.calsatro.tsoauthservices.TSOAuthConfiguration;
import com.calsatro.tsoauthservices.TSOAuthSingleton;
import com.calsatro.tsoauthservices.interfaces.LoginDelegate;
import com.calsatro.tsoauthservices.models.OtpDevice;
import com.google.gson.Gson;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.datamodel.UserDataModel;
import com.torlerex.libraries.singleton.TSAppSingleton;
import com.torlerex.libraries.util.VolleyErrorUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.dynatrace.android.callback.Callback;

/**
 * Subclasses Application only to hook onCreate; all other members are static and share their state
 * across every caller.
 */
public class Login extends Application {
	public static final String TITLE = "Brightpath";
	//Product-specific preference keys, chosen from the host app's package name.
	private static String productUserInfo;
	private static String productUserInformation;
	private static String productToken;
	/**
	 * These keys stay null until an initializer runs, and also when the package name contains
	 * neither product string.
	 */
	private static String productTokenInformation;

	/**
	 * Shared by all request builders; each sets it just before constructing its request, which
	 * reads it at once.
	 */
	private static int type;
	private static final int REQUEST_TIMEOUT = 30 * 1000;

	/**
	 * Sent as the AppName form field; stays empty until an initializer matches the package name.
	 */
	private static String appName = "";
	private static String versionName = "";
	private static String mUrl;
	private static String newUrl;
	private static Activity mActivity;
	private static TSException exception;
	public static InterpretResponses mListener;

	/**
	 * Sends a request with no body and hands the raw JSON reply to interpretLoginLibraryResponse
	 * with requestCode; unlike the other requests it sets no retry policy, so Volley's defaults
	 * apply.
	 */
	public static void ForgotAPICalls(String url, boolean isPost, final int requestCode) {
		if (!isPost) {
			type = Request.Method.GET;
		} else {
			type = Request.Method.POST;
		}

		JsonObjectRequest request = new JsonObjectRequest(type, url, null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						mListener.interpretLoginLibraryResponse(response, requestCode);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {

						// Non-null errors are passed to VolleyErrorUtil with the request code;
						// only a null error is turned into a generic TSException here, stored in
						// the shared exception field, tagged with requestCode and sent to the
						// listener.
						if (error != null) {
							VolleyErrorUtil.Companion.mVolleyError(error, requestCode);
						} else {
							setException(new TSException("Error has occurred. Please try again later."));
							getException().setCode(requestCode);
							mListener.interpretLoginLibraryError(getException(), requestCode);
						}
					}
				});
		TSAppSingleton.getInstance().addToRequestQueue(request);
	}

	/**
	 * Posts a form whose fields depend on requestType, parses the reply as TokenDataModel and
	 * routes it by requestCode through createMyReqTokenSuccessListener or
	 * createMyReqTokenErrorListener.
	 */
	public static void GSONLoginChangePasswordObjectResponse(final String username,
	                                                         final String newPassword,
	                                                         final String oldPassword, String url,
	                                                         boolean isPost, final int requestType, final int requestCode) {
		try {
			// Any failure here, including a null mActivity, is only logged, and the versionName
			// set by the initializer is sent instead.
			versionName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (Exception e) {
			Log.e("exception", e.getMessage());
		}

		if (!isPost) {
			type = Request.Method.GET;
		} else {
			type = Request.Method.POST;
		}

		// This map is empty; the form fields come from the getParams override below.
		Map<String, String> params = new HashMap<>();
		Request<TokenDataModel> request = new GsonRequest<TokenDataModel>(type, url,
				TokenDataModel.class,
				params,
				createMyReqTokenSuccessListener(requestCode),
				createMyReqTokenErrorListener(requestCode)) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> params = new HashMap<String, String>();

				return params;
			}

			@Override
			protected Map<String, String> getParams() {
				// For example, login with username u and password p sends OsCode, AppName,
				// AppVersion, username=u and password=p; PING_LOGIN sends the token, passed in the
				// newPassword slot, as AccessToken; an unknown requestType sends only the three
				// common fields.
				Map<String, String> params = new HashMap<>();
				params.put("OsCode", Build.VERSION.RELEASE);
				params.put("AppName", Login.getAppName());
				params.put("AppVersion", getVersionName());
				switch (requestType) {
					case LOGIN:
						params.put("username", username);
						params.put("password", newPassword);
						break;
					case PING_LOGIN:
						params.put("AccessToken", newPassword);
						break;
					case CHANGE_PASSWORD:
						params.put("UserName", username);
						params.put("OldPassword", oldPassword);
						params.put("NewPassword", newPassword);
						break;
					default:
						break;
				}
				return params;
			}
		};
		// Timeout 30 s, one retry, backoff multiplier 1: on each retry Volley adds the current
		// timeout times the multiplier, so the retry waits 60 s.
		request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT, 1, 1));
		TSAppSingleton.getInstance().addToRequestQueue(request);
	}

	/**
	 * Fetches user info with the stored bearer token and parses it as UserDataModel; on success it
	 * is saved and then reported to the listener.
	 */
	public static void GSONUserInfoObjectResponse(String url, boolean isPost, final int requestCode) {

		if (!isPost) {
			type = Request.Method.GET;
		} else {
			type = Request.Method.POST;
		}

		Map<String, String> params = new HashMap<>();

		Request<UserDataModel> request = new GsonRequest<UserDataModel>(type, url,
				UserDataModel.class,
				params,
				createMyReqSuccessListener(requestCode),
				createMyReqErrorListener(requestCode)) {
			@Override
			public Map<String, String> getHeaders() {
				// A token must already be saved, because getTokenObject yields null when the
				// stored string is empty, and tdm.access_token would then throw.
				TokenDataModel tdm = getTokenObject();
				Map<String, String> params = new HashMap<>();
				params.put("Authorization", "bearer " + tdm.access_token);
				params.put("Content-Length", "0");

				return params;
			}
		};
		request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT, 1, 1));
		TSAppSingleton.getInstance().addToRequestQueue(request);
	}

	static String getAppName() {
		return appName;
	}

	static TSException getException() {
		return exception;
	}

	static String getVersionName() {
		return versionName;
	}

	public static void changePassword(String username, String oldPassword, String newPassword, int requestCode) {
		newUrl = mUrl + "/api/v2/Account/ChangePassword";
		// The callee takes the new password before the old one.
		GSONLoginChangePasswordObjectResponse(username, newPassword, oldPassword, newUrl, true, CHANGE_PASSWORD, requestCode);
	}

	//Checking the token that has just been received for an error response.
	private static void checkingErrorInResponse(TokenDataModel tdm, int requestCode) {
		// Re-serializes the token with Gson so the annotated keys can be read back from a
		// JSONObject. Primitive fields are always written, but Gson omits null strings by default,
		// so a reply with HasError true and no ErrorMessage makes getString throw, and the generic
		// error below is sent instead.
		Gson gson = new Gson();
		String jsonOutput = gson.toJson(tdm);
		JSONObject JObject;

		try {
			JObject = new JSONObject(jsonOutput);
			// The error details go into VolleyErrorUtil's shared fields first, and the TSException
			// sent to the listener is built from them.
			VolleyErrorUtil.Companion.setMHasError(JObject.getBoolean("HasError"));
			if (VolleyErrorUtil.Companion.getMHasError()) {
				VolleyErrorUtil.Companion.setMErrorType(JObject.getInt("ErrorType"));
				VolleyErrorUtil.errorMessageFromServer = JObject.getString("ErrorMessage");
				VolleyErrorUtil.mErrorTypeString = JObject.getString("ErrorTypeString");
				VolleyErrorUtil.exceptionFromServer = new TSException(VolleyErrorUtil.errorMessageFromServer);
				VolleyErrorUtil.exceptionFromServer.setHasError(VolleyErrorUtil.Companion.getMHasError());
				VolleyErrorUtil.exceptionFromServer.setErrorType(VolleyErrorUtil.Companion.getMErrorType());
				VolleyErrorUtil.exceptionFromServer.setErrorTypeString(VolleyErrorUtil.mErrorTypeString);
				mListener.interpretLoginLibraryError(VolleyErrorUtil.exceptionFromServer, requestCode);
			} else {
				// With no error, whether the token is stored depends on requestCode.
				saveOrRemoveUserToken(tdm, requestCode);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("exception", e.getMessage());
			setException(new TSException("Error has occurred. Please try again later."));
			getException().setCode(requestCode);
			mListener.interpretLoginLibraryError(getException(), requestCode);
		}
	}

	/**
	 * Error listener for the user info and logout requests; it follows the same rule as the one in
	 * ForgotAPICalls.
	 */
	public static Response.ErrorListener createMyReqErrorListener(final int requestCode) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (error != null) {
					VolleyErrorUtil.Companion.mVolleyError(error, requestCode);
				} else {
					setException(new TSException("Error has occurred. Please try again later."));
					getException().setCode(requestCode);
					mListener.interpretLoginLibraryError(getException(), requestCode);
				}
			}
		};
	}

	public static Response.Listener<UserDataModel> createMyReqSuccessListener(final int requestCode) {
		return new Response.Listener<UserDataModel>() {
			@Override
			public void onResponse(UserDataModel response) {
				// The user is saved before the listener runs. UserDataModel does not override
				// toString, so the listener gets Object's default string, and the data itself is
				// read back with getUserInfoObject.
				saveUserInfoObject(response);
				mListener.interpretLoginLibraryStringResponse(response.toString(), requestCode);
			}
		};
	}

	/**
	 * Same as createMyReqErrorListener except for the message used when the error is null.
	 */
	public static Response.ErrorListener createMyReqTokenErrorListener(final int requestCode) {
		return new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {

				if (error != null) {
					VolleyErrorUtil.Companion.mVolleyError(error, requestCode);
				} else {
					setException(new TSException("Error response is null"));
					getException().setCode(requestCode);
					mListener.interpretLoginLibraryError(getException(), requestCode);
				}
			}
		};
	}

	public static Response.Listener<TokenDataModel> createMyReqTokenSuccessListener(final int requestCode) {
		return new Response.Listener<TokenDataModel>() {
			@Override
			public void onResponse(TokenDataModel tdm) {
				// Every token reply, whatever the request, is checked for a server error first.
				handleTokenResponse(tdm, requestCode);
			}
		};
	}

	static void setException(TSException exception) {
		Login.exception = exception;
	}

	static void handleTokenResponse(TokenDataModel tdm, int requestCode) {
		checkingErrorInResponse(tdm, requestCode);
	}

	public static void forgotPassword(String userName, int requestCode) {
		try {
			// Encodes the user name for the query string: spaces become plus signs and other
			// reserved characters become percent escapes, so a b@c becomes a+b%40c.
			userName = URLEncoder.encode(userName, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("exception", e.getMessage());
			// Every Java platform supports UTF-8, so this branch is not expected to run.
			throw new
					AssertionError("UTF-8 is unknown");
		}
		// The user name goes in the query string of a POST that has no body.
		newUrl = mUrl + "/api/v1/Account/ResetPassword?userName=" + userName;
		ForgotAPICalls(newUrl, true, requestCode);
	}

	public static void forgotUsername(String email, int requestCode) {
		try {
			email = URLEncoder.encode(email, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("exception", e.getMessage());
			throw new
					AssertionError("UTF-8 is unknown");
		}
		newUrl = mUrl + "/api/v1/Account/FindUserName?emailAddress=" + email;
		ForgotAPICalls(newUrl, true, requestCode);
	}

	public static TokenDataModel getTokenObject() {
		// The preference file name is the same for both products, and only the key differs; this
		// returns null when nothing is stored under the key.
		SharedPreferences prefs = mActivity.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = prefs.getString(productTokenInformation, "");

		TokenDataModel tdm = gson.fromJson(json, TokenDataModel.class);
		return tdm;
	}

	public static UserDataModel getUserInfoObject() {
		SharedPreferences prefs = mActivity.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE);
		Gson gson = new Gson();
		String json = prefs.getString(productUserInformation, "");

		UserDataModel udm = gson.fromJson(json, UserDataModel.class);
		return udm;
	}

	/**
	 * Must run before any request, since it stores the activity, base URL and listener. The
	 * appraisal test comes first, so a package name containing both strings gets the appraisal
	 * keys; the versionName set here is replaced when a request reads the real package version.
	 */
	public static void initializeInterpretResponsesListener(Activity activity, String url, InterpretResponses listener) {
		mActivity = activity;
		mUrl = url;
		mListener = listener;

		String temp;

		temp = mActivity.getPackageName();
		if (temp.contains("appraisalmobile")) {
			appName = "MYAPPRAISALSAND";
			versionName = "1.0.x";
			productUserInfo = "TS_MY_APPRAISAL_USER_INFO";
			productUserInformation = "TS_MY_APPRAISAL_USER_INFORMATION";
			productToken = "TS_MY_APPRAISAL_TOKEN";
			productTokenInformation = "TS_MY_APPRAISAL_TOKEN_INFORMATION";
		} else if (temp.contains("notarymobile")) {
			appName = "MYSIGNINGSAND";
			versionName = "3.0.x";
			productUserInfo = "TS_MY_SIGNINGS_USER_INFO";
			productUserInformation = "TS_MY_SIGNINGS_USER_INFORMATION";
			productToken = "TS_MY_SIGNINGS_TOKEN";
			productTokenInformation = "TS_MY_SIGNINGS_TOKEN_INFORMATION";
		}
	}

	/**
	 * Sets the activity and product keys like initializeInterpretResponsesListener but leaves mUrl
	 * and mListener unchanged, so on its own it is enough for the preference helpers but not for
	 * requests.
	 */
	public static void initializeProperties(Activity activity, int dummy1, int dummy2) {
		mActivity = activity;

		String temp;

		temp = mActivity.getPackageName();

		if (temp.contains("appraisalmobile")) {
			appName = "MYAPPRAISALSAND";
			versionName = "1.0.x";
			productUserInfo = "TS_MY_APPRAISAL_USER_INFO";
			productUserInformation = "TS_MY_APPRAISAL_USER_INFORMATION";
			productToken = "TS_MY_APPRAISAL_TOKEN";
			productTokenInformation = "TS_MY_APPRAISAL_TOKEN_INFORMATION";
		} else if (temp.contains("notarymobile")) {
			appName = "MYSIGNINGSAND";
			versionName = "3.0.x";
			productUserInfo = "TS_MY_SIGNINGS_USER_INFO";
			productUserInformation = "TS_MY_SIGNINGS_USER_INFORMATION";
			productToken = "TS_MY_SIGNINGS_TOKEN";
			productTokenInformation = "TS_MY_SIGNINGS_TOKEN_INFORMATION";
		}
	}

	/**
	 * Sends username and password with an empty old password; when requestCode is
	 * LOGIN_REQUEST_CODE, a good reply stores the token and then fetches user info.
	 */
	public static void login(String username, String password, int requestCode) {
		newUrl = mUrl + "/api/v1/Account/Login";
		GSONLoginChangePasswordObjectResponse(username, password, "", newUrl, true, LOGIN, requestCode);
	}

	/**
	 * Posts to the logout endpoint with the bearer token and hands the raw reply string to the
	 * listener; the stored token is left in place here.
	 */
	public static void logout(int requestCode) {
		newUrl = mUrl + "/api/v1/Account/Logout";

		StringRequest request = new StringRequest(Request.Method.POST, newUrl,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						mListener.interpretLoginLibraryStringResponse(response, requestCode);
					}
				}, createMyReqErrorListener(requestCode)) {
			@Override
			public Map<String, String> getHeaders() {
				TokenDataModel tdm = getTokenObject();
				Map<String, String> params = new HashMap<>();
				params.put("Authorization", "bearer " + tdm.access_token);
				params.put("Content-Length", "0");
				return params;
			}
		};
		request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT, 1, 1));
		TSAppSingleton.getInstance().addToRequestQueue(request);
	}

	/**
	 * Exchanges the given key for a token, and the reply goes through the same token handling as
	 * login.
	 */
	public static void pingApiCall(String key, int requestCode) {
		newUrl = mUrl + "/api/v1/Account/PingLoginExtended";
		GSONLoginChangePasswordObjectResponse("", key, "", newUrl, true, PING_LOGIN, requestCode);
	}

	/**
	 * Signs in through the OAuth flow; the delegate sees every step, and the access token it ends
	 * with is swapped for the app's token by pingApiCall under requestCode.
	 */
	public static void pingLogin(Activity activity, String username, String password, TSOAuthConfiguration configuration,
	                             final int requestCode, final LoginDelegate delegate) {
		// Wraps delegate so that onTokenReceived also starts pingApiCall, while every other
		// callback is forwarded unchanged.
		TSOAuthSingleton.Companion.sharedInstance(TSAppSingleton.getInstance()).startLoginProcessWithConfig(activity, configuration, username, password, new LoginDelegate() {
			@Override
			public void onTokenReceived(String receivedToken) {
				// The caller's delegate sees the token before the ping request is queued.
				delegate.onTokenReceived(receivedToken);
				pingApiCall(receivedToken, requestCode);
			}

			@Override
			public void askForSmsOtp() {
				delegate.askForSmsOtp();
			}

			@Override
			public void askForSmsNumber(String smsNumber) {
				delegate.askForSmsNumber(smsNumber);
			}

			@Override
			public void askForOtp(OtpDevice device) {
				delegate.askForOtp(device);
			}

			@Override
			public void askForDeviceSelection(List<OtpDevice> deviceList) {
				delegate.askForDeviceSelection(deviceList);
			}

			@Override
			public void askForMobilePairing() {
				delegate.askForMobilePairing();
			}

			@Override
			public void onPushWaiting() {
				delegate.onPushWaiting();
			}

			@Override
			public void onPushRejected() {
				delegate.onPushRejected();
			}

			@Override
			public void onPushTimeout() {
				delegate.onPushTimeout();
			}

			@Override
			public void onError(String code, String message, boolean shouldLogout) {
				delegate.onError(code, message, shouldLogout);
			}
		});
	}

	public static void removeTokenObject() {
		// Clears the expiry and the product's token entry with two separate edits.
		SharedPreferences prefs = mActivity.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE);
		prefs.edit().remove("expiration_date").apply();
		prefs.edit().remove(productTokenInformation).apply();
	}

	private static void saveOrRemoveUserToken(TokenDataModel tdm, int requestCode) {
		// Keyed on requestCode, not requestType. LOGIN_REQUEST_CODE stores the token and fetches
		// user info under that code. CHANGE_PASSWORD_CODE replaces the token, then reports
		// tdm.toString() if a user is already stored, or else fetches user info under
		// LOGIN_REQUEST_CODE, so the listener then sees 988 rather than 989. Any other code stores
		// nothing and calls no listener.
		switch (requestCode) {
			case LOGIN_REQUEST_CODE:
				saveTokenObject(tdm);
				userInfo(LOGIN_REQUEST_CODE);
				break;
			case CHANGE_PASSWORD_CODE:
				removeTokenObject();
				saveTokenObject(tdm);
				UserDataModel privListOutput = getUserInfoObject();

				if (privListOutput != null) {
					mListener.interpretLoginLibraryStringResponse(tdm.toString(), requestCode);
				} else {
					userInfo(LOGIN_REQUEST_CODE);
				}
				break;
		}
	}

	/**
	 * Saves the token as Gson JSON under the product's token key; the expiry is computed from the
	 * save time, now plus 3,600,000 ms, not from expires_in.
	 */
	public static void saveTokenObject(TokenDataModel obj) {
		Gson gson = new Gson();
		String tokenInformation = gson.toJson(obj);
		SharedPreferences prefs = mActivity.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE);
		prefs.edit().putString(productTokenInformation, tokenInformation).apply();
		//The token is treated as expired one hour after it is saved.
		prefs.edit().putLong("expiration_date", new Date().getTime() + 1 * 60 * 60 * 1000).apply();
	}

	/**
	 * Stored as Gson JSON under the product's user key, which getUserInfoObject reads back.
	 */
	public static void saveUserInfoObject(UserDataModel obj) {
		Gson gson = new Gson();
		String jsonOutput = gson.toJson(obj);
		SharedPreferences prefs = mActivity.getSharedPreferences("com.calsatro.appraisalmobile.preferences", Context.MODE_PRIVATE);
		prefs.edit().putString(productUserInformation, jsonOutput).apply();
	}

	public static void userInfo(int requestCode) {
		newUrl = mUrl + "/api/v1/account/userinfo";
		GSONUserInfoObjectResponse(newUrl, false, requestCode);
	}

	@Override
	public void onCreate() {
		// Passes the Application to the imported Callback before the superclass onCreate runs.
		Callback.onCreate(this);
		super.onCreate();
	}

	/**
	 * Receives results for the caller: raw JSON from the forgot requests, strings from user info,
	 * logout and change password, and TSException errors, each with a request code.
	 */
	public interface InterpretResponses {
		void interpretLoginLibraryResponse(JSONObject jSONObject, int requestCode);

		void interpretLoginLibraryStringResponse(String string, int requestCode);

		void interpretLoginLibraryError(TSException exception, int requestCode);
	}
}
