/*
 * Builds Volley GsonRequests for the dashboard, app config, health check and version check
 * endpoints and adds them to a shared request queue, each with a 30-second timeout and no retries.
 * The constructor stores the activity, base URL and listener in static fields, so it must run
 * before any static call, and a later construction replaces them for all callbacks still pending.
 * Successful responses go to RestfulHelper callbacks. Failures go through getError, which wraps
 * them in a TSException tagged with an API id: 502 for the dashboard, 990 for config, 618 for the
 * health check and 619 for the version check. Config data is also saved as JSON in obscured
 * preferences before the listener hears of it.
 */
package com.calsatro.appraisalmobile.restful;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.calsatro.appraisalmobile.R;
import com.calsatro.appraisalmobile.TSAppSingleton;
import com.calsatro.appraisalmobile.activities.SplashActivity;
import com.calsatro.appraisalmobile.data.ConfigFileData;
import com.calsatro.appraisalmobile.data.DashboardData;
import com.calsatro.appraisalmobile.data.HealthCheckData;
import com.calsatro.appraisalmobile.data.VersionCheckData;
import com.calsatro.appraisalmobile.helpers.ClientConstants;
import com.calsatro.appraisalmobile.helpers.baseutils.AppConfig;
import com.calsatro.appraisalmobile.request.GsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.torlerex.libraries.datamodel.TokenDataModel;
import com.torlerex.libraries.util.ObscuredSharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RestfulGsonSetup {

	private static Activity mActivity;
	/**
	 * Request method shared by all calls; it is set just before each request is built.
	 */
	private static int type;
	private static String mUrl;
	/**
	 * Last URL built; each call overwrites it.
	 */
	private static String newUrl;
	private static RestfulHelper mListener;
	/**
	 * Writes only the static fields; the instance itself holds no state.
	 */
	public RestfulGsonSetup(Activity mActivity, String mUrl, RestfulHelper mListener) {
		RestfulGsonSetup.mActivity = mActivity;
		RestfulGsonSetup.mUrl = mUrl;
		RestfulGsonSetup.mListener = mListener;
	}

	static Activity getActivity() {
		return mActivity;
	}

	static RestfulHelper getListener() {
		return mListener;
	}

	static void reportError(VolleyError error, int apiId) {
		getError(error, apiId);
	}

	static void saveConfigFileData(ConfigFileData configFileData) {
		saveConfigFileDataObject(configFileData);
	}

	public static void appraisalDashboard() {
		// Built from AppConfig's base path, unlike the other endpoints, which append to mUrl.
		newUrl = AppConfig.getBasePath() + "/api/v1/appraisaldashboard/getinfo?isMobile=true";
		gsonObjectResponse(newUrl, false);
	}

	public static void appConfig() {
		newUrl = mUrl + "/api/v1/appconfig/MyAppraisals/prod/v2";
		gsonConfigFileResponse(newUrl, false);
	}

	public static void healthCheckApiCall() {
		newUrl = mUrl + ClientConstants.URLs.CHECK_API_CONNECTION;
		GsonRequest<HealthCheckData> gson = new GsonRequest<>(Request.Method.GET, newUrl, HealthCheckData.class,
				new Response.Listener<HealthCheckData>() {
					@Override
					public void onResponse(HealthCheckData response) {
						TSAppSingleton.setHealthCheckDataObject(response);
						// The health data is stored in the app singleton before the listener runs.
						// The listener receives the result of SplashActivity.isInMaintenanceMode
						// for the response's start and end times.
						getListener().gsonHealthCheckResponse(SplashActivity.isInMaintenanceMode(response.startTimeInMillis, response.endTimeInMillis), 618);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				reportError(error, 618);
			}
		});
		// A 30,000 ms timeout with 0 retries, so a single failed attempt goes straight to the
		// error listener.
		gson.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(gson);
	}

	public static void versionCheckApiCall() {
		newUrl = mUrl + ClientConstants.URLs.APPRAISALS_VERSION_CHECK_API_URL;
		GsonRequest<VersionCheckData> gson = new GsonRequest<>(Request.Method.GET, newUrl, VersionCheckData.class,
				new Response.Listener<VersionCheckData>() {
					@Override
					public void onResponse(VersionCheckData response) {
						getListener().gsonVersionCheckResponse(response, 619);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				reportError(error, 619);
			}
		});
		gson.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(gson);
	}

	private static void getError(VolleyError error, int apiId) {
		// Uses the server's error message when one can be extracted from the error; otherwise it
		// falls back to the generic error string resource.
		if (TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mActivity) != null) {
			TSException tsAppraisalException = TSAppSingleton.checkWhatsTheErrorMessageFromServer(error, mActivity);
			mListener.gsonInterpretError(tsAppraisalException, apiId);
		} else {
			String errorMessage = mActivity.getString(R.string.error_has_occurred);
			TSException tsAppraisalException = new TSException(errorMessage);
			mListener.gsonInterpretError(tsAppraisalException, apiId);
		}
	}

	private static void gsonConfigFileResponse(String newUrl, boolean isDev) {

		// false selects GET and true selects POST; every caller here passes false.
		if (!isDev)
			type = Request.Method.GET;
		else
			type = Request.Method.POST;

		GsonRequest<ConfigFileData> gson = new GsonRequest<>(type, newUrl, ConfigFileData.class,
				new Response.Listener<ConfigFileData>() {
					@Override
					public void onResponse(ConfigFileData response) {
						// The server can answer successfully with HasError set. That case is
						// reported as error 990, and the data is neither saved nor passed on.
						if (response.HasError)
							reportError(new VolleyError(response.toString()), 990);
						else {
							saveConfigFileData(response);
							getListener().gsonConfigFileInterpretResponse(response);
						}
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				reportError(error, 990);
			}
		});
		gson.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(gson);
	}

	private static void gsonObjectResponse(String newUrl, boolean isDev) {
		// A token must already be stored, because getHeaders reads its access_token when the
		// request is sent.
		final TokenDataModel token = TSAppSingleton.getTokenObject();
		if (!isDev)
			type = Request.Method.GET;
		else
			type = Request.Method.POST;
		// Left empty, so the request sends no form parameters.
		HashMap<String, String> params = new HashMap<>();

		GsonRequest<DashboardData> gson = new GsonRequest<DashboardData>(type, newUrl, DashboardData.class, params,
				new Response.Listener<DashboardData>() {
					@Override
					public void onResponse(DashboardData response) {
						Log.e("whats the response: ", "" + response.toString());
						getListener().gsonInterpretResponse(response);
					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				reportError(error, 502);
			}
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				// Bearer token authorization; Content-Length is set to 0 because the request
				// carries no body.
				headers.put("Authorization", "bearer " + token.access_token);
				headers.put("Content-Length", "0");
				return headers;
			}
		};
		gson.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		com.torlerex.libraries.singleton.TSAppSingleton.getInstance().addToRequestQueue(gson);
	}

	private static void saveConfigFileDataObject(ConfigFileData configFileData) {
		Gson gson = new Gson();
		String json = gson.toJson(configFileData);
		// A fixed preferences file and key are used, so each save overwrites the previous config
		// data.
		new ObscuredSharedPreferences(mActivity, mActivity.getSharedPreferences("TS_MY_APPRAISAL_CONFIG_FILE_DATA", Context.MODE_PRIVATE))
				.edit().putString("TS_MY_APPRAISAL_CONFIG_FILE_DATA_INFORMATION", json).apply();
	}

	/**
	 * Callbacks through which RestfulGsonSetup delivers results; apiId identifies which request
	 * failed or answered.
	 */
	public interface RestfulHelper {

		void gsonInterpretResponse(DashboardData response);

		void gsonInterpretError(TSException tsAppraisalException, int apiId);

		void gsonConfigFileInterpretResponse(ConfigFileData loginConfigFileResponse);

		void gsonHealthCheckResponse(boolean isTSServerUp, int apiId);

		/**
		 * Only the launch screen checks the version; other listeners ignore it.
		 */
		default void gsonVersionCheckResponse(VersionCheckData response, int apiId) {
		}
	}
}
